/*
 * Adds products to the cart through the checkout service and refreshes the attached cart fragment.
 * Both add methods build a request from product attributes, submit it, and on code 200 store the
 * returned total under "CART_TOTAL", refresh the fragment title, then call fetchCart with the
 * product's shop id. fetchCart either posts the whole cart or updates one shop's entry, and turns
 * the fragment's loading flag on before the request and off in its callbacks. reloadCart resets
 * the stored total and, through CartCacheSubscriber, caches the travel cart as JSON under "CART".
 */
package unnamed

import android.widget.Toast
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CheckoutService
import com.garlano.model.Attributes
import com.garlano.model.Cart
import com.garlano.model.CartAddingRes
import com.garlano.model.CartProductDetail
import com.garlano.model.CartRes
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragmentV2

class CartManager {
    /**
     * May be null; every UI call goes through a safe call, so requests still run without a
     * fragment but their results are not shown.
     */
    val fragment: CartFragmentV2?

    constructor(cartFragment: CartFragmentV2?) {
        this.fragment = cartFragment
    }

    companion object

    /**
     * recordId picks the mode: 0 posts the whole cart, and any other value is sent as the shop id
     * and only the first returned item is updated with next. Example: adding a product of shop 42
     * with next 3 ends in fetchCart(null, null, 3, 0, 42), which calls updateCartItem(first item,
     * 3). offset is sent as the skip count.
     */
    fun fetchCart(observer: Subscriber<Cart>?, preCarts: List<CartProductDetail>? = null, next: Int = 0, offset: Int = 0, recordId: Int = 0) {
        fragment?.onLoadingChanged(true)

        val subscriber = object : Subscriber<CartRes>() {

            override fun onNext(cartRes: CartRes) {
                fragment?.onLoadingChanged(false)
                if (recordId == 0) {
                    fragment?.postCartUpdate(cartRes.data)
                } else {
                    // A missing response body or list gives size 0, so nothing is updated.
                    val size = cartRes.data?.data?.size ?: 0
                    if (size > 0) {
                        cartRes.data?.data?.get(0)?.let {
                            fragment?.updateCartItem(it, next)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                fragment?.apply {
                    // Because apply is inline, this returns from onError itself, so a detached
                    // fragment gets no loading reset and no toast.
                    if (context == null) return
                    onLoadingChanged(false)
                    e.printStackTrace()
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        CheckoutService.instance.cartListFetcher.setSkip(offset).setShopId(recordId).fetchCartList(subscriber)
    }

    fun reloadCart() {
        // Guests get nothing: no reset and no fetch.
        if (UserSessionCache.accessor.isLoggedIn) {
            val dz = AppPreferences.peekInstance()
            dz.putInt("CART_TOTAL", 0)

            val subscriber = CartCacheSubscriber()
            CheckoutService.instance.travelCartFetcher.fetchTravelCart(subscriber)
        }
    }

    /**
     * Uses two products. productDetail gives the top-level id, shop, quantity, hash and options,
     * where options holds every attribute with no selection check. detail gives the single combo
     * item, which holds only its selected sub-attributes.
     */
    fun addToCartWithOptions(detail: ProductDetail?, productDetail: ProductDetail?, next: Int) {
        var deviceId = DeviceIdProvider2(SendoApp.instance).getDeviceUuid()?.toString() ?: ""

        var options = HashMap<String, String>()
        val productAttributes = productDetail?.attributes
        for ( attribute:Attributes? in  productAttributes.orEmpty()) {
            val key = attribute?.product_option ?:""
            val value = attribute?.productOptionId ?:""
            // A repeated product_option key overwrites the earlier value, and a null attribute is
            // stored under an empty key.
            options.put(key,value)
        }


        val items = mutableListOf<Map<String, Any?>>()
        val item: MutableMap<String, Any?> = HashMap()
        item["id"] = detail?.productId
        // Defaults to 1 when detail or its quantitySelect is null.
        val qty = detail?.quantitySelect ?: 1
        item["qty"] = qty
        item["hash"] = detail?.hash ?: ""
        val option = detail?.attributes

        var maps1 = HashMap<String, String>()
        option?.let {
            val attributeSize = detail?.attributes?.size ?: 0
            for (i in 0 until attributeSize) {
                val key = detail?.attributes?.get(i)?.product_option ?: ""
                // only the selected sub attribute is sent for each option
                detail?.attributes?.get(i)?.subAttributeList?.find {
                    // A sub attribute with null isSelect counts as not selected.
                    it.isSelect == true
                }?.let {
                    maps1.put(key, it.productOptionId ?: "")
                }
            }
        }

        item["options"] =maps1
        items.add(item)
        // The combo payload has the shape {"items": [{"id", "qty", "hash", "options"}]}.
        val comboDiscount: MutableMap<String, Any?> = HashMap()
        comboDiscount["items"] = items

        // Logged-in users send an empty client id. Guests send the device UUID, or an empty string
        // if there is none. The later HashMap cast holds at runtime because comboDiscount was
        // built as a HashMap.
        CheckoutService.instance.addToCartV2Builder
                .setClientId(if (UserSessionCache.accessor.isLoggedIn) "" else deviceId)
                .setProductId(productDetail?.productId ?:0)
                .setShopId(productDetail?.shopInfo?.id ?:0)
                .setOptions(options)
                .setQty(productDetail?.quantity ?:1)
                .setHash(productDetail?.hash ?:"")
                .setComboDiscount(comboDiscount as HashMap<String, Any>)
                .buildParams().submit(object : Subscriber<CartAddingRes>() {

            override fun onError(e: Throwable) {
                fragment?.apply {
                    if (context == null) return
                    e.printStackTrace()
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onNext(cartAddingRes: CartAddingRes) {
                // Elvis binds tighter than !=, so this reads (errorCode ?: 0) != 200. A null code
                // becomes 0 and is treated as a failure, and the server message is shown.
                if (cartAddingRes.errorCode ?: 0 != 200) {
                    Toast.makeText(fragment?.activity, cartAddingRes.message, Toast.LENGTH_LONG).show()
                    return
                }
                val dz = AppPreferences.peekInstance()
                dz.putInt("CART_TOTAL", cartAddingRes.data?.cartTotal ?: 0)
                fragment?.updateTitleWithCount()
                // A product with no shop id passes 0 here, which makes fetchCart refresh the whole
                // cart instead of one shop.
                fetchCart(null, null, next, 0, productDetail?.shopInfo?.id ?: 0)
            }
        }, true)

    }

    /**
     * Follows the same request and refresh flow as addToCartWithOptions with a single product. An
     * attribute with no selected sub-attribute is left out of options entirely, and the quantity
     * comes from quantitySelect.
     */
    fun addToCart(detail: ProductDetail?, next: Int) {
        var deviceId = DeviceIdProvider2(SendoApp.instance).getDeviceUuid()?.toString() ?: ""

        var options = HashMap<String, String>()
        val productAttributes = detail?.attributes
        for ( attribute in  productAttributes.orEmpty()) {
            val key = attribute?.product_option ?:""
            // only the selected sub attribute is sent for each option
            attribute?.subAttributeList?.find {
                it.isSelect == true
            }?.let {
                options.put(key, it.productOptionId ?: "")
            }
        }

        CheckoutService.instance.addToCartV2Builder
                .setClientId(if (UserSessionCache.accessor.isLoggedIn) "" else deviceId)
                .setProductId(detail?.productId ?:0)
                .setShopId(detail?.shopInfo?.id ?:0)
                .setOptions(options)
                .setQty(detail?.quantitySelect ?:1)
                .setHash(detail?.hash ?:"")
                .buildParams().submit(object : Subscriber<CartAddingRes>() {

            override fun onError(e: Throwable) {
                fragment?.apply {
                    if (context == null) return
                    e.printStackTrace()
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onNext(cartAddingRes: CartAddingRes) {
                if (cartAddingRes.errorCode ?: 0 != 200) {
                    Toast.makeText(fragment?.activity, cartAddingRes.message, Toast.LENGTH_LONG).show()
                    return
                }
                val dz = AppPreferences.peekInstance()
                dz.putInt("CART_TOTAL", cartAddingRes.data?.cartTotal ?: 0)

                fragment?.updateTitleWithCount()

                fetchCart(null, null, next, 0, detail?.shopInfo?.id ?: 0)

            }
        }, true)

    }

    /**
     * A serialization failure is only printed, so the previously stored "CART" string stays in
     * place.
     */
    class CartCacheSubscriber : Subscriber<Cart>() {

        override fun onNext(carts: Cart) {
            try {
                val cache = LoganSquare.serialize(carts)
                AppPreferences.peekInstance().putString("CART", cache)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
