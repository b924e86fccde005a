/*
 * Title-and-description view that inflates sdds_list_title_and_des01 into itself. The instance
 * setters write plain text through root lookups. The companion's description helpers reach tvDesc
 * through the synthetic view import, where they render HTML, toggle visibility and switch between
 * one ellipsized line and unlimited lines. Both description paths write the same view, so
 * whichever runs last decides the text shown.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.sdds_list_title_and_des01.view.tvDesc
import unnamed.R

class SddsListTitleAndDes01 : RelativeLayout {

    var root: View? = null

    /**
     * Uses the view's own context rather than a parameter. Because attachToRoot is true, root ends
     * up as this view.
     */
    private fun inflateLayout() {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            root = inflater.inflate(R.layout.sdds_list_title_and_des01, this, true)
        }
    }

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }


    private fun setDescriptionString(description: String) {
        // Plain assignment with no HTML parsing and no visibility change. An empty string leaves
        // visibility as it was, even if the companion helper had set it to GONE.
        root?.findViewById<SddsSendoTextView?>(R.id.tvDesc)?.text = description
    }

    private fun setTitleString(title: String) {
        root?.findViewById<SddsSendoTextView?>(R.id.tvTitle)?.text = title
    }


    fun setDescription(description: String) {
        setDescriptionString(description)
    }

    fun setTitle(title: String) {
        setTitleString(title)
    }

    companion object {
        // Renders the description as HTML and hides it when it is empty.
        @JvmStatic
        fun setDescription(view: SddsListTitleAndDes01, description: String?) {
            // A null description is rendered as an empty string; only an empty string hides the
            // view below.
            view.tvDesc?.text = Html.fromHtml(description ?: "")
            // For example, "" gives GONE, while null or "<b>x</b>" gives VISIBLE.
            view.tvDesc?.visibility = if (description?.isEmpty() == true) View.GONE else View.VISIBLE
        }

        // Only an explicit false allows multiple lines; true or null keeps a single ellipsized line.
        @JvmStatic
        fun setSingleLineDescription(view: SddsListTitleAndDes01, isSingle: Boolean?) {
            if (isSingle == false) {
                view.tvDesc?.apply {
                    // The line cap is lifted to Int.MAX_VALUE and ellipsizing is cleared, so long
                    // text wraps in full instead of ending in an ellipsis.
                    maxLines = Int.MAX_VALUE
                    setSingleLine(isSingle)
                    ellipsize = null
                }
            } else {
                view.tvDesc?.apply {
                    maxLines = 1
                    setSingleLine(true)
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        @JvmStatic
        fun setTitle(view: SddsListTitleAndDes01, title: String) {
            view.setTitle(title)
        }
    }
}
