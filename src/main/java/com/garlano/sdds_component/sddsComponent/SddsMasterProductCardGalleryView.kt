/*
 * Binds a BaseProduct onto a data-bound gallery card layout. Each constructor inflates the
 * ProductCardBinding into this view, and setProduct fills the name, image, shared-element
 * transition name, an optional highlight icon, a price range and a promotion block. Every child is
 * reached through the nullable binding, so calls made before inflation change nothing. The
 * companion BindingAdapter lets a layout drive setProduct through the bindProduct and
 * bindProductMinPriceTextMustShow attributes.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.garlano.core.models.BaseProduct
import com.garlano.core.models.minPriceText
import com.garlano.core.models.originalPriceText
import com.garlano.core.models.priceText
import androidx.databinding.DataBindingUtil
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ProductCardBinding
import unnamed.RequestOptionsBuilder
import unnamed.gone
import unnamed.invisible
import unnamed.isVisible
import unnamed.visible

class SddsMasterProductCardGalleryView : SddsBaseProductCard {
    constructor(context: Context) : super(context) {
        inflateBinding(context, null)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context, attrs)
    }

    /**
     * Null until inflateBinding runs; after that it is kept and reused, so setProduct can be
     * called again on the same card.
     */
    var binding: ProductCardBinding? = null

    /**
     * transitionName exists only from API 21, so on older devices the image gets no shared-element
     * name. setProduct passes the product's defaultValue here.
     */
    private fun setTransition(transitionId: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding?.imageView?.transitionName = transitionId
        }
    }

    fun inflateBinding(context: Context?, attrs: AttributeSet?) {
        // The null check stops a second call from inflating another copy of the layout. With
        // attachToRoot true, the inflated views become children of this card.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                Layout.sdds_product_card_gallery_view,
                this,
                true
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProduct(product: BaseProduct?, shouldKeepReservedSpaceForPriceText: Boolean) {
        setProductName(product?.name)
        setProductImg(product?.imgUrl)
        setTransition(product?.defaultValue)
        // apply runs even when the product or its highlight list is null, so the icon view is
        // hidden in that case and also when no highlight has type video_new. Otherwise the icon of
        // the first matching highlight is loaded with a placeholder.
        product?.imgHighlightUrls?.filter { it.type == "video_new" }.apply {
            if (!this.isNullOrEmpty()) {
                binding?.secondImageView?.visible()
                binding?.secondImageView?.let {
                    ImageLoader.helper.loadUrl(
                            context = context,
                            imageView = it,
                            imageUrl = this.first().icon,
                            requestOptions = RequestOptionsBuilder()
                            .placeholderResource(DrawableResources.img_place_holder_1)
                )}
            } else {
                binding?.secondImageView?.gone()
            }
        }
        // The range text is refreshed only when this view is already visible; this method never
        // changes its visibility.
        if (binding?.secondPriceTextView?.isVisible() == true) {
            binding?.secondPriceTextView?.let {
                SddsPriceSendoTextView.setTextMinPrice(
                        it,
                        minPrice = product?.minPriceText,
                        maxPrice = product?.priceText,
                )
            }
        }
        // A null product or percent counts as 0, which means no promotion. The percent is
        // truncated for the badge, so 25.7f shows as -25%.
        if ((product?.finalPromotionPercent ?: 0f) != 0f) {
            binding?.priceTextView?.visible()
            binding?.textView?.visible()
            binding?.priceTextView?.text = product?.originalPriceText ?: ""
            binding?.textView?.text = "-${product?.finalPromotionPercent?.toInt()}%"
            // post waits until the badge has been laid out, so lineCount is measured. A badge that
            // wraps to two lines, or reports 0 lines, is hidden.
            binding?.textView?.post {
                val lineCount = binding?.textView?.lineCount ?: 0
                if (lineCount == 1) {
                    binding?.textView?.visible()
                } else {
                    binding?.textView?.gone()
                }
            }
        } else {
            // invisible keeps the original-price row's height, while gone collapses it.
            if (shouldKeepReservedSpaceForPriceText) {
                binding?.priceTextView?.invisible()
            } else {
                binding?.priceTextView?.gone()
            }
            binding?.textView?.gone()
        }
    }

    private fun setProductImg(productImg: String?) {
        binding?.imageView?.let { SddsImageView.setImageUrl(it, productImg) }
    }

    private fun setProductName(productName: String?) {
        binding?.secondTextView?.text = productName ?: ""
    }

    companion object {
        /**
         * Because requireAll is false, either attribute may be missing from a layout. Data binding
         * then passes null for the product or false for the Boolean.
         */
        @JvmStatic
        @BindingAdapter(value = ["bindProduct", "bindProductMinPriceTextMustShow"], requireAll = false)
        fun setProduct(view: SddsMasterProductCardGalleryView, product: BaseProduct?, shouldKeepReservedSpaceForPriceText: Boolean) {
            view.setProduct(product, shouldKeepReservedSpaceForPriceText)
        }
    }
}
