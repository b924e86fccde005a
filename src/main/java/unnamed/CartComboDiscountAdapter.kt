/*
 * Shows the items of one combo-discount group in the cart as a RecyclerView list, where each row
 * can open the product page, delete the item through the checkout add-to-cart request, or open an
 * attribute editor screen. The rows come from the comboItems of the ProductDetail passed in, read
 * again on every access through productDetails, so removing from that list and calling
 * notifyDataSetChanged changes what is shown. The three position arguments locate the group's
 * parent entry in cartItems, and both delete and edit read that parent entry. Row holders are
 * inner classes, so they share the adapter's fragment, context and lastClickTime.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.parambuilder.CheckoutParamBuilder
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.Attributes
import com.garlano.model.CartAddingRes
import com.garlano.model.CartItem
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragmentV2
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsDividerLine
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsProductCart
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm
import com.garlano.ui.base.BaseStartActivity
import unnamed.TrackingEvents.TrackingEvent
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * cartItemPosition, cartItemDetailPosition and cartItemDetailDataPosition index cartItems, then
 * that item's productList, then the entry's data; they must be valid indices, because delete and
 * edit call get() on them directly.
 */
class CartComboDiscountAdapter(
    cartFragment: CartFragmentV2?,
    mProductDetail: ProductDetail?,
    private val cartItems: List<CartItem>?,
    private val cartItemPosition: Int,
    private val cartItemDetailPosition: Int,
    private val cartItemDetailDataPosition: Int
) :
    ProductListAdapter3<RecyclerView.ViewHolder>(), AdapterView.OnItemClickListener {
    private var productDetail: ProductDetail? = null
    /**
     * Elapsed-realtime milliseconds of the last image or edit tap, shared by every row, so one
     * debounce window covers all rows of this adapter.
     */
    private var lastClickTime: Long = 0
    /**
     * Set to the product's hashId only when the fragment has a context; otherwise it keeps its
     * empty initial value.
     */
    private var productId: String? = ""
    private var context: Context? = null
    private var cartFragment: CartFragmentV2? = null

    init {
        productDetail = mProductDetail
        // Context and fragment are kept only when the fragment has a context; if not, both stay
        // null and every cartFragment?. call in the holders does nothing.
        if (cartFragment != null && cartFragment.context != null) {
            context = cartFragment.context
            this.cartFragment = cartFragment
            productId = productDetail?.hashId
        }
    }

    /**
     * Caches the binding's child views once per inflated row; bindItem runs again whenever a
     * recycled holder shows a different position.
     */
    inner class ProductViewHolder(convertView: CartProductComboDiscountItemBinding) : RecyclerView.ViewHolder(
        convertView.root
    ) {
        val binding: CartProductComboDiscountItemBinding
        val deleteButton: SddsSmallBtnLabel
        val editAttributeButton: SddsSmallBtnLabel
        val rootLayout: LinearLayout
        val attributesText: SddsSendoTextView
        val productCart: SddsProductCart
        val discountMessage: SddsTextZoneSm
        val dividerLine: SddsDividerLine
        var initialized = true

        init {
            this.binding = convertView
            this.deleteButton = convertView.tvDelete
            this.editAttributeButton = convertView.tvEditAttribute
            this.rootLayout = convertView.llRoot
            this.attributesText = convertView.txtAttr
            this.productCart = convertView.sddsProductCart
            this.discountMessage = convertView.tzDiscountMessage
            this.dividerLine = convertView.sddsDivideLine
            this.initialized = true
            // Applies pending binding values now instead of on the next frame.
            binding.executePendingBindings()
            attributesText.setSelected(true)
            editAttributeButton.setBackgroundColor(
                ContextCompat.getColor(
                    rootLayout.context,
                    R.color.color_grey_10
                )
            )
            deleteButton.setBackgroundColor(
                ContextCompat.getColor(
                    rootLayout.context,
                    R.color.color_grey_10
                )
            )
        }

        /**
         * The view argument is not used; the product page opens only when the card exposes an
         * image view, which then supplies the image URL and snapshot.
         */
        fun onProductImageClick(position: Int, view: View?) {
            val ivProduct = productCart.ivProduct
            if (ivProduct != null) {
                openProductDetail(
                    getProductDetailAt(position),
                    ivProduct
                )
            }
        }

        /**
         * Runs from a task posted to the main thread, so the position may no longer exist when it
         * runs; any exception is printed, not rethrown.
         */
        fun updateItemInfo(position: Int) {
            try {
                bindAttributes(
                    getProductDetailAt(position)?.attributes,
                    getProductDetailAt(position)?.quantity,
                    getProductDetailAt(position)?.groupBuyIdValue
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Deletion always goes through a confirmation dialog, and the scroll position is saved
         * before the dialog is shown.
         */
        fun onDeleteClicked(position: Int, view: View?) {
            cartFragment?.saveScrollPosition()
            val dialogConfirm = SddsDialogConfirmation02.newInstance(
                cartFragment?.getString(R.string.dialog_cart_del_title),
                cartFragment?.getString(R.string.dialog_cart_del_content),
                "Bỏ qua",
                "Xóa"
            )
            dialogConfirm.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                override fun onConfirm() {
                    // Position was captured at bind time, so the item deleted is whatever sits at
                    // that index when Confirm is tapped.
                    deleteCartItem(getProductDetailAt(position), position)
                }

                override fun onCancel() {
                }
            })
            // Without a fragment manager the dialog is never shown and nothing is deleted.
            cartFragment?.fragmentManager?.let { dialogConfirm.show(it, "") }
        }

        /**
         * Debounced: a tap within 1000 ms of the previous image or edit tap does nothing, but
         * lastClickTime is updated either way, so rapid taps keep extending the window. Taps at 0,
         * 600 and 1300 ms: the first runs, 600 is skipped (600 < 1000), and 1300 is skipped as
         * well (1300 − 600 = 700).
         */
        fun openProductDetail(detail: ProductDetail?, image: SddsImageView?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > 1000) {
                val event = TrackingEvent()
                event.category = TrackingEvents.Actions.getCategory()
                event.action = TrackingEvents.Actions.getProductImage()
                TrackingManager.getInstance(itemView.context).trackEventAsync(event)
                val fragmentActivity = cartFragment?.activity
                // Despite the method's name, this is the product id chosen by
                // getAvailableQuantity, sent as PRODUCT_ID.
                val finalId = getAvailableQuantity(detail)
                val finalIsSenmall = detail?.isSenmall ?: 0
                val finalName = detail?.name
                // This reads the detail argument, so the id, name and product all describe the
                // same item.
                val pd = detail
                val activity = resolveActivity(fragmentActivity)
                val imageUrl = image?.currentUrl
                val product = copyProduct(pd)
                if (activity == null) {
                    throw IllegalArgumentException("activity is not null!")
                }
                try {
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    // The source and deep-link extras are sent as empty strings, and
                    // CART_ITEM_POSITION as an explicit null.
                    intent.putExtra("IS_SEN_MALL", finalIsSenmall)
                    intent.putExtra("PRODUCT_ID", finalId)
                    intent.putExtra("PRODUCT_DETAILS", product)
                    intent.putExtra("PRODUCT_NAME", finalName)
                    intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                    intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                    intent.putExtra("source_page_id", "")
                    intent.putExtra("source_block_id", "")
                    intent.putExtra("source_info", "")
                    intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                    intent.putExtra("source_position", "")
                    intent.putExtra("KEY_DEEPLINK_URL", "")
                    intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                    // Cleared before every launch, so a snapshot from an earlier launch is never
                    // reused.
                    ViewAnimations.bitmap = null
                    if (image != null) {
                        intent.putExtra("KEY_IMAGE_URL", imageUrl)
                        // Older devices get the image as a bitmap snapshot instead of a shared element
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            image.setDrawingCacheEnabled(true)
                            image.buildDrawingCache(true)
                            ViewAnimations.bitmap = image.getDrawingCache(true)
                        }
                    }
                    activity.startActivity(intent)
                    // The transition is applied after startActivity. Any failure in the launch
                    // block is caught and logged.
                    ViewAnimations.slideLeftTransition(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            lastClickTime = now
        }

        /**
         * Returns productId when feedProductId is 0, otherwise feedProductId, and 0 for a null
         * detail. For example, feedProductId 0 with productId 42 gives 42, and feedProductId 7
         * gives 7. A null feedProductId does not equal 0, so it takes the second branch and gives
         * 0.
         */
        fun getAvailableQuantity(productDetail: ProductDetail?): Int {
            var finalId = 0
            finalId = if (productDetail != null && productDetail.feedProductId == 0) {
                productDetail.productId ?: 0
            } else if (
                productDetail != null
            ) {
                productDetail.feedProductId ?: 0
            } else {
                0
            }
            return finalId
        }

        /**
         * Builds one request item shaped as {hash: parentHash, combo_discount: {items: [{hash:
         * childHash}]}}. The parent combo entry is named by its hash, and only the tapped child is
         * listed for removal. The loading indicator stays on until onNext or onError.
         */
        fun deleteCartItem(detail: ProductDetail?, position: Int) {
            cartFragment?.setLoadingVisible(true)
            val deviceIdProvider = DeviceIdProvider2(SendoApp.getAppContext())
            val deviceId = deviceIdProvider.getDeviceUuid()

            // The device UUID as a string, or empty when the provider returns none.
            val deviceUID = if (deviceId != null) "" + deviceId.toString() else ""
            val addToCartParam: MutableMap<String?, Any?> = HashMap()
            val checkoutParamBuilder: CheckoutParamBuilder.AddToCartV2 = CheckoutService.Companion.getInstance()
                .addToCartV2Builder
            // This is the parent combo entry from cartItems, not the tapped child; its hash and
            // shop id identify the group in the request.
            var productItemRemove =
                cartItems?.get(cartItemPosition)?.productList?.get(cartItemDetailPosition)?.data?.get(
                    cartItemDetailDataPosition
                )
            val paramComboRemove: MutableMap<String?, Any?> = HashMap()
            paramComboRemove["hash"] = productItemRemove?.hash ?: ""

            val paramComboDiscount: MutableMap<String?, Any?> = HashMap()
            val paramRemoveItems = ArrayList<MutableMap<String?, Any?>>()
            val paramItemsRemove: MutableMap<String?, Any?> = HashMap()
            paramItemsRemove["hash"] = detail?.hash
            paramRemoveItems.add(paramItemsRemove)
            paramComboDiscount["items"] = paramRemoveItems
            paramComboRemove["combo_discount"] = paramComboDiscount

            // Only guests send the device id as the client id; logged-in users send an empty
            // string. The shop id falls back to 0 when the parent has no shop info.
            checkoutParamBuilder.setClientId(if (!Session.isLoggedIn) deviceUID else "")
                .setShopId(productItemRemove?.shopInfo?.id ?: 0)
                .addItem(paramComboRemove as HashMap<String, Any>)
                .submit(object : SendoObserver<CartAddingRes>() {
                    override fun onNext(data: CartAddingRes) {
                        cartFragment?.setLoadingVisible(false)
                        // A null errorCode counts as 0, which is not 200, so it is treated as a
                        // failure: the server message is toasted and the method returns without
                        // touching the list or refetching the cart.
                        if ((data.errorCode ?: 0) != 200) {
                            Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            // Stores the new cart total from the response, or 0 when none, before
                            // the title count is refreshed.
                            AppPreferences.instance["CART_TOTAL"] = data.data?.cartTotal ?: 0
                            cartFragment?.updateTitleWithCount()
                        }

                        // Removes the row only if the position still exists. notifyDataSetChanged
                        // then rebinds every row, so the positions captured by the click listeners
                        // match the shortened list.
                        if ((productDetails?.size ?: 0) > position) {
                            val removedProduct = productDetails?.removeAt(position)
                            notifyDataSetChanged()
                            val event = TrackingEvent()
                            event.category = TrackingEvents.Actions.getCategory()
                            event.action = TrackingEvents.Actions.getAddToCart()
                            TrackingManager.getInstance(itemView.context).trackEventAsync(event)

                            val products =
                                arrayListOf(removedProduct?.createDetailTracking())
                        }
                        //refresh data when remove item
                        val cartData = cartFragment?.cartLoader
                        // The cart is refetched whenever the response succeeds, even if no local
                        // row was removed, with next set to cartItemPosition and recordId set to
                        // the parent's shop id.
                        cartData?.fetchCart(
                            null,
                            next = cartItemPosition,
                            recordId = productItemRemove?.shopInfo?.id ?: 0
                        )
                    }

                    // A failed request only hides the loading indicator; no message is shown and
                    // the list is unchanged.
                    override fun onError(e: Throwable) {
                        cartFragment?.setLoadingVisible(false)
                    }
                }, isDelete = true)
        }

        /**
         * Ignored while the edit button is GONE; INVISIBLE buttons still pass this check. Uses the
         * same 1000 ms debounce as the image tap.
         */
        fun onEditAttributeClick(position: Int) {
            if (editAttributeButton.visibility == View.GONE) {
                return
            }
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime > 1000) {
                // Only items that can be bought (groupBuyIdValue, the stock status, is 1) open the attribute
                // editor. The edit tracking event below is sent for any tap that passes the debounce.
                if (getProductDetailAt(position)?.groupBuyIdValue == 1) {
                    val pd = getProductDetailAt(position)
                    if (pd?.groupBuyIdValue == 1) {
                        // A missing, non-numeric or non-positive stock value is replaced in the
                        // list item itself: "0" or "abc" becomes "100", and "5" stays "5".
                        if ((pd.stockQuantity?.toIntOrNull() ?: 0) <= 0) {
                            pd.stockQuantity = "100"
                        }
                    }
                    // A productId of 0 or null falls back to feedProductId, and the item also
                    // takes the parent cart item's shop info and its current quantity as
                    // quantitySelect.
                    pd?.productId = if ((pd?.productId ?: 0) == 0) pd?.feedProductId else pd?.productId
                    pd?.shopInfo = cartItems?.get(cartItemPosition)?.shopInfo
                    pd?.quantitySelect = getProductDetailAt(position)?.quantity
                    // The parent entry, the edited product and the sibling product list are passed
                    // as LoganSquare JSON strings, alongside the three cart indices and the row
                    // position.
                    val bundle = Bundle().apply {
                        putString(
                            "PRODUCT_PARENT",
                            LoganSquare.serialize(
                                cartItems?.get(cartItemPosition)?.productList?.get(
                                    cartItemDetailPosition
                                )?.data?.get(cartItemDetailDataPosition)
                            )
                        )
                        putString("PRODUCT", LoganSquare.serialize(pd))
                        putString("PRODUCTS", LoganSquare.serialize(cartItems?.get(cartItemPosition)?.productList))
                        putInt("CART_ITEM_POS", cartItemPosition)
                        putInt("CART_ITEM_DETAIL_POSITION", cartItemDetailPosition)
                        putInt("CART_ITEM_DETAIL_DATA_POSITION", cartItemDetailDataPosition)
                        putInt("POSITION", position)
                        putBoolean("IS_FROM_COMBO_CART", true)

                        val packageDiscount =
                            cartItems?.get(cartItemPosition)?.productList?.get(
                                cartItemDetailPosition
                            )?.data?.get(cartItemDetailDataPosition)?.packageDiscount ?: ArrayList()

                        // Only the first package of type combo_discount sets MAX_QUANTITY_COMBO;
                        // if there is none, the key is left out of the bundle.
                        for (packageObj in packageDiscount) {
                            if (packageObj.type == "combo_discount") {
                                putInt("MAX_QUANTITY_COMBO", packageObj.maxQuantity ?: 0)
                                break
                            }
                        }
                    }

                    // Started for a result with request code 111 in the fragment's activity; the
                    // scroll position is saved after the launch.
                    DeepLinkRouter.startFragmentActivityForResult(
                        cartFragment?.activity,
                        "CartAttributeFragmentV2",
                        BaseStartActivity::class.java, bundle, 111
                    )
                    cartFragment?.saveScrollPosition()
                }
                TrackingManager.getInstance(itemView.context).trackEventAsync(TrackingEvent().apply {
                    this.category = TrackingEvents.Actions.getCategory()
                    this.action = TrackingEvents.Actions.getEdit()
                })
            }
            lastClickTime = now
        }

        /**
         * Joins each optionValue with " | " and appends the quantity. For example, options Red and
         * XL with quantity 2 give "Red | XL | x2", and no options with a null quantity give "x1".
         * A null optionValue is written as "null" by the string template.
         */
        fun bindAttributes(attributes: List<Attributes?>?, quantity: Int?, stockStatus: Int?) {
            var text = ""
            attributes?.forEach { attribute ->
                text = if (text == "") {
                    text + attribute?.optionValue
                } else {
                    "$text | ${attribute?.optionValue}"
                }
            }
            val qty = quantity ?: 1
            text = if (text.isNotBlank()) "$text | x$qty" else "x$qty"
            attributesText.setText(text)
            // A null or non-positive stockStatus gets the disabled text style; any positive value
            // gets the normal sub style.
            if ((stockStatus ?: 0) <= 0) {
                attributesText.setStyleTextView(R.style.body_12_reg_disable)
            } else {
                attributesText.setStyleTextView(R.style.body_12_reg_sub)
            }
        }

        /**
         * Binding changes the model itself: an empty image is filled from imgUrl, and
         * quantitySelect is copied from quantity before the item is handed to the data binding.
         */
        fun bindItem(position: Int) {
            val productDetailIsEmptyImage = getProductDetailAt(position)?.image?.isEmpty() == true
            if (productDetailIsEmptyImage) {
                getProductDetailAt(position)?.image = getProductDetailAt(position)?.imgUrl
            }

            getProductDetailAt(position)?.quantitySelect = getProductDetailAt(position)?.quantity

            binding.product = getProductDetailAt(position)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val imageView = productCart.ivProduct
                if (imageView != null) {
                    // The shared-element name is built from the item's hashCode, so it is set only
                    // on API 22 and later.
                    imageView.transitionName = "cart_name_" + getProductDetailAt(position)?.hashCode()
                }
            }

            productCart.setOnClickListener { view: View? ->
                onProductImageClick(
                    position,
                    view
                )
            }
            // The attribute text is filled by a posted main-thread task, not during this bind
            // call.
            MainThreadExecutor.post { updateItemInfo(position) }

            // Both buttons are reset to visible first, because a recycled holder keeps the
            // visibility left by its previous row.
            deleteButton.visibility = View.VISIBLE
            editAttributeButton.visibility = View.VISIBLE
            //Hide delete and edit button when this product has Error
            if (productDetail?.isInStock == true) {
                if (getProductDetailAt(position)?.isInStock == true) {
                    deleteButton.visibility = View.GONE
                    attributesText.visibility = View.GONE
                    editAttributeButton.visibility = View.GONE
                }
            }
            deleteButton.setOnClickListener { view: View? ->
                onDeleteClicked(
                    position,
                    view
                )
            }

            //Disable view when this product has Error
            if (productDetail?.isInStock == true) {
                binding.actionLayout.visibility = View.GONE
                deleteButton.visibility = View.GONE
                productCart.setDisable(true)
            } else {
                productCart.setDisable(getProductDetailAt(position)?.isInStock == true)
                // Edit shows when the item has attributes (hasAttribute 1) or a positive quantity;
                // otherwise it is INVISIBLE, which keeps its space in the layout.
                editAttributeButton.visibility =
                    if (getProductDetailAt(position)?.hasAttribute == 1 || (getProductDetailAt(position)?.quantity
                            ?: 0) > 0
                    ) View.VISIBLE else View.INVISIBLE
                editAttributeButton.setOnClickListener { view: View? ->
                    onEditAttributeClick(
                        position
                    )
                }

                //Show or hide discount message
                if (getProductDetailAt(position)?.isInStock != false) {
                    discountMessage.visibility = View.VISIBLE
                    discountMessage.title = getProductDetailAt(position)?.error?.message
                    discountMessage.style = 1
                } else {
                    discountMessage.visibility = View.GONE
                }
            }

            // Do not show the line at last item
            if (productDetails?.size == 1 || position == (productDetails?.size ?: 0) - 1) {
                dividerLine.visibility = View.GONE
            } else {
                dividerLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CartProductComboDiscountItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_product_combo_discount_item,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    /**
     * Zero when there is no product detail or it has no combo items.
     */
    override fun getItemCount() = productDetails?.size ?: 0
    /**
     * The cast holds because onCreateViewHolder only ever creates ProductViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ProductViewHolder).bindItem(position)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    /**
     * Returns null when there is no combo list; an index outside a non-null list throws from
     * get().
     */
    fun getProductDetailAt(i: Int): ProductDetail? {
        return productDetails?.get(i)
    }

    /**
     * A getter, not a stored copy, so every call reads the current comboItems of productDetail.
     */
    val productDetails get() = productDetail?.comboItems

}
