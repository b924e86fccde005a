/*
 * Builds a list row without an icon: it inflates its layout into itself once from any constructor
 * and sets title, description and time text on child views found by id. The companion functions
 * are static entry points that take the row first. Title and time forward to the instance setters,
 * while the description is set straight on its view as rendered HTML.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isGone
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsListTitleAndDes07 : RelativeLayout {

    /**
     * initView sets this once to the inflated root, which is this layout itself; the instance
     * setters skip their work while it is null.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_list_title_and_des07, this, true)
        }
    }

    fun setDescription(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.text = text
    }

    fun setTime(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTime)?.text = text
    }

    fun setTitle(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = text
    }

    companion object {
        @JvmStatic
        fun setTitle(view: SddsListTitleAndDes07, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setDescription(view: SddsListTitleAndDes07, description: String?) {
            // Markup in the description is rendered; null is passed through as empty text
            // before hiding.
            view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.text = Html.fromHtml(description ?: "")
            // Null or empty hides the view so it takes no space, and any other value makes it
            // visible again.
            view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.isGone = description.isNullOrEmpty()
        }

        @JvmStatic
        fun setTime(view: SddsListTitleAndDes07, time: String) {
            view.setTime(time)
        }
    }
}
