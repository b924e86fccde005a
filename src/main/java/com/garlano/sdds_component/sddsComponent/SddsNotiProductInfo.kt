/*
 * Shows the product row of a notification. The init block inflates the row layout into this
 * horizontal LinearLayout and keeps its image and two text views, and the setters write straight
 * into them. The companion's binding adapters let layouts set the same three values through the
 * productImage, productName and priceTotal attributes, and each one forwards to the matching
 * setter.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.garlano.sdds_component.R

/**
 * Product row of a notification: thumbnail, product name (two lines at most) and total price.
 */
class SddsNotiProductInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ivProduct: ImageView
    private val tvProductName: TextView
    private val tvPriceTotal: TextView

    init {
        orientation = HORIZONTAL
        // Inflating with this view as the attached parent puts the children in this view's own
        // hierarchy, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sdds_noti_product_info, this, true)
        ivProduct = findViewById(R.id.ivNotiProduct)
        tvProductName = findViewById(R.id.tvNotiProductName)
        tvPriceTotal = findViewById(R.id.tvNotiPriceTotal)
    }

    /** Loads the thumbnail from the url; a null or blank url leaves the image empty. */
    fun setImageProduct(url: String?) {
        // A blank url counts as null, so Glide is never asked to load an empty address, and any
        // image shown before is cleared.
        if (url.isNullOrBlank()) {
            ivProduct.setImageDrawable(null)
        } else {
            Glide.with(ivProduct).load(url).into(ivProduct)
        }
    }

    fun setName(name: String?) {
        // A null name becomes an empty label.
        tvProductName.text = name ?: ""
    }

    fun setPrice(price: String?) {
        tvPriceTotal.text = price ?: ""
    }

    companion object {
        @JvmStatic
        @BindingAdapter("productImage")
        fun setProductImage(view: SddsNotiProductInfo, url: String?) {
            view.setImageProduct(url)
        }

        @JvmStatic
        @BindingAdapter("productName")
        fun setProductName(view: SddsNotiProductInfo, name: String?) {
            view.setName(name)
        }

        @JvmStatic
        @BindingAdapter("priceTotal")
        fun setPriceTotal(view: SddsNotiProductInfo, price: String?) {
            view.setPrice(price)
        }
    }
}
