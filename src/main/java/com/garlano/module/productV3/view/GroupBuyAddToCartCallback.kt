/*
 * Handles add-to-cart results when joining a group buy. On success, a cart hash in the response
 * triggers an add-to-cart notification, closes the sheet and opens group-buy checkout with the
 * cart hash, group hash and shop id. On error it shows a snackbar in the dialog's coordinator
 * layout and sends an error notification. Both paths hide the fragment's empty view.
 */
package com.garlano.module.productV3.view

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.model.CartAddingRes
import unnamed.CartNotifier
import unnamed.ProductCartActions
import unnamed.ProductDetailViewModel

class GroupBuyAddToCartCallback(
    private val fragment: ProductDetailAttributeBottomSheetDialogFragmentV3,
    private val createGroupsRes: CreateGroupsRes
) : ProductDetailViewModel.AddToCartListener {
  override fun onAddToCartSuccess(data: CartAddingRes?) {
    // A null response or a missing hash skips everything except hiding the empty view.
    data?.let { res ->
      res.data?.hash?.let { cartHash ->
        fragment.context?.let { CartNotifier.notifyAddToCart(it, fragment.productDetail) }
        fragment.closeSheet(true)
        fragment.activity?.let {
          ProductCartActions.openGroupBuyCheckout(
            it,
            cartHash,
            createGroupsRes.data?.groupHash.orEmpty(),
            fragment.productDetail?.shopId?.toString() ?: "0"
          )
        }
      }
    }
    fragment.hideEmptyViewOf()
  }

  override fun onAddToCartError() {
    fragment.hideEmptyViewOf()
    fragment.rootView?.let {
      val root = it.findViewById<CoordinatorLayout>(R.id.cdlDialog)
      root?.let {
        Snackbar.make(it, R.string.can_t_add_to_cart, Snackbar.LENGTH_SHORT).show()
      }
    }
    // Runs even when no snackbar was shown, but only while the fragment still has a context.
    fragment.context?.let { CartNotifier.notifyError(it, it.getString(R.string.can_t_add_to_cart)) }
  }
}
