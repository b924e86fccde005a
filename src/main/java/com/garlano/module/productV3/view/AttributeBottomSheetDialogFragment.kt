/*
 * Handles add-to-cart results from the product detail view model for the attribute bottom sheet,
 * and adds two small list helpers. AttributeAddToCartCallback compares the stored cart total with
 * the total taken before adding. If they match and are above zero, it offers to open the cart.
 * Otherwise it flags a cart reload, shows a toast, sends reload broadcasts, notifies cartNotifier
 * and dismisses the sheet. GroupBuyAddToCartCallback opens the group-buy checkout when a cart hash
 * comes back, and shows a snackbar and logs the error when adding fails. Both read productDetail,
 * context and activity from the fragment when the result arrives, and skip any step whose value is
 * null.
 */
package com.garlano.module.productV3.view

import android.content.Intent
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.model.CartAddingRes
import com.garlano.model.SubAttribute
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.module.product2.view.ProductDetailAttributeBottomSheetDialogFragment
import unnamed.AnalyticsManager
import unnamed.CartTracker
import unnamed.BroadcastHelper
import unnamed.CustomToast2
import unnamed.DeepLinkRouter
import unnamed.DeviceInfo2
import unnamed.DisplayUtils2
import unnamed.ProductDetailViewModel
import unnamed.SharedPrefsManager
import unnamed.openGroupBuyCheckout

/** Handles the result of adding the selected product to the cart. */
class AttributeAddToCartCallback(
        private val previousCartTotal: Int,
        private val fragment: ProductDetailAttributeBottomSheetDialogFragmentV3,
        private val cartItemPosition: Int,
        private val closeAfterAdding: Boolean,
        private val listener: ProductDetailAttributeBottomSheetDialogFragment.AttributeActionListener?,
        private val viewModel: ProductDetailViewModel
) : ProductDetailViewModel.AddToCartListener {

    override fun onAddToCartSuccess(res: CartAddingRes?) {
        // Example: with previousCartTotal 3, a stored total of 3 opens the confirmation and a
        // total of 4 takes the success path. A stored total of 0 also takes the success path,
        // because the first test fails.
        val cartTotal = SharedPrefsManager.getInstance().getIntOrDefault("CART_TOTAL", 0)
        if (cartTotal > 0 && cartTotal == previousCartTotal) {
            // The cart total did not change: offer to open the cart instead
            val confirmation = SddsDialogConfirmation02.newInstance(
                    SendoApp.instance.getString(R.string.do_you_want_to_add_to_cart),
                    SendoApp.instance.getString(R.string.go_to_cart_to_change_quantity),
                    SendoApp.instance.getString(R.string.skip),
                    SendoApp.instance.getString(R.string.go_to_cart)
            )
            confirmation.setClickListener(object : SddsDialogConfirmation02.ConfirmationClickListener {
                override fun onConfirm() {
                    DeepLinkRouter.openCart(SendoApp.instance)
                }

                override fun onCancel() {}
            })
            // The confirmation is shown only if the fragment still has a fragment manager.
            fragment.fragmentManager?.let { confirmation.show(it, "") }
        } else {
            // Flags app state so the cart is reloaded later.
            SendoApp.appState.setNeedReloadCart(true)
            fragment.context?.let { ctx ->
                val message = String.format(
                        ctx.resources?.getString(R.string.addCartSuccess)
                                ?: "",
                        fragment.productDetail?.name
                )
                CustomToast2.create(ctx, message, R.drawable.ic_circle_check_24,
                        DisplayUtils2.dipToPx(fragment.context, 72.0f)).show()
                // This broadcast goes through BroadcastHelper and needs a context; it carries only
                // the shop id.
                val intent = Intent("reload_item_cart")
                intent.putExtra("SHOP_ID", fragment.productDetail?.shopId ?: 0)
                intent.setPackage(DeviceInfo2.getPackagePrefix())
                BroadcastHelper.getInstance(ctx).sendBroadcast(intent)
            }
            // This second broadcast is sent through the activity, limited to the app's package
            // prefix, and carries the shop id and cartItemPosition. Nothing is sent when the
            // activity is null.
            val intent = Intent()
            intent.action = "com.garlano.reload.cart_list"
            intent.putExtra("SHOP_ID", fragment.productDetail?.shopId ?: 0)
            intent.putExtra("CART_ITEM_POSITION", cartItemPosition)
            intent.setPackage(DeviceInfo2.getPackagePrefix())
            fragment.activity?.sendBroadcast(intent)
            fragment.cartNotifier?.onCartUpdated()
            // Dismissal comes last, after the fragment's context, activity and productDetail have
            // been read.
            fragment.dismissWithResult(closeAfterAdding)
        }
        // The listener gets the response in both branches, even when it is null.
        listener?.onCartAdded(res)
    }

    override fun onAddToCartError() {
        // The toast needs both a live activity on the view model and a context. The listener is told of
        // the failure either way.
        if (viewModel.activity != null) {
            if (fragment.context != null) {
                Toast.makeText(
                        fragment.context,
                        fragment.context?.resources?.getString(R.string.addCartFail),
                        Toast.LENGTH_LONG
                ).show()
            }
        }
        listener?.onDismissed()
    }
}

/** Handles the result of adding the product to the cart for a group buy. */
class GroupBuyAddToCartCallback(
        private val fragment: ProductDetailAttributeBottomSheetDialogFragmentV3,
        private val groupsRes: CreateGroupsRes
) : ProductDetailViewModel.AddToCartListener {

    override fun onAddToCartSuccess(res: CartAddingRes?) {
        // Without a response or cart hash, nothing is tracked, the sheet stays open and only
        // loading is cleared.
        res?.data?.hash?.let { cartId ->
            fragment.context?.let {
                // Tracking uses the application context, not the fragment's.
                AnalyticsManager.getInstance(it.applicationContext).trackAddToCart(fragment.productDetail?.createAddToCartTracking())
            }
            // The sheet is dismissed before checkout opens; the shop id is sent as text, with "0"
            // when it is unknown.
            fragment.dismissWithResult(true)
            fragment.activity?.let { activity ->
                activity.openGroupBuyCheckout(
                        cartId,
                        groupsRes.data?.groupHash ?: "",
                        fragment.productDetail?.shopId?.toString() ?: "0"
                )
            }
        }
        // Loading is cleared whether or not a cart hash came back.
        fragment.showLoading(false)
    }

    override fun onAddToCartError() {
        fragment.showLoading(false)
        // The snackbar needs both the root view and its cdlDialog coordinator; if either is
        // missing, none is shown.
        fragment.rootView?.findViewById<CoordinatorLayout>(R.id.cdlDialog)?.let {
            // The text is read through the view, so a fragment no longer attached does not throw.
            Snackbar.make(it, R.string.can_t_add_to_cart, Snackbar.LENGTH_SHORT).show()
        }
        // The same message is also logged through CartTracker when a context is available.
        fragment.context?.let { ctx ->
            CartTracker.trackCartErrorMessage(
                    ctx,
                    ctx.getString(R.string.can_t_add_to_cart)
            )
        }
    }
}

/** Tells whether the sub attribute at a given position is selected; missing entries count as not selected. */
fun isSubAttributeSelected(subAttributes: List<SubAttribute>?): (Int) -> Boolean = { position ->
    subAttributes?.get(position)?.isSelect ?: false
}

/** Linear layout manager that ignores errors raised while laying out its children. */
fun createLinearLayoutManager(activity: FragmentActivity?): LinearLayoutManager =
        object : LinearLayoutManager(activity) {
            // Only Exception subclasses are caught, so an Error from the layout pass still
            // propagates.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                }
            }
        }
