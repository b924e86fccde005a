/*
 * Checkout web view fragment, built through newInstance, that takes its HTML and load type from
 * its arguments. Before the base view is created, it wires the toolbar back button to cancel and
 * close the hosting activity, and it enables the right menu.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.base.BaseWebViewFragment

class CheckoutWebViewFragment : BaseWebViewFragment() {
    @SuppressLint("JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Setting arguments throws IllegalStateException after state is saved; the exception is
        // swallowed and the current arguments are kept.
        try {
            super.setArguments(arguments)
        } catch (e: IllegalStateException) {
        }

        (activity as? BaseUIActivity)?.navigationToolbar?.findViewById<View>(R.id.ivBack)?.setOnClickListener {
            // The listener is set only when the host is a BaseUIActivity whose toolbar contains an
            // ivBack view.
            finishWithResult(this, it)
        }
        setRightMenuEnabled(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getHtmlData(): String {
        return arguments?.getString("WEBVIEW_HTML_DATA_KEY", "") ?: ""
    }

    override fun getLoadType(): Int {
        return arguments?.getInt("LOAD_TYPE", 0) ?: 0
    }

    companion object {
        /**
         * The bundle is applied as the instance's arguments, so the getters read the HTML data
         * and load type from it.
         */
        fun newInstance(bundle: Bundle?): CheckoutWebViewFragment {
            val instance = CheckoutWebViewFragment()
            instance.arguments = bundle
            return instance
        }

        /**
         * Sets the cancel result code with an empty intent and finishes, but only when the host is
         * a BaseStartActivity; otherwise nothing happens.
         */
        fun finishWithResult(fragment: CheckoutWebViewFragment, view: View) {
            val intent = Intent()
            (fragment.activity as? BaseStartActivity)?.setResult(SendoFlutterActivity.resultCodes.resultCanceled, intent)
            (fragment.activity as? BaseStartActivity)?.finish()
        }
    }
}
