/*
 * Finishes a group-buy purchase once the product has been added to the cart. A success that
 * carries a cart hash tracks the add, closes the sheet and opens group-buy checkout with that
 * hash, the group hash from the group creation response and the shop id. An error shows a snackbar
 * and records the message. Both paths turn the loading indicator off.
 */
package com.garlano.module.product2.view

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.model.CartAddingRes
import unnamed.AnalyticsManager
import unnamed.CartTracker
import unnamed.ProductDetailViewModel
import unnamed.openGroupBuyCheckout

class GroupBuyAddToCartCallback(
    private val fragment: ProductDetailAttributeBottomSheetDialogFragment,
    private val res: CreateGroupsRes
) : ProductDetailViewModel.AddToCartListener {

    override fun onAddToCartSuccess(res: CartAddingRes?) {
        // Without a hash, only the loading indicator is hidden and the sheet stays open. The
        // parameter shadows the constructor field, so this.res is needed to reach the group
        // creation response.
        res?.data?.hash?.let { hash ->
            val groupRes = this.res
            fragment.context?.also {
                AnalyticsManager.getInstance(it.applicationContext).trackAddToCart(fragment.productDetail?.createAddToCartTracking())
            }
            fragment.dismissWithResult(true)
            fragment.activity?.also { activity ->
                val groupHash = groupRes.data?.groupHash ?: ""
                // A missing group hash becomes an empty string, and a missing shop id becomes the
                // string "0".
                val shopId = fragment.productDetail?.shopId?.toString() ?: "0"
                activity.openGroupBuyCheckout(hash, groupHash, shopId)
            }
        }
        fragment.showLoading(false)
    }

    override fun onAddToCartError() {
        fragment.showLoading(false)
        // The snackbar appears only if the root view contains the cdlDialog coordinator layout.
        fragment.rootView.findViewById<CoordinatorLayout>(R.id.cdlDialog)?.also { root ->
            Snackbar.make(root, R.string.can_t_add_to_cart, Snackbar.LENGTH_SHORT).show()
        }
        // The snackbar reads its text through the view and the context lookup is null-safe, since
        // the fragment may already be detached.
        fragment.context?.also {
            CartTracker.trackCartErrorMessage(it, it.getString(R.string.can_t_add_to_cart))
        }
    }
}
