/*
 * Provides the home screen's list adapter with a shared view holder base and holder classes for
 * loading, order count, fluttering banner, deal, product, banner and package discount rows. Each
 * holder looks up its child views once, when it is constructed, and keeps them in fields so bind
 * code can set them without searching again. The package discount holder carries most of the
 * logic. It builds the product card, fills the discount strip from the product's first package
 * discount, appends promo badges and a label to a horizontal row, and swaps a shimmer placeholder
 * for the card once the card has been laid out. All holders are inner classes, so each belongs to
 * one adapter instance.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.customview.FlutteringLayoutV2
import com.garlano.core.models.PackageDiscount
import com.garlano.model.Product
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.view.PortalView
import com.garlano.sdds_component.sddsComponent.SddsBadgeLabelIconSm
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.Loading

// Adapter for the home page widgets, with view holders for products, deals,
// banners, order counts and the loading row.
class HomeWidgetAdapter : BaseAdapter2<HomeWidgetAdapter.BaseViewHolder2>() {

    var fragment: HomeFragmentV2? = null
    var widgets: List<Widget>? = null
    var recycledViewPool: RecyclerView.t? = null
    var columnCount = 0
    var hasMore = false
    var maxItemCount: Int? = null
    var portalView: PortalView? = null
    var bannerPosition = 0
    /**
     * Common base for every holder below, so the adapter's type parameter covers them all; being
     * open lets the inner holders extend it.
     */
    open inner class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        var loadingView: Loading? = null

        init {
            // The cast to a non-null Loading throws if the layout has no view_loading_more or that
            // view is another type, so this holder needs a layout that contains it.
            loadingView = itemView.findViewById<View>(R.id.view_loading_more) as Loading
        }
    }

    /**
     * Each findViewById runs once per holder, at construction; a field stays null if the inflated
     * layout has no view with that id, so bind code has to null-check it.
     */
    inner class OrderCountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        var orderCountText: SddsSendoTextView? = itemView.findViewById(R.id.txtOrderCount)
    }

    /**
     * Same lookups as OrderCountViewHolder; a separate class lets the two rows be told apart by
     * type.
     */
    inner class OrderCountLabelHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        var orderCountText: SddsSendoTextView? = itemView.findViewById(R.id.txtOrderCount)
    }

    inner class FlutterViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        var bannerImage: SddsImageView? = itemView.findViewById(R.id.imgBanner)
        var flutteringLayout: FlutteringLayoutV2? = itemView.findViewById(R.id.flutteringReactionLayout)

        init {
            // The cap of 50 is set once, at creation, so a recycled holder keeps it across binds.
            flutteringLayout?.setMaxCount(50)
        }
    }

    inner class DailyDealViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var frameParent: RelativeLayout? = itemView.findViewById(R.id.flParent)
        var bgImage: SddsImageView? = itemView.findViewById(R.id.ivBgImage)
        var productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
        var remainText: SddsSendoTextView? = itemView.findViewById(R.id.txtRemainProduct)
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        var outOfStockText: SddsSendoTextView? = itemView.findViewById(R.id.txtOutOfStock)
        var outOfStockImage: SddsImageView? = itemView.findViewById(R.id.imgOutOfStock)
        var hunterDealImage: SddsImageView? = itemView.findViewById(R.id.imgHunterDeal)
    }

    inner class ProductViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        var productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
    }

    inner class BannerViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var parentLayout: RelativeLayout? = itemView.findViewById(R.id.rlParent)
        var bannerImage: SddsImageView? = itemView.findViewById(R.id.imgBanner)
        var sponsorText: SddsSendoTextView? = itemView.findViewById(R.id.tvSponsor)
    }

    /**
     * Same views as DailyDealViewHolder, plus dischargeImage.
     */
    inner class FlashDealViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        var frameParent: RelativeLayout? = itemView.findViewById(R.id.flParent)
        var bgImage: SddsImageView? = itemView.findViewById(R.id.ivBgImage)
        var productImage: SddsImageView? = itemView.findViewById(R.id.imgProduct)
        var remainText: SddsSendoTextView? = itemView.findViewById(R.id.txtRemainProduct)
        var progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
        var outOfStockText: SddsSendoTextView? = itemView.findViewById(R.id.txtOutOfStock)
        var outOfStockImage: SddsImageView? = itemView.findViewById(R.id.imgOutOfStock)
        var hunterDealImage: SddsImageView? = itemView.findViewById(R.id.imgHunterDeal)
        var dischargeImage: SddsImageView? = itemView.findViewById(R.id.imgDisCharge)
    }

    inner class PackageDiscountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

        lateinit var productCard: SddsBaseProductCard
        var shimmerLayout: ShimmerFrameLayout? = null

        var productImage: SddsImageView? = null
        var frameImage: SddsImageView? = null
        var promoContainer: LinearLayout? = null
        var discountContainer: RelativeLayout? = null
        var discountText: SddsSendoTextView? = null
        var discountIcon: ImageView? = null
        private val context = binding.root.context
        private var promoScrollView: HorizontalScrollView? = null

        init {
            with(itemView) {
                // productCard is assigned first because the next lookups search inside it;
                // discount and promo views come from the card, while the image and shimmer views
                // come from the whole root.
                productCard = findViewById(R.id.ripple)
                promoContainer = productCard.findViewById(R.id.llPromoHorizontal)
                discountContainer = productCard.findViewById(R.id.rlDiscount)
                discountText = productCard.findViewById(R.id.tvDiscount)
                discountIcon = productCard.findViewById(R.id.ivDiscount)
                promoScrollView = productCard.findViewById(R.id.promoHorizontalScrollView)
                productImage = binding.root.findViewById(R.id.ivProImage)
                frameImage = binding.root.findViewById(R.id.ivFrameImage)
                shimmerLayout = binding.root.findViewById(R.id.shimmerFrameLayout)

                // Each init call returns the object the next one is chained on; the chain runs
                // once per holder, not once per bind.
                productCard.initLayout().initImage().initTitle().initPrice().initRating().initBadges()

                // Flushes pending data-binding updates immediately rather than on the next frame,
                // so the views are current before the first bind.
                binding.executePendingBindings()
            }
        }

        /**
         * Shows the discount strip only when the product has no flash-sale highlight image, has at
         * least one package discount, and isEvent is exactly false. A null isEvent takes the else
         * branch and collapses the strip to height 0. Only the first package discount is read.
         */
        fun bindPromo(product: Product?, isEvent: Boolean?) {
            var hasFlashSale = false
            val imageArray = product?.imgHighlightUrls
            // hasFlashSale becomes true if any highlight image has type flash_sale; a null product
            // or a null list leaves it false.
            if (product != null && imageArray != null) {
                imageArray.forEach {
                    if (it.type == "flash_sale") {
                        hasFlashSale = true
                    }
                }
            }
            var packageDiscount = product?.packageDiscounts

            // lp is the container's own params object, so the edits below change it in place; it
            // is written back at the end in every branch.
            val lp = discountContainer?.layoutParams as? ViewGroup.MarginLayoutParams
            if (!hasFlashSale && (packageDiscount?.size ?: 0) > 0 && isEvent == false) {
                try {
                    // background holds an icon URL and a colour pair separated by a comma. For
                    // example, a.png,#ff0000-#0000ff gives icon a.png and colours #ff0000 and
                    // #0000ff. Fewer than two parts hides the strip.
                    val iconUrl = packageDiscount?.get(0)?.background?.split(",")
                    if ((iconUrl?.size ?: 0) > 1) {
                        val icon = iconUrl?.get(0)
                        // The second part holds the two gradient colours joined by "-"
                        if ((iconUrl?.get(1)?.split("-")?.size ?: 0) > 1) {
                            // If the second part has no dash, this block is skipped and the
                            // strip's visibility and height stay as they were.
                            val startColor = iconUrl?.get(1)?.split("-")?.get(0) ?: "#ffffff"
                            val endColor = iconUrl?.get(1)?.split("-")?.get(1) ?: "#ffffff"
                            // Color.parseColor throws on a malformed colour; the catch below then
                            // hides the strip.
                            val shape = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
                            discountIcon?.also {
                                ImageLoader.loadWithTransition(SendoApp.appContext, it, icon, q08()
                                        .q(ae0(), zi7(SendoApp.appContext.resources.getDimension(R.dimen.height_4).toInt()))
                                        .l(R.drawable.img_place_holder_1)
                                        .g(R.drawable.img_place_holder_1))
                                // Rounds the gradient with the same height_4 dimension passed to
                                // the icon load; this runs only when discountIcon is non-null.
                                shape.cornerRadius = itemView?.context?.resources?.getDimension(R.dimen.height_4) ?: 0f
                            }
                            discountText?.also {
                                it.text = packageDiscount?.get(0)?.text.toHtml()
                            }
                            lp?.height = context?.resources?.getDimension(R.dimen.height_24)?.toInt() ?: 0
                            discountContainer?.background = shape
                            discountContainer?.visibility = View.VISIBLE
                        }
                    } else {
                        discountContainer?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Any exception raised while parsing, such as a bad colour, hides the strip
                    // instead of failing the bind.
                    discountContainer?.visibility = View.GONE
                }

                // These lines run after the try block unless the else branch or the catch hid the
                // container, so the text, height, margins and VISIBLE state are set again here.
                if (discountContainer?.visibility != View.GONE) {
                    discountText?.also {
                        it.text = packageDiscount?.get(0)?.text.toHtml()
                    }
                    lp?.height = context?.resources?.getDimension(R.dimen.height_24)?.toInt() ?: 0
                    // Left margin 8, top 4, right 8 and bottom 0, all taken from dimension
                    // resources.
                    lp?.setMargins(context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0, context?.resources?.getDimension(R.dimen.margin_4)?.toInt() ?: 0, context?.resources?.getDimension(R.dimen.margin_8)?.toInt() ?: 0, 0)
                    discountContainer?.visibility = View.VISIBLE
                }
            } else {
                // Height 0 collapses the strip but leaves its visibility unchanged.
                lp?.height = 0
            }

            // Reassigning layoutParams applies the height and margin changes to the view.
            discountContainer?.layoutParams = lp
        }

        /**
         * Appends one badge per call to the promo row, using the discount's colours and icon;
         * nothing here clears the row, so repeated calls keep adding badges.
         */
        fun addBadge(packageDiscount: PackageDiscount) {
            val badge = context?.let { SddsBadgeLabelIconSm(it) }
            badge?.setBackground(packageDiscount.bgColor)
            badge?.setIconColor(packageDiscount.textColor)
            badge?.setImage(packageDiscount.icon)
            badge?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = badge?.layoutParams as? LinearLayout.LayoutParams
            // The right margin and marginEnd are both 4 dp, so the gap holds whether the layout
            // resolves absolute or relative margins.
            params?.setMargins(0, 0, DimensionUtils.dpToPx(context, 4f), 0)
            params?.marginEnd = DimensionUtils.dpToPx(context, 4f)
            badge?.layoutParams = params
            promoContainer?.addView(badge)
        }

        /**
         * Appends a fixed text label, centred and as tall as the row, after any badges already in
         * it.
         */
        fun addDiscountLabel() {
            val badge = context?.let { SddsSendoTextView(it) }
            badge?.setStyleTextView(R.style.caption_11_reg_default)
            badge?.text = "Ưu đãi"
            badge?.gravity = Gravity.CENTER
            badge?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val params = badge?.layoutParams as? LinearLayout.LayoutParams
            // Add horizontal margin between badges
            params?.setMargins(0, 0, DimensionUtils.dpToPx(context, 4f), 0)
            // params is the same object the badge holds, so these edits apply without reassigning
            // layoutParams.
            params?.marginEnd = DimensionUtils.dpToPx(context, 4f)
            promoContainer?.addView(badge)
        }

        /**
         * Reverses showShimmerUntilLaidOut by hiding the placeholder and showing the card.
         */
        fun showProductCard() {
            shimmerLayout?.visibility = View.GONE
            productCard.visibility = View.VISIBLE
        }

        /**
         * The top margin is 4 dp and start and end are 8 dp. The bottom margin comes out 0 for any
         * height, because the first branch passes height only when it is 0.
         */
        fun applyMargins(height: Int = 0) {
            val params = promoScrollView?.layoutParams as? ViewGroup.MarginLayoutParams
            if (height == 0) {
                params?.setMargins(0, DimensionUtils.convertDpToPx(4f, context), 0, height)
            } else {
                params?.setMargins(0, DimensionUtils.convertDpToPx(4f, context), 0, 0)
            }
            params?.marginStart = DimensionUtils.convertDpToPx(8f, context)
            params?.marginEnd = DimensionUtils.convertDpToPx(8f, context)
            promoScrollView?.layoutParams = params
        }

        /**
         * The card is made INVISIBLE, not GONE, so it is still measured and laid out and its
         * height can size the placeholder.
         */
        fun showShimmerUntilLaidOut() {
            shimmerLayout?.visibility = View.VISIBLE
            productCard.visibility = View.INVISIBLE

            productCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener on its first callback makes the sizing run only once
                    // per call.
                    productCard.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    val width = productCard.measuredWidth
                    val height = productCard.measuredHeight

                    // Cập nhật kích thước cho shimmerFrameLayout
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    // The shimmer takes the full width and the card's measured height; for
                    // example, a card 320 px tall gives a 320 px placeholder.
                    shimmerLayout?.layoutParams = params
                }
            })
        }
    }

    companion object {

    }
}
