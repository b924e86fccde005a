/*
 * Empty-state container that inflates one layout and switches between a loading spinner, a message
 * panel with an optional icon and retry button, and a no-connection panel. Each show method makes
 * this view visible and toggles the child sections, and hide turns them all off. Click handlers
 * are attached separately; the retry variants also show or hide the retry button and the text
 * below the message. In edit mode nothing is inflated, so every child reference stays null and the
 * null-safe calls do nothing.
 */
package com.garlano.user.view.customview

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
import com.garlano.ui.customview.Loading
import com.garlano.R
import unnamed.ViewIds as R_Id
import unnamed.StringResourceIds4
import unnamed.StringUtils3

class EmptyViewWithButton : FrameLayout {

    private val retryText: String
    private var imageIcon: ImageView? = null
    private var messageText: TextView? = null
    private var messageBelowText: TextView? = null
    private var gotoText: TextView? = null
    private var retryButton: TextView? = null
    private var retryWifiButton: TextView? = null
    private var progressBar: Loading? = null
    private var emptyLayout: View? = null
    private var noWifiLayout: View? = null
    private val viewCache = LinkedHashMap<Int, View>()

    constructor(context: Context) : super(context) {
        retryText = "Thử lại"
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        retryText = "Thử lại"
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        retryText = "Thử lại"
        initViews(context)
    }

    fun initViews(context: Context) {
        // All findViewById lookups below depend on IDs inside the layout inflated into this view
        // with attachToRoot true.
        if (!isInEditMode) {
            val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            (systemService as? LayoutInflater)?.inflate(R.layout.base_ui_layout_empty, this, true)

            progressBar = findViewById(R_Id.progress_bar)
            emptyLayout = findViewById(R_Id.ll_empty)
            noWifiLayout = findViewById(R_Id.ll_nowifi)

            imageIcon = findViewById(R_Id.ic_context)
            messageText = findViewById(R_Id.txt_message)
            messageBelowText = findViewById(R_Id.txt_message_below)
            gotoText = findViewById(R_Id.txt_goto)
            retryButton = findViewById(R_Id.btn_retry)
            retryWifiButton = findViewById(R_Id.btn_retry_wifi)

            val tvNoWifi = findViewById<TextView>(R_Id.tv_nowifi)

            // The connection message is parsed as HTML. API 24 and above use the
            // FROM_HTML_MODE_LEGACY flag; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNoWifi.text = Html.fromHtml(context.getString(StringResourceIds4.not_internet), Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvNoWifi.text = Html.fromHtml(context.getString(StringResourceIds4.not_internet))
            }
        }
    }

    /**
     * Both panels are hidden so only the spinner shows; the message text and icon are left as they
     * were.
     */
    fun showLoading() {
        this.visibility = View.VISIBLE
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * The retry button is hidden on every call, so setOnClickRetry must come afterwards to show
     * it. An empty message leaves the previous text and its visibility unchanged, and an imageRes
     * of 0 or below keeps the current icon.
     */
    @SuppressLint("ResourceType")
    fun showMessage(message: String, imageRes: Int) {
        this.visibility = View.VISIBLE
        emptyLayout?.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.GONE
        retryButton?.visibility = View.GONE
        progressBar?.visibility = View.GONE

        if (!StringUtils3.isEmpty(message)) {
            messageText?.text = Html.fromHtml(message)
            messageText?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.VISIBLE
        }
        if (imageRes > 0) {
            imageIcon?.setImageResource(imageRes)
        }

    }

    fun hide() {
        this.visibility = View.GONE
        emptyLayout?.visibility = View.GONE
        noWifiLayout?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    /**
     * Only the no-connection panel and the spinner are changed; the empty panel keeps whatever
     * visibility it had.
     */
    fun showNoWifi() {
        this.visibility = View.VISIBLE
        noWifiLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    /**
     * A non-null listener shows the button but leaves the below-message text as it is, unlike the
     * two-argument form, which hides it.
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
     * Like the one-argument form, a non-null listener shows the button; its text and click action
     * are also set.
     */
    fun setOnClickRetry(listener: OnClickListener?, mBtnText: String) {
        if (listener != null) {
            retryButton?.visibility = View.VISIBLE
            messageBelowText?.visibility = View.GONE
            // An empty mBtnText keeps the button's current label.
            if (!StringUtils3.isEmpty(mBtnText)) {
                retryButton?.text = mBtnText
            }
            retryButton?.setOnClickListener(listener)
        } else {
            retryButton?.visibility = View.GONE
            messageBelowText?.visibility = View.VISIBLE
        }
    }

    /**
     * A null listener is ignored, so any previously set handler stays attached.
     */
    fun setOnClickRetryWifi(listener: OnClickListener?) {
        if (listener != null) {
            retryWifiButton?.setOnClickListener(listener)
        }
    }

    /**
     * A null listener is ignored here too; the goto text's visibility is never changed by this
     * method.
     */
    fun setOnClickUtil(listener: OnClickListener?) {
        if (listener != null) {
            gotoText?.setOnClickListener(listener)
        }
    }

    /**
     * The spinner is hidden before the view is hidden with GONE or INVISIBLE. Making the view
     * visible again does not restore the spinner; only showLoading does that.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility != View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
        super.setVisibility(visibility)
    }


}
