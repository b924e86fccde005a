/*
 * Wraps a data-bound image layout inside a RelativeLayout and exposes its inner image view. Every
 * constructor calls inflateLayout, so binding and ivImage exist before any setter runs. Until
 * then, the null-safe calls in the setters would do nothing. setImageUrl hands the URL to both the
 * binding and the image view and remembers it, setActive drives the container's alpha, and the
 * companion adapters let layout XML reach these setters through app:isActive, app:loadUrl and
 * app:addTransition.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import unnamed.AbstractImageBinding
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as Layout

open class SddsProductImageSquare60Fill : RelativeLayout {
    /**
     * Holds the last URL given to setImageUrl; a null URL is stored as an empty string, so this
     * field is never null.
     */
    var imageUrlChoose = ""


    /**
        Get default binding from this
    */
    private var binding: AbstractImageBinding? = null

    /**
        Get image view from this
    */
    open var ivImage: SddsImageView? = null


    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Passing this with attachToRoot true makes the inflated layout a child of this view, and
        // the returned binding is kept for later updates.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layout.sdds_product_image_square_60_fill,
            this,
            true
        )
        // ivImage comes from the binding, so it is null whenever binding is.
        ivImage = binding?.imageView
    }

    constructor(context: Context, attrs: AttributeSet, style: Int) : super(
        context,
        attrs,
        style
    ) {
        inflateLayout()
    }

    fun setTransitionname(transitionName: String?) {
        // The transition name is applied from Lollipop onward, where the view supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivImage?.let {
                it.transitionName = transitionName
            }
        }
    }

    /**
        Set alpha active or not
    */
    fun setActive(isActive: Boolean?) {
        // Only an explicit true counts as active; false and null both take the else branch, so
        // null gives alpha 0.48.
        if (isActive == true) {
            binding?.container?.alpha = 0f
        } else {
            binding?.container?.alpha = 0.48f
        }
    }

    /**
        Load image url into view
    */
    fun setImageUrl(url: String?) {
        // The URL is written separately to the binding variable and to the image view's
        // currentUrl, then cached in imageUrlChoose.
        binding?.url = url
        ivImage?.currentUrl = url
        imageUrlChoose = url ?: ""
    }

    companion object {
        /**
         * Each static adapter only forwards to the instance setter, so the behaviour is defined in
         * one place for both code and XML.
         */
        @JvmStatic
        @BindingAdapter("app:isActive")
        fun setActive(view: SddsProductImageSquare60Fill, isActive: Boolean?) {
            view.setActive(isActive)
        }

        @JvmStatic
        @BindingAdapter("app:loadUrl")
        fun setImageUrl(view: SddsProductImageSquare60Fill, url: String?) {
            view.setImageUrl(url)
        }

        @JvmStatic
        @BindingAdapter("app:addTransition")
        fun setTransitionName(view: SddsProductImageSquare60Fill, transitionName: String?) {
            view.setTransitionname(transitionName)
        }
    }
}
