/*
 * Provides a text input with an optional right-side icon that, in password style, switches the
 * text between masked and visible. The style field decides whether clicks on the icon do anything.
 * passwordVisible records the current mask state so the icon image and the transformation method
 * stay in step. setStyle resets that state and the icon's visibility, onClick flips it, and both
 * reach the input and the icon through id lookups on the inflated layout.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

open class SddsTextfieldVariant : LinearLayout, View.OnClickListener {

    private var rootView: View? = null
    /**
     * False means the text is masked and the hide-password icon is shown.
     */
    private var passwordVisible: Boolean = false
    /**
     * Starts at 2, so a new view already treats icon clicks as password toggles before setStyle is
     * called.
     */
    private var style: Int? = 2

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (rootView == null) {
            val inflater = LayoutInflater.from(context)
            rootView = inflater.inflate(Layout.sdds_text_field_variant, this, true)
            // The view itself is the click listener, and onClick routes clicks by view id.
            rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds6.imgRight -> {
                // Under style 1 or any other value, the click is ignored.
                if (style == 2) {
                    if (passwordVisible) {
                        rootView?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.transformationMethod = PasswordTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.setImageDrawable(resources.getDrawable(DrawableResources2.icon_eye_hide_password))
                        passwordVisible = false
                    } else {
                        rootView?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.setImageDrawable(resources.getDrawable(DrawableResources2.icon_eye_show_password))
                        passwordVisible = true
                    }
                    // Puts the caret at the end of the current text after the transformation
                    // changes. With no text, the position is 0.
                    rootView?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.setSelection(rootView?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.text?.length ?: 0)
                }
            }
        }
    }

    fun setTextStyleDefault(value: Int) {
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setStyle(value: Int) {
        style = value
        // Style 1 only hides the icon and leaves the input's transformation alone, so text that
        // was masked earlier stays masked.
        if (value == 1) {
            rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.visibility = GONE
        }
        if (value == 2) {
            // Style 2 always starts masked, and passwordVisible is reset to match.
            rootView?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.transformationMethod = PasswordTransformationMethod.getInstance()
            if (passwordVisible) {
                rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.setImageDrawable(resources.getDrawable(DrawableResources2.icon_eye_hide_password))
                passwordVisible = false
            }
            rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)?.visibility = VISIBLE
        }
    }

    fun setRightDrawable(drawable : Drawable){
        val imgRight = rootView?.findViewById<SddsImageView>(ViewIds6.imgRight)
        // Sets the icon's background, not its image, so it sits behind any eye image set by
        // onClick or setStyle.
        imgRight?.background = drawable
    }

    companion object {
        @JvmStatic
        fun setStyleDefault(view: SddsTextfieldVariant, value: Int) {
            view.setTextStyleDefault(value)
        }
    }
}
