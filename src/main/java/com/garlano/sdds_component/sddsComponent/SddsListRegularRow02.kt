/*
 * Two-text row view that inflates sdds_list_regular_row_02 into itself and writes plain text into
 * its tvLeft and tvRight children. SddsItemRegularRowWithTime drives it through setTitleLeft and
 * setTitleRight. The companion functions are static forwards to the same setters.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.R

class SddsListRegularRow02 : LinearLayout {

    var root: View? = null

    /**
     * With attachToRoot true, inflate returns this view, so root is the row itself. The null guard
     * keeps inflation to one pass per instance.
     */
    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            root = inflater.inflate(R.layout.sdds_list_regular_row_02, this, true)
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

    private fun setLeftString(title: String?) {
        // Text is assigned unchanged, so markup such as "<b>" shows literally here, unlike the
        // toHtml path in the sibling rows.
        root?.findViewById<SddsSendoTextView?>(R.id.tvLeft)?.text = title
    }

    private fun setRightString(title: String?) {
        root?.findViewById<SddsSendoTextView?>(R.id.tvRight)?.text = title
    }


    fun setTitleLeft(title: String?) {
        setLeftString(title)
    }

    fun setTitleRight(title: String?) {
        setRightString(title)
    }

    companion object {
        @JvmStatic
        fun setTitleLeft(view: SddsListRegularRow02, title: String?) {
            view.setTitleLeft(title)
        }

        @JvmStatic
        fun setTitleRight(view: SddsListRegularRow02, title: String?) {
            view.setTitleRight(title)
        }
    }

}
