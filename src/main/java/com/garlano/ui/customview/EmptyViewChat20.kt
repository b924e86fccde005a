/*
 * A FrameLayout that inflates its own loading, empty-state and no-internet layout and keeps
 * references to its children, as EmptyView does. It has no methods for switching states, so
 * callers change the public child fields directly. Its own methods only attach retry handlers, and
 * its setVisibility override hides the progress bar whenever the view is not visible.
 */
package com.garlano.ui.customview

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class EmptyViewChat20 : FrameLayout {

    var icon: ImageView? = null
    var messageText: TextView? = null
    var messageBelowText: TextView? = null
    var retryButton: TextView? = null
    var retryWifiButton: TextView? = null
    var progressBar: Loading? = null
    var emptyLayout: View? = null
    var noWifiLayout: View? = null

    val retryLabel: String = "Thử lại"

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * Each constructor calls this. In edit mode nothing is inflated, so every child field stays
     * null and later safe calls skip them.
     */
    fun initViews(context: Context) {
        if (!isInEditMode()) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            inflater?.inflate(R.layout.baseui_layout_loading_chat_20, this, true)
            progressBar = findViewById(R.id.progress_bar)
            emptyLayout = findViewById(R.id.ll_empty)
            noWifiLayout = findViewById(R.id.ll_nowifi)

            icon = findViewById(R.id.ic_context)
            messageText = findViewById(R.id.txt_message)
            messageBelowText = findViewById(R.id.txt_message_below)
            retryButton = findViewById(R.id.btn_retry)
            retryWifiButton = findViewById(R.id.btn_retry_wifi)
            val tvNoWifVi = findViewById<TextView>(R.id.tv_nowifi)
            // API 24 and newer take a flags argument, where 0 is the legacy mode; older versions
            // use the one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNoWifVi.text = (Html.fromHtml(context.getString(R.string.not_internet), 0))
            } else {
                tvNoWifVi.text = (Html.fromHtml(context.getString(R.string.not_internet)))
            }
        }
    }

    /**
     * A null listener hides the button and shows the detail text instead, but it does not clear
     * the listener already on the button.
     */
    fun setOnClickRetry(listener: OnClickListener?) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding this view with GONE or INVISIBLE also sets the progress bar to gone. Showing the view
     * leaves the bar's visibility unchanged.
     */
    override fun setVisibility(visible: Int) {
        if (visible != View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
        super.setVisibility(visible)
    }

    /**
     * When a listener is given, the detail text is hidden in favour of the button. A blank btnText
     * keeps the button's existing label.
     */
    fun setOnClickRetry(listener: OnClickListener?, btnText: String) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.GONE
            if (!btnText.isNullOrBlank()) {
                retryButton?.text = btnText
            }
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    /**
     * A null argument changes nothing, so an earlier wifi retry listener stays attached.
     */
    fun setOnClickRetryWifi(retryWifiListener: OnClickListener?) {
        if (retryWifiListener != null) {
            retryWifiButton?.setOnClickListener(retryWifiListener)
        }
    }
}
