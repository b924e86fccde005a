/*
 * A RelativeLayout card that inflates sdds_product_cart into itself and fills in the product
 * image, name, original and final price, discount label and sponsor badge. The setters look up
 * their child views by id on each call. The original price is hidden whenever its text equals the
 * final-price text, so setProductPrice and setProductFinalPrice each check against the other and
 * either call order ends in the same visibility. Companion @JvmStatic functions take the card as
 * their first argument and forward to these setters. The BaseProduct versions also build an image
 * URL when the product has no main image.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlano.core.models.BaseProduct
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import unnamed.DimensionIds
import unnamed.DrawableResources
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import unnamed.RequestOptionsBuilder
import unnamed.RoundedCornersTransform
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds

class SddsProductCart : RelativeLayout {

    /**
     * With attachToRoot true, inflate returns the root it attached to, so this ends up referring
     * to the card itself.
     */
    private var contentView: View? = null
    var ivProduct: SddsImageView? = null
    var badgeSponsor: SddsProductCardMediaSponsorBadge? = null
    private var placeholderText: String = ""
    /**
     * Setting this also turns off touch through isEnabled and swaps the text styles through
     * setDisable.
     */
    var disable: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
            setDisable(value)
        }

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    fun inflateLayout() {
        // The null check makes the layout inflate once per instance, however often this is called.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(Layout.sdds_product_cart, this, true)
            ivProduct = contentView?.findViewById(ViewIds.ivProduct)
            badgeSponsor = contentView?.findViewById(ViewIds.badgeSponsor)
        }
    }

    @SuppressLint("CheckResult")
    fun setProductImage(image: String?) {


        // Images are center-cropped, then given rounded corners with a height_4 radius; the same
        // placeholder is used while loading and on error.
        val requestOption = RequestOptionsBuilder()
            .transforms(CenterCropTransform(),
                RoundedCornersTransform(context.resources.getDimension(DimensionIds.height_4).toInt()))
            .placeholderResource(DrawableResources.img_place_holder_1)
            .errorResource(DrawableResources.img_place_holder_1)
        // Stores the requested URL on the image view before the load starts.
        contentView?.findViewById<SddsImageView>(ViewIds.ivProduct)?.currentUrl = image
        contentView?.findViewById<SddsImageView>(ViewIds.ivProduct)?.let {
            ImageLoader
                .loadUrl(context,
                    it,
                    image,
                    requestOption)
        }

    }

    fun setProductName(name: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductName)?.text = name
    }

    /**
     * A call with only a price resolves to this overload rather than the two-argument one, because
     * Kotlin prefers the candidate that needs no default arguments; tvDiscountPercent is left
     * untouched.
     */
    fun setProductPrice(price: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.text = price
        // Compares the text the views now show, so a null price counts as empty text. For example,
        // "100.000" against a final price of "100.000" hides the original price.
        if (contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.text.toString() == contentView?.findViewById<SddsSendoTextView>(
                ViewIds.tvProductFinalPrice)?.text.toString()) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
                View.GONE
        } else contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
            View.VISIBLE
    }

    fun setProductFinalPrice(finalPrice: String?) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductFinalPrice)?.text = finalPrice
        // Compares against the argument itself rather than the final-price view's text.
        if (contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.text.toString() == finalPrice.toString()) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
                View.GONE
        } else contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
            View.VISIBLE
    }

    fun setHasBuyTogether(hasBuyTogether: Boolean?) {
        // Only true shows the badge; false and null both hide it.
        contentView?.findViewById<SddsProductCardMediaSponsorBadge>(ViewIds.badgeSponsor)?.visibility =
            if (hasBuyTogether == true) View.VISIBLE else View.GONE
    }

    fun setProductPromotion(promotion: Boolean) {
        val textDiscount = contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductQuantityDiscount)
        if (promotion) {
            textDiscount?.visibility = View.VISIBLE
        } else {
            textDiscount?.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setProductPrice(price: String?, discountPercent: Int? = 0) {
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.text = price
        if (contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.text.toString() == contentView?.findViewById<SddsSendoTextView>(
                ViewIds.tvProductFinalPrice)?.text.toString()) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
                View.GONE
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvDiscountPercent)?.visibility =
                View.GONE
        } else {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductPrice)?.visibility =
                View.VISIBLE
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvDiscountPercent)?.visibility =
                View.VISIBLE
            if ((discountPercent ?: 0) == 0) {
                contentView?.findViewById<SddsSendoTextView>(ViewIds.tvDiscountPercent)?.visibility =
                    View.GONE
            } else {
                contentView?.findViewById<SddsSendoTextView>(ViewIds.tvDiscountPercent)?.text =
                    "-" + (discountPercent ?: 0).toString() + "%"
            }
        }
    }

    fun setDisable(isDisabled: Boolean?) {
        // Only true applies the disabled styles; false and null restore the normal styles.
        // Re-enabling restyles just the name and final price, so the discount label keeps its last
        // style.
        if (isDisabled == true) {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductName)
                ?.setStyleTextView(TextStyleRes.body_14_reg_disable)
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductFinalPrice)
                ?.setStyleTextView(TextStyleRes.title_16_med_disable)
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvDiscountPercent)
                ?.setStyleTextView(TextStyleRes.caption_11_reg_disable)
        } else {
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductName)
                ?.setStyleTextView(TextStyleRes.body_14_reg_sub)
            contentView?.findViewById<SddsSendoTextView>(ViewIds.tvProductFinalPrice)
                ?.setStyleTextView(TextStyleRes.title_16_med_default)
        }
    }

    companion object {

        @JvmStatic
        fun setProductName(view: SddsProductCart, productName: String?) {
            view.setProductName(productName)
        }

        @JvmStatic
        fun setProductName(view: SddsProductCart, hasBuyTogether: Boolean?) {
            view.setHasBuyTogether(hasBuyTogether)
        }

        @JvmStatic
        fun setProductImage(view: SddsProductCart, productImage: String?) {
            view.setProductImage(productImage)
        }

        @JvmStatic
        fun setProductImage(view: SddsProductCart, product: BaseProduct?) {
            var url = product?.image
            // When image is null or empty and the gallery is not empty, the first gallery path is
            // appended to a fixed host prefix.
            if (url.isNullOrEmpty() && (product?.images?.size ?: 0) > 0)
                url = "https://images.cdn.example" + product?.images?.get(0)

            view.setProductImage(url)
            view.setProductName(product?.name)
            // A null product gives empty text for both prices; they match, so the original
            // price is hidden.
            view.setProductPrice(product?.getOriginalPriceText()?.toString() ?: "")
            view.setProductFinalPrice(product?.getPriceText()?.toString() ?: "")
        }

        @JvmStatic
        fun setProductDetailCombo(view: SddsProductCart, product: BaseProduct?) {
            var url = product?.image
            if (url.isNullOrEmpty() && (product?.images?.size ?: 0) > 0)
                url = "https://images.cdn.example" + product?.images?.get(0)

            view.setProductImage(url)
            view.setProductName(product?.name)
            // The final price is set before the original price, so the two-argument
            // setProductPrice compares against the new final price. With a null product, both
            // texts become "null", they match, and the original price and discount label are
            // hidden.
            view.setProductFinalPrice(product?.getPriceText().toString())
            view.setProductPrice(product?.getOriginalPriceText().toString(), product?.comboPercent)
        }


        @JvmStatic
        fun setDisable(view: SddsProductCart, disable: Boolean?) {
            view.setDisable(disable)
        }
    }

}
