/*
 * Shows a row of fixed-size combo images built from URLs, each loaded through ImageLoader into its
 * own SddsImageView. The app:comboImageList binding goes through the companion adapter, which
 * trims the list before calling setComboImageList. Calling the member function directly skips that
 * trim, so a longer list produces one view per URL.
 */
package com.garlano.cart.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlano.sdds_component.sddsComponent.SddsImageView
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.RequestOptionsBuilder

class ListImageComboDiscountView:LinearLayout {

    lateinit var mView: View

    lateinit var llContent: LinearLayout
    lateinit var tvMessage: TextView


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

    fun setComboImageList(list: List<String?>?) {
        // Previous children are cleared on every call, so the row always mirrors the latest list,
        // and null or empty input leaves it empty.
        removeAllViewsInLayout()
        (list ?: emptyList<String>()).forEachIndexed { index: Int, url: String? ->
            val sddsImageView = SddsImageView(context)
            // Width and height both come from DimensionUtils.dpToPx(context, 24f) truncated to
            // Int, so every image gets the same square size.
            sddsImageView.layoutParams = MarginLayoutParams(DimensionUtils.dpToPx(context, 24f).toInt(), DimensionUtils.dpToPx(context, 24f).toInt())
            ImageLoader.loadUrl(context, sddsImageView, url ?: "", RequestOptionsBuilder())
            // Every image except the last gets the 8f right margin, so five URLs trimmed to three
            // give gaps after the first two.
            if(index < (list?.size?:1) - 1){
                sddsImageView.layoutParams = (sddsImageView.layoutParams as? MarginLayoutParams)?.apply { setMargins(0, 0, DimensionUtils.dpToPx(context, 8f).toInt(), 0) }
            }
            this.addView(sddsImageView)
        }
    }


    companion object {
        // Shows at most the first three images.
        @JvmStatic
        @BindingAdapter("app:comboImageList")
        fun setComboImageList(view: ListImageComboDiscountView, list: List<String?>?) {
            var newList = list
            // A null list counts as size 0 and passes through unchanged, which clears the view.
            if( newList?.size?:0 > 3){
                newList = newList?.slice(0..2)
            }
            view.setComboImageList(newList)
        }
    }



}
