/*
 * Shows a RecyclerView list of product discounts, with each row rendering the discount's HTML
 * detail text and loading its icon. Binding parses the HTML and swaps its URL spans through
 * replaceUrlSpans. For combo-type discounts it also appends a link, whose span replaceSpan turns
 * into a click handler. That handler, clickMoreDetailCombo, uses the productDetail and
 * discountData given to the constructor to open the combo page or show an out-of-stock message.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscount
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product.viewmodel.URLSpanNoUnderline
import com.garlano.ui.base.BaseStartActivity

class ProductDetailDiscountAdapter(
    private val context: Context?,
    var discounts: ArrayList<ProductDetailDiscount>?,
    var productDetail: ProductDetail?,
    private var discountData: ProductDetailDiscountData?
) :
    ProductListAdapter3<ProductDetailDiscountAdapter.DiscountViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * binding. Each holder keeps its own binding, which is what onBindViewHolder uses.
     */
    var binding: ProductDetailDiscountItemBinding? = null

    inner class DiscountViewHolder(val binding: ProductDetailDiscountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A null discount list shows no rows.
     */
    override fun getItemCount(): Int {
        return discounts?.size ?: 0
    }

    /**
     * Puts a ClickableSpan that runs action over the exact range and flags of an existing URLSpan,
     * then removes the URLSpan. Start, end and flags must be read before removeSpan, because once
     * a span is detached getSpanStart and getSpanEnd return -1. underline controls whether the
     * link text is underlined.
     */
    private fun replaceSpan(
        builder: SpannableStringBuilder,
        span: URLSpan,
        action: () -> Unit,
        underline: Boolean
    ) {
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }, start, end, flags)
        builder.removeSpan(span)
    }

    /**
     * Changes the given text in place and returns it. Each URLSpan is replaced by a
     * URLSpanNoUnderline for the same URL over the same range, with flags 0 rather than the
     * original flags. A null input returns null.
     */
    private fun replaceUrlSpans(text: Spannable?): Spannable? {
        text?.getSpans(0, text.length, URLSpan::class.java)?.let { spans ->
            spans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(URLSpanNoUnderline(span.url), start, end, 0)

            }
        }
        return text
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        // Needed so taps on ClickableSpans in the description reach their onClick.
        holder.binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        val htmlString = discounts?.get(position)?.detailsText
        val moreDetail = "<span> <a href=\"#\">Xem chi tiết</a></span>"
        // Only the type string "combo_discount" gets the extra link appended and made clickable;
        // every other type shows its details text as parsed.
        val isComboDiscount = discounts?.get(position)?.type == "combo_discount"
        val htmlStringWithLink = if (isComboDiscount) {
            "$htmlString$moreDetail"
        } else {
            htmlString
        }
        @Suppress("DEPRECATION")
        val stringToHtml = Html.fromHtml(htmlStringWithLink) as Spanned
        val stringToHtmlWithLinks = replaceUrlSpans(stringToHtml as? Spannable)
        if (isComboDiscount) {
            stringToHtmlWithLinks?.let {
                // The builder copies the parsed text and its spans, so the replacement spans are
                // added to the copy that is then shown.
                val styledText = SpannableStringBuilder(stringToHtml)
                // The rendered text holds no HTML tags, so the added link is found by its visible
                // text at the end, and getSpans scans only from there.
                val morePartIndex = stringToHtmlWithLinks.lastIndexOf("Xem chi tiết")
                val spans: Array<URLSpan> =
                    styledText.getSpans(morePartIndex, stringToHtmlWithLinks.length, URLSpan::class.java)
                // Each URLSpan found from the link text onward runs clickMoreDetailCombo when
                // tapped and is drawn without underline.
                spans.forEach { urlSpan ->
                    replaceSpan(styledText, urlSpan, ::clickMoreDetailCombo, false)
                }
                holder.binding.tvDescription.text = styledText
            }
        } else {
            holder.binding.tvDescription.text = stringToHtmlWithLinks
        }

        holder.binding.discount = discounts?.get(position)
        context?.let { context ->
            ImageLoader.loadUrl(
                context,
                holder.binding.ivIcon,
                discounts?.get(position)?.icon ?: "https://",
                RequestOptionsBuilder().centerInside()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.product_detail_discount_item, parent, false)
                    as ProductDetailDiscountItemBinding
        return DiscountViewHolder(binding!!)
    }

    /**
     * Does nothing when productDetail is null. A null groupBuyIdValue counts as 0. Above 0, it
     * serializes the product, and the discount data if present, as JSON strings into a bundle and
     * opens the combo discount page. At 0 or below, it shows the out-of-stock snackbar when a
     * context is available.
     */
    private fun clickMoreDetailCombo() {
        productDetail?.let {
            if ((it.groupBuyIdValue ?: 0) > 0) {
                val bundle = Bundle()
                bundle.putString("PRODUCT_DETAILS", LoganSquare.serialize(it))
                discountData?.let { discountData ->
                    bundle.putString("PRODUCT_DETAIL_DISCOUNT", LoganSquare.serialize(discountData))
                }
                DeepLinkRouter.openFragmentActivity(
                    context,
                    "ProductDetailComboDiscountPage",
                    BaseStartActivity::class.java,
                    bundle
                )
            } else {
                context?.let { context ->
                    SnackbarToast.create(
                        context,
                        context.getString(R.string.out_of_stock_product) ?: ""
                    ).show()
                }
            }
        }
    }
}
