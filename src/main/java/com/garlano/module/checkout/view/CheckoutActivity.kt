/*
 * Hosts the checkout screen by showing one of two cart fragments, chosen from the app-wide config
 * once the window is attached. Results from request code 111 are parsed from JSON extras and
 * passed to the loader of the V2 fragment. The fragment fields are the shared state: only one of
 * them is set, and back handling and result delivery check which one exists. A logout-success
 * receiver is registered in onCreate and unregistered in onDestroy, and it finishes the activity
 * when its action arrives.
 */
package com.garlano.module.checkout.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.model.CartProductDetail
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseUIActivity
import unnamed.Logger

class CheckoutActivity : BaseUIActivity() {

    var cartFragmentV2: CartFragmentV2? = null
    var cartFragment: CartFragment? = null

    companion object

    private var logoutReceiver: LoginLogoutReceive? = null
    private var logoutFilter: IntentFilter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 111 with RESULT_OK is handled; any other result is ignored beyond the
        // base class.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                var product : ProductDetail? = null
                val productStrJson: String? = data?.extras?.getString("PRODUCT", "")
                product = LoganSquare.parse(productStrJson, ProductDetail::class.java)

                var productsDetail : List<CartProductDetail>?  = null
                val productsStrJson: String? = data?.extras?.getString("PRODUCTS", "")
                productsDetail = LoganSquare.parseList(productsStrJson, CartProductDetail::class.java)

                val hashID = data?.extras?.getString("HASH_ID")
                var positionParent = 0
                // A missing "CART_ITEM_POS" extra makes getInt return 0, so the parent position
                // falls back to the first item.
                positionParent = data?.extras?.getInt("CART_ITEM_POS")?:0
                var cartItemData = -1
                // -1 marks a missing detail position and selects the plain add-to-cart path below.
                cartItemData = data?.extras?.getInt("CART_ITEM_DETAIL_POSITION", -1)?:-1
                var cartItemDataDetail = -1
                cartItemDataDetail = data?.extras?.getInt("CART_ITEM_DETAIL_DATA_POSITION", -1)?:-1
                // A detail position of 0 or more means the product is an option of a parent
                // product, so the parent JSON is parsed as well. For example, a position of 2
                // calls addToCartWithOptions, while -1 calls addToCart.
                if(cartItemData >= 0){
                    val productStrJson: String? = data?.extras?.getString("PRODUCT_PARENT", "")
                    val productParent = LoganSquare.parse(productStrJson, ProductDetail::class.java)
                    // Both loader calls go through cartFragmentV2, so when CartFragment was shown
                    // instead, the parsed data is dropped without error.
                    cartFragmentV2?.cartLoader?.addToCartWithOptions(product, productParent, positionParent)
                } else {
                    cartFragmentV2?.cartLoader?.addToCart(product, positionParent)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is the negation of newAttribute. When newAttribute is false, CartFragment is
        // shown; when it is true, or when the config or the attribute is null, CartFragmentV2 is
        // shown.
        val activeProductVariant = SendoApp.getInstance().appConfig?.newAttribute?.not()
        if (activeProductVariant == true) {
            cartFragment = CartFragment()
            showFragmentFromIntent(cartFragment!!)
        } else {
            cartFragmentV2 = CartFragmentV2()
            showFragmentFromIntent(cartFragmentV2!!)
        }
    }

    override fun onBackPressed() {
        // Back goes to CartFragment only when that fragment was chosen and isBackEnabled is true;
        // otherwise the default activity back handling runs.
        if (cartFragment != null && isBackEnabled) {
            cartFragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun getContainerId(): Int {
        return com.garlano.R.id.flCheckoutContent
    }

    /**
     * Starts false, so back uses default handling until it is set to true.
     */
    var isBackEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.garlano.R.layout.checkout_activity)
        // The null check keeps the receiver from being registered twice on the same instance.
        if (logoutReceiver == null) {
            logoutReceiver = LoginLogoutReceive()
            logoutFilter = IntentFilter("com.garlano.logout.success")
            // The NOT_EXPORTED flag is passed only on SDK levels strictly above TIRAMISU; TIRAMISU
            // itself takes the two-argument call.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(logoutReceiver!!, logoutFilter!!, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(logoutReceiver!!, logoutFilter!!)
            }
        }
    }


    /**
     * Finishes the activity when the intent action matches the logout-success action, compared
     * case-insensitively; a null intent is ignored.
     */
    inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                if ("com.garlano.logout.success".equals(intent.action, ignoreCase = true)) {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is wrapped in a try so that a failure is logged and does not propagate out
        // of onDestroy.
        logoutReceiver?.let {
            try {
                unregisterReceiver(logoutReceiver)
            } catch (e: Exception) {
                Logger.logError("HomeFragment", e.message)
            }
        }
    }
}
