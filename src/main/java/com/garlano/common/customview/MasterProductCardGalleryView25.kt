/*
 * A product card view that inflates its gallery layout once and fills it from a BaseProduct. Data
 * binding calls the companion adapter, which passes the product and the hasOriginal flag to
 * setProduct. That method sets the name, image and transition name, then shows a video thumbnail,
 * the price text, and an original price with a discount badge, depending on the product's fields.
 * Every child view is reached through the nullable binding, so all updates are skipped until
 * inflation has run.
 */
package com.garlano.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.garlano.R
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.ImgHighlightUrls
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsPriceSendoTextView
import unnamed.BindingInflater
import unnamed.ImageLoader
import unnamed.ProductCardGalleryView25Binding
import unnamed.RequestOptionsBuilder
import unnamed.gone
import unnamed.invisible
import unnamed.isVisible
import unnamed.visible

class MasterProductCardGalleryView25 : SddsBaseProductCard {

    companion object {
        /**
         * Data binding calls this adapter only when both attributes are set on the view, since
         * requireAll defaults to true.
         */
        @BindingAdapter(value = ["product_card_bind_product", "product_card_bind_has_original"])
        @JvmStatic
        fun setProduct(view: MasterProductCardGalleryView25, product: BaseProduct?, hasOriginal: Boolean) {
            view.setProduct(product, hasOriginal)
        }
    }

    /**
     * Each constructor sets this through inflate. The setters use safe calls on it, so they do
     * nothing while it is still null.
     */
    var binding: ProductCardGalleryView25Binding? = null

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, attrs)
    }

    private fun setTransition(transitionId: String?) {
        // transitionName exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding?.imgProduct?.transitionName = transitionId
        }
    }


    /**
     * The null check makes repeat calls harmless, so the layout is attached to this view only once
     * even though inflate is public. attrs is not used here.
     */
    fun inflate(context: Context, attrs: AttributeSet?) {
        if (binding == null) {
            binding = BindingInflater.inflate(
                LayoutInflater.from(context),
                R.layout.product_card_gallery_view_25,
                this,
                true
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProduct(product: BaseProduct?, hasOriginal: Boolean) {
        setProductName(product?.name)
        setProductImg(product?.imgUrl)
        setTransition(product?.defaultValue)
        // Only highlight entries whose type is "video_new" count. The first one's url is loaded
        // into imgVideo, and when there are none the view is gone.
        val listVideo =
            product?.imgHighlightUrls?.filter { imgHighlightUrls: ImgHighlightUrls -> imgHighlightUrls.type == "video_new" }
        if (!listVideo.isNullOrEmpty()) {
            binding?.imgVideo?.visible()
            binding?.imgVideo?.let { imageView ->
                ImageLoader.loadImage(
                    context,
                    imageView,
                    listVideo.first().url,
                    RequestOptionsBuilder()
                        .placeholderResource(R.drawable.img_place_holder_1)
                )
            }
        } else binding?.imgVideo?.gone()
        // Price text is bound only when the price view is already visible, so a hidden price view
        // keeps the text it had.
        if (binding?.tvPrice?.isVisible() == true) {
            binding?.tvPrice?.let { priceView ->
                SddsPriceSendoTextView.bindPrice(
                    priceView, product?.minPriceText, product?.priceText
                )
            }
        }

        // A null percent counts as 0, which hides the discount. For example, 15.7 shows "-15%"
        // because toInt truncates.
        if ((product?.finalPromotionPercent ?: 0f) != 0f) {
            binding?.tvOriginalPrice?.visible()
            binding?.tvDiscountPercent?.visible()
            binding?.tvOriginalPrice?.text = product?.originalPriceText ?: ""
            binding?.tvDiscountPercent?.text = "-${product?.finalPromotionPercent?.toInt()?.toString()}%"
            // Once laid out, keep the discount badge only if it fits on a single line
            binding?.tvDiscountPercent?.post {
                // lineCount is only reliable after layout, which is why this check is posted. A
                // missing binding counts as 0 lines, which also removes the badge.
                if ((binding?.tvDiscountPercent?.lineCount ?: 0) == 1) {
                    binding?.tvDiscountPercent?.visible()
                } else {
                    binding?.tvDiscountPercent?.gone()
                }
            }
        } else {
            // Invisible keeps the space the original price takes, while gone removes it from the
            // layout.
            if (hasOriginal) binding?.tvOriginalPrice?.invisible()
            else binding?.tvOriginalPrice?.gone()
            binding?.tvDiscountPercent?.gone()
        }
    }

    private fun setProductImg(url: String?) {
        binding?.imgProduct?.let { imageView ->
            SddsImageView.setImageUrl(imageView, url)
        }
    }

    private fun setProductName(name: String?) {
        binding?.tvProductName?.text = name ?: ""
    }
}
