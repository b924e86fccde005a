/*
 * Builds and shows the product attribute bottom sheet in two setups and opens group-buy checkout.
 * openAddToCartSheet passes the product as a JSON string in the fragment arguments and attaches a
 * listener. Its callbacks hide the activity's progress indicator, then report the result with a
 * dialog, a toast plus error tracking, or, after a successful add, a cart reload broadcast and
 * checkout. startCheckout packs a product hash, shop id and group-buy hash into a CheckoutInfo for
 * the checkout route. showAttributeSheet clears installment and pay-later before serializing the
 * product and logs an attribute click.
 */
@file:JvmName("CartAttributeHelper")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.CartAddingRes
import com.garlano.model.ProductDetail
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import com.garlano.user.model.CheckoutInfo

fun Context.openAddToCartSheet(
    productDetail: ProductDetail?,
    productDetailActivity: ProductDetailActivity,
    groupBuyHash: String
) {
    // The sheet gets the product only as a LoganSquare JSON string under "PRODUCT_DETAIL", so it
    // works on its own copy rather than this object.
    val bundle = Bundle()
    bundle.putString(
        "PRODUCT_DETAIL",
        LoganSquare.serialize(productDetail)
    )
    val attributeBottomSheetDialogFragment =
        ProductDetailAttributeBottomSheetDialogFragment()
    // Arguments are assigned before parseProductDetail and the listeners are set up, so the bundle
    // is already in place by then.
    attributeBottomSheetDialogFragment.arguments = bundle
    attributeBottomSheetDialogFragment.setDismissEnabled(false)
    attributeBottomSheetDialogFragment.parseProductDetail()
    attributeBottomSheetDialogFragment.setListener(productDetailActivity.attributeListener)

    // The error callbacks call hideProgress first, whatever the outcome. onCartAdded instead calls
    // it last, after the broadcast and checkout. The sheet is also given the activity's current
    // cartItemPosition.
    attributeBottomSheetDialogFragment.setListenerWithOffset(object : ProductDetailAttributeBottomSheetDialogFragment.AttributeActionListener {
        override fun onAddSuccess() {
            productDetailActivity.hideProgress()
            val context = this@openAddToCartSheet
            // The dialog uses the extension receiver as its context. Yes opens the cart through
            // DeepLinkRouter, while No only closes the dialog.
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.title_info_product_detail_attribute))
                .setMessage(context.getString(R.string.go_to_cart_to_change_quantity))
                .setPositiveButton(
                    android.R.string.yes
                ) { _, _ -> DeepLinkRouter.openCart(productDetailActivity) }
                .setNegativeButton(android.R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                .setIcon(android.R.drawable.ic_dialog_alert).show()
        }

        override fun onCartInvalid() {
            productDetailActivity.hideProgress()
            val context = this@openAddToCartSheet
            Toast.makeText(
                context,
                context.resources?.getString(R.string.invalid_cart),
                Toast.LENGTH_SHORT
            ).show()
            // The same text is passed both to the toast and to the cart error tracking.
            CartTracker.trackCartErrorMessage(
                context,
                context.resources?.getString(R.string.invalid_cart) ?: ""
            )
        }

        // Closing the sheet counts as a failed add here, with a long toast instead of the short
        // one the other errors use.
        override fun onDismissed() {
            productDetailActivity.hideProgress()
            val context = this@openAddToCartSheet
            Toast.makeText(
                context,
                context.resources?.getString(R.string.addCartFail),
                Toast.LENGTH_LONG
            ).show()
            CartTracker.trackCartErrorMessage(
                context,
                context.resources?.getString(R.string.addCartFail) ?: ""
            )
        }

        // Each error callback builds its message from one string resource for both the toast and
        // the tracking call. If resources are null, tracking gets an empty string.
        override fun onMaxQuantityReached() {
            productDetailActivity.hideProgress()
            val context = this@openAddToCartSheet
            Toast.makeText(
                context,
                context.resources?.getString(R.string.maximum_cart),
                Toast.LENGTH_SHORT
            ).show()
            CartTracker.trackCartErrorMessage(
                context,
                context.resources?.getString(R.string.maximum_cart) ?: ""
            )
        }

        override fun onInvalidQuantity() {
            productDetailActivity.hideProgress()
            val context = this@openAddToCartSheet
            Toast.makeText(
                context,
                context.resources?.getString(R.string.invalid_cart_quanlity),
                Toast.LENGTH_SHORT
            ).show()
            CartTracker.trackCartErrorMessage(
                context,
                context.resources?.getString(R.string.invalid_cart_quanlity) ?: ""
            )
        }

        // The sheet is closed before the reload broadcast, so it closes even when the response has
        // no hash.
        override fun onCartAdded(cartAddingRes: CartAddingRes?) {
            productDetailActivity.dismissAttributeSheet()
            val intent = Intent()
            intent.action = "com.garlano.reload.cart_list"
            intent.putExtra(
                "SHOP_ID",
                productDetail?.shopId ?: 0
            )
            intent.putExtra(
                "CART_ITEM_POSITION",
                productDetailActivity.cartItemPosition
            )
            // Restricting the broadcast to the package from DeviceInfo2.getPackagePrefix() keeps
            // it from being delivered to other apps.
            intent.setPackage(DeviceInfo2.getPackagePrefix())
            productDetailActivity.sendBroadcast(intent)
            // Add-to-cart tracking and checkout run only when the response carries a hash. In that
            // case the shop id is passed as a string, for example 0 when the product is null.
            cartAddingRes?.data?.hash?.let { hash ->
                AnalyticsManager.getInstance(productDetailActivity.applicationContext).trackAddToCart(productDetail?.createAddToCartTracking())
                val shopId = productDetail?.shopId?.toString() ?: "0"
                productDetailActivity.openGroupBuyCheckout(
                    hash,
                    groupBuyHash,
                    shopId
                )
            }
            productDetailActivity.hideProgress()
        }

    }, position = productDetailActivity.cartItemPosition)
    // A newly created fragment has no tag until it is added, so it is shown without one.
    attributeBottomSheetDialogFragment.show(
        productDetailActivity.supportFragmentManager, attributeBottomSheetDialogFragment.tag
    )

}

fun Activity.startCheckout(
    productHash: String,
    groupBuyHash: String,
    shopId: String
) {
    // The checkout gets one product hash plus the shop and group-buy identifiers taken from the
    // add-to-cart flow.
    val checkoutInfo = CheckoutInfo()
    checkoutInfo.productHashes = checkoutInfo.productHashes?.plus(productHash)
    checkoutInfo.shopId = shopId
    checkoutInfo.groupBuyHash = groupBuyHash
    SendoFlutterActivity.openCheckout(
        SendoFlutterActivity.checkoutRoute(), this, "", checkoutInfo
    )
}

fun showAttributeSheet(
    activity: ProductDetailActivity?,
    productDetail: ProductDetail?,
    groupBuyHash: String? = null
) {
    // Both flags are cleared on the product before it is serialized, so the JSON matches the false
    // values put in the bundle.
    productDetail?.isInstallment = false
    productDetail?.isPaylater = false
    val bundle = Bundle()
    bundle.putBoolean(
        "IS_INSTALLMENT",
        false
    )
    bundle.putBoolean(
        "IS_PAY_LATER",
        false
    )
    bundle.putString(
        "PRODUCT_DETAIL",
        LoganSquare.serialize(productDetail)
    )
    bundle.putInt(
        "ACTION_TYPE",
        5
    )
    val attributeBottomSheetDialogFragment =
        ProductDetailAttributeBottomSheetDialogFragment()
    attributeBottomSheetDialogFragment.arguments = bundle
    attributeBottomSheetDialogFragment.setGroupBuyManager(activity?.groupBuyManager)
    // The group id is set only when a hash is given. With the default null, the sheet gets the
    // group-buy manager but no group.
    groupBuyHash?.let {
        attributeBottomSheetDialogFragment.setGroupId(it)
    }
    attributeBottomSheetDialogFragment.setListener(activity?.attributeListener)
    // The sheet is shown only when activity and its fragment manager are non-null. The click
    // tracking below runs either way.
    activity?.supportFragmentManager?.apply {
        attributeBottomSheetDialogFragment.show(
            this, attributeBottomSheetDialogFragment.tag
        )
    }
    AnalyticsTracker.getInstance(activity)
        .trackProductDetailsExtra(
            AnalyticsEvent(
                "attribute",
                "click"
            )
        )
}
