/*
 * Row view that data-binds sdds_item_regular_row_with_action and paints its llRoot with the
 * selected background. It forwards its title to a nested SddsListRegularRow03 and keeps control of
 * the action image itself. That image can be filled from a Drawable or, through ImageLoader, from
 * a URL. Both paths target the same ivImageAction view, so whichever call comes last wins. The
 * companion functions give static access to the drawable and title setters only.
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
import unnamed.ImageLoader
import unnamed.R
import unnamed.SddsItemRegularRowWithActionBinding

class SddsItemRegularRowWithAction : LinearLayout {
    /**
     * Drawable resource id, not a Drawable. It is resolved against the context during inflation.
     */
    val drawableSelected = R.drawable.sdds_user_background_selected

    var root: View? = null
    var binding: SddsItemRegularRowWithActionBinding? = null

    private fun inflateLayout(context: Context, attrs: AttributeSet?) {
        if (root == null) {
            val inflater = LayoutInflater.from(context)
            binding =
                DataBindingUtil.inflate(inflater, R.layout.sdds_item_regular_row_with_action, this, true) as SddsItemRegularRowWithActionBinding?
            root = binding?.root
            // The background is applied once, at inflation, so every instance starts with the
            // selected look. Nothing in this class changes it afterwards.
            root?.let {
                var background= it.findViewById<LinearLayout>(R.id.llRoot)
                background?.background = ContextCompat.getDrawable(context, drawableSelected)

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

    private fun setTitleString(title: String?) {
        // The formatting rule lives in SddsListRegularRow03.setTitle. A title containing "<", such
        // as "<b>Hi</b>", goes through toHtml there, while "Hi" is set as is.
        root?.findViewById<SddsListRegularRow03?>(R.id.sddsListRegularRow03)?.setTitle(title)
    }

    private fun setImageDrawables(drawable: Drawable?) {
        root?.findViewById<ImageView>(R.id.ivImageAction)?.setImageDrawable(drawable)
    }

    private fun setImageURL(url: String?) {
        var imageView = root?.findViewById<ImageView?>(R.id.ivImageAction)
        // Loading only starts when the image view was found.
        imageView?.let { view->
            ImageLoader.loadUrl(context, view, url)
        }

    }

    fun setTitle(title: String?) {
        setTitleString(title)
    }

    fun setImage(drawable: Drawable?) {
        setImageDrawables(drawable)
    }

    fun setImage(url: String?) {
        setImageURL(url)
    }

    companion object {
        @JvmStatic
        fun setImage(view: SddsItemRegularRowWithAction, drawable: Drawable?) {
            view.setImage(drawable)
        }

        @JvmStatic
        fun setTitle(view: SddsItemRegularRowWithAction, title: String?) {
            view.setTitle(title)
        }
    }
}
