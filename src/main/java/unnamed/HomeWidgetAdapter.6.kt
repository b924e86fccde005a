/*
 * Supplies the view holders and helpers for a home-screen RecyclerView adapter. Each nested holder
 * wraps an inflated layout and looks up its child views by id when it is created.
 * DefaultViewHolder hands each Widget to a PortalViewItemHome, first running extra steps for
 * flash-deal and online-grocery widgets. ProductCardGridViewHolder switches between a shimmer
 * placeholder and the product card, and rebuilds a discount badge. The adapter keeps shared state
 * that holders read during binding, such as viewPool and fragment.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R
import com.garlano.core.models.PackageDiscount
import com.garlano.model.Widget
import com.garlano.module.home.v2.HomeFragmentV2
import com.garlano.module.home.view.PortalView
import com.garlano.module.home.view.PortalViewItemHome
import com.garlano.module.home.view.WidgetBlank
import com.garlano.module.home.view.WidgetFlashDeal
import com.garlano.module.home.view.WidgetOnlineGrocery
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSmV2
import com.garlano.sdds_component.sddsComponent.SddsBaseProductCard
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.Loading

class HomeWidgetAdapter : BaseAdapter2<HomeWidgetAdapter.BaseViewHolder2>() {

    /**
     * Passed to every widget view in DefaultViewHolder.bind, so all bound widgets receive the same
     * pool reference.
     */
    private var viewPool: RecyclerView.RecycledViewPool? = null
    var sourceInfo: String? = null
    private var isShowLoading: Boolean = false
    var sourceId: String = ""
    var fragment: HomeFragmentV2? = null
    var columnCount: Int = 0
    var lastPosition: Int = 0
    var widgets: MutableList<Widget>? = null
    var portalView: PortalView? = null

    fun setShowLoading(f: Boolean) {
        this.isShowLoading = f
    }

    inner class GenericProductViewHolder(val binding : ViewDataBinding) : BaseViewHolder2(binding.root) {
        private val productImage = binding.root.findViewById<SddsImageView>(R.id.imgProduct)
        val parentLayout = binding.root.findViewById<RelativeLayout>(R.id.rlParent)
    }

    inner class DefaultViewHolder(widgetView: View) : BaseViewHolder2(widgetView) {

        var widgetView: PortalViewItemHome? = null
            private set

        init {
            // The safe cast leaves widgetView null for any other view type, so bind then skips
            // every widget call.
            this.widgetView = widgetView as? PortalViewItemHome
        }

        fun bind(data: Widget?) {
            widgetView?.setViewPool(viewPool)
            // Flash-deal handling runs only when getPagetabId() is not -1. It also resets
            // haveSetData to false on the Widget before the generic bind below.
            if (widgetView is WidgetFlashDeal && getPagetabId() != -1) {
                (widgetView as? WidgetFlashDeal)?.bindHeader(data)
                (widgetView as? WidgetFlashDeal)?.filterCate(getPagetabId())
                data?.haveSetData = false
            }
            if (widgetView is WidgetOnlineGrocery) {
                (widgetView as? WidgetOnlineGrocery)?.setLoadCate(fragment?.isLoadCate ?: false)
                (widgetView as? WidgetOnlineGrocery)?.hideWhenEmpty(data, getPagetabId())
            }
            // Runs for every widget type, after any type-specific steps above.
            widgetView?.bind(data)
        }
    }

    inner class BlankViewHolder(binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

        private var blankView: WidgetBlank? = null

        init {
            blankView = binding.root.findViewById<WidgetBlank>(R.id.widget_blank)
            val context = binding.root.context
            val layoutParams = blankView?.layoutParams
            // The blank view's height becomes status bar plus action bar plus 40dp in pixels,
            // truncated to Int. For example, 63 + 147 + 105.0 gives 315. If the view has no
            // layoutParams, nothing is changed.
            layoutParams?.height = (ScreenUtils.getStatusBarHeight(context) +
                    ScreenUtils.getActionBarHeight(context) +
                    ScreenUtils.dpToPx(context, 40f)).toInt()
        }
    }

    inner class BannerViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        private val bannerImage =
            binding.root.findViewById<SddsImageView>(R.id.imgBanner)
        val sponsorText = binding.root.findViewById<SddsSendoTextView>(R.id.tvSponsor)
        val parentLayout = binding.root.findViewById<RelativeLayout>(R.id.rlParent)
    }

    inner class OrderCountViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val orderCountText = binding.root.findViewById<SddsSendoTextView>(R.id.txtOrderCount)
        val parentLayout = binding.root.findViewById<RelativeLayout>(R.id.rlParent)
    }

    inner class OrderCountLabelHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {
        val orderCountText = binding.root.findViewById<SddsSendoTextView>(R.id.txtOrderCount)
        val parentLayout = binding.root.findViewById<RelativeLayout>(R.id.rlParent)
    }

    inner class ProductCardGridViewHolder(val binding: ViewDataBinding) : BaseViewHolder2(binding.root) {

        /**
         * itemView is binding.root, so these lookups search the same tree as the binding-based
         * ones.
         */
        val productCard: SddsBaseProductCard = itemView.findViewById(R.id.ripple)
        private val eventBanner: LinearLayout = itemView.findViewById(R.id.llEventBanner)
        private val bottomPromotions = itemView.findViewById<LinearLayout>(R.id.llBottomPromotions)
        private val context = binding.root.context
        val productImage = binding.root.findViewById<SddsImageView>(R.id.ivProImage)
        val frameImage = binding.root.findViewById<SddsImageView>(R.id.ivFrameImage)
        val videoImage = binding.root.findViewById<SddsImageView>(R.id.imgHasVideo)
        private val shimmerLayout =
            binding.root.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
        fun bindDiscount(discount: PackageDiscount?) {
            this.context.let { ctx ->
                bottomPromotions?.removeAllViews()
                bottomPromotions?.let {
                    // A null discount, or one with null or empty text, hides the promotion row,
                    // which is left empty.
                    if (discount == null || discount.text.isNullOrEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        val badge = SddsBadgeIconAndLabelSmV2(ctx)
                        badge.setText(discount.text)
                        badge.setBackground(discount.bgColor)
                        badge.setTextColor(discount.textColor)
                        badge.setImageOrHide(discount.icon)
                        badge.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Each call adds at most one badge, so the row holds either zero or one
                        // badge.
                        bottomPromotions?.addView(badge)
                    }
                }
            }
        }

        fun showShimmer() {
            // INVISIBLE keeps the card's space reserved, so swapping to content does not change
            // the item's size.
            shimmerLayout?.visibility = View.VISIBLE
            productCard?.visibility = View.INVISIBLE
        }

        fun showContent() {
            // Reverses showShimmer: the shimmer is removed from layout and the card is shown.
            shimmerLayout?.visibility = View.GONE
            productCard?.visibility = View.VISIBLE
        }

        init {
            // The chained setup calls run once per holder creation, not on each bind.
            productCard.setupImage().setupName().setupPrice().setupRating().setupLocation().setupBadges()
            binding.q()
        }
    }

    /**
     * Open, so every holder type here can be used under the adapter's single holder type
     * parameter.
     */
    open inner class BaseViewHolder2(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder2(itemView) {

        val loadingView: Loading = itemView.findViewById(R.id.view_loading_more)
    }

    // Registers a layout listener on the widget's view once it is attached.
    fun addLayoutListener(view: View?, widget: Widget?) {
        if (view != null) {
            // A new listener is added on every call, so calling this twice for the same view
            // registers two listeners.
            view.viewTreeObserver?.addOnGlobalLayoutListener(WidgetLayoutListener(view, widget))
        }
    }

    fun postAsync(data: String) {
        // The text load runs inside the block given to MainThreadExecutor.postAsync, not directly
        // in this call.
        MainThreadExecutor.postAsync {
            loadTextFromUrl(data)
        }
    }

    // The last item gets id -1 unless it is also the first one.
    override fun getItemId(position: Int): Long {
        // With itemCount 5, positions 0 to 3 keep ids 0 to 3 and position 4 gets -1. With
        // itemCount 1, position 0 keeps id 0.
        return if (position != 0 && position == itemCount - 1) -1L else position.toLong()
    }

    companion object

    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        // Only StaggeredGridLayoutManager layout params are changed, which makes the item span all
        // columns. Any other params type, or null params, leaves the item as it is.
        val params = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        params?.setFullSpan(true)
    }
}
