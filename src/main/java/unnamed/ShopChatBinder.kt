/*
 * Binds the shop section of a product detail screen. bindViews stores partnerId on the chat
 * history, caches it through ChatViewModel and pushes the shop identity and chat history into the
 * binding. It then wires the click handlers and fills the related-products list, whose container
 * is shown or hidden by the adapter callback. setFollowed and showTooltip share the followed and
 * tooltipVisible flags: changing the follow state re-renders the tooltip with its last visibility,
 * and showTooltip picks the followed or unfollowed content from followed. The follow icon and
 * tooltip clicks all call setDisplayTitle on the activity with the shop id, or 0 when there is
 * none.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.core.models.ShopIdentity
import com.garlano.model.ProductDetail
import com.garlano.module.productV3.view.ProductDetailActivityV3

class ShopChatBinder(
        val mBinding: ProductDetailBinding,
        var partnerId: String?,
        private val shopIdentity: ShopIdentity?,
        private val chatObject: ChatHistory?,
        isLoaddata: Boolean?,
        private val productDetailActivity: ProductDetailActivityV3?,
        private var productDetail: ProductDetail?
) : BaseHolder(mBinding, isLoaddata) {
    /**
     * Set only by setFollowed; showTooltip reads it to choose the followed or unfollowed tooltip
     * content.
     */
    private var followed: Boolean = false
    /**
     * Remembers the last value given to showTooltip so setFollowed can redraw the tooltip in the
     * same state.
     */
    var tooltipVisible: Boolean = false
    override fun bind(data: String?) {
        // The base binding runs first, then this holder's own views are filled.
        super.bind(data)
        bindViews()
    }

    fun bindViews() {
        // partnerId is written into the chat history before it is cached, so the cached copy
        // carries this holder's partner ID; with a null chatObject the assignment is skipped.
        chatObject?.partnerId = partnerId
        ChatViewModel.cacheChatHistory(chatObject)

        mBinding.bindShopIdentity(shopIdentity)
        mBinding.bindChatHistory(chatObject)
        LogHelper.getInstance().log("ProductDetailActivity : passs check on/off chat shop")
        mBinding.root.setOnClickListener(::onChatClick)
        mBinding.ivFollow.setOnClickListener(::onShopClick)
        // showTooltip later replaces this listener: removed when followed, switched to
        // onTooltipFollowClick when not.
        mBinding.tooltipFollow.setOnClickListener(::onFollowClick)

        loadRelatedProducts(productDetail)
    }

    fun loadRelatedProducts(detail: ProductDetail?) {
        val ll = mBinding.llRelateProducts
        // Runs only when the binding has a related-products list; a new adapter is created on each
        // call.
        mBinding.rvRelateProducts?.apply {
            val adapter = ProductListRelatedAdapter(productDetailActivity)
            // Related products are requested only when the product ID is non-null; otherwise the
            // adapter is attached without a request.
            detail?.productId?.let {
                adapter.loadRelated(it)
            }
            this.adapter = adapter
            (this.adapter as ProductListRelatedAdapter).setCallback(
                    object : ViewCallback<Any> {
                        override fun onSuccess(item: Any?) {
                            // A null result or an empty list hides the container; any other
                            // non-null item, list or not, shows it.
                            if (item == null || (item is List<*> && item.isEmpty())) {
                                ll?.gone()
                            } else {
                                ll?.visible()
                            }
                        }

                        // Any error hides the container, whatever the message.
                        override fun onError2(item: String?) {
                            ll?.gone()
                        }

                        override fun onComplete() {
                        }
                    }
            )
        }
    }

    fun setFollowed(followed: Boolean) {
        this.followed = followed
        // The filled heart marks a followed shop and the add icon an unfollowed one.
        val icon = if (followed) {
            R.drawable.icon_16_heart_check_solid_coloured
        } else {
            R.drawable.icon_16_heart_add
        }
        mBinding.ivFollow.setSource(ContextCompat.getDrawable(mBinding.ivFollow.context, icon))
        // Re-renders the tooltip with its previous visibility so its content matches the new
        // follow state.
        showTooltip(tooltipVisible)
    }

    fun showTooltip(isShowTooltip: Boolean) {
        this.tooltipVisible = isShowTooltip
        if (isShowTooltip) {
            mBinding.tooltipFollow.show()
            // The orange background is the unfollowed default; the followed branch below replaces
            // it with grey.
            mBinding.tooltipFollow.setBackgroundResource(R.drawable.bg_round_all_8_orange)
            mBinding.tooltipView.show()
            var tooltipThumbRes = R.drawable.img_tooltip_follow_voucher
            var tooltipTextRes = R.string.unfollowed_shop_tooltip_title

            // Followed shops get the followed image and text, a grey background, an invisible
            // tooltipView and no click handler on the tooltip.
            if (followed) {// Flow follow shop
                tooltipThumbRes = R.drawable.img_tooltip_followed_voucher
                tooltipTextRes = R.string.followed_shop_tooltip_title
                mBinding.tooltipFollow.setBackgroundResource(R.drawable.bg_round_all_8_grey_900)
                mBinding.tooltipView.invisible()
                mBinding.tooltipFollow.setOnClickListener(null)
            } else {// Flow unfollow shop
                mBinding.tooltipFollow.setOnClickListener(::onTooltipFollowClick)
            }
            ImageLoader.loadResource(mBinding.ivTooltipThumb.context, mBinding.ivTooltipThumb, tooltipThumbRes)
            mBinding.tvTooltipTitle.text = mBinding.tvTooltipTitle.context?.getString(tooltipTextRes)
        } else {
            mBinding.tooltipView.hide()
            mBinding.tooltipFollow.hide()
        }
    }

    private fun onChatClick(view: View) {
        openShopInfo()
    }

    private fun onShopClick(view: View) {
        // A missing identity or shop ID falls back to 0.
        productDetailActivity?.setDisplayTitle(shopIdentity?.shopId ?: 0)
    }

    private fun onFollowClick(view: View) {
        productDetailActivity?.setDisplayTitle(shopIdentity?.shopId ?: 0)
    }

    private fun onTooltipFollowClick(view: View) {
        productDetailActivity?.setDisplayTitle(shopIdentity?.shopId ?: 0)
    }

    fun openShopInfo() {
        // Reads the shop ID from the binding's shopInfo variable, not from the shopIdentity field.
        DeepLinkRouter.openShopFlutter(mBinding.root.context, mBinding.shopInfo?.shopId)
    }
}
