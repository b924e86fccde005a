/*
 * Shows the notification settings screen: on view creation it sets the activity title, navigation
 * state and toolbar title, then inflates its layout without attaching it to the container.
 */
package com.garlano.module.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.ui.base.BaseFragment
import unnamed.TrackingEvents

class NotificationSettingFragment: BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.ScreenTitles.getSettingScreenTitle())
        setNavigationState(9, true)
        setToolbarTitle(getString(R.string.nav_footer_title_setting))
        return inflater.inflate(R.layout.notification_setting_fragment, container, false)
    }
}
