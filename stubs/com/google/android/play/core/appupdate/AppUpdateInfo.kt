// Stand-in for Play Core's AppUpdateInfo, which no registry reached here serves.
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo(
    private val availability: Int = UpdateAvailability.UPDATE_NOT_AVAILABLE,
    private val status: Int = InstallStatus.UNKNOWN
) {
    fun updateAvailability(): Int = availability

    fun installStatus(): Int = status

    fun isUpdateTypeAllowed(type: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}
