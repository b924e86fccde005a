/*
 * Web view fragment for an about page. Before the base class builds the view, it sets the activity
 * title, navigation state and toolbar tag, and it supplies the HTML and load type read from its
 * arguments.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.ui.base.BaseWebViewFragment
import unnamed.TrackingEvents

class AboutUsFragment : BaseWebViewFragment() {

    @SuppressLint("JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.AppConfigHolder.screenCode)
        setNavigationState(9, true)
        setToolbarTag(this.getString(R.string.nav_footer_title_about))
        // Setting arguments throws IllegalStateException once the fragment is added and its state
        // is saved; that case is swallowed and the existing arguments stay.
        try {
            super.setArguments(arguments)
        } catch (e: IllegalStateException) {
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getHtmlData(): String {
        // A missing bundle or key gives an empty string.
        return arguments?.getString("WEBVIEW_HTML_DATA_KEY", "") ?: ""
    }

    override fun getLoadType(): Int {
        return arguments?.getInt("LOAD_TYPE", 0) ?: 0
    }
}
