/*
 * Shows one of three states over other content: a loading indicator, an empty or error panel with
 * message, image and retry button, or a no-connection panel. All child views come from one
 * inflated layout and are cached in nullable fields by initViews. Each show method first makes the
 * container visible and then toggles the panels, so the most recent call decides what appears. The
 * retry setters also switch between the retry button and the lower message, so calling them after
 * showMessage or showError changes that layout.
 */
package com.garlano.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.Colors
import unnamed.LayoutRes
import unnamed.StringResourceIds3
import unnamed.StringUtils3
import unnamed.ViewIds9

class NotificationEmptyView : FrameLayout {
    private var contextImage: ImageView? = null
    private var backgroundImage: ImageView? = null
    private var messageText: TextView? = null
    private var messageBelowText: TextView? = null
    private var retryButton: TextView? = null
    private var retryWifiButton: TextView? = null
    private var progressBar: Loading? = null
    private var emptyLayout: View? = null
    private var noWifiLayout: View? = null
    /**
     * Each showError call puts this label back on the retry button, replacing any custom text set
     * earlier by the two-argument setOnClickRetry.
     */
    private val retryText = "Th\u1eed l\u1ea1i"

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Nothing is inflated in the layout editor, so every child field stays null there; this is
        // why all later accesses use safe calls.
        if (!isInEditMode) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            inflater?.inflate(LayoutRes.baseui_layout_notification_loading, this, true)
            progressBar = findViewById(ViewIds9.progress_bar)
            emptyLayout = findViewById(ViewIds9.ll_empty)
            noWifiLayout = findViewById(ViewIds9.ll_nowifi)
            contextImage = findViewById(ViewIds9.ic_context)
            backgroundImage = findViewById(ViewIds9.ic_bg)
            messageText = findViewById(ViewIds9.txt_message)
            messageBelowText = findViewById(ViewIds9.txt_message_below)
            retryButton = findViewById(ViewIds9.btn_retry)
            retryWifiButton = findViewById(ViewIds9.btn_retry_wifi)

            val tv_nowifi = findViewById<TextView>(ViewIds9.tv_nowifi)
            // API 24 and higher take the flags overload; older releases only have the deprecated
            // one-argument form, which parses the same legacy way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_nowifi.text = Html.fromHtml(context.getString(StringResourceIds3.not_internet), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                tv_nowifi.text = Html.fromHtml(context.getString(StringResourceIds3.not_internet))
            }
        }
    }

    fun showLoading() {
        visibility = View.VISIBLE
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    @SuppressLint("ResourceType")
    fun showError(message: String?, imgRes: Int) {
        visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        emptyLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        messageBelowText?.visibility = View.GONE
        messageText?.visibility = View.VISIBLE
        retryButton?.visibility = View.VISIBLE
        retryButton?.text = retryText
        // An empty or null message keeps whatever text and color the view already had, for example
        // from an earlier showMessage.
        if (!StringUtils3.isEmpty(message)) {
            @Suppress("DEPRECATION")
            messageText?.text = Html.fromHtml(message)
            messageText?.setTextColor(ContextCompat.getColor(context, Colors.lotus_score_text_color_org))
        }
        // Zero or a negative value keeps the current image.
        if (imgRes > 0) {
            contextImage?.setImageResource(imgRes)
        }
    }

    fun hideAll() {
        visibility = View.GONE
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    fun showNoWifi() {
        visibility = View.VISIBLE
        noWifiLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    fun showMessage(message1: String, message_below: String?, imgRes: Int) {
        visibility = View.VISIBLE
        emptyLayout?.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        messageBelowText?.visibility = View.GONE
        messageText?.visibility = View.GONE
        backgroundImage?.visibility = View.GONE
        // The image is replaced only when there is a main message, and unlike showError there is
        // no check that imgRes is positive.
        if (!StringUtils3.isEmpty(message1)) {
            @Suppress("DEPRECATION")
            messageText?.text = Html.fromHtml(message1)
            messageText?.visibility = View.VISIBLE
            messageText?.setTextColor(ContextCompat.getColor(context, Colors.line_color))
            contextImage?.setImageResource(imgRes)
        }
        if (!StringUtils3.isEmpty(message_below)) {
            // This is set as plain text and is not parsed as HTML like the main message.
            messageBelowText?.text = message_below
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    fun setOnClickRetry(listener: OnClickListener?) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            // Passing null swaps the button for the lower message, which is shown even if its text
            // is empty.
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    // Hiding this view also hides the loading indicator
    override fun setVisibility(visibility: Int) {
        // The progress bar is set to GONE for both INVISIBLE and GONE. Making the view visible
        // again does not bring it back; only showLoading does.
        if (visibility != View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
        super.setVisibility(visibility)
    }

    fun setOnClickRetry(listener: OnClickListener?, btnText: String) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.GONE
            // An empty label keeps the button's current text, such as retryText after showError.
            if (!StringUtils3.isEmpty(btnText)) retryButton?.text = btnText
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    fun setOnClickRetryWifi(listener: OnClickListener?) {
        // Passing null leaves any earlier listener attached.
        if (listener != null) retryWifiButton?.setOnClickListener(listener)
    }
}
