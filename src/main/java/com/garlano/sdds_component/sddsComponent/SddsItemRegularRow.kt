/*
 * Row view that inflates sdds_item_regular_row into itself and exposes setters for its ivImage and
 * tvTitle children. Each setter looks its child up through root at call time, so a setter whose
 * child id is absent from the layout does nothing. The companion functions are static forwards to
 * the same instance setters.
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
import unnamed.SddsListRegularRowBinding
import unnamed.toHtml

class SddsItemRegularRow : LinearLayout {

    var root: View? = null
    var binding: SddsListRegularRowBinding? = null

    /**
     * Guarded by root, so inflation happens once per instance. With attachToRoot true, inflate
     * returns this view, so root is the row itself and later lookups search its inflated children.
     */
    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            root = inflater.inflate(R.layout.sdds_item_regular_row, this, true)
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

    private fun setTitleString(title: String?) {
        // Unlike SddsListRegularRow03, every title here goes through toHtml, with no check for
        // markup first.
        root?.findViewById<SddsSendoTextView?>(R.id.tvTitle)?.text = title.toHtml
    }


    fun setTitle(title: String?) {
        setTitleString(title)
    }

    fun setImage(drawable: Drawable?) {
        setImageDrawables(drawable)
    }

    companion object {
        @JvmStatic
        fun setImage(view: SddsItemRegularRow, drawable: Drawable?) {
            view.setImage(drawable)
        }

        @JvmStatic
        fun setTitle(view: SddsItemRegularRow, title: String?) {
            view.setTitle(title)
        }
    }
}
