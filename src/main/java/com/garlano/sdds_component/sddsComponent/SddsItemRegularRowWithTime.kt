/*
 * Row view that data-binds sdds_item_regular_row_with_time and applies the selected background to
 * llRoot. It shows two texts through a nested SddsListRegularRow02 plus an image in its own
 * ivImage. Each left or right text call looks the nested row up again and passes straight through
 * to its setTitleLeft or setTitleRight. Those write tvLeft and tvRight without any HTML handling.
 * The companion mirrors the three public setters as static functions.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.SddsListRegularRowBinding

class SddsItemRegularRowWithTime : LinearLayout {

    var root: View? = null
    var binding: SddsListRegularRowBinding? = null
    /**
     * Resource id of the background that is applied to llRoot during inflation.
     */
    val drawableSelected = R.drawable.sdds_user_background_selected
    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.sdds_item_regular_row_with_time, this, true) as SddsListRegularRowBinding?
            root = binding?.root
            // Runs once per instance, inside the root guard, so the background is set before any
            // setter can be called. If llRoot is missing, the safe call leaves the default
            // background.
            root?.let {
                it.findViewById<LinearLayout>(R.id.llRoot)
                    ?.background = ContextCompat.getDrawable(context, drawableSelected)
            }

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
        // If the nested row is missing from the layout, the call is skipped rather than failing.
        root?.findViewById<SddsListRegularRow02?>(R.id.sddsListRegularRow02)?.setTitleLeft(title)
    }

    private fun setRightString(title: String?) {
        root?.findViewById<SddsListRegularRow02?>(R.id.sddsListRegularRow02)?.setTitleRight(title)
    }

    private fun setImageDrawables(drawable: Drawable?) {
        root?.findViewById<ImageView>(R.id.ivImage)?.setImageDrawable(drawable)
    }

    fun setTitleLeft(title: String?) {
        setLeftString(title)
    }

    fun setTitleRight(title: String?) {
        setRightString(title)
    }


    fun setImage(drawable: Drawable?) {
        setImageDrawables(drawable)
    }

    companion object {
        @JvmStatic
        fun setImage(view: SddsItemRegularRowWithTime, drawable: Drawable?) {
            view.setImage(drawable)
        }

        @JvmStatic
        fun setTitleLeft(view: SddsItemRegularRowWithTime, title: String?) {
            view.setTitleLeft(title)
        }

        @JvmStatic
        fun setTitleRight(view: SddsItemRegularRowWithTime, title: String?) {
            view.setTitleRight(title)
        }
    }
}
