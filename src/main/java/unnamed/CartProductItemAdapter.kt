/*
 * Shows the products of one shop group in a cart as recycled rows and turns taps on those rows
 * into cart requests and screen openings. updateData swaps in the product list, the shop's cart
 * item and the positions, then redraws. onBindViewHolder hands each position to
 * CartProductViewHolder.bindItem, which rebuilds the row from the ProductDetail at that index.
 * Stepper changes go through applyQuantity, which clamps to stock, and then to updateCartQuantity,
 * which submits the new quantity and has the fragment refetch the shop's cart. A confirmed delete
 * runs addProductToCart, which removes the row locally or hands off to one of the two listeners.
 * Both requests switch the fragment's loading state and store the returned cart total on success,
 * while productList, cartItem, the positions and the shared lastClickTime debounce are adapter
 * state read by every row.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.parambuilder.CheckoutParamBuilder
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingEx
import com.garlano.model.Attributes
import com.garlano.model.CartAddingRes
import com.garlano.model.CartItem
import com.garlano.model.CartProductDetail
import com.garlano.model.PackageDiscount
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragmentV2
import com.garlano.module.checkout.viewmodel.CartProductListAdapterV2
import com.garlano.sdds_component.sddsComponent.SddsBadgeIconAndLabelSm
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsProductCart
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.sdds_component.sddsComponent.SddsStepperHorizontalSm
import com.garlano.sdds_component.sddsComponent.SddsTextZoneSm
import com.garlano.ui.base.BaseStartActivity

/**
 * Takes the owning fragment and a list adapter at construction. The fragment supplies the context,
 * loading state, navigation, scroll saving and cart refetching for every action a row starts. The
 * item-click handler of the implemented interface has an empty body, so rows react only to the
 * view listeners set in bindItem.
 */
class CartProductItemAdapter(
    cartFragment: CartFragmentV2?,
    cartProductListAdapterV2: CartProductListAdapterV2
) : ProductListAdapter3<RecyclerView.ViewHolder>(), AdapterView.OnItemClickListener {
    /**
     * Index of the shop's cart item within the whole cart. It is passed to fetchCart, to the
     * empty-cart listener and to the combo adapter, and put in the editor and combo bundles as
     * CART_ITEM_POS.
     */
    private var cartItemPosition: Int = 0
    /**
     * Row position of the last tapped product image. onImageClick sets it before openProductDetail
     * reads it, both for the product lookup and for the 1-based position string.
     */
    private var getItemQuantity: Int = 0
    /**
     * Called with cartItemPosition when a deleted product was the only row and the only cart
     * product detail, so the owner can drop the whole group.
     */
    var onCartEmptyListener: OnCartEmptyListener? = null
    /**
     * Called with productPosition when a deletion leaves this list with one row but other cart
     * product details remain.
     */
    var onCartQuantityListener: OnCartQuantityListener? = null

    private var cartProductDetail: CartProductDetail? = null
    /**
     * Shop-level cart item. Its shopInfo id is the shop id sent with every cart request, 0 when
     * absent, and its shopInfo is copied into the product before the attribute editor opens.
     */
    private var cartItem: CartItem? = null
    /**
     * Shared by openProductDetail and openAttributeEditor, so a tap on either one within 1000 ms
     * of the last tap on either is ignored.
     */
    private var lastClickTime: Long = 0
    /**
     * Position handed to OnCartQuantityListener and to the combo discount adapter of each row.
     */
    private var productPosition: Int = 0
    /**
     * Readable from outside but replaced only through updateData. It is passed to the combo
     * discount adapter of each row.
     */
    var cartItems: List<CartItem>? = ArrayList()
        private set
    /**
     * Serialized whole into the attribute editor bundle. Its size decides which listener fires
     * after a deletion.
     */
    private var cartProductDetails: List<CartProductDetail>? = ArrayList()
    private var cartItemCounts: List<Int> = ArrayList()
    /**
     * Backing list of rows. getItemCount and getProduct read it and addProductToCart removes from
     * it, so its indices are the adapter positions.
     */
    private var productList = ArrayList<ProductDetail>()
    /**
     * Null when the fragment or its context was null at construction. Toasts, badges, snackbars
     * and tracking are then skipped through the null-safe calls.
     */
    private var context: Context? = null
    private var fragment: CartFragmentV2? = null
    private var cartProductListAdapter: CartProductListAdapterV2? = null

    /**
     * Picks the id sent to the product page: productId when feedProductId is 0, otherwise
     * feedProductId, and 0 when the chosen value is null. For example, feedProductId 0 with
     * productId 42 gives 42, and feedProductId 7 gives 7. A null product makes the comparison
     * false, takes the second branch and falls back to 0.
     */
    fun resolveProductId(productDetail: ProductDetail?): Int {
        return if (productDetail?.feedProductId == 0) {
            productDetail?.productId
        } else {
            productDetail?.feedProductId
        } ?: 0
    }

    /**
     * Opens the product page for a tapped image, debounced by one second against lastClickTime. A
     * product with a non-empty deep link is routed through that link. Otherwise the product page
     * opens with the image as the shared view, the product at getItemQuantity, and that position
     * plus one as a string, so row 2 is sent as "3".
     */
    fun openProductDetail(productDetail: ProductDetail?, productImage: SddsImageView?) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the 1000 ms
        // gap.
        val currentClickTime = SystemClock.elapsedRealtime()
        if (currentClickTime - lastClickTime > 1000) {
            // Tracks a product-click event before navigating. Tracking is skipped when the adapter
            // has no context.
            TrackingEvents.TrackingEvent().apply {
                this.eventType = TrackingEvents.EventNames.eventType()
                this.viewType = TrackingEvents.EventNames.clickProduct()
            }.also {
                context?.let { c -> TrackingUtils.AnalyticsHub.getInstance(c).trackEvent(it) }
            }

            if (!productDetail?.deepLink.isNullOrEmpty()) {
                DeepLinkRouter.handleDeepLink(fragment?.activity, productDetail?.deepLink)
            } else {
                ViewAnimations.openProductDetail(
                    fragment?.activity,
                    resolveProductId(productDetail),
                    productDetail?.isSenmall ?: 0,
                    productDetail?.name,
                    "cart_products",
                    getProduct(getItemQuantity),
                    (getItemQuantity + 1).toString(),
                    "",
                    cartItemPosition,
                    productImage
                )
            }
        }

        // Updated even when the tap was ignored. With taps at 5000, 5800 and 6500 ms, only the
        // first one opens, because each ignored tap restarts the one-second window.
        lastClickTime = currentClickTime
    }

    /**
     * update data
     * @param productDetailList
     * @param cartItem
     * @param cartProductDetails
     * @param cartProductDetail
     * @param productPosition
     * @param cartItemPosition
     * @param cartItems
     */
    fun updateData(
        productDetailList: List<ProductDetail>?, cartItem: CartItem?, cartProductDetails: List<CartProductDetail>?,
        cartProductDetail: CartProductDetail?, productPosition: Int, cartItemPosition: Int, cartItems: List<CartItem>?
    ) {
        // A null list keeps the current rows. A non-null list must be an ArrayList, because the
        // cast throws ClassCastException otherwise. The same list object is kept, so later
        // removals also change the caller's list.
        if (productDetailList != null) {
            this.productList = productDetailList as ArrayList<ProductDetail>
        }

        // The remaining values are replaced even when null. notifyDataSetChanged then rebinds
        // every visible row from the new state.
        this.cartItem = cartItem
        this.cartItems = cartItems
        this.cartProductDetails = cartProductDetails
        this.productPosition = productPosition
        this.cartItemPosition = cartItemPosition
        this.cartProductDetail = cartProductDetail
        notifyDataSetChanged()
    }

    /**
     * Runs after the property initializers declared above it, so their null defaults for context,
     * fragment and cartProductListAdapter cannot overwrite these assignments. When the fragment or
     * its context is null, all three stay null and every fragment call made by the rows becomes a
     * no-op.
     */
    init {
        if (cartFragment != null && cartFragment.context != null) {
            this.context = cartFragment.context
            this.fragment = cartFragment
            this.cartProductListAdapter = cartProductListAdapterV2
        }
    }

    /**
     * Implemented by the owner and invoked only from addProductToCart after a successful request.
     */
    interface OnCartEmptyListener {
        fun onRemoved(cartItemPosition: Int)
    }

    interface OnCartQuantityListener {
        fun onQuantityChanged(productPosition: Int)
    }

    /**
     * Holds one inflated row and rebinds it for each position. Because rows are recycled, bindItem
     * sets or resets every view it touches instead of relying on earlier state.
     */
    inner class CartProductViewHolder(convertView: CartProductItemBinding) : RecyclerView.ViewHolder(convertView.root) {

        /**
         * Quantity the row last applied. bindItem loads it from the product, and the stepper
         * callbacks update it before calling applyQuantity.
         */
        private var quantity: Int = 0
        private var isInitial = true

        var binding: CartProductItemBinding = convertView
        private val llContainer: LinearLayout = convertView.lnlCartProductItemContainer

        val tvDelete: SddsSendoTextView = convertView.tvDelete
        val tvBrand: SddsSmallBtnLabel = convertView.llSameProduct

        val llCartContainer: LinearLayout = convertView.llRoot
        val tvAttribute: SddsSendoTextView = convertView.txtAttr

        private val tvEditAttribute: SddsSendoTextView = convertView.tvEditAttribute
        private val hotSaleContainer: FrameLayout = convertView.rlHotsale
        private val ivIconHotSale: SddsImageView = convertView.imgHotsale
        private val tvDescHotSale: TextView = convertView.tvsHotSale
        val stepperHorizontalQuantity: SddsStepperHorizontalSm = convertView.sddsStepper
        private val sddsCartProduct: SddsProductCart = convertView.sddsProductCart
        private val llPackageDelivery: LinearLayout = convertView.llPackageDelivery
        private val llPackageContainer: HorizontalScrollView = convertView.horizontalScroll
        private val tvDescriptionStepper: SddsTextZoneSm = convertView.tzDiscountMessage
        private val lstBuyMore: androidx.recyclerview.widget.RecyclerView = convertView.rcvComboDiscountZone
        private val llDiscountListImage: LinearLayout = convertView.llMessageComboDiscount

        init {
            // Applies pending binding values immediately, so the views are populated before the
            // first bindItem call.
            binding.executePendingBindings()
            tvAttribute.isSelected = true
        }

        /**
         * Adds one badge for a discount or delivery entry to llPackageDelivery. The background
         * falls back from bgColor to backgroundColorDelivery, and the text from description to
         * title, when the first value is null or empty. The margin is set as both right and end,
         * so a 4 dp gap follows the badge in either layout direction.
         */
        fun addPackageBadge(packageDiscount: PackageDiscount) {
            val badge = context?.let { SddsBadgeIconAndLabelSm(it) }

            if (!packageDiscount.bgColor.isNullOrEmpty()) {
                badge?.setBackground(packageDiscount.bgColor)
            } else {
                badge?.setBackground(packageDiscount.backgroundColorDelivery)
            }

            badge?.setTextColor(packageDiscount.textColor)

            if (!packageDiscount.description.isNullOrEmpty()) {
                badge?.setText(packageDiscount.description)
            } else {
                badge?.setText(packageDiscount.title)
            }

            badge?.setImage(packageDiscount.icon)
            badge?.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ((badge?.layoutParams) as? ViewGroup.MarginLayoutParams)?.also {
                it.setMargins(0, 0, DisplayUtils2.dipToPx(context, 4f), 0)
                it.marginEnd = DisplayUtils2.dipToPx(context, 4f)
            }
            llPackageDelivery.addView(badge)
        }

        /**
         * Runs when a deletion is confirmed. It submits a cart request built only from the product
         * hash and the shop id, and the loading state stays on until a response or an error
         * arrives. On code 200 it stores the cart total, refreshes the fragment title, removes the
         * product locally or notifies a listener, tracks the removal and finally calls the
         * fragment's onBackPressed.
         */
        fun addProductToCart(detail: ProductDetail?, position: Int) {
            fragment?.onLoadingChanged(true)
            var deviceId = DeviceIdProvider2(SendoApp.getInstance()).getDeviceUuid()?.toString() ?: ""
            // Logged-in users send an empty client id. Only guests are identified by the device
            // UUID, which is itself empty when unavailable.
            if (UserSessionCache.isLoggedIn()) {
                deviceId = ""
            }
            val productHash = HashMap<String, Any>()
            productHash["hash"] = detail?.hash ?: ""

            val snbParamBuilder: CheckoutParamBuilder.AddToCartV2 = CheckoutService.getInstance().addToCartV2Builder
                .setClientId(deviceId)
            snbParamBuilder
                .setShopId(cartItem?.shopInfo?.id ?: 0)
                .addItem(productHash)
                .submit(object : ApiSubscriber<CartAddingRes>() {
                    override fun onError(e: Throwable) {
                        fragment?.onLoadingChanged(false)
                    }

                    override fun onNext(data: CartAddingRes) {
                        fragment?.onLoadingChanged(false)
                        // A null error code becomes 0, so a response without one is treated as a
                        // failure and its message is shown in a toast.
                        if ((data.errorCode ?: 0) as Int != 200) {
                            Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                        } else {
                            // The cart total from the response is stored under CART_TOTAL, or 0
                            // when missing, and the fragment title is refreshed only after it is
                            // stored.
                            AppPreferences.getInstance().putInt(
                                "CART_TOTAL",
                                data.data?.cartTotal ?: 0
                            )
                            fragment?.updateTitleWithCount()
                            // With several rows, the row is removed and this shop's cart is
                            // refetched. With one row left, a listener decides whether the group
                            // or the whole cart item goes. For example, with 3 rows and position
                            // 1, index 1 is removed and 2 rows remain. With 1 row and 2 cart
                            // product details, OnCartQuantityListener gets productPosition.
                            if (productList.size > 1) {
                                // position was captured when the row was bound, so this guard only
                                // keeps removeAt within the current list size.
                                if (productList.size > position) {
                                    productList.removeAt(position)
                                    notifyDataSetChanged()
                                    fragment?.cartLoader?.fetchCart(null,null,
                                        cartItemPosition, 0, cartItem?.shopInfo?.id?:0
                                    )
                                }
                            } else if ((cartProductDetails?.size ?: 0) > 1) {
                                onCartQuantityListener?.onQuantityChanged(productPosition)
                            } else {
                                onCartEmptyListener?.onRemoved(cartItemPosition)
                            }
                            TrackingEvents.TrackingEvent().apply {
                                this.eventType = TrackingEvents.EventNames.eventType()
                                this.viewType = TrackingEvents.EventNames.removeProduct()
                            }.also { analyticsHub ->
                                context?.let { c -> TrackingUtils.AnalyticsHub.getInstance(c).trackEvent(analyticsHub) }
                            }

                            // The tracking copy of the product carries the shop id as both shop
                            // and store id, plus the product quantity.
                            val trackingDetail: ProductDetailTracking? = detail?.createDetailTracking()
                            trackingDetail?.setShopId(cartItem?.shopInfo?.id ?: 0)
                            trackingDetail?.setStoreId(cartItem?.shopInfo?.id ?: 0)
                            trackingDetail?.setQuantity(detail?.quantity)

                            var productTrackingEx: ProductTrackingEx? = null
                            // Falls back to the null productTrackingEx when the product or its
                            // tracking object is null.
                            context?.let { AnalyticsManager.getInstance(it) }?.trackProduct(detail?.createTrackingEx() ?: productTrackingEx)
                            // Runs on every successful deletion, after the local removal or the
                            // listener call.
                            fragment?.onBackPressed()
                        }
                    }
                }, false, true)
        }

        /**
         * Opens the attribute editor for the row, sharing the one-second debounce with
         * openProductDetail. Only a GONE edit button stops it. The editor starts with request code
         * 111 and receives the serialized product, all cart product details, the cart item
         * position and the row position. The edit-attribute tracking event is sent whenever the
         * debounce passes, even when the product does not qualify.
         */
        fun openAttributeEditor(position: Int)
        {
            if (tvEditAttribute.getVisibility() == View.GONE) {
                return
            }
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime - lastClickTime > 1000) {
                val productDetail = getProduct(position)
                productDetail?.let {
                    // The editor opens only for products whose stock status is 1 (can be bought)
                    // and that have attributes.
                    if (productDetail.groupBuyIdValue == 1 ) {
                        // Products without attributes do not open the editor, and the tracking
                        // event below is still sent.
                        if (productDetail.attributes != null) {
                            // A missing, non-numeric or non-positive stock is replaced with "100"
                            // on the product object before serializing, so the editor always
                            // receives a positive stock. The change remains in productList
                            // afterwards.
                            if ((productDetail.stockQuantity?.toIntOrNull() ?: 0) <= 0) {
                                productDetail.stockQuantity = "100"
                            }
                            // to pass shop into cartAttributeFragmentV2 as a product model data.
                            productDetail.shopInfo = cartItem?.shopInfo
                            val bundle = Bundle()
                            bundle.putString(
                                "PRODUCT",
                                LoganSquare.serialize(
                                    productDetail
                                )
                            )
                            // All cart product details are serialized with LoganSquare alongside
                            // the product.
                            bundle.putString("PRODUCTS", LoganSquare.serialize(cartProductDetails))
                            bundle.putInt("CART_ITEM_POS", cartItemPosition)
                            bundle.putInt("POSITION", position)
                            DeepLinkRouter.startFragmentActivityForResult(
                                fragment?.getActivity(),
                                "CartAttributeFragmentV2",
                                BaseStartActivity::class.java,
                                bundle,
                                111
                            )
                            // Saves the list scroll position after starting the editor.
                            fragment?.saveScrollPosition()
                        }
                    }
                }

                TrackingEvents.TrackingEvent()
                    .apply {
                        this.eventType = TrackingEvents.EventNames.eventType()
                        this.viewType = TrackingEvents.EventNames.editAttribute()

                    }.also {
                        context?.let { c -> TrackingUtils.AnalyticsHub.getInstance(c).trackEvent(it) }
                    }
            }
            lastClickTime = currentClickTime
        }

        /**
         * Sends the stepper's quantity for the product at position. Positions past the end of
         * productList return without a request, which covers a row bound before a deletion shrank
         * the list. Options map each attribute's product_option to its productOptionId: a repeated
         * key keeps the last value, and null parts become empty strings.
         */
        private fun updateCartQuantity(position: Int)
        {
            if(position >= productList.size){
                return
            }
            val productDetail1 = productList[position]
            // The stepper text is copied into quantitySelect first, because setQty reads that
            // field and falls back to 1 only when it is null.
            productDetail1?.quantitySelect = StringUtils2.toInt(stepperHorizontalQuantity.textQuatity)

            var deviceId = DeviceIdProvider2(SendoApp.getInstance()).getDeviceUuid()?.toString() ?:""
            val option = HashMap<String, String>()

            // With no attributes, the options map is sent empty.
            if(this@CartProductItemAdapter.productList[position]!=null && this@CartProductItemAdapter.productList[position]?.attributes != null){
                for (attributeDetailChild in productList[position]?.attributes!!) {
                    val attributeDetailChildKey = attributeDetailChild?.product_option ?: ""
                    val attributeDetailChildValue = attributeDetailChild?.productOptionId ?: ""
                    option.put(attributeDetailChildKey, attributeDetailChildValue)
                }
            }

            // Same rule as for deletion: only guests send the device UUID.
            if(UserSessionCache.isLoggedIn()){ deviceId="" }
            CheckoutService.getInstance().addToCartV2Builder
                .setClientId(deviceId)
                .setProductId(productList[position]?.productId?:0)
                .setShopId(cartItem?.shopInfo?.id?:0)
                .setOptions(option)
                .setQty(productList[position]?.quantitySelect?:1)
                .setHash(productList[position]?.hash ?: "")
                .buildParams()
                .submit(object : ApiSubscriber<CartAddingRes>() {
                    override fun onError(e: Throwable) {
                        fragment?.onLoadingChanged(false)
                    }
                    override fun onNext(data: CartAddingRes) {
                        fragment?.onLoadingChanged(false)
                        // A failed code only clears the loading state: no message is shown and
                        // nothing is refetched.
                        if ((data.errorCode ?: 0) as Int != 200) {
                        } else {
                            AppPreferences.getInstance().putInt(
                                "CART_TOTAL",
                                data.data?.cartTotal ?: 0
                            )
                            fragment?.updateTitleWithCount()
                            fragment?.cartLoader?.fetchCart(null,null, cartItemPosition, 0, cartItem?.shopInfo?.id?:0)
                        }
                    }
                }, true)
            // The change-quantity event is tracked right after the request is submitted, before
            // and regardless of its result.
            TrackingEvents.TrackingEvent()
                .apply {
                    this.eventType = TrackingEvents.EventNames.eventType()
                    this.viewType= TrackingEvents.EventNames.changeQuantity()


                }.also {
                context?.let { c -> TrackingUtils.AnalyticsHub.getInstance(c).trackEvent(it) }
            }
        }

        /**
         * Entry point for every stepper change. It turns loading on, then, when the typed quantity
         * exceeds a non-zero stock, rewrites the stepper to the stock and shows a snackbar before
         * updateCartQuantity reads the stepper. For example, stock "5" with quantity 7 leaves the
         * stepper at 5 and sends 5. A stock that converts to 0 sends the quantity unchanged.
         */
        fun applyQuantity(position: Int)
        {
            fragment?.onLoadingChanged(true)
            val quantity = stepperHorizontalQuantity.textQuatity.toInt()
            // Both the limit comparison and the zero test use the stock converted by
            // StringUtils2.toInt.
            if (quantity > StringUtils2.toInt(productList[position]?.stockQuantity)) {
                if (StringUtils2.toInt(productList[position]?.stockQuantity) != 0) {
                    // quantity is over maximum of this product
                    stepperHorizontalQuantity.setTextQuatity(productList[position]?.stockQuantity.toString())
                    context?.let {
                        SnackbarToast.create( it, String.format(
                                it.getResources().getString(R.string.snack_bar_cart_title),
                                productList[position]?.stockQuantity.toString()
                            ),
                            DisplayUtils2.dipToPx(context, 8f)
                        ).show()
                    }
                }
            }
            updateCartQuantity(position)
        }

        /**
         * Joins the option values with " | " in list order, so Red and XL become "Red | XL". The
         * text uses the disabled style when the product's isInStock is true, and the secondary
         * style otherwise.
         */
        private fun bindAttributes(list: List<Attributes?>, item: ProductDetail?) {
            var result = ""
            for (a in list) {
                if (result == "") {
                    result += a?.optionValue
                } else {
                    result += " | " + a?.optionValue
                }
            }
            tvAttribute.setText(result)
            if (item != null && item.isInStock) {
                tvAttribute.setStyleTextView(R.style.body_12_reg_disable)
            } else {
                tvAttribute.setStyleTextView(R.style.body_12_reg_sub)
            }
        }

        /**
         * Rebuilds one row from the product at position. It first resets the views that only some
         * products show, then draws the discount and delivery badges, the remaining-stock text,
         * the stepper limits and callbacks, the attribute text, the hot-sale banner and the status
         * notices, and finally the nested combo list. Later steps can override visibility set by
         * earlier ones, so their order decides what appears.
         */
        fun bindItem(position: Int)
        {
            // An empty image falls back to imgUrl on the product itself before binding, so the
            // bound layout reads the fallback.
            if (getProduct(position) != null && getProduct(position)?.image?.isEmpty() == true) {
                val deTailProduct = getProduct(position)
                deTailProduct?.image = getProduct(position)?.imgUrl
            }
            binding.setProduct(getProduct(position))
            // transitionName needs API 21. The name is built from the product hash code and pairs
            // this image with the shared view passed to openProductDetail.
            if (Build.VERSION.SDK_INT >= 21) {
                sddsCartProduct.ivProduct?.transitionName =
                "cart_name_" + getProduct(position)?.hashCode()
            }
            sddsCartProduct.setOnClickListener { onImageClick(this@CartProductItemAdapter, position, this@CartProductViewHolder, it) }

            // Promotion styling starts off and is turned on only by a quantity_discount entry
            // below.
            sddsCartProduct.setProductPromotion(false)


            quantity = getProduct(position)?.quantity ?: 0
            // Resets the recycled row: the badge container, tier message and combo row are hidden,
            // the combo listener is cleared, and old badges are removed before this product's
            // badges are added.
            llPackageContainer.setVisibility(View.GONE)
            tvDescriptionStepper.setVisibility(View.GONE)
            llDiscountListImage.setVisibility(View.GONE)
            llDiscountListImage.setOnClickListener(null)
            // True when the product has at least one combo item. It decides between the combo
            // notice and the status notice and greys the row background.
            val hasCombo = getProduct(position)?.comboItems != null && getProduct(position)?.comboItems?.isNotEmpty() == true
            llPackageDelivery.removeAllViews()

            // Badges and discount blocks are drawn only when isInStock is false.
            if (getProduct(position) != null && !getProduct(position)!!.isInStock) {
                if (getProduct(position)?.packageDiscount != null && getProduct(position)?.packageDiscount?.size!! > 0) {
                    val discountSize = getProduct(position)?.packageDiscount?.size
                    discountSize?.let {
                        // Every discount entry adds a badge. When several entries share a type,
                        // the later one overwrites the tier message or combo row drawn by an
                        // earlier one.
                        for (i in 0 until it) {
                            llPackageContainer.setVisibility(View.VISIBLE)
                            addPackageBadge(getProduct(position)?.packageDiscount!![i])
                            // The tier message and combo block appear only for a product that can
                            // be bought (stock status above 0); the badges themselves are added regardless.
                            if ((getProduct(position)?.groupBuyIdValue ?: 0) as Int > 0) {

                                // Only the quantity_discount and combo_discount types draw
                                // anything beyond the badge.
                                if (getProduct(position)?.packageDiscount!![i].type ==  "quantity_discount"
                                ) 
                                {
                                    sddsCartProduct.setProductPromotion(true)

                                    // An empty tier list leaves promotion on and the tier message
                                    // hidden.
                                    getProduct(position)?.packageDiscount!![i].details!!.let {
                                        val discountSize = it.size
                                        // Walks the tiers in list order to find the first one
                                        // whose from is above the current quantity, and shows that
                                        // tier's detail when stock can reach it. With tiers from 2
                                        // and 5: quantity 1 stops at the first tier, turns
                                        // promotion off and shows its message if stock is at least
                                        // 2. Quantity 3 keeps promotion on and shows the second
                                        // tier if stock is at least 5. Quantity 6 passes every
                                        // tier, and the message is hidden.
                                        for (j in 0 until discountSize) {
                                            if (quantity < (it[j].from
                                                    ?: 0) as Int
                                            ) {
                                                // Below the first tier, promotion styling is turned
                                                // off, because the comparison inside this branch is
                                                // always false.
                                                if (j == 0) {
                                                    sddsCartProduct.setProductPromotion(
                                                        quantity >= (it[j].from ?: 0) as Int)
                                                }
                                                // The tier message is shown only when the product's
                                                // stock reaches that tier's threshold. A non-numeric
                                                // stock counts as 0 and hides the message.
                                                if ((getProduct(
                                                        position
                                                    )?.stockQuantity?.toIntOrNull()
                                                        ?: 0) >= (it[j].from
                                                        ?: 0) as Int
                                                ) {
                                                    tvDescriptionStepper.setVisibility(View.VISIBLE)
                                                    tvDescriptionStepper.title = it[j].detail
                                                    tvDescriptionStepper.style = 1
                                                    break
                                                } else {
                                                    tvDescriptionStepper.setVisibility(View.GONE)
                                                    break
                                                }
                                            } else if (j == it.size - 1 && quantity >= (it[j].from
                                                    ?: 0) as Int
                                            ) {
                                                // Reached only when the quantity meets the last
                                                // tier's threshold, so no further tier is left to
                                                // show.
                                                tvDescriptionStepper.setVisibility(View.GONE)
                                            }
                                        }
                                    }
                                } else if (getProduct(position)?.packageDiscount!![i].type == "combo_discount"
                                ) {

                                    // Images are cleared for each combo entry, so a recycled row
                                    // never keeps the previous product's images.
                                    val lvListImage: LinearLayout =
                                        llDiscountListImage.findViewById(R.id.llListImage)
                                    lvListImage.removeAllViews();
                                    // The row appears only when the combo entry has at least one
                                    // detail. Its title is the first detail, rendered as HTML.
                                    if (getProduct(position)?.packageDiscount!![i].details != null && getProduct(position)?.packageDiscount!![i].details!!.isNotEmpty()) {
                                        llDiscountListImage.setVisibility(View.VISIBLE)
                                        llDiscountListImage.findViewById<TextView>(R.id.title)
                                            .also {
                                            it.text = Html.fromHtml(
                                                getProduct(position)?.packageDiscount!![i].details?.get(0)?.detail ?: ""
                                            )
                                        }
                                        // When the first detail has no images, the row gets the
                                        // success look: a checked icon, no arrow, a wrap_content
                                        // height, and the buy-more label hidden when
                                        // isAllSubProduct is true. Otherwise the warning look
                                        // shows the arrow and up to two product images.
                                        if (getProduct(position)?.packageDiscount!![i].details!![0]?.images.isNullOrEmpty() == true) {
                                            llDiscountListImage.setBackgroundResource(R.drawable.sdds_text_zone_sm_success)
                                            llDiscountListImage.findViewById<SddsSendoTextView>(R.id.title)
                                                ?.setStyleTextView(R.style.body_12_reg_success)
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivImage)?.setImageResource(
                                                R.drawable.ic_sdds_circle_checked_solid
                                            )
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivImage)?.setColorFilter(
                                                ContextCompat.getColor(
                                                    llDiscountListImage.context,
                                                    R.color.color_text_message
                                                )
                                            )
                                            llDiscountListImage.findViewById<TextView>(R.id.buyMore)
                                                ?.setVisibility(View.VISIBLE)
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivArrow)
                                                ?.setVisibility(View.GONE)
                                            // This call replaces the VISIBLE set just above.
                                            llDiscountListImage.findViewById<TextView>(R.id.buyMore)
                                                ?.setVisibility(
                                                    if (getProduct(position)?.packageDiscount!![i].isAllSubProduct == true) {
                                                        View.GONE
                                                    } else {
                                                        View.VISIBLE
                                                    }
                                                )
                                            val params: ViewGroup.LayoutParams? =
                                                llDiscountListImage.layoutParams
                                            (params as? ViewGroup.MarginLayoutParams)?.height =
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                        } else {
                                            llDiscountListImage.setBackgroundResource(R.drawable.sdds_text_zone_sm_warning)
                                            llDiscountListImage.findViewById<SddsSendoTextView>(R.id.title)
                                                ?.setStyleTextView(R.style.body_12_reg_warning)
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivImage)?.setImageResource(
                                                R.drawable.ic_sdds_alert_circle_solid
                                            )
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivImage)?.setColorFilter(
                                                ContextCompat.getColor(
                                                    llDiscountListImage.context,
                                                    R.color.color_orange_500
                                                )
                                            )
                                            llDiscountListImage.findViewById<TextView>(R.id.buyMore)
                                                ?.setVisibility(View.GONE)
                                            llDiscountListImage.findViewById<ImageView>(R.id.ivArrow)
                                                ?.setVisibility(View.VISIBLE)
                                            // show at most two product images
                                            getProduct(position)?.packageDiscount!![i].details?.get(
                                                0
                                            )?.images?.take(2)?.forEach() { image ->

                                                var product: SddsProductImageSquare60Fill =
                                                    SddsProductImageSquare60Fill(llDiscountListImage.context)

                                                // Each image is 36 dp square, with a 4 dp gap set as
                                                // both left and start margin.
                                                var params = LinearLayout.LayoutParams(
                                                    DisplayUtils2.dpToPx(36f, llDiscountListImage.context),
                                                    DisplayUtils2.dpToPx(36f, llDiscountListImage.context)
                                                )
                                                params.setMargins(
                                                    DisplayUtils2.dpToPx(4f, llDiscountListImage.context),
                                                    0, 0, 0
                                                )
                                                params.marginStart =
                                                    DisplayUtils2.dpToPx(4f, llDiscountListImage.context)
                                                product.layoutParams = params


                                                product.setImageUrl(image)

                                                lvListImage.addView(product)
                                            }
                                        }
                                        // The row opens the combo page only when isAllSubProduct
                                        // is exactly false; null leaves no listener. A listener
                                        // set by an earlier bind is cleared at the start of the bind.
                                        if (getProduct(position)?.packageDiscount!![i].isAllSubProduct == false) {


                                            llDiscountListImage.setOnClickListener {
                                                onComboClick(
                                                    this@CartProductItemAdapter,
                                                    position,
                                                    this@CartProductViewHolder,
                                                    it
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The delivery badge, when present, is added after all discount badges, even
                // without any discount entries.
                getProduct(position)?.packageDelivery?.let {
                    llPackageContainer.setVisibility(View.VISIBLE)
                    addPackageBadge(
                        it
                    )
                    }
            }
            // An empty or null stock becomes -1. Any other value is parsed as an integer.
            val stockQuantity =
                if ((getProduct(position)?.stockQuantity ?: "").isEmpty() && (getProduct(
                        position
                    )?.stockQuantity ?: "").isBlank()
                ) {
                    -1
                } else {
                    getProduct(position)?.stockQuantity?.toInt() ?: 0
                }
            binding.tvRemainQuantity.visibility = View.VISIBLE
            
            // The remaining-stock text is hidden when stock is -1 or zero, or when stock is above
            // 10 and still above the quantity. For example, stock 8 with quantity 3 shows 8, stock
            // 50 with quantity 3 hides it, and stock 50 with quantity 50 shows 50.
            if (quantity < stockQuantity && stockQuantity > 10 || stockQuantity <= 0) {
                binding.tvRemainQuantity.text = ""
                binding.tvRemainQuantity.visibility = View.GONE
            } else {
                binding.tvRemainQuantity.text = String.format(
                    context?.resources?.getString(
                        R.string.remain_product_cart,
                        stockQuantity.toString()
                    ) ?: ""
                )
            }

            // Minus is disabled at 1, and plus at the stock or at 100, whichever comes first. With
            // stock -1, plus is always disabled, because every quantity is at least -1.
            stepperHorizontalQuantity.disableLeft = (quantity == 1)
            stepperHorizontalQuantity.disableRight = (quantity >= stockQuantity || quantity == 100)
            // A new callback is set on each bind, so it captures this row's current position.
            stepperHorizontalQuantity.setIOnClick(object : SddsStepperHorizontalSm.OnStepperAction{
                override fun onPlus() {
                    // Plus and minus keep the quantity between 1 and 100 and step from the
                    // stepper's current text, so a typed value becomes the base of the step.
                    if (quantity < 100) {
                        isInitial = false
                        quantity = stepperHorizontalQuantity.textQuatity.toInt() + 1
                        stepperHorizontalQuantity.setTextQuatity(quantity.toString())

                        applyQuantity(position)
                    }
                }

                override fun onMinus() {
                    if (quantity > 1) {
                        isInitial = false
                        quantity = stepperHorizontalQuantity.textQuatity.toInt() - 1
                        stepperHorizontalQuantity.setTextQuatity(quantity.toString())
                        applyQuantity(position)

                    }
                }

                // Gaining focus asks the fragment to register its layout listener, saves the
                // stepper offset and marks focus as pending. Losing focus applies the typed value
                // only when it differs from the last applied quantity.
                override fun onFocusChange(hasFocus: Boolean) {
                    if (hasFocus) {
                        fragment?.registerLayoutListener()
                        fragment?.saveScrollOffset = stepperHorizontalQuantity.offsetY
                        fragment?.focusPending = true
                    } else if (quantity != stepperHorizontalQuantity.textQuatity.toInt()) {
                        quantity = stepperHorizontalQuantity.textQuatity.toInt()
                        applyQuantity(position)

                    }
                }

                override fun onEditorDone() {

                }

            })

            // Opens the referCate deep link. This button is shown only for products whose
            // isInStock is true.
            tvBrand.setOnClickListener {
                onDetailClick(this@CartProductItemAdapter, position, it)
            }
            // set product properties and solve sold-out/normal states 
            if (getProduct(position) != null && !getProduct(position)!!.isInStock) {
                // Attribute text is shown only when isInStock is false and the product has at
                // least one attribute. Every other case hides it.
                if (getProduct(position)?.attributes != null && getProduct(
                        position
                    )?.attributes?.size!! > 0
                ) {
                    tvAttribute.setVisibility(View.VISIBLE)
                    getProduct(position)?.attributes?.let {
                        bindAttributes(
                            list = it,
                            item = getProduct(position)
                        )
                    }
                } else {
                    tvAttribute.setVisibility(View.GONE)
                }
            } else {
                tvAttribute.setVisibility(View.GONE)
            }
            // Controls are made visible by default here and hidden again below for products whose
            // isInStock is true.
            stepperHorizontalQuantity.setVisibility(View.VISIBLE)
            tvDelete.setVisibility(View.VISIBLE)
            tvEditAttribute.setVisibility(View.VISIBLE)
            tvBrand.setVisibility(View.GONE)
            // The hot-sale banner needs a hotSale object with non-empty html and a non-empty
            // background image. Otherwise the container is hidden.
            if (getProduct(position)?.hotSale != null) {
                if (getProduct(
                        position
                    )?.hotSale != null && !StringUtils2.isEmpty(getProduct(position)?.hotSale?.html)
                ) {
                    if (!StringUtils2.isEmpty(getProduct(position)?.hotSale?.bgImage)) {
                        SddsImageView.loadImage(
                            ivIconHotSale,
                            getProduct(position)?.hotSale?.bgImage
                        )
                        tvDescHotSale.setSelected(true)
                        tvDescHotSale.setText(
                            Html.fromHtml(
                                getProduct(position)?.hotSale?.html
                            )
                        )
                        getProduct(position)?.hotSale?.let {
                            // One color gives a solid fill, and two or more give a left-to-right
                            // gradient of the first two; both use 24 dp corners. With no colors,
                            // the container keeps its existing background.
                            if ((it.bgColor?.size ?: 0) > 0) {
                                val radius: Float =
                                    DisplayUtils2.dpToPxFloat(context, 24f)
                                val shape: GradientDrawable

                                if (it.bgColor?.size == 1) {
                                    shape = GradientDrawable()
                                    shape.setColor(
                                        Color.parseColor(it.bgColor?.get(0))
                                    )
                                    shape.cornerRadii = floatArrayOf(
                                        radius, radius, radius, radius,
                                        radius, radius, radius, radius
                                    )

                                    hotSaleContainer.setBackgroundDrawable(shape)
                                } else {
                                    shape = GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                        intArrayOf(
                                            Color.parseColor(it.bgColor?.get(0) ?: "#ffffff"),
                                            Color.parseColor(
                                                it.bgColor?.get(1) ?: "#ffffff"
                                            )
                                        )
                                    )
                                    shape.cornerRadii = floatArrayOf(
                                        radius, radius, radius, radius,
                                        radius, radius, radius, radius
                                    )

                                    hotSaleContainer.setBackgroundDrawable(shape)
                                }
                            }
                        }
                        hotSaleContainer.setVisibility(View.VISIBLE)
                    } else {
                        hotSaleContainer.setVisibility(View.GONE)
                    }
                } else {
                    hotSaleContainer.setVisibility(View.GONE)
                }
            } else {
                hotSaleContainer.setVisibility(View.GONE)
            }
            // When isInStock is true, the editing controls are replaced by the referCate button,
            // and combo products also lose the attribute text.
            if ((getProduct(position)?.isInStock ?: false) as Boolean) {
                stepperHorizontalQuantity.setVisibility(View.GONE)
                tvDelete.setVisibility(View.GONE)
                tvEditAttribute.setVisibility(View.GONE)
                binding.tvRemainQuantity.visibility = View.GONE
                tvBrand.setVisibility(View.VISIBLE)
                if(hasCombo){ tvAttribute.setVisibility(View.GONE) }
            }
            // Combo products show their status in the combo notice, and other products in the
            // small status view. Either one is visible only when isInStock is true, shows the
            // error message or empty text, and uses style 2 when isInStock is true and style 1
            // otherwise.
            if(hasCombo){
                binding.oStatusSm.setVisibility(View.GONE)
                binding.tvNoticeCombo.setVisibility(
                    if ((getProduct(position)?.isInStock != null && getProduct(
                            position
                        )?.isInStock == true) as Boolean
                    ) View.VISIBLE else View.GONE
                )
                binding.tvNoticeCombo.title = if (getProduct(position)?.error != null) getProduct(position)?.error?.message else ""
                binding.tvNoticeCombo.style = if (getProduct(position)?.isInStock != null && getProduct(position)?.isInStock == true) 2 else 1
            }else {
                binding.tvNoticeCombo.setVisibility(View.GONE)
                binding.oStatusSm.setVisibility(
                    if ((getProduct(position)?.isInStock != null && getProduct(
                            position
                        )?.isInStock == true) as Boolean
                    ) View.VISIBLE else View.GONE
                )
                binding.oStatusSm.title = if (getProduct(position)?.error != null) getProduct(position)?.error?.message else ""
                binding.oStatusSm.style = if (getProduct(position)?.isInStock != null && getProduct(position)?.isInStock == true) 2 else 1
            }
            // Deletion always goes through a confirmation dialog before addProductToCart runs.
            tvDelete.setOnClickListener {
                onDeleteClick(this@CartProductItemAdapter, this@CartProductViewHolder, position, it)
            }
            // Set after the callbacks and limits. A null quantity leaves the stepper text empty.
            stepperHorizontalQuantity.setTextQuatity(getProduct(
                position
            )?.quantity?.toString() ?: "")
            // Runs after the isInStock block, so a product with hasAttribute 1 shows the edit
            // button even when that block hid it. Otherwise INVISIBLE keeps the button's space in
            // the layout. A null hasAttribute counts as 0.
            val hasAttribute = (productList[position]?.hasAttribute?:0) as Int == 1
            if (hasAttribute) {
                tvEditAttribute.setVisibility(View.VISIBLE)
            } else {
                tvEditAttribute.setVisibility(View.INVISIBLE)
            }
            // The edit button's tap goes through onQuantityClick to openAttributeEditor.
            tvEditAttribute.setOnClickListener {
                onQuantityClick(this@CartProductViewHolder, position, it)
            }
            // The nested list gets a new layout manager and a new adapter on each bind, built from
            // this product, the cart items and the three positions.
            lstBuyMore.layoutManager =
                LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.VERTICAL,
                    false
                )
            lstBuyMore.adapter =
                CartComboDiscountAdapter(
                    fragment,
                    getProduct(position),
                    cartItems,
                    cartItemPosition,
                    productPosition,
                    position
                )
            lstBuyMore.setHasFixedSize(true)
            // Rows with combo items get a grey background and all others white, reset on every
            // bind.
            llContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.lnlCartProductItemContainer.context,
                    if ((getProduct(position)?.comboItems?.size ?: 0) > 0) R.color.color_grey_10 else R.color.color_white
                )
            )
        }

        /**
         * Records the tapped position in getItemQuantity first, because openProductDetail reads it
         * to pick the product and its reported position.
         */
        private fun onImageClick(adapter: CartProductItemAdapter,
                                 position: Int,
                                 holder: CartProductViewHolder,
                                 v: View) {
            adapter.getItemQuantity = position
            adapter.openProductDetail(adapter.getProduct(position), holder.sddsCartProduct.ivProduct
            )
        }

        /**
         * Saves the scroll position, then asks for confirmation using the two resource strings and
         * two fixed button labels. Confirm deletes through the holder's addProductToCart, and
         * cancel does nothing. No dialog appears when the fragment or its fragment manager is
         * null.
         */
        private fun onDeleteClick(adapter: CartProductItemAdapter,
                                  holder: CartProductViewHolder,
                                  position: Int,
                                  v: View) {
            adapter.fragment?.saveScrollPosition()
            val dialog2Buttons =
                SddsDialogConfirmation02.newInstance(
                    adapter.fragment?.getString(R.string.dialog_cart_del_title),
                    adapter.fragment?.getString(R.string.dialog_cart_del_content),
                    "B\u1ecf qua",
                    "X\u00f3a"
                )

            dialog2Buttons.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                override fun onConfirm() {
                    holder.addProductToCart(adapter.getProduct(position), position)
                }

                override fun onCancel() {

                }
            })
            adapter.fragment?.getFragmentManager()?.let {
                dialog2Buttons.show(it, "")
            }
        }

        private fun onQuantityClick(holder: CartProductViewHolder,
                                    position: Int,
                                    v: View) {
            holder.openAttributeEditor(position)
        }

        /**
         * Opens the combo discount page for the product. The shopInfo id is copied into shopId
         * before serializing, and FROM_CART and CART_ITEM_POS are sent in the same bundle.
         */
        private fun onComboClick(adapter: CartProductItemAdapter,
                                 position: Int,
                                 holder: CartProductViewHolder,
                                 v: View) {
            val productDetail = adapter.getProduct(position)
            productDetail?.let {
                productDetail.shopId = productDetail.shopInfo?.id
                val bundle = Bundle()
                bundle.putString("PRODUCT_DETAILS", LoganSquare.serialize(productDetail))
                bundle.putBoolean("FROM_CART", true)
                bundle.putInt("CART_ITEM_POS", adapter.cartItemPosition)

                bundle.putString(DeepLinkRouter.fragmentClassNameKey, "ProductDetailComboDiscountPage")
                DeepLinkRouter.startFragmentActivity(
                    holder.llDiscountListImage.context,
                    BaseStartActivity::class.java,
                    bundle)
            }
        }

        /**
         * Routes the product's referCate link through DeepLinkRouter with the adapter context,
         * which is null when the fragment had no context at construction.
         */
        private fun onDetailClick(adapter: CartProductItemAdapter, position: Int, v: View) {
            DeepLinkRouter.handleDeepLink(adapter.context, adapter.getProduct(position)?.referCate)
        }
    }

    /**
     * Inflates a single row type and ignores the view type argument. attachToRoot is false because
     * RecyclerView attaches the row itself. The label and text zone bound here are new instances
     * built from the parent's context.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.cart_product_item,
            viewGroup,
            false
        ) as CartProductItemBinding
        binding.setSmallBtnLabel(SddsSmallBtnLabel(viewGroup.context))
        binding.setTextZone(SddsTextZoneSm(viewGroup.context))
        return CartProductViewHolder(binding)
    }
    /**
     * Indexes productList directly. A position outside the list throws IndexOutOfBoundsException,
     * so callers must pass a current row position.
     */
    fun getProduct(position: Int): ProductDetail? {
        return productList[position]
    }
    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CartProductViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as CartProductViewHolder).bindItem(i)

    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {

    }

    companion object
}
