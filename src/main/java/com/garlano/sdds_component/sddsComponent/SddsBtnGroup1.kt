/*
 * Composite button row, inflated through data binding, that holds an icon button and a wide
 * labelled button and forwards their clicks to one ClickCallback. Every constructor runs init,
 * which inflates the layout into this view, caches the root and icon views, and attaches both
 * click listeners. The icon and text properties push values into the binding or the wide button,
 * and the companion functions set those same properties from static calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as Layout
import unnamed.SddsBtnGroup1Binding
import unnamed.ViewIds6

class SddsBtnGroup1 : LinearLayout {

    private var binding: SddsBtnGroup1Binding? = null
    private var rootView: View? = null
    private var iconView: SddsBigBtnIcon? = null

    /**
     * Stores the drawable and hands it to the binding's icon variable; while binding is null, only
     * the field changes.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            binding?.setIcon(value)
        }

    /**
     * The initial empty string goes straight to the backing field, so the label is written only
     * once a caller assigns a value, and each write looks the wide button up by id again.
     */
    var text: String? = ""
        set(value) {
            field = value
            rootView?.findViewById<SddsBtnWide>(ViewIds6.tvBtnWide)?.setText(value)
        }

    interface ClickCallback {
        fun onIconClick()
        fun onWideClick()
    }

    /**
     * Both click handlers read this at click time, so a listener set or replaced after
     * construction takes effect, and a null listener makes clicks do nothing.
     */
    var mIOnClick: ClickCallback? = null

    fun setIOnClick(listener: ClickCallback?) {
        mIOnClick = listener
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, set: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), Layout.sdds_btn_group_1, this, true
        )
        // Gives the binding its own wide-button instance through its wide variable; this instance
        // is separate from the button that is found by id below.
        binding?.wide = SddsBtnWide(context)
        // Root and icon views are cached only on the first pass, so the listeners below attach to
        // the same cached views.
        if (rootView == null) {
            rootView = binding?.root
            iconView = rootView?.findViewById<SddsBigBtnIcon>(ViewIds6.ivBtnIcon)
        }
        iconView?.setOnClickListener { onIconClick(it) }
        rootView?.findViewById<SddsBtnWide>(ViewIds6.tvBtnWide)?.setOnClickListener { onWideClick(it) }
    }

    companion object {

        @JvmStatic
        fun setIcon(view: SddsBtnGroup1, drawable: Drawable) {
            view.icon = drawable
            view.binding?.setIcon(drawable)
        }

        @JvmStatic
        fun setText(view: SddsBtnGroup1, text: String?) {
            view.text = text
        }

    }

    private fun onIconClick(view: View) {
        mIOnClick?.onIconClick()
    }

    private fun onWideClick(view: View) {
        mIOnClick?.onWideClick()
    }
}
