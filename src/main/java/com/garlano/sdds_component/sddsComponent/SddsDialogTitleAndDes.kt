/*
 * Inflates a title-and-description layout into this LinearLayout and lets callers set the two
 * texts. Each constructor runs initView once. The setters then look up their text view by id on
 * every call. The companion functions only forward to the instance setters, so Java code can call
 * them as static methods.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsDialogTitleAndDes: LinearLayout {
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view itself. rootView stays null if the inflater cannot be obtained, and both setters
        // then do nothing.
        rootView = li?.inflate(Layout.sdds_dialog_titleanddes,this,true)
    }

    fun setDescription(content: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvDecs)?.text = content
    }

    fun setTitle(title: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = title
    }

    companion object {
        @JvmStatic
        fun setDescription(view: SddsDialogTitleAndDes, content: String?) {
            view.setDescription(content)
        }

        @JvmStatic
        fun setTitle(view: SddsDialogTitleAndDes, title: String?) {
            view.setTitle(title)
        }
    }
}
