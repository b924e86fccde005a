/*
 * Presents one radio option: a layout holding a radio button and a title is inflated into this
 * LinearLayout, and a click on it is passed to the inner button. isChecked and title read and
 * write the inflated views directly, and the static helpers do the same writes for callers that
 * hold only a view reference.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.sdds_radio_button_item.view.*

import unnamed.ColorResources8
import com.garlano.sdds_component.R.layout as Layout

class SddsRadioItem : LinearLayout {
    @JvmField
    var rootView: View? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // With attachToRoot set to true, inflate returns this view, so rootView is the item
        // itself.
        rootView = inflater?.inflate(Layout.sdds_radio_button_item, this, true)
        rootView?.setOnClickListener {
            // The post runs the button's click after the current click dispatch has finished,
            // through the button's own listener, such as the one SddsRadioGroup sets when the
            // button is Checkable.
            Handler().post { performRadioClick() }
        }
    }

    var isChecked: Boolean?
        get() {
            val radioButton = rootView?.radioButton
            if (radioButton != null) {
                return radioButton.isChecked
            }
            // Null means no radio button was found, not that the button is unchecked.
            return null
        }
        set(newState) {
            val radioButton = rootView?.radioButton
            radioButton?.isChecked = newState ?: false
            // The grey background is applied on every assignment, whether checking or unchecking.
            rootView?.setBackgroundColor(
                context?.let {
                    ContextCompat.getColor(it, ColorResources8.color_grey_50)
                } ?: 0
            )
        }

    var title: String? = ""
        get() = rootView?.tvTitle?.text?.toString()
        set(newTitle) {
            field = newTitle
            rootView?.tvTitle?.text = newTitle
        }

    companion object {
        @JvmStatic
        fun setChecked(view: SddsRadioItem, checked: Boolean?) {
            // This goes through the isChecked setter, so the grey background is applied too.
            view.isChecked = checked
        }

        @JvmStatic
        fun setText(view: SddsRadioItem, text: String?) {
            view.tvTitle.text = text
        }
    }

    private fun performRadioClick() {
        rootView?.radioButton?.performClick()
    }
}
