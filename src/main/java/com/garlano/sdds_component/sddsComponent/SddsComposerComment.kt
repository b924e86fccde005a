/*
 * A LinearLayout comment composer that wraps an SddsFieldKeyboard input and a send icon. Each text
 * change from the field swaps the send icon to the active drawable once the text reaches five
 * characters. It also copies the text into a field, which getTextEdittext returns. Tapping the
 * send icon calls the registered ClickCallback, if there is one. The static companion helpers take
 * the view first and forward focus and hint to the field.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsComposerComment : LinearLayout {
    private var contentView: View? = null
    /**
     * Holds the last text reported by the field's listener, not a live read of the field.
     */
    private var text: String = ""
    private val viewCache = mutableMapOf<Int, View>()
    private var clickListener: ClickCallback? = null

    companion object ComposerCommentCompanion {
        @JvmStatic
        fun setFocus(view: SddsComposerComment, isFocus: Boolean?) {
            view.setFocus(isFocus)
        }

        @JvmStatic
        fun setHint(view: SddsComposerComment, s: String?) {
            view.setHint(s)
        }

        /**
         * The companion can call this class's private members. Here it only notifies the callback,
         * whatever the current text length.
         */
        private fun SddsComposerComment.onSendClick(view: View) { clickListener?.onClick() }
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        contentView = inflater?.inflate(
            Layout.sdds_composer_comment,
            this, true
        )

        contentView?.findViewById<SddsFieldKeyboard>(ViewIds.sddsFieldKeyboard)?.addTextChangedListener = object : SddsFieldKeyboard.TextChangedListener {
            override fun onTextChanged(text: CharSequence?) {
                // A null text counts as length 0. For example, "hello" (5 characters) shows the
                // active icon, while "hi" shows the inactive one.
                if ((text?.length ?: 0) >= 5) {
                    contentView?.findViewById<ImageView>(ViewIds.ivSend)?.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            DrawableResources.ic_sdds_send_active_24))
                } else {
                    contentView?.findViewById<ImageView>(ViewIds.ivSend)?.setImageDrawable(
                        ContextCompat.getDrawable(context,
                            DrawableResources.ic_sdds_send_24))
                }

                // Keeps the mirrored text in step, so it reflects every change the field reports.
                this@SddsComposerComment.setTextEdittext(text.toString())
            }

        }

        // Registered after the text listener, so the icon already responds to changes before any
        // send tap.
        contentView?.findViewById<ImageView>(ViewIds.ivSend)?.setOnClickListener { this@SddsComposerComment.onSendClick(it) }


    }

    /**
     * Private, but reachable from the static setHint in the companion.
     */
    private fun setHint(s: String?) {
        contentView?.findViewById<SddsFieldKeyboard>(ViewIds.sddsFieldKeyboard)?.setHint(s)
    }

    fun setText(s: String?) {
        contentView?.findViewById<SddsFieldKeyboard>(ViewIds.sddsFieldKeyboard)?.setText(s)
    }

    fun getTextEdittext(): String { return text }
    fun setTextEdittext(text: String) { this.text = text }
    fun getIOnClick(): ClickCallback? {return this.clickListener}
    fun setIOnClick(listener: ClickCallback?) {this.clickListener = listener}
    fun setFocus(focused: Boolean?) {contentView?.findViewById<SddsFieldKeyboard>(ViewIds.sddsFieldKeyboard)?.setFocusEdittext(focused)}

    interface ClickCallback {
        fun onClick()
    }
}
