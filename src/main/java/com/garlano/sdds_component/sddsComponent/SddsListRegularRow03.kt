/*
 * Title-and-image row view that inflates sdds_list_regular_row_03 into itself. On each call it
 * decides whether a title passes through toHtml. SddsItemRegularRowWithAction embeds this view and
 * routes its own titles here, so this is where both rows decide markup handling.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import unnamed.R
import unnamed.toHtml

class SddsListRegularRow03 : LinearLayout {

    var root: View? = null

    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            root = inflater.inflate(R.layout.sdds_list_regular_row_03, this, true)
        }
    }

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    private fun setImageDrawables(drawable: Drawable?) {
        root?.findViewById<ImageView>(R.id.ivImage)?.setImageDrawable(drawable)
    }

    // Text containing markup is rendered as HTML, anything else is set as is.
    private fun setTitleChar(title: CharSequence?) {
        // The test only looks for a "<" character. So "<b>Hi</b>" and also "a < b" take the toHtml
        // branch. "Hi" and null take the plain branch, and null clears the text.
        if ((title != null) && (title.contains("<"))) {
            root?.findViewById<SddsSendoTextView?>(R.id.tvTitle)?.text = title.toString().toHtml
        } else {
            root?.findViewById<SddsSendoTextView?>(R.id.tvTitle)?.text = title
        }
    }


    fun setTitle(title: CharSequence?) {
        setTitleChar(title)
    }


    fun setImage(drawable: Drawable?) {
        setImageDrawables(drawable)
    }

    companion object {
        @JvmStatic
        fun setImage(view: SddsListRegularRow03, drawable: Drawable?) {
            view.setImage(drawable)
        }

        @JvmStatic
        fun setTitle(view: SddsListRegularRow03, title: String?) {
            // The static form takes a String, which fits the CharSequence parameter of the
            // instance setter.
            view.setTitle(title)
        }
    }
}
