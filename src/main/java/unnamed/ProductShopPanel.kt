/*
 * Drives the shop section of a product detail screen through ShopPanelBinding. Each time the base
 * controller reports loaded data, it binds shop identity and chat history and wires taps: the root
 * opens shop info by deep link, and the follow and tooltip buttons open shop detail in the
 * activity. The same pass shows related products in a ProductListView whose paging callback hides
 * the list on an empty result or an error. setFollowed and updateTooltip share the followed and
 * tooltipVisible flags, so a follow change redraws the tooltip at its last visibility.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.common.customview.ProductListView
import com.garlano.common.mix.ProductListAdapter
import com.garlano.core.models.SendoFilter
import com.garlano.core.models.ShopIdentity
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity

class ProductShopPanel(
    val binding: ShopPanelBinding,
    private var partnerId: String?,
    private val shopIdentity: ShopIdentity?,
    private val chatHistory: ChatHistory?,
    isLoaddata: Boolean?,
    private val productDetailActivity: ProductDetailActivity?,
    private var productDetail: ProductDetail?
) : BaseProductViewController<ShopPanelBinding>(binding, isLoaddata) {

    /**
     * Last value passed to setFollowed; updateTooltip reads it to pick the followed or unfollowed
     * look.
     */
    private var followed = false
    /**
     * Last value passed to updateTooltip; setFollowed replays it.
     */
    private var tooltipVisible = false

    override fun onDataLoaded(viewType: String?) {
        super.onDataLoaded(viewType)
        // Runs after the base class on every load, so listeners are set again and chat history is
        // persisted again each time.
        setupViews()
    }

    private fun setupViews() {
        // The partner ID is copied into the chat history before it is persisted and bound.
        chatHistory?.partnerId = partnerId
        ChatViewModel.persistHistoryAsync(chatHistory)
        binding.bindShopIdentity(shopIdentity)
        binding.bindChatHistory(chatHistory)
        CrashReporter.getInstance().log("ProductDetailActivity : passs check on/off chat shop")
        binding.root.setOnClickListener { openShopInfo() }
        binding.followButton.setOnClickListener {
            productDetailActivity?.openShopDetail(shopIdentity?.shopId ?: 0)
        }
        binding.tooltipButton.setOnClickListener {
            productDetailActivity?.openShopDetail(shopIdentity?.shopId ?: 0)
        }
        bindProductList(productDetail)
    }

    private fun bindProductList(detail: ProductDetail?) {
        // Without a related-products list in the binding, nothing is shown or hidden.
        val view = binding.relatedList ?: return
        if (detail?.productRelateds.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        // Past the empty check, detail is non-null and has at least one related product.
        val filter = SendoFilter().apply {
            inputType = 2
            setParam(AppConfig3.PRODUCT_ID_PARAM, detail?.productId.toString())
            setParam(AppConfig3.RELATED_PARAM, detail?.productRelateds)
        }

        view.setSendoFilter(filter)
        (view.adapter as ProductListAdapter).setPagingState(ProductListCallback(view, this))
    }

    private class ProductListCallback(
        private val listView: ProductListView,
        private val panel: ProductShopPanel
    ) : ResultCallback3<Any?> {
        /**
         * Stops a new spacing decoration (8 dp and 4 dp) being stacked on every later result.
         */
        private var decorationAdded = false

        /**
         * This never sets the list back to VISIBLE; only bindProductList does that.
         */
        override fun onItem(any: Any?) {
            val list = any as? List<*>
            // Only an empty list hides the view; any other non-null result keeps it
            if (any == null || list?.isEmpty() == true) {
                listView.visibility = View.GONE
                return
            }
            if (decorationAdded) return
            decorationAdded = true
            listView.addItemDecoration(
                SpacingItemDecoration3(
                    DisplayUtils2.dpToPx(8f, panel.binding.root.context),
                    DisplayUtils2.dpToPx(4f, panel.binding.root.context)
                )
            )
        }

        override fun onError2(message: String) {
            listView.visibility = View.GONE
        }

        override fun onComplete() {}
    }

    /**
     * The icon swaps between the solid check heart and the add heart. The tooltip is then redrawn
     * with its stored visibility so it matches the new follow state.
     */
    fun setFollowed(follow: Boolean) {
        followed = follow

        binding.followButton.setSource(
            ContextCompat.getDrawable(
                binding.followButton.context,
                if (follow) R.drawable.icon_16_heart_check_solid_coloured else R.drawable.icon_16_heart_add
            )
        )
        updateTooltip(tooltipVisible)
    }

    /**
     * With show false, both the tooltip layout and its button are hidden and the follow state is
     * ignored. When shown, the button starts orange; the followed case switches it to grey and
     * removes its click handler, while the unfollowed case sets a handler that opens shop detail.
     */
    fun updateTooltip(show: Boolean) {
        tooltipVisible = show
        if (!show) {
            binding.tooltipLayout.visibility = View.GONE
            binding.tooltipButton.visibility = View.GONE
            return
        }
        binding.tooltipButton.visibility = View.VISIBLE
        binding.tooltipButton.setBackgroundResource(R.drawable.bg_round_all_8_orange)
        binding.tooltipLayout.visibility = View.VISIBLE

        var imageRes: Int
        val tooltipTitle: Int
        if (followed) {
            imageRes = R.drawable.img_tooltip_followed_voucher
            tooltipTitle = R.string.followed_shop_tooltip_title
            binding.tooltipButton.setBackgroundResource(R.drawable.bg_round_all_8_grey_900)
            // The layout stays visible so the followed image and title are shown.
            binding.tooltipLayout.visibility = View.VISIBLE
            binding.tooltipButton.setOnClickListener(null)
        } else {
            imageRes = R.drawable.img_tooltip_follow_voucher
            tooltipTitle = R.string.unfollowed_shop_tooltip_title
            binding.tooltipButton.setOnClickListener {
                productDetailActivity?.openShopDetail(shopIdentity?.shopId
                    ?: 0)
            }
        }
        ImageLoader.helper.loadResource(binding.tooltipThumb.context, binding.tooltipThumb, imageRes)

        binding.tooltipText.text = binding.tooltipText.context?.getString(tooltipTitle)
    }

    private fun openShopInfo() {
        // The shop ID comes from binding.shopInfo, not from the constructor's shopIdentity.
        DeepLinkRouter.openShopFlutter(binding.root.context, binding.shopInfo?.shopId)
    }

}
