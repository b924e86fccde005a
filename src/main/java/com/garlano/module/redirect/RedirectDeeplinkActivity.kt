/*
 * Hosts the redirect bottom sheet. It forwards the url extra to the fragment as REDIRECT_URL and
 * shows the sheet on first creation. It finishes as soon as any fragment it manages is destroyed,
 * so dismissing the sheet closes the activity.
 */
package com.garlano.module.redirect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class RedirectDeeplinkActivity: FragmentActivity() {

    val params = HashMap<String, String>()
    var url: String = ""
    companion object {
        /**
         * Shared across instances and true only between onStart and onStop; read through
         * isStarted.
         */
        private var started = false
        fun isStarted(): Boolean {
            return isActivityStarted()
        }
        private fun isActivityStarted(): Boolean {
            return started
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.extras?.getString("url").orEmpty()
        var bundle = Bundle()
        bundle.putString("REDIRECT_URL", url)
        var bottomDeeplink = RedirectBottomSheetDialogFragment.newInstance()
        bottomDeeplink.arguments = bundle
        // After a recreation the fragment manager restores the sheet that was already shown, so
        // showing it again would stack a second one.
        if (savedInstanceState == null) {
            bottomDeeplink.show(supportFragmentManager, bottomDeeplink.tag)
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                finish()
            }
        }, true)
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        super.onStop()
        started = false
    }
}
