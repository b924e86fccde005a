/*
 * Builds a horizontal row of images from a list of URLs, with one SddsImageView per entry loaded
 * by Glide and a placeholder drawable shown until the image arrives. The data-binding attribute
 * app:iconList goes through the companion adapter to setIconList, which rebuilds every child on
 * each call.
 */
package com.garlano.cart.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.garlano.cart.R
import com.garlano.sdds_component.sddsComponent.SddsImageView
import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions

class ListIconShopView:LinearLayout {

    var mView: View? = null



    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    fun setupViews() {

    }

    fun setIconList(list: List<String?>?) {
        // Existing children are removed first, so a repeated binding replaces the row instead of
        // adding to it, and a null or empty list leaves the row empty.
        removeAllViewsInLayout()
        (list ?: emptyList<String>()).forEachIndexed { index: Int, url: String? ->
            val sddsImageView = SddsImageView(context)
            // A null entry still gets its own view and placeholder, so the number of views always
            // equals the list size.
            Glide.with(context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.img_place_holder_1)).load(url ?: "").into(sddsImageView)
            sddsImageView.layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only the last icon has no right margin, so three URLs give a gap after the first and
            // second icons only.
            if(index < (list?.size?:1) - 1){
                sddsImageView.layoutParams = (sddsImageView.layoutParams as? MarginLayoutParams)?.apply { setMargins(0, 0, DimensionUtils.dpToPx(context, 4f).toInt(), 0) }
            }
            this.addView(sddsImageView)
        }
    }


    companion object {
        @JvmStatic
        @BindingAdapter("app:iconList")
        fun setIconList(view: ListIconShopView, list: List<String?>?) {
            // Delegates unchanged, so binding a null list clears the row.
            view.setIconList(list)

        }
    }

}
