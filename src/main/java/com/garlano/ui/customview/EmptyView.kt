/*
 * A FrameLayout that inflates a layout holding a progress indicator, an empty-state panel (icon,
 * message, detail text, retry button) and a no-internet panel, then switches between them. Each
 * show method first makes this view visible and then sets the visibility of each panel, so the
 * last call decides what is on screen. The hide methods go through the overridden setVisibility,
 * which also hides the progress bar whenever this view stops being visible. Child references are
 * looked up once in initViews. Retry click handlers are attached separately through
 * setOnClickRetry and setOnClickRetryWifi, whichever state is showing.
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

class EmptyView : FrameLayout {

    /**
     * These child references are null until initViews finds them, and they stay null in edit mode,
     * so every access uses a safe call and is skipped there.
     */
    var icon: ImageView? = null
    var messageText: TextView? = null
    var messageBelowText: TextView? = null
    var retryButton: TextView? = null
    var retryWifiButton: TextView? = null
    var progressBar: Loading? = null
    var emptyLayout: View? = null
    var noWifiLayout: View? = null

    /**
     * showRetryMessage and showRetryWithIcon write this label onto retryButton, replacing any text
     * set earlier through setOnClickRetry(listener, text).
     */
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
     * Each constructor calls this. Inflating with attachToRoot set to true adds the layout's
     * children directly into this FrameLayout, which is why the following findViewById calls on
     * this view find them.
     */
    fun initViews(context: Context) {
        if (!isInEditMode()) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            inflater?.inflate(R.layout.baseui_layout_loading, this, true)
            progressBar = findViewById(R.id.progress_bar)
            emptyLayout = findViewById(R.id.ll_empty)
            noWifiLayout = findViewById(R.id.ll_nowifi)

            icon = findViewById(R.id.ic_context)
            messageText = findViewById(R.id.txt_message)
            messageBelowText = findViewById(R.id.txt_message_below)
            retryButton = findViewById(R.id.btn_retry)
            retryWifiButton = findViewById(R.id.btn_retry_wifi)
            val tvNoWifVi = findViewById<TextView>(R.id.tv_nowifi)
            // The flags overload of Html.fromHtml exists from API 24, and 0 is the legacy mode;
            // older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNoWifVi.text = (Html.fromHtml(context.getString(R.string.not_internet), 0))
            } else {
                tvNoWifVi.text = (Html.fromHtml(context.getString(R.string.not_internet)))
            }
        }
    }

    /**
     * The retry button and message texts are not touched; they are hidden only because their panel
     * is gone.
     */
    fun showLoading() {
        setVisibility(View.VISIBLE)
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Show message in the empty layout
     * @param message
     */
    fun showMessage(message: String) {
        setVisibility(View.VISIBLE)
        emptyLayout?.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        // A blank message keeps the previous text and text visibility. For example, showEmpty
        // passes "", so it reveals the panel with whatever text was set last.
        if (!message.isNullOrBlank()) {
            messageText?.text = Html.fromHtml(message)
            messageText?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    /**
     * Show message with custom icon
     * @param message
     * @param iconRes
     */
    @SuppressLint("ResourceType")
    fun showMessageWithIcon(message: String?, iconRes: Int) {
        setVisibility(View.VISIBLE)
        emptyLayout?.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        if (!message.isNullOrBlank()) {
            messageText?.text = Html.fromHtml(message)
            messageText?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.VISIBLE
        }
        // Only a positive id is applied, so passing 0 keeps the icon that is already shown.
        if (iconRes > 0) {
            icon?.setImageResource(iconRes)
        }
    }

    /**
     * Unlike showMessage, this hides both texts first, so only the non-blank parts reappear. The
     * icon is set only when message1 is not blank, and it has no positive-id check.
     */
    fun showMessageAndDetail(message1: String, detail: String?, iconRes: Int) {
        setVisibility(View.VISIBLE)
        emptyLayout?.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        messageBelowText?.visibility = View.GONE
        messageText?.visibility = View.GONE

        if (!message1.isNullOrBlank()) {
            messageText?.text = Html.fromHtml(message1)
            messageText?.visibility = View.VISIBLE
            icon?.setImageResource(iconRes)
        }
        if (!detail.isNullOrBlank()) {
            messageBelowText?.text = detail
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    fun showRetryMessage(message: String?) {
        setVisibility(View.VISIBLE)
        noWifiLayout?.visibility = View.GONE
        emptyLayout?.visibility = View.VISIBLE;
        progressBar?.visibility = View.GONE
        messageBelowText?.visibility = View.GONE
        // The message text is made visible even for a blank message, in which case it shows its
        // previous text.
        messageText?.visibility = View.VISIBLE
        retryButton?.visibility = View.VISIBLE
        retryButton?.text =  retryLabel
        if (!message.isNullOrBlank()) {
            messageText?.text = Html.fromHtml(message)
        }
    }

    @SuppressLint("ResourceType")
    fun showRetryWithIcon(message: String?, iconRes: Int) {
        setVisibility(View.VISIBLE)
        noWifiLayout?.visibility = View.GONE
        emptyLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        messageBelowText?.visibility = View.GONE
        messageText?.visibility = View.VISIBLE
        retryButton?.visibility = View.VISIBLE
        retryButton?.text =  retryLabel

        if (!message.isNullOrBlank()) {
            messageText?.text = Html.fromHtml(message)
        }

        if (iconRes > 0) {
            icon?.setImageResource(iconRes)
        }
    }

    /**
     * setVisibility(GONE) already hides the progress bar through the override. The panels are also
     * set to gone here.
     */
    fun hideAll() {
        setVisibility(View.GONE)
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    fun hide() = hideAll()

    fun hideLoading() = hideAll()

    /** The empty layout with the text it holds. */
    fun showEmpty() = showMessage("")

    fun show() = showLoading()

    /**
     * The empty panel's visibility is left as it was before this call.
     */
    fun showNoWifi() {
        setVisibility(View.VISIBLE)
        noWifiLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    /**
     * With a null listener the button is hidden and the detail text is shown in its place. The
     * button's earlier click listener is not removed.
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
     * A listener hides the detail text so the button takes its place. A blank mBtnText keeps the
     * current label.
     */
    fun setOnClickRetry(listener: OnClickListener?, mBtnText: String) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.GONE
            if (!mBtnText.isNullOrBlank()) {
                retryButton?.text = mBtnText
            }
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    /**
     * A null listener leaves any listener already set on the wifi retry button.
     */
    fun setOnClickRetryWifi(retryWifiListener: OnClickListener?) {
        if (retryWifiListener != null) {
            retryWifiButton?.setOnClickListener(retryWifiListener)
        }
    }


    /**
     * Any value other than VISIBLE, such as GONE or INVISIBLE, hides the progress bar before the
     * frame changes. Making the view visible does not restore the bar; showLoading does that
     * explicitly.
     */
    override fun setVisibility(visible: Int) {
        if (visible != View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
        super.setVisibility(visible)
    }


}
