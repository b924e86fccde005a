/*
 * Drives the group-buy controls in a product detail screen's bottom bar. On creation it watches
 * the controller's groups LiveData to remember the first group, and wires the buy-group button to
 * open the groups sheet. showGroupsDialog starts loading waiting groups and opens a
 * ListGroupsDialogFragment that shares the controller, activity and product detail, with this
 * object as its rule callback, so dismissing the rules sheet reopens the groups sheet. Other
 * methods push product detail into the presenter and show or hide the invitation line.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.garlano.R
import com.garlano.group_buy.model.GroupInfo
import com.garlano.model.ProductDetail
import com.garlano.model.ProductDetailDiscountData
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.module.productV3.view.groupbuy.ListGroupsDialogFragment
import com.garlano.ui.customview.SendoTextView

class GroupBuyBottomController(
    private val buyBottomView: View?,
    private val activity: ProductDetailActivity,
    private var discountData: ProductDetailDiscountData? = null,
    private var mGroupBuyVM: GroupBuyController?
) {

    internal var selectedGroup: GroupInfo? = null
    var presenter: GroupBuyPresenter? = null

    init {
        // An empty or null list leaves selectedGroup at its last value.
        mGroupBuyVM?.groups?.observe(activity, Observer { groups ->
            if (groups != null && groups.isNotEmpty()) {
                selectedGroup = groups[0]
            }
        })

        buyBottomView?.findViewById<View>(R.id.btnBuyGroup)?.setDebouncedClickListener(1000L) {
            showGroupsDialog()
        }
    }

    internal fun updateProductDetail(it: ProductDetail?) {
        presenter?.binding?.setProductDetail(it)
        presenter?.productDetail = it
        // The presenter's bind runs only when the detail carries group-buy info; a null detail is
        // still passed to the binding and stored on the presenter.
        if (it?.groupBuyInfo != null) {
            presenter?.bind("")
        }
    }

    internal fun showInvitedText(group: GroupInfo) {
        buyBottomView?.findViewById<SendoTextView>(R.id.tvInvitedGB)?.apply {
            this.visible()
            this.text = "Bạn được ${group.invitedName} mời mua chung sản phẩm này."
        }
    }

    internal fun clearInvitedText() {
        buyBottomView?.findViewById<SendoTextView>(R.id.tvInvitedGB)?.apply {
            this.gone()
            this.text = ""
        }
    }

    /** The rules sheet, opened from the groups sheet in its place, hands back to the groups sheet. */
    fun onRulesDismissed() {
        showGroupsDialog()
    }

    fun showGroupsDialog() {
        // The sheet lists the promotion's open groups, loading as it opens.
        mGroupBuyVM?.loadWaitingGroups()
        val dialog = ListGroupsDialogFragment()
        dialog.groupBuyViewModel = this.mGroupBuyVM
        dialog.productActivity = activity
        dialog.productDetail = activity.productDetail
        dialog.ruleCallback = this
        dialog.show(activity.supportFragmentManager, dialog.tag)
    }
}
