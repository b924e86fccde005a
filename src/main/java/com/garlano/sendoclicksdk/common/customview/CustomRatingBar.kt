package com.garlano.sendoclicksdk.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter

/**
 * The SDK's name for the SDDS star rating bar, with the binding adapter its item layouts use.
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.garlano.sdds_component.sddsComponent.CustomRatingBar(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter("rating")
        fun setRating(view: CustomRatingBar, rating: Float) {
            view.rating = rating
        }
    }
}
