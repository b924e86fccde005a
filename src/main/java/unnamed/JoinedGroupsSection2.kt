/*
 * Shows the product page section that lists the groups the user has joined, inside a binding
 * managed through BaseProductViewController. showJoinedGroups rebuilds the container with one
 * ItemJoinedGroup per entry, or hides the section when the list is empty. Each row's action goes
 * to the optional GroupBuyController, and its share callback opens a system share chooser with the
 * invite link.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.garlano.R
import com.garlano.group_buy.model.GroupInfo
import com.garlano.group_buy.view.ItemJoinedGroup
import com.garlano.module.product2.view.ProductDetailActivity

class JoinedGroupsSection2(
    private val mBinding: GroupSectionBinding,
    private val productDetailActivity: ProductDetailActivity,
    private val groupBuyVM: GroupBuyController?,
    private val action: () -> Unit
) : BaseProductViewController(mBinding, true) {

    fun showJoinedGroups(listGroup: List<GroupInfo>) {
        if (listGroup.isNotEmpty()) {
            mBinding.root.visibility = View.VISIBLE
            // Clearing first makes repeated calls replace the rows instead of appending to them.
            mBinding.groupContainer.removeAllViews()
            listGroup.forEachIndexed{index, value ->
                val view = ItemJoinedGroup(productDetailActivity)
                view.setGroupInfo(
                    info = value,
                    action = {
                        groupBuyVM?.handleGroupAction()
                    },
                    shareLink = { link ->
                        shareInviteLink(link)
                    }
                )
                // Only the last row lacks a bottom margin, so the gaps fall between rows: with
                // three groups, all get a start margin of 6 and the first two also get 6 at the
                // bottom.
                if (index == listGroup.size -1) {
                    view.setMargin(start = 6f)
                } else {
                    view.setMargin(start = 6f, bottom = 6f)
                }

                mBinding.groupContainer.addView(view)
            }
        } else {
            mBinding.root.visibility = View.GONE
        }
    }


    private fun shareInviteLink(inviteLink: String) {
        // Tạo Intent để chia sẻ
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, productDetailActivity.getString(R.string.group_by_invite))
        // The link is the shared body, and one string resource serves as both subject and chooser
        // title.
        shareIntent.putExtra(Intent.EXTRA_TEXT, inviteLink)

        // Hiển thị cửa sổ chọn ứng dụng chia sẻ
        productDetailActivity.startActivity(Intent.createChooser(shareIntent, productDetailActivity.getString(R.string.group_by_invite)))
    }
}
