/*
 * Opens the product attribute bottom sheet for a product and reacts to each cart outcome that the
 * sheet reports back. The product travels to the sheet as a LoganSquare JSON string in its
 * arguments bundle. The host activity supplies the dismiss listener, the loading indicator and the
 * cart item position. Failure outcomes hide the loading indicator and show one message both as a
 * toast and through CartNotifier. A successful add broadcasts a cart reload and, when the response
 * carries a hash, tracks the add and opens group-buy checkout.
 */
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
import com.garlano.module.checkout.view.CheckoutActivity
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.module.productV3.view.ProductDetailActivityV3
import com.garlano.module.productV3.view.ProductDetailAttributeBottomSheetDialogFragmentV3
import com.garlano.user.model.CheckoutInfo

fun Context.showAttributeAndAddToCart(
    productDetail: ProductDetail?,
    productDetailActivity: ProductDetailActivityV3,
    groupBuyHash: String,
) {
    // The receiver is captured here because inside the anonymous callback object below, this would
    // refer to the callback rather than the Context.
    val context = this
    val data = Bundle()
    data.putString("PRODUCT_DETAIL", LoganSquare.serialize(productDetail))
    val attributeBottomSheetDialog = ProductDetailAttributeBottomSheetDialogFragmentV3().apply {
        arguments = data
        setDismissEnabled(false)
        // arguments is assigned earlier in this apply block, so the bundle is already in place
        // when readProductArgument runs.
        readProductArgument()
        setDismissListener(productDetailActivity.getDismissListener())
    }

    // The same cart item position goes to the sheet here and into the reload broadcast in
    // onCartAdded.
    attributeBottomSheetDialog.showWithCallback(
        object : ProductDetailAttributeBottomSheetDialogFragmentV3.ActionCallback {

            // Answering yes starts CheckoutActivity from the product activity, while answering no
            // only dismisses the dialog and stays on the product page.
            override fun onCartSuccess() {
                productDetailActivity.hideLoading()
                AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.title_info_product_detail_attribute))
                    .setMessage(context.getString(R.string.exitsCart))
                    .setPositiveButton(android.R.string.yes) { dialog, which ->
                        productDetailActivity.startActivity(
                            Intent(productDetailActivity, CheckoutActivity::class.java)
                        )
                    }
                    .setNegativeButton(android.R.string.no) { dialog, which ->
                        dialog.dismiss()
                    }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }

            override fun onCartInvalid() {
                productDetailActivity.hideLoading()
                // Each failure callback follows this pattern: hide loading, show a toast, then
                // pass the same text to CartNotifier.
                Toast.makeText(context, context.resources?.getString(R.string.invalid_cart), Toast.LENGTH_SHORT)
                    .show()
                CartNotifier.showMessage(context, context.resources?.getString(R.string.invalid_cart))
            }

            override fun onCartError() {
                productDetailActivity.hideLoading()
                // Only the error case uses LENGTH_LONG; the other failure toasts are short.
                Toast.makeText(context, context.resources?.getString(R.string.addCartFail), Toast.LENGTH_LONG)
                    .show()
                CartNotifier.showMessage(context, context.resources?.getString(R.string.addCartFail))
            }

            override fun onCartMaxReached() {
                productDetailActivity.hideLoading()
                Toast.makeText(
                    context, context.resources?.getString(R.string.maximum_cart), Toast.LENGTH_SHORT
                ).show()
                CartNotifier.showMessage(context, context.resources?.getString(R.string.maximum_cart))
            }

            override fun onQuantityInvalid() {
                productDetailActivity.hideLoading()
                Toast.makeText(
                    context, context.resources?.getString(R.string.invalid_cart_quanlity), Toast.LENGTH_SHORT
                ).show()
                CartNotifier.showMessage(context, context.resources?.getString(R.string.invalid_cart_quanlity))
            }

            override fun onCartAdded(res: CartAddingRes?) {
                productDetailActivity.showLoading()
                // Ask the cart list to reload with the new item
                Intent().let {
                    it.action = "com.garlano.reload.cart_list"
                    // A missing product or shopId falls back to 0, so the SHOP_ID extra is always
                    // present.
                    val shopId = productDetail?.shopId ?: 0
                    it.putExtra("SHOP_ID", shopId)
                    it.putExtra("CART_ITEM_POSITION", productDetailActivity.getCartItemPosition())
                    // Setting the package limits delivery to receivers in the package returned by
                    // getPackagePrefix.
                    it.setPackage(AppContextHolder.AppContext.getPackagePrefix())
                    productDetailActivity.sendBroadcast(it)
                }
                // Tracking and checkout run only when res, its data and the hash are all non-null.
                // A null res skips both, but the reload broadcast above has already been sent.
                res?.data?.hash?.let {
                    CartNotifier.trackAddToCart(productDetailActivity, productDetail)
                    // For example, shopId 123 gives "123", and a missing shop gives "0".
                    val sourceId = (productDetail?.shopId)?.toString() ?: "0"
                    productDetailActivity.openGroupBuyCheckout(it, groupBuyHash, sourceId)
                }

                // This hides the indicator shown at the start of the callback, whether or not
                // checkout was opened.
                productDetailActivity.hideLoading()
            }
        },
        position = productDetailActivity.getCartItemPosition()
    )
}
