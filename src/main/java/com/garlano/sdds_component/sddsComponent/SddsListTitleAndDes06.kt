/*
 * Builds a list row by inflating its layout into itself once, from whichever constructor runs,
 * then fills a title, description, time and icon through child views looked up by id on each call.
 * The companion functions are static entry points that take the row as their first argument. Title
 * and time forward to the instance setters, while description and icon act on the child views
 * directly, and the description is rendered from HTML and hidden when absent.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isGone
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsListTitleAndDes06 : RelativeLayout {

    /**
     * Holds what inflate returns with attachToRoot set to true, which is this layout itself. It is
     * null only until initView runs, and each instance setter does nothing while it is null.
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

    /**
     * The null check means repeated calls never inflate a second copy of the layout into this
     * view.
     */
    fun initView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_list_title_and_des06, this, true)
        }
    }

    fun setDescription(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.text = text
    }

    fun setIcon(res: Int) {
        rootView?.findViewById<ImageView>(ViewIds6.ivIcon)?.setImageResource(res)
    }

    fun setTime(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTime)?.text = text
    }

    fun setTitle(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = text
    }

    companion object {
        @JvmStatic
        fun setTitle(view: SddsListTitleAndDes06, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setDescription(view: SddsListTitleAndDes06, description: String?) {
            // Null becomes empty text, so the view is cleared and then hidden by the next line;
            // for example "<b>Hi</b>" shows a bold Hi and stays visible.
            view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.text = Html.fromHtml(description ?: "")
            view.findViewById<SddsSendoTextView>(ViewIds6.tvDesc)?.isGone = description.isNullOrEmpty()
        }

        @JvmStatic
        fun setTime(view: SddsListTitleAndDes06, time: String) {
            view.setTime(time)
        }

        @JvmStatic
        fun setIcon(view: SddsListTitleAndDes06, drawable: Drawable) {
            // Unlike the instance setIcon, which takes a resource id, this takes a ready drawable.
            view.findViewById<ImageView>(ViewIds6.ivIcon)?.setImageDrawable(drawable)
        }
    }
}
