/*
 * Reacts to the result of an add-to-cart request made through the view model for a product detail
 * sheet. On success it either closes the sheet and offers a confirmation dialog that leads to the
 * cart, or shows a toast and sends two cart-reload broadcasts before closing. On error it shows a
 * toast. Each callback ends by notifying the optional listener.
 */
package com.garlano.module.product2.view

import android.content.Intent
import android.widget.Toast
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.CartAddingRes
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import unnamed.BroadcastHelper
import unnamed.CustomToast2
import unnamed.DeviceInfo2
import unnamed.DisplayUtils2
import unnamed.ProductDetailViewModel
import unnamed.SharedPrefsManager

class AddToCartCallback(
    private val quantity: Int,
    private val fragment: ProductDetailAttributeBottomSheetDialogFragment,
    private val dismissOnSuccess: Boolean,
    private val cartItemPosition: Int,
    private val listener: ProductDetailAttributeBottomSheetDialogFragment.AttributeActionListener?,
    private val viewModel: ProductDetailViewModel
) : ProductDetailViewModel.AddToCartListener {

    override fun onAddToCartSuccess(res: CartAddingRes?) {
        val cartQuantity = SharedPrefsManager.getInstance().getIntOrDefault("CART_TOTAL", 0)
        // Compares the count stored under CART_TOTAL (0 when absent) with this request's quantity.
        // With quantity 3 and a stored 3 the dialog branch runs; a stored 0 or 5 takes the toast
        // branch.
        if(cartQuantity > 0 && (cartQuantity == quantity)){
            fragment.dismissWithResult(dismissOnSuccess)
            val dialog = SddsDialogConfirmation02.newInstance(SendoApp.appContext.getString(R.string.do_you_want_to_add_to_cart), SendoApp.appContext.getString(R.string.go_to_cart_to_change_quantity), SendoApp.appContext.getString(R.string.skip), SendoApp.appContext.getString(R.string.go_to_cart))
            dialog.setClickListener(GoToCartDialogListener())
            // The dialog is shown only while the fragment still has a fragment manager; otherwise
            // it is built and dropped.
            fragment.fragmentManager?.let {
                dialog.show(it, "")
            }

        }else{
            SendoApp.instance.setCheckoutEnabled(true)
            // The toast and the first broadcast need a context, so both are skipped once the
            // fragment is detached. The second broadcast goes through the activity and is skipped
            // on its own.
            fragment.context?.let { context ->
                val text =
                    String.format(context.resources?.getString(R.string.addCartSuccess) ?: "", fragment.productDetail?.quantitySelect)
                val toastBadge = CustomToast2.create(
                    context,
                    text,
                    R.drawable.ic_circle_check_24,
                    DisplayUtils2.dipToPx(fragment.context, 72f)
                )
                toastBadge.show()
                val intent = Intent("reload_item_cart")
                intent.setPackage(DeviceInfo2.getPackagePrefix())
                // A missing product detail or shop id sends 0 as SHOP_ID in both broadcasts.
                val shopId = fragment.productDetail?.shopId ?: 0
                intent.putExtra("SHOP_ID", shopId)
                BroadcastHelper.getInstance(context).sendBroadcast(intent)
            }

            val intent = Intent()
            intent.action = "com.garlano.reload.cart_list"
            intent.putExtra(
                "SHOP_ID",
                fragment.productDetail?.shopId ?: 0
            )
            intent.putExtra("CART_ITEM_POSITION", cartItemPosition)
            // Setting the package limits delivery to receivers in the package that DeviceInfo2
            // returns.
            intent.setPackage(DeviceInfo2.getPackagePrefix())
            fragment.activity?.sendBroadcast(intent)
            // The sheet is closed only after both broadcasts have read the fragment's context,
            // activity and product detail.
            fragment.dismissWithResult(dismissOnSuccess)
        }
        listener?.onCartAdded(res)
    }

    override fun onAddToCartError() {
        // The toast appears only when both the view model's activity and the fragment's context
        // exist; inside, this is the fragment's context.
        viewModel.activity?.apply {
            fragment.context?.apply {
                val toast = Toast.makeText(
                    this,
                    resources?.getString(R.string.addCartFail),
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
        }
        // The listener is told even when no toast could be shown.
        listener?.onDismissed()
    }
}
