/*
 * Feeds a two-level expandable list: each group is an entry of categories and its children are
 * that entry's child list. When a group or child list is null, getGroup and getChild return an
 * empty Category and the counts return 0. Tapping a child opens ShopInfoListingCategoryFragment
 * through BaseUIActivity.addFragment, first removing the listing that currentFragment last opened,
 * and then toggles the info panel on ShopActivity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlano.R
import com.garlano.model.Category
import com.garlano.model.ShopInfoDetail
import com.garlano.module.shop.view.ShopActivity
import com.garlano.module.shop.view.ShopInfoListingCategoryFragment
import com.garlano.ui.base.BaseUIActivity

class ShopCategoryAdapter(var context: Context?) : BaseExpandableListAdapter() {
    /**
     * Holds the last listing fragment opened by a child tap.
     */
    var currentFragment: Fragment? = null
    var shopInfo: ShopInfoDetail? = null
    /**
     * When null, the list shows no groups.
     */
    var categories: MutableList<Category?>? = mutableListOf()
    var enabled: Boolean = true

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val lv3 = getChild(groupPosition, childPosition) as Category
        // Reuses the recycled row when one is given and inflates only when it is absent.
        val convertView =convertView ?: LayoutInflater.from(context).inflate(R.layout.shop_info_sub_category_row_layout, parent, false)
        val textViewSubCate: TextView = convertView.findViewById(R.id.lblListItem)
        textViewSubCate.text= lv3.title
        // Tapping a subcategory opens a listing fragment for it; the parent group is passed
        // under the LV2 key and the child entry under the LV3 key.
        textViewSubCate.setOnClickListener {
            val bundle = Bundle()
            // Passed as -1 for every child tap.
            bundle.putInt("CATE_SELECT_POSITION" , -1)
            val lv2 = categories?.get(groupPosition)
            bundle.putParcelable("SHOP_INFO_CATEGORY_LV2", lv2)
            val lv3 = categories?.get(groupPosition)?.child?.get(childPosition)
            bundle.putParcelable("SHOP_INFO_CATEGORY_LV3", lv3)
            // Defaults to 0 when shopInfo is not set.
            bundle.putInt("SHOP_INFO_ID", shopInfo?.shopId ?: 0)
            // Removing the earlier listing first keeps repeated taps from stacking listing
            // fragments on top of each other.
            if (currentFragment is ShopInfoListingCategoryFragment) {
                currentFragment = ShopInfoListingCategoryFragment.newInstance(bundle)
                removeListingFragment(context)
                (context as? BaseUIActivity)?.addFragment(currentFragment!!)
            } else {
                currentFragment = ShopInfoListingCategoryFragment.newInstance(bundle)
                (context as? BaseUIActivity)?.addFragment(currentFragment!!)
            }
            (context as? ShopActivity)?.toggleShopInfoPanel()
        }
        return convertView
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val lv2 = getGroup(groupPosition) as Category
        val convertView: View =convertView ?: LayoutInflater.from(context).inflate(R.layout.shop_info_category_row_layout, parent, false)

        val textViewCategory: TextView = convertView.findViewById(R.id.lblListHeader)
        textViewCategory.text = lv2.title
        return convertView
    }

    /**
     * A null group or null child list gives an empty Category, but an index past the end of a list
     * throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = categories?.get(groupPosition)?.child?.get(childPosition) ?: Category()
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()
    override fun getChildrenCount(groupPosition: Int): Int = categories?.get(groupPosition)?.child?.size ?: 0
    override fun getGroup(groupPosition: Int): Any = categories?.get(groupPosition) ?: Category()
    override fun getGroupCount(): Int = categories?.size ?: 0
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
    /**
     * Ids are plain positions, so they are reported as unstable.
     */
    override fun hasStableIds(): Boolean = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    companion object {
        /**
         * Casts context to BaseUIActivity, which throws for null or any other type. It removes the
         * first listing fragment found, pops the back stack once, then stops; commit runs
         * asynchronously.
         */
        fun removeListingFragment(context : Context?) {
            val fragmentManager = (context as BaseUIActivity).supportFragmentManager
            for (item in fragmentManager.fragments) {
                if (item is ShopInfoListingCategoryFragment) {
                    fragmentManager.beginTransaction().remove(item).commit()
                    fragmentManager.popBackStack()
                    break
                }
            }
        }
    }
}
