/*
 * Shows one shop's cart as rows of product groups, each with a nested product list and a footer of
 * order, chat, installment and pay-later actions. setData must run first: it supplies the shop's
 * CartItem, the shop's index in the whole cart and the full cart list, and it copies the shop info
 * onto every product. ShopViewHolder.bind picks the footer buttons from each group's flags and
 * hands the group's products to a nested CartProductItemAdapter. It also registers this adapter as
 * that adapter's quantity listener, so a quantity change removes the row here. Footer actions open
 * a chat or go to checkout, sometimes after a warning dialog; the out-of-stock button asks for
 * confirmation and then sends the group's products to the cart service in multi-delete mode,
 * reporting success through listener.onRemoved.
 */
package com.garlano.module.checkout.viewmodel

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatMessageObjectItem
import com.garlano.chat.model.ChatMessageTopic
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.CartAddingRes
import com.garlano.model.CartItem
import com.garlano.model.CartProductDetail
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragmentV2
import com.garlano.sdds_component.sddsComponent.SddsBigBtnIcon
import com.garlano.sdds_component.sddsComponent.SddsBtnGroup1
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import unnamed.AnalyticsTracker
import unnamed.TrackingUtils
import unnamed.AppConstants
import unnamed.CartProductItemAdapter
import unnamed.CartProductListItemBinding
import unnamed.ChatViewModel
import unnamed.DeviceIdProvider2
import unnamed.AppConfig2
import unnamed.FeatureFlags
import unnamed.PriceFormatter
import unnamed.SendoObserver
import unnamed.Session
import unnamed.StringUtils2
import unnamed.TrackingEvents

/**
 * The constructor arguments are only stored by the init block at the end of the class; the
 * fragment may be null, and every use of it is null-safe, so a missing fragment turns dialogs and
 * navigation into no-ops.
 */
class CartProductListAdapterV2(
    mCartFragment: CartFragmentV2?,
    mContext: Context?,
    cartAdapterV2: CartAdapterV2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CartProductItemAdapter.OnCartQuantityListener {

    /**
     * The shop entry last passed to setData; chat and checkout read its shopInfo, and bind passes
     * it to each nested product adapter.
     */
    private var selectedItem: CartItem? = null
    /**
     * Position of this shop in the outer cart list, set by setData and reported through
     * listener.onRemoved after a successful delete.
     */
    private var cartIndex = 0
    /**
     * Forwarded to every nested product adapter in bind, and called directly after addToCart
     * succeeds.
     */
    var listener: CartProductItemAdapter.OnCartEmptyListener? = null
    private var fragment: CartFragmentV2?
    private var context: Context?
    var items: List<CartItem>? = ArrayList()
        private set
    /**
     * One entry per row of this adapter; setData points it at the shop's own productList, so
     * removals here also change that list.
     */
    var details: MutableList<CartProductDetail?>? = ArrayList()
        private set
    var dialog: AlertDialog? = null
    private var inflater: LayoutInflater
    private var cartAdapter: CartAdapterV2
    /**
     * Called by the nested product adapters, since bind registers this adapter as their
     * onCartQuantityListener. It drops the whole group row at position, so position must be a
     * valid index into details, and it then redraws every row.
     */
    override fun onQuantityChanged(position: Int) {
        details?.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder always returns a ShopViewHolder, so the type check only guards against
     * other holder types being passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CartProductListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cart_product_list_item,
            parent,
            false
        )
        // Each new row's binding gets its own button instance for the btnWide variable.
        binding.btnWide = SddsBtnWide(parent.context)
        return ShopViewHolder(binding)
    }

    /**
     * Nothing happens when there are no groups, and the dialog only shows when the fragment has a
     * fragment manager. The group is read at the moment of confirming, not when the dialog is
     * built, so the position must still be valid then.
     */
    fun confirmDelete(position: Int) {
        if (!details.isNullOrEmpty()) {
            val dialog = SddsDialogConfirmation02.newInstance(
                fragment?.getString(R.string.dialog_cart_del_title),
                fragment?.getString(R.string.dialog_cart_del_content),
                "Không",
                "Xóa"
            )
            dialog.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                override fun onConfirm() {
                    val cartProductDetail = details?.get(position)
                    // Confirming deletes the group by passing it to addToCart, which submits it
                    // with the multi-delete flag set.
                    cartProductDetail?.let { addToCart(it) }
                }

                override fun onCancel() {
                }
            })
            fragment?.fragmentManager?.let {
                dialog.show(
                    it,
                    ""
                )
            }
        }
    }

    /**
     * Turns every product of the group into a hash plus shop id pair and submits them together.
     * The loading indicator is turned on here and turned off in both onNext and onError.
     */
    fun addToCart(cartProductDetail: CartProductDetail) {
        fragment?.onLoadingChanged(true)
        // A null device UUID becomes an empty string.
        val deviceId =
            DeviceIdProvider2(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
        val params = ArrayList<HashMap<String, Any>>()
        val productDetails = cartProductDetail.data
        if (productDetails != null) {
            for (i in productDetails.indices) {
                val data = HashMap<String, Any>()
                // Missing products or values are sent as empty strings, so a group of three
                // products always yields three maps, even if some entries are null.
                data["hash"] = (productDetails[i as Int] as ProductDetail?)?.hash ?: ""
                data["shop_id"] = (productDetails[i] as ProductDetail?)?.sourcePageId ?: ""
                params.add(data)
            }
        }
        // Guests are identified by the device id; a logged-in session sends an empty client id.
        CheckoutService.instance.addToCartV2Builder
            .setClientId(if (!Session.isLoggedIn) deviceId else "")
            .setMultiDelete(true)
            .setItems(params)
            .submit(object : SendoObserver<CartAddingRes>() {

                override fun onNext(res: CartAddingRes) {
                    fragment?.onLoadingChanged(false)
                    // A null error code counts as 0, so it takes the failure path with a toast,
                    // just like any code other than 200.
                    if ((res.errorCode ?: 0) != 200) {
                        Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only a 200 response reaches this point, and it reports the shop's cartIndex,
                    // not the group position.
                    if (listener != null) {
                        listener!!.onRemoved(cartIndex)
                    }
                }

                // Errors only hide the loading indicator; the user sees no message.
                override fun onError(t: Throwable) {
                    fragment?.onLoadingChanged(false)
                }
            }, false, true)
    }

    /**
     * Must be called before the list is shown, because bind and the footer read selectedItem,
     * cartIndex and items. A null item leaves an empty list, so no rows are drawn.
     */
    fun setData(item: CartItem?, position: Int, arrayList: List<CartItem>?) {
        selectedItem = item
        details = item?.productList
            ?: ArrayList<CartProductDetail?>()
        // Every non-null product in every group receives the shop's shopInfo; for a shop with two
        // groups of three products, that is six assignments. Null products are skipped.
        details?.let {
            for (i in 0 until it.size) {
                it[i]?.data?.let { data ->
                    for (j in 0 until data.size) {
                        if (data[j] == null) continue
                        data[j]!!.shopInfo = item?.shopInfo
                    }
                }
            }
        }
        cartIndex = position
        items = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (details != null) details!!.size else 0
    }

    open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holds the views of one product group row, including the nested product list and the footer
     * controls; bind wires them to the group at a position.
     */
    inner class ShopViewHolder(itemView: CartProductListItemBinding) :
        BaseViewHolder2(itemView.root) {
        var productList: RecyclerView = itemView.listProduct
        /**
         * Created on the first bind and reused when the holder is recycled.
         */
        var productAdapter: CartProductItemAdapter? = null
        var footerLayout: LinearLayout = itemView.childCartFooter.llFooter
        var payLayout: LinearLayout = itemView.childCartFooter.llPay
        var totalPriceText: SddsSendoTextView = itemView.childCartFooter.txtTotalPrice
        var freeShippingText: SddsSendoTextView = itemView.childCartFooter.txtFreeShippingDetail
        var shippingSupportText: SddsSendoTextView = itemView.childCartFooter.txtShippingSupport
        var orderButton: SddsBtnGroup1 = itemView.childCartFooter.sddsBtnOrder
        var chatButton: SddsBigBtnIcon = itemView.childCartFooter.sddsBtnChat
        var installmentButton: SddsBtnWide = itemView.childCartFooter.sddsBtnInstallment
        var payLaterButton: SddsBtnWide = itemView.childCartFooter.sddsBtnPayLater
        var buyNowButton: SddsBtnWide = itemView.childCartFooter.sddsBtnBuyNow
        val outOfStockButton: SddsBtnWide = itemView.childCartFooter.btnOutOfStock
        val installmentLayout: LinearLayout = itemView.childCartFooter.llInstallment

        /**
         * Returns early without navigating when the shop has no user name, because both the
         * partner address and the chat id are built from it.
         */
        fun openChat(position: Int) {
            val item = selectedItem
            val info = item?.shopInfo
            val userNamePartner = info?.userName
            if (userNamePartner == null || userNamePartner.isEmpty()) {
                return
            }
            val bundle = Bundle()
            val parterEmail = info?.userName.toString() + "@chat.marketplace.example"
            // The chat id combines the logged-in user's id as a string with the shop's user name.
            val chatId = ChatViewModel.generateChatId(
                Session.loadUserInfo()?.userId.toString(),
                info?.userName
            )
            // The history names the shop as the partner, and its topic is a single "shop" item
            // that carries the shop's id, logo, name and deep link.
            val chatHistory = ChatHistory().apply {
                this.chatId = chatId
                partnerId = parterEmail
                this.partnerFullName = info?.name
                this.partnerAvatar = info?.logo
                this.chatMessageTopic = ChatMessageTopic().apply {
                    type = "shop"
                    items = ChatMessageObjectItem().run {
                        id = info?.id.toString()
                        imageUrl = info?.logo
                        name = info?.name
                        url = info?.deepLink
                        arrayListOf(this)
                    }
                }
                contactPhone = info?.phoneNumber
                shopId = info?.id
            }
            bundle.putParcelable(AppConstants.BundleKeys.CHAT_HISTORY_OBJECT, chatHistory)
            bundle.putString(
                AppConstants.BundleKeys.CHAT_DETAIL_BACK_TITLE,
                (fragment?.activity as? BaseActivity)?.getString(
                    R.string.cart_title
                )
            )
            // These extras tell the chat screen it was opened from the cart, and they supply the
            // back title and the source page and block.
            bundle.putBoolean(AppConstants.BundleKeys.FROM_CARD, true)
            bundle.putString("FRAGMENT_CLASS_NAME_START", "ChatDetailFragment")

            bundle.putString("from_page", "cart")

            bundle.putString("from_block", "chat")
            (fragment?.activity as? BaseActivity)?.navigateTo(
                AppConfig2.DeepLinkAction.CHAT, bundle
            )

            // Two tracking events are sent after navigating; context falls back to the application
            // context when the adapter has none.
            TrackingEvents.TrackingEvent().also {
                it.category = TrackingEvents.ChatEvents.category
                it.action = TrackingEvents.ChatEvents.action
                TrackingUtils.AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(it)
            }
            TrackingEvents.TrackingEvent().also {
                it.category = TrackingEvents.AnalyticsCategory.CATEGORY
                it.action = TrackingEvents.AnalyticsCategory.name
                TrackingUtils.AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(it)
            }
        }

        /**
         * Refreshes the shop's productsHash with the hashes of this group's products, then goes to
         * checkout, showing the group's warning message first when it has one. The refill only
         * happens when productsHash is a MutableList; otherwise it is left as it is.
         */
        fun checkout(position: Int, installment: Boolean = false, payLater: Boolean = false) {
            val item = selectedItem
            (item?.shopInfo?.productsHash as? MutableList<String>)?.clear()
            (item?.shopInfo?.productsHash as? MutableList<String>)?.let { productsHash ->
                val productDetails = details?.get(position)?.data ?: arrayListOf()
                // A null product or hash adds an empty string, so the hash list always has one
                // entry per product slot.
                for (index in productDetails.indices) {
                    val code = productDetails[index]?.hash ?: ""
                    productsHash.add(code)
                }
            }

            val warningMsg = details?.get(position)?.warningMessage;
            // With a warning, checkout only happens if the user accepts the dialog. If the
            // activity is no longer alive, the method returns without showing anything or
            // navigating.
            if (!StringUtils2.isEmpty(warningMsg)) {
                try {
                    if (SendoApp.isActivityAlive(fragment?.activity)) {
                        val builder = AlertDialog.Builder(fragment?.activity)
                        builder.setTitle(null)
                        builder.setCancelable(true)
                        val warningMsg2 = details?.get(position)?.warningMessage;
                        builder.setMessage(warningMsg2)
                        builder.setPositiveButton(fragment?.activity?.getString(R.string.btn_accept)) { dialog, which ->
                            navigateToCheckout(item, installment, payLater)
                        }
                        builder.setNegativeButton(fragment?.activity?.getString(R.string.btn_non_accept)) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }
                        // The dialog is kept in the adapter's dialog field.
                        dialog = builder.create()
                        dialog?.show()
                    }
                    // Returning here stops the method from also running the direct navigation
                    // below.
                    return
                } catch (e: Throwable) {
                    // If building or showing the dialog throws, checkout proceeds without a
                    // warning.
                    navigateToCheckout(item, installment, payLater)
                }
            } else {
                navigateToCheckout(item, installment, payLater)
            }
        }


        /**
         * Closes the cart screen first, then writes the payment flags and shopId onto the shared
         * shopInfo, so they change the CartItem that is passed along as well.
         */
        fun navigateToCheckout(
            item: CartItem?,
            installment: Boolean,
            payLater: Boolean
        ) {
            fragment?.onBackPressed()
            val bundle = Bundle()
            item?.shopInfo?.isInstallment = installment

            item?.shopInfo?.isPaylater = payLater

            // shopId is copied from id; the tracking event below reads shopId.
            item?.shopInfo?.shopId = item?.shopInfo?.id

            bundle.putParcelable("shopInfo", item?.shopInfo)
            bundle.putParcelable("CART_ITEM_CHECKOUT", item)

            bundle.putString("from_page", "cart")
            // installment takes priority over payLater; if both are true, the source block is
            // "installment_payment".
            if (installment) {
                bundle.putString("from_block", "installment_payment")
            } else if (payLater) {
                bundle.putString("from_block", "pay_later")
            } else {
                bundle.putString("from_block", "buy_now")
            }
            (fragment?.activity as? BaseActivity)?.navigateTo(
                AppConfig2.DeepLinkAction.CHECK_OUT,
                bundle
            )

            // Reports the start of checkout with the seller id.
            val gaEvent = TrackingEvents.TrackingEvent()
            gaEvent.action = "begin_check_out"

            gaEvent.params = HashMap()
            gaEvent.params["seller_id_list"] = item?.shopInfo?.shopId
            gaEvent.params["buy_now"] = "from cart"
            TrackingUtils.AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(gaEvent)
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // The out-of-stock button both opens the delete confirmation and records a cart
            // tracking event.
            outOfStockButton.setOnClickListener {
                confirmDelete(position)
                val trackingEvent = TrackingEvents.TrackingEvent()
                trackingEvent.category = TrackingEvents.CartEvents.category
                trackingEvent.action = TrackingEvents.CartEvents.action
                TrackingUtils.AnalyticsHub.getInstance(context ?: SendoApp.appContext).trackEventAsync(trackingEvent)
            }
            // The installment flag wins over pay-later: installment shows only the installment
            // button, pay-later shows only the pay-later button, and neither shows the plain order
            // button. installmentLayout holds both wide buttons.
            val isInstallment = details?.get(position)?.isInstallment == true
            if (isInstallment) {
                orderButton.setVisibility(View.GONE)
                installmentLayout.setVisibility(View.VISIBLE)
                installmentButton.setVisibility(View.VISIBLE)
                payLaterButton.setVisibility(View.GONE)
            } else {
                val isPaylater = details?.get(position)?.isPaylater == true
                if (isPaylater) {
                    orderButton.setVisibility(View.GONE)
                    installmentLayout.setVisibility(View.VISIBLE)
                    installmentButton.setVisibility(View.GONE)
                    payLaterButton.setVisibility(View.VISIBLE)
                } else {
                    orderButton.setVisibility(View.VISIBLE)
                    installmentLayout.setVisibility(View.GONE)
                }
            }

            // The pay layout and the out-of-stock button are reset first, because a recycled
            // holder may keep the visibility from its previous row.
            payLayout.setVisibility(View.VISIBLE)
            outOfStockButton.setVisibility(View.GONE)

            var totalQuantityInStock = 0
            val products = details?.get(position)?.data;

            if (details != null && details?.get(position) != null && products != null) {
                for (j in 0 until products.size) {
                    if (products[j]?.isInStock == true) {
                        totalQuantityInStock++
                    }
                }
            }

            if (details != null && details?.get(position) != null && products != null && totalQuantityInStock == products.size) {
                payLayout.setVisibility(View.GONE)
                outOfStockButton.setVisibility(View.VISIBLE)
            }

            // The group's total is formatted and followed by the currency string from resources.
            totalPriceText.setText(
                PriceFormatter.formatDecimalString(
                    details?.get(position)?.totalOrder?.toString()
                )
                    .toString() + context?.getString(R.string.vnd)
            )
            // The order button group has two targets: its icon opens chat and its wide part starts
            // a plain checkout.
            orderButton.setIOnClick(object : SddsBtnGroup1.ClickCallback {
                override fun onIconClick() {
                    openChat(position)
                }

                override fun onWideClick() {
                    checkout(position)
                }

            })
            chatButton.setOnClickListener { openChat(position) }
            installmentButton.setOnClickListener {
                checkout(
                    position,
                    true, false
                )
            }
            payLaterButton.setOnClickListener {
                checkout(
                    position,
                    false,
                    true
                )
            }
            buyNowButton.setOnClickListener {
                checkout(
                    position,
                    false,
                    false
                )
            }
            // The nested list is set up only once per holder; item animations are switched off and
            // focus is disabled, so the nested list does not take focus away from the outer list.
            if (productAdapter == null) {
                productAdapter =
                    CartProductItemAdapter(fragment, this@CartProductListAdapterV2)
                productList.setItemAnimator(null)
                productList.setAdapter(productAdapter)
                productList.setLayoutManager(object : LinearLayoutManager(context) {
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler?,
                        state: RecyclerView.State
                    ) {
                        // Layout failures while the product list changes are only logged
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                productList.setFocusable(false)
            }

            // Gives the nested adapter this group's products together with the shop entry, all
            // groups, this group, its position, the shop's cart index and the full cart list.
            productAdapter?.updateData(
                details?.get(position)?.data as List<ProductDetail>?,
                selectedItem,
                details as List<CartProductDetail>?,
                details?.get(position),
                position,
                cartIndex,
                items
            )
            // Listeners are reassigned on every bind, so a recycled holder always reports to the
            // current listener and to this adapter.
            productAdapter?.onCartEmptyListener = listener
            productAdapter?.onCartQuantityListener = this@CartProductListAdapterV2
            bindFooter(position)
        }

        /**
         * Shows up to two shipping texts from the group's shippingDiscount list: the first entry
         * is the free-shipping text and the second is the support text, and any further entries
         * are ignored. The whole footer is hidden when the list is null or empty.
         */
        fun bindFooter(position: Int) {
            footerLayout.setVisibility(View.VISIBLE)
            val item = selectedItem
            // Reads the group through selectedItem.productList, which setData also assigns to
            // details.
            val detail = item?.productList?.get(position)
            val discounts = detail?.shippingDiscount
            if (discounts.isNullOrEmpty()) {
                footerLayout.setVisibility(View.GONE)
                return
            }
            var freeText = ""
            var supportText = ""
            if (discounts.size > 0) {
                freeText = discounts[0]!!
                if (discounts.size > 1) {
                    supportText = discounts[1]!!
                }
            }
            // Each text is parsed as HTML; an empty string hides its view, so a list like ["text",
            // ""] shows only the free-shipping line.
            if (!StringUtils2.isEmpty(freeText)) {
                freeShippingText.setVisibility(View.VISIBLE)
                freeShippingText.setText(Html.fromHtml(freeText))
            } else {
                freeShippingText.setVisibility(View.GONE)
            }
            if (!StringUtils2.isEmpty(supportText)) {
                shippingSupportText.setVisibility(View.VISIBLE)
                shippingSupportText.setText(Html.fromHtml(supportText))
            } else {
                shippingSupportText.setVisibility(View.GONE)
            }
        }

    }

    /**
     * The inflater uses the fragment's context when there is one, and the application context
     * otherwise.
     */
    init {
        this.fragment = mCartFragment
        this.context = mContext
        this.cartAdapter = cartAdapterV2
        inflater = LayoutInflater.from(
            mCartFragment?.context ?: SendoApp.appContext
        )
    }
}
