/*
 * Reacts to the result of an add-to-cart request made from the product attribute sheet. On success
 * it compares the CART_TOTAL stored in preferences with the cartTotal given at construction. When
 * they match, it closes the sheet and offers a dialog that leads to the cart. Otherwise it enables
 * checkout, shows a success toast, sends two cart-reload broadcasts carrying the shop id and
 * closes the sheet. Success and error both end by forwarding to the optional ActionCallback.
 */
package com.garlano.module.productV3.view

import android.content.Intent
import android.widget.Toast
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.CartAddingRes
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import unnamed.BroadcastHelper
import unnamed.CustomToast
import unnamed.DeviceInfo
import unnamed.DisplayUtils
import unnamed.ProductDetailViewModel
import unnamed.SharedPrefsManager

class AddToCartCallback(
    private val cartTotal: Int,
    private val fragment: ProductDetailAttributeBottomSheetDialogFragmentV3,
    private val closeOnSuccess: Boolean,
    private val cartItemPosition: Int,
    private val callback: ProductDetailAttributeBottomSheetDialogFragmentV3.ActionCallback?,
    private val viewModel: ProductDetailViewModel
) : ProductDetailViewModel.AddToCartListener {
  override fun onAddToCartSuccess(data: CartAddingRes?) {
    val oldTotal = SharedPrefsManager.getInstance().getIntOrDefault("CART_TOTAL", 0)
    // A stored total that is positive and equal to cartTotal (3 and 3) takes the dialog path; a
    // stored 0, or a mismatch such as 3 and 4, takes the success branch.
    if (oldTotal > 0 && oldTotal == cartTotal) {
      fragment.closeSheet(closeOnSuccess)
      val confirmationDialog = SddsDialogConfirmation02.newInstance(
          title = SendoApp.appContext.getString(R.string.do_you_want_to_add_to_cart),
          message = SendoApp.appContext.getString(R.string.go_to_cart_to_change_quantity),
          leftButtonText = SendoApp.appContext.getString(R.string.skip),
          rightButtonText = SendoApp.appContext.getString(R.string.go_to_cart))
      confirmationDialog.setClickListener(ConfirmationCallback())
      // The dialog appears only while the fragment still has a fragment manager; otherwise nothing
      // follows the closed sheet.
      fragment.fragmentManager?.let {
        confirmationDialog.show(it, "")
      }
    } else {
      SendoApp.instance.setCheckoutEnabled(true)
      // The toast and the local reload broadcast need a context and are skipped when the fragment
      // is detached, while the activity broadcast below is still attempted.
      fragment.context?.let { it1 ->
        CustomToast.create(
            context = it1,
            contentText = String.format(
                it1.resources?.getString(R.string.addCartSuccess) ?: "",
                fragment.productDetail?.quantitySelect),
            drawableImage = R.drawable.ic_circle_check_24,
            height = DisplayUtils.dipToPx(fragment.context, 72f)).show()
        val i = Intent("reload_item_cart")
        // The shop id defaults to 0 when the product detail or its shopId is null.
        i.putExtra("SHOP_ID", fragment.productDetail?.shopId ?: 0)
        i.setPackage(DeviceInfo.packagePrefix)
        BroadcastHelper.getInstance(it1).send(i)
      }
      val i = Intent()
      i.action = "com.garlano.reload.cart_list"
      i.putExtra("SHOP_ID", fragment.productDetail?.shopId ?: 0)
      // Unlike the first broadcast, this one also carries the cart item position.
      i.putExtra("CART_ITEM_POSITION", cartItemPosition)
      i.setPackage(DeviceInfo.packagePrefix)
      fragment.activity?.sendBroadcast(i)
      fragment.closeSheet(closeOnSuccess)
    }
    // Runs on both branches, after the sheet has been closed.
    callback?.onCartAdded(data)
  }

  override fun onAddToCartError() {
    // The failure toast needs both the view model's activity and the fragment's context; the
    // callback below runs either way.
    if (viewModel.activity != null) {
      if(fragment.context != null)
        Toast.makeText(
          fragment.context, fragment.context?.resources?.getString(
            R.string.addCartFail
          ), Toast.LENGTH_LONG
        ).show()
    }
    callback?.onCartError()
  }
}
