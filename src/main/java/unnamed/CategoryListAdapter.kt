/*
 * Feeds an expandable list from a list of categories. setCategories keeps the non-null entries as
 * groups and notifies the list, which then asks for counts, items and views by position. Each
 * group's children are its child list with nulls dropped. That list is filtered afresh on every
 * count and lookup, so child positions agree between the two. Group and child rows both come from
 * row, which reuses a TextView and indents children further than groups.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.garlano.model.Category
import com.garlano.module.product.view.CategoryFragment

/**
 * The legacy category screen's child panel: one group per child category of the tapped parent,
 * its own children under it. Rows are plain text with the category name.
 */
class CategoryListAdapter(private val fragment: CategoryFragment) : BaseExpandableListAdapter() {
    private val groups = ArrayList<Category>()

    fun setCategories(list: List<Category?>?) {
        groups.clear()
        // A null list leaves the panel empty, and null entries are skipped, so group positions
        // count only real categories.
        list?.filterNotNull()?.let { groups.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].child?.filterNotNull()?.size ?: 0

    override fun getGroup(groupPosition: Int): Category = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Category? =
        groups[groupPosition].child?.filterNotNull()?.getOrNull(childPosition)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids are unique only within a group, which is why hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View =
        row(convertView, parent, getGroup(groupPosition).name, 16)

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View =
        row(convertView, parent, getChild(groupPosition, childPosition)?.name, 32)

    private fun row(convertView: View?, parent: ViewGroup?, text: String?, startDp: Int): View {
        // A recycled view is reused only if it is a TextView. Without a parent the fragment's
        // context is used, and requireContext throws if the fragment is not attached.
        val view = convertView as? TextView ?: TextView(parent?.context ?: fragment.requireContext())
        val density = view.resources.displayMetrics.density
        // Sizes are dp converted to pixels. At density 2.0 a child row (32 dp) starts 64 px in and
        // has 24 px of padding above and below.
        view.setPadding((startDp * density).toInt(), (12 * density).toInt(), 0, (12 * density).toInt())
        view.text = text ?: ""
        return view
    }
}
