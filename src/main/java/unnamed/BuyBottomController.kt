/*
 * Wires the product page's bottom buy bar: a debounced group-buy button opens a dialog listing
 * groups, and an invited-by line can be shown or hidden. The dialog is given the group-buy
 * controller, the activity, the activity's group-buy info and this controller itself, so it can
 * call back here. Product detail updates go to whichever attribute selector was passed to
 * setCallback, and are dropped until then.
 */
package unnamed

import android.view.View
import com.garlano.R
import com.garlano.group_buy.model.GroupInfo
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.product2.view.groupbuy.ListGroupsDialogFragment
import com.garlano.ui.customview.SendoTextView

class BuyBottomController(private val productDetailBuyBottom: View?, private val productDetailActivity: ProductDetailActivity?, private var productDetailDiscountData: ProductDetailDiscountData? = null, private var mGroupBuyVM: GroupBuyController?) {
    private var callback: AttributeSelectorViewHolder? = null

    init {
        // The 1000L is the debounce window passed for the group-buy button.
        productDetailBuyBottom?.findViewById<View>(R.id.btnBuyGroup)?.setDebouncedClickListener(1000L) {
            showGroupDialog()
        }
    }


    fun hideInvitedText() {
        productDetailBuyBottom?.findViewById<SendoTextView>(R.id.tvInvitedGB)?.also {
            it.gone()
            it.text = ""
        }
    }

    /**
     * call update detail product at here
     */
    fun updateDetail(detail: ProductDetail?) {
        // Both calls are skipped while no callback is set.
        callback?.binding?.setDetail(detail)
        callback?.productDetail = detail

        detail?.attributeList?.also {
            // showFallback is called with an empty string whenever the detail has a non-null
            // attribute list, even an empty one.
            callback?.showFallback("")
        }
    }

    fun showInvitedText(group: GroupInfo) {
        productDetailBuyBottom?.findViewById<SendoTextView>(R.id.tvInvitedGB)?.run {
            this.visible()
            // The Vietnamese message names the inviter taken from the group.
            this.text = "Bạn được ${group.invitedName} mời mua chung sản phẩm này."
        }
    }

    fun showGroupDialog() {
        val dialog = ListGroupsDialogFragment().apply {
            setGroupBuyVM(mGroupBuyVM)
            setProductDetailActivity(productDetailActivity)
            setGroupBuyInfo(productDetailActivity?.getGroupBuyInfo())
            setBuyBottomController(this@BuyBottomController)
        }
        // Without an activity or fragment manager, the dialog is built but never shown.
        productDetailActivity?.supportFragmentManager?.also {
            dialog.show(it, dialog.tag)
        }
    }

    fun setCallback(newCallback: AttributeSelectorViewHolder?) {
        callback = newCallback
    }
}
