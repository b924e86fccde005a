/*
 * Shows the joined group-buy groups on a product detail screen and lets each be shared. showGroups
 * keeps the list and rebuilds one ItemJoinedGroup view per entry, hiding the section when the list
 * is empty. A view's timeout reloads customer groups through the view model. Its share callback
 * opens a text share chooser, then sends a tracking event built from the kept list and the
 * activity's product detail.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.garlano.R
import com.garlano.group_buy.model.GroupInfo
import com.garlano.group_buy.view.ItemJoinedGroup
import com.garlano.module.product2.view.ProductDetailActivity

class JoinedGroupsSection(
    private val mBinding: JoinedGroupsBinding,
    private val activity: ProductDetailActivity,
    private val groupBuyVM: GroupBuyViewModel?,
    private val action: () -> Unit
) : BaseProductViewController<JoinedGroupsBinding>(mBinding, true) {
    /**
     * Null until showGroups runs; shareInvite reads it to find the invited group.
     */
    private var groupList: List<GroupInfo>? = null

    fun showGroups(listGroup: List<GroupInfo>) {
        groupList = listGroup

        mBinding.run {
            if (listGroup.isNotEmpty()) {
                root.visibility = View.VISIBLE
                // Clears earlier views so a repeated call rebuilds the list instead of appending
                // to it.
                groupContainer.removeAllViews()
                for ((index, groupInfo) in listGroup.withIndex()) {
                    val group = ItemJoinedGroup(activity)
                    group.setGroupInfo(
                        groupInfo,
                        onTimeOut = { groupBuyVM?.loadCustomerGroups() },
                        onShare = { shareInvite(it) })
                    // Only the last view leaves out the 6f bottom gap; with three groups, the
                    // first two get it.
                    if (index == listGroup.size - 1) {
                        group.setMargin(6f)
                    } else {
                        group.setMargin(6f, bottom = 6f)
                    }
                    groupContainer.addView(group)
                }
            } else {
                root.visibility = View.GONE
            }
        }
    }

    private fun shareInvite(text: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.group_by_invite))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        // Request code 200 is the value the activity receives in its result callback for this
        // chooser.
        activity.startActivityForResult(
            Intent.createChooser(
                sharingIntent,
                activity.getString(R.string.group_by_invite)
            ), 200
        )

        var inviterId: String? = null
        var groupTypeId: String? = null
        // If several groups are invited, the last one's ids win; if none are, both ids stay null.
        groupList?.forEach { group ->
            if (group.isInvited == true) {
                inviterId = group.inviterId
                groupTypeId = group.groupTypeId
            }
        }
        val data = hashMapOf<String, Any?>(
            "action" to "share",
            "inviter_id" to inviterId,
            "item_id" to activity.productDetail?.productId,
            "group_buy_id" to activity.productDetail?.groupBuyInfo?.id,
            "group_type_id" to groupTypeId,
            "placement" to "product_detail"
        )
        GroupBuyTracking.sendThroughTracking(data, activity)
    }
}
