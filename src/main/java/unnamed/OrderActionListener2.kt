/*
 * Callback interface for clicks on an order's actions, with one method per action, each receiving
 * the clicked View.
 */
package unnamed

import android.view.View

interface OrderActionListener2 {

    fun onReceiptClick(view: View)

    fun onShopClick(view: View)

    fun onReorderClick(view: View)

    fun onClaimClick(view: View)

    fun onPaymentClick(view: View)

    fun onProductClick(view: View)

    fun onRatingClick(view: View)

    fun onReviewClick(view: View)

    fun onReferClick(view: View)

    fun onSupportClick(view: View)

}
