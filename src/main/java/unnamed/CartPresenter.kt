/*
 * Runs the cart screen: loads the cart and hands it to the CartFragment through updateCart.
 * Logged-in users get the cart from the checkout service; guests get it from JSON stored in shared
 * preferences under "CART". A fetched cart has each product's quantitySelect reset to its
 * quantity, is merged once with the items already shown, and is then cached back under "CART".
 * Attribute edits are sent to the server when logged in and trigger loadCart on success. For
 * guests, edits are applied in place to the fragment's lists and saved with persistCart. The
 * CartHelper companion finds products across shops by hashId and copies promotion and timing
 * fields from old items onto fetched ones.
 */
package unnamed

import android.widget.Toast
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.AttributeUpdate
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.CartProductDetail
import com.garlano.model.CartUpdateResponse
import com.garlano.model.CurrentCartRequest
import com.garlano.model.ProductDetail
import com.garlano.model.ProductUpdateCart
import com.garlano.model.SubAttribute
import com.garlano.model.UpdateCartRequest
import com.garlano.module.checkout.view.CartAttributeFragment
import com.garlano.module.checkout.view.CartFragment

/**
 * Each use of fragment goes through a null check or a safe call, so calls that arrive when it is
 * null do nothing.
 */
class CartPresenter(private val fragment: CartFragment?) {

    /**
     * Pushes a reduced Cart to the fragment only when the fetched cart has shop items and also has
     * out-of-stock products; otherwise nothing happens. It also clears the app-wide
     * cartNeedsRefresh flag. The total comes from the fragment's current cartItems: 4 items give
     * total 4, and a null list gives 0.
     */
    fun applyCartUpdate(request: CurrentCartRequest?, cart: Cart?) {
        val shopItems = cart?.data

        val outOfStock = cart?.productsOutStock
        if (fragment != null) {
            if (!(cart == null || cart!!.data == null || cart!!.data!!.isEmpty())) {
                if (!(cart == null || cart!!.productsOutStock == null || cart!!.productsOutStock!!.isEmpty())) {
                    SendoApp.Companion.getInstance().cartNeedsRefresh = false
                    val updateCart = Cart()
                    updateCart.data = shopItems
                    updateCart.productsOutStock = outOfStock
                    updateCart.total =
                        if (fragment!!.cartItems == null) 0 else fragment!!.cartItems!!.size
                    fragment!!.updateCart(updateCart)
                }
            }
        }
    }


    /**
     * Handle load cart scenarios.
     */
    fun loadCart(cache: ApiObserver<Cart>?) {
        // The loading state is switched on before choosing the logged-in or guest path.
        if (fragment != null) {
            fragment!!.onLoadingChanged(true)
        }
        if (UserSessionCache.accessor.isLoggedIn()) {
            // CART_TOTAL is reset to 0 before the server fetch starts.
            SharedPrefsManager.getInstance().putInt("CART_TOTAL", 0)
            CheckoutService.Companion.getInstance().travelCartFetcher
                .fetchTravelCart(object : Subscriber<Cart>() {
                    override fun onNext(carts: Cart) {
                        // The items shown before this fetch are kept so the merge below can copy
                        // their promotion data onto the new items.
                        val oldList = if (fragment?.cart == null) null else fragment!!.cart!!.data
                        val newList = ArrayList<CartItem>()
                        val shopItems = carts.data
                        if (shopItems != null) {
                            newList.addAll(shopItems)
                        }
                        // When old and new lists are both empty and nothing is out of stock, only
                        // persistCart runs and the fragment is not handed this cart.
                        if (newList.isEmpty() && (oldList == null || oldList.isEmpty())) {
                            if (carts.productsOutStock == null || carts.productsOutStock!!.isEmpty()) {
                                fragment?.persistCart()
                                return
                            }
                        }
                        val prefs = SharedPrefsManager.getInstance()
                        // The flag is set before merging, so the merge runs only on the first load
                        // after UPDATE_CART_LOGIN is false. newList holds the same CartItem
                        // objects as carts.data, so the merge's changes show up in carts.
                        if (!prefs.getBoolean("UPDATE_CART_LOGIN")) {
                            prefs.putBoolean("UPDATE_CART_LOGIN", true)
                            CartHelper.mergeCartItems(oldList, if (ListUtils.isNotEmpty(newList)) newList else null)
                        }
                        // Every product's quantitySelect is set to its quantity, with null taken
                        // as 0, whether or not the merge ran.
                        for (cartItem in newList) {
                            var items: List<CartProductDetail?> = cartItem?.productList ?: java.util.ArrayList<CartProductDetail>()
                            for (cpd in items) {
                                var data: List<ProductDetail?> = cpd?.data ?: java.util.ArrayList<ProductDetail>()
                                for (pd in data) {
                                    pd?.quantitySelect = pd?.quantity ?: 0
                                }
                            }
                        }
                        // If serialization throws, the cached "CART" value is left as it was and
                        // the fetched cart is still shown.
                        try {
                            prefs.putString(
                                "CART",
                                LoganSquare.serialize(carts)
                            )
                        } catch (exception: Exception) {
                        }

                        fragment?.updateCart(carts)
                    }

                    // Errors hide the loading state and show the message as a toast, unless the
                    // fragment or its context is already gone.
                    override fun onError(e: Throwable) {
                        if (fragment == null || fragment!!.getContext() == null) {
                            return
                        }
                        fragment!!.onLoadingChanged(false)
                        Toast.makeText(fragment!!.getContext(), e.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                })
        } else {
            // Guest path: if the stored JSON fails to parse or yields null, an empty Cart is shown
            // instead.
            var carts: Cart? = null
            val json = SharedPrefsManager.getInstance().getString("CART")
            try {
                carts = LoganSquare.parse(json, Cart::class.java)
            } catch (exception: Exception) {
            }
            if (carts == null) {
                carts = Cart()
            }
            fragment?.updateCart(carts)
        }
    }

    /**
     * A null request does nothing. A fetched cart goes to applyCartUpdate, and errors are ignored.
     */
    fun fetchCart(request: CurrentCartRequest?) {
        if (request != null) {
            CheckoutService.Companion.getInstance().currentCartRequester
                .setCurrentCartRequest(request)
                .submitCurrentCart(object : Subscriber<Cart>() {
                    override fun onNext(cart: Cart) {
                        applyCartUpdate(request, cart)
                    }

                    override fun onError(e: Throwable) {

                    }
                })
        }
    }

    /**
     * Changes the selected attributes of product pd. Logged in, the change goes to the server as a
     * single-product "update" request. As a guest, pd is merged into an identical variant in
     * currentList, or else left where it was, and the row at position is refreshed.
     */
    fun updateProductAttributes(
        cartAttributeFragment: CartAttributeFragment,
        hash: String?,
        pd: ProductDetail?,
        currentList: List<CartProductDetail>?,
        position: Int
    ) {
        if (UserSessionCache.accessor.isLoggedIn()) {
            val request = UpdateCartRequest()
            request.key = "update"
            val updateCart = ProductUpdateCart()
            updateCart.hash = hash
            // Shop id, quantity and product id are sent as strings built with toString().
            updateCart.shop_id = pd?.shopId.toString() + ""
            updateCart.qty = pd?.quantitySelect.toString() + ""
            updateCart.product_id = pd?.productId.toString() + ""
            val attributes = ArrayList<AttributeUpdate>()
            // Each attribute of pd sends its product_option together with the productOptionId of
            // its first selected sub-attribute. If no sub-attribute is selected, product_option_id
            // keeps its default.
            if (pd?.attributeList != null) {
                for (i in 0 until (pd.attributeList?.size ?: 0)) {
                    val attributeUpdate = AttributeUpdate()
                    attributeUpdate.product_option = pd.attributeList?.get(i)?.product_option ?: ""
                    var ignoreList: List<SubAttribute> = java.util.ArrayList()
                    for (subAttribute in pd.attributeList?.get(i)?.subAttributeList ?: ignoreList) {
                        if (subAttribute.isSelect == true) {
                            attributeUpdate.product_option_id = subAttribute.productOptionId ?: ""
                            break
                        }
                    }
                    attributes.add(attributeUpdate)
                }
            }


            updateCart.attribute = attributes
            val productUpdateCarts = ArrayList<ProductUpdateCart>()
            productUpdateCarts.add(updateCart)
            request.list_product = (productUpdateCarts)
            CheckoutService.Companion.getInstance().cartUpdateRequester
                .setUpdateCartRequest(request).submitCartUpdate(object : Subscriber<CartUpdateResponse>() {

                    override fun onNext(cartUpdateResponse: CartUpdateResponse) {
                        Logger.logError("CART RESPONSE", cartUpdateResponse.toString())

                        // An error of 0 counts as success: the whole cart is reloaded and the
                        // dialog is closed. Any other value shows the server's message.
                        if (cartUpdateResponse.error == 0) {
                            loadCart(null)
                            cartAttributeFragment.dismiss()
                        } else {
                            Toast.makeText(
                                cartAttributeFragment.getContext(),
                                cartUpdateResponse.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (cartAttributeFragment.getContext() != null) {
                            Toast.makeText(
                                cartAttributeFragment.getContext(),
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        } else if (currentList != null) {

            // A shallow copy: the CartProductDetail objects and their data lists are shared with
            // currentList, so removals below change currentList too.
            var newList: MutableList<CartProductDetail?> =
                java.util.ArrayList<CartProductDetail?>()
            newList.addAll(currentList)
            var removedFrom: MutableList<ProductDetail?>? = null
            var removedIndex = -1
            // Finds the group that holds a product with pd's hashId and removes pd itself from it.
            // The group and index are remembered so pd can be put back if no match is found. The
            // break leaves only the inner loop.
            for (cpd in newList) {
                if (cpd != null && cpd!!.data != null) {
                    for (prd in cpd!!.data!!) {
                        if (prd != null && prd!!.hashId != null && prd!!.hashId == pd?.hashId) {
                            val group = cpd!!.data as MutableList<ProductDetail?>
                            val index = group.indexOf(pd as ProductDetail?)
                            if (index >= 0) {
                                group.removeAt(index)
                                removedFrom = group
                                removedIndex = index
                            }
                            break
                        }
                    }
                }
            }
            // Set when a selected option of the product matches a selected option of pd on every attribute
            var needUpdate = false
            // Looks for a product whose selected options match pd's on every attribute. When the
            // removal above succeeded, pd is no longer in the lists, so it is never compared with
            // itself.
            outer@ for (cpd in newList) {
                val data: List<ProductDetail?> =
                    cpd?.data ?: java.util.ArrayList<ProductDetail>()
                for (prd in data) {
                    val myPretermsItemsList = pd?.attributeList
                    val productPretermItemsList = prd?.attributeList
                    if (myPretermsItemsList != null && productPretermItemsList != null && !myPretermsItemsList.isEmpty()) {
                        var pa = 0
                        // Attributes are paired by index, pd's list against prd's. After each
                        // attribute, no match jumps pa to the end with needUpdate false. A match
                        // is reset to false while more attributes remain, so only a match on the
                        // last one survives. Example: pd red/M against prd red/M matches on both
                        // and ends true; against red/L the second attribute fails and it ends
                        // false.
                        while (pa < myPretermsItemsList.size) {
                            val productPretermsList = productPretermItemsList.get(pa)?.subAttributeList

                            val pretermsList = myPretermsItemsList.get(pa)?.subAttributeList
                            if (productPretermsList != null) {
                                for (i in productPretermsList.indices) {
                                    if (pretermsList != null) {
                                        for (j in pretermsList.indices) {
                                            if (productPretermsList.get(i)?.isSelect == true
                                                && pretermsList.get(j)?.isSelect == true
                                            ) {
                                                if (productPretermsList.get(i)?.optionId == pretermsList.get(j)?.optionId) {
                                                    needUpdate = true
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!needUpdate) {
                                    pa = myPretermsItemsList.size
                                } else if (pa + 1 < myPretermsItemsList.size) {
                                    needUpdate = false
                                }
                            }
                            pa++
                        }
                    }
                    // On a match, pd's quantity is added to the matched product and pd stays
                    // removed. The edited list replaces the productList at position in both the
                    // fragment's cart and the adapter, and the search stops.
                    if (needUpdate) {
                        if (cpd != null && cpd!!.data != null && !cpd!!.data!!.isEmpty() && prd != null) {
                            val first = cpd!!.data!!.get(0)
                            // The matched product's quantitySelect, taken as 0 when null, plus
                            // pd's. For example, 2 + 3 = 5.
                            prd.quantitySelect = (prd.quantitySelect ?: 0) + (pd?.quantitySelect ?: 0)
                        }
                        fragment?.cart?.data?.get(position)?.productList = newList

                        fragment?.cartAdapter?.items?.get(position)?.productList = newList
                        break@outer
                    }
                }
            }
            // With no match, pd goes back to its old index, so the lists hold the same products as
            // before.
            if (!needUpdate && removedFrom != null) {
                removedFrom.add(removedIndex, pd)
            }
            // The row is redrawn and the cart saved whether or not a merge happened.
            fragment?.cartAdapter?.notifyItemChanged(position)
            fragment?.persistCart()
            cartAttributeFragment.dismiss()
        }
    }

    companion object CartHelper {
        /**
         * Scans shops in order and removes the first product whose hashId equals newPro's. If
         * every product group of that shop is now null or empty, the shop is dropped as well.
         * Returns the removed product, or null when nothing matched.
         */
        fun findAndRemoveProduct(cartItems: MutableList<CartItem>?, newPro: ProductDetail?): ProductDetail? {
            if (cartItems != null && newPro != null) {
                for (shop in cartItems) {
                    if (shop?.productList != null) {
                        for (cpd in shop!!.productList as MutableList<CartProductDetail?>) {
                            if (cpd != null && cpd!!.data != null) {
                                for (pc_prd in cpd!!.data as MutableList<ProductDetail?>) {
                                    // Returning right after the removals keeps the loops from
                                    // advancing over lists they have just changed.
                                    if (pc_prd?.hashId == newPro.hashId) {
                                        (cpd!!.data as MutableList<ProductDetail?>).remove(pc_prd)
                                        if (shop.productList!!.all { it?.data.isNullOrEmpty() }) {
                                            cartItems.remove(shop)
                                        }
                                        return pc_prd
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * For each product in changelist, quantitySelect becomes quantity. A product found in
         * referencelist is removed from it and has its promotion, sku and discount label fields
         * copied from there.
         */
        fun mergeCartItems(referencelist: MutableList<CartItem>?, changelist: MutableList<CartItem>?) {
            if (changelist != null) {
                // An empty but non-null changelist gets every shop of referencelist appended
                // instead.
                if (changelist!!.size != 0) {
                    for (i in changelist!!.indices) {
                        if (changelist!!.get(i)?.productList != null) {
                            var items: List<CartProductDetail?> =
                                changelist!!.get(i)?.productList ?: java.util.ArrayList<CartProductDetail>()
                            for (cartShopDetail in items) {
                                var data: List<ProductDetail?> = cartShopDetail?.data ?: java.util.ArrayList<ProductDetail>()
                                for (index in data.indices) {
                                    val prd = data.get(index)
                                    prd?.quantitySelect = prd?.quantity ?: 0
                                    prd?.startTime = prd?.startTime
                                    if (referencelist == null) {
                                        continue
                                    }
                                    val referenceProduct =
                                        findAndRemoveProduct(referencelist, prd) ?: continue
                                    // A positive reference endTime becomes the product's
                                    // startTime. For reference start 100 and end 200, the
                                    // product's start becomes 200.
                                    if (referenceProduct.endTime ?: 0L > 0 && prd != null) {
                                        prd.startTime = referenceProduct.endTime
                                    }
                                    prd?.promotionPercent = referenceProduct.promotionPercent
                                    prd?.sku = referenceProduct.sku
                                    prd?.discountLabel = referenceProduct.discountLabel
                                    prd?.expiredTimeOfDiscountLabel = referenceProduct.expiredTimeOfDiscountLabel
                                    // When both times now equal the reference's, the copied label
                                    // expiry is kept.
                                    if (prd?.startTime == referenceProduct.startTime && prd?.endTime == referenceProduct.endTime
                                    ) {
                                        continue
                                    }
                                    // Continuing the example, 200 is not above 200 but is at least
                                    // 100, so the label expiry is set to 0. Only products whose
                                    // start, with null taken as 0, is at most the reference end
                                    // and below the reference start reach the next step.
                                    if (prd?.startTime ?: 0L > referenceProduct.endTime ?: 0L || prd?.startTime ?: 0L >= referenceProduct.startTime ?: 0L) {
                                        prd?.expiredTimeOfDiscountLabel = 0L
                                        continue
                                    }
                                    // Those products take their label expiry from
                                    // DateUtils.formatter.addDaysMillis(7) and the reference's
                                    // startTime.
                                    prd?.expiredTimeOfDiscountLabel = DateUtils.formatter.addDaysMillis(7)
                                    if (prd == null) {
                                        continue
                                    }
                                    prd.startTime = referenceProduct.startTime
                                }
                            }
                        }
                    }
                } else if (referencelist != null) {
                    for (shop in referencelist) {
                        changelist!!.add(shop)
                    }
                }
            }
        }
    }
}
