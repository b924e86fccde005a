/*
 * Gson-mapped holder for a status, starting as a new ReportModeStatus.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class StatusWrapper {
    @SerializedName("status")
    private var status: ReportModeStatus = ReportModeStatus()

    fun getStatus(): ReportModeStatus {
        return status
    }
}
