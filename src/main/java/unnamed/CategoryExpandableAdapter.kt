package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.garlano.model.Category

/**
 * The category screen's list of sub categories: one group a sub category, whose one child lists
 * that sub category's own children; a tap on a child opens its link, or else the product listing
 * of its path. In collapsed mode (the "for you" category) each entry of the for-you list is a group
 * of its own with no children, and a tap on it opens its link.
 */
class CategoryExpandableAdapter(private val context: Context?, private val collapsed: Boolean) : BaseExpandableListAdapter() {

    class Group {
        val groupId: Int = nextGroupId++
        var title: String? = null
        var urlPath: String? = null
        var deepLink: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var rootCategoryId: String? = null
        val children: MutableList<Child> = ArrayList()
    }

    class Child {
        var categories: List<Category?>? = null
    }

    private val groups = ArrayList<Group>()
    private var forYouCategories: List<Category>? = null

    fun updateGroups(data: List<Group>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    fun updateForYouCategories(list: ArrayList<Category>?) {
        forYouCategories = list
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = if (collapsed) 0 else groups[groupPosition].children.size

    override fun getGroup(groupPosition: Int): Group = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Child = groups[groupPosition].children[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groups[groupPosition].groupId.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val group = groups[groupPosition]
        val view = convertView as? TextView ?: rowView(parent?.context ?: context!!, 16f)
        view.text = group.title
        if (collapsed) {
            val item = forYouCategories?.getOrNull(groupPosition)
            view.setOnClickListener { open(view.context, item?.redirectLink ?: group.deepLink, group.urlPath, group.title) }
        } else {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val ctx = parent?.context ?: context!!
        val container = convertView as? LinearLayout ?: LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        container.removeAllViews()
        getChild(groupPosition, childPosition).categories?.filterNotNull()?.forEach { category ->
            container.addView(rowView(ctx, 14f).apply {
                text = category.name ?: category.title
                // The listing loads the tapped category's children as its tabs, so its id goes with the path.
                setOnClickListener { open(ctx, category.redirectLink, category.urlPath?.let { "$it?category_id=${category.categoryId}" }, category.name) }
            })
        }
        return container
    }

    private fun rowView(ctx: Context, textSize: Float): TextView = TextView(ctx).apply {
        val padding = (12 * ctx.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER_VERTICAL
        this.textSize = textSize
    }

    private fun open(ctx: Context, link: String?, path: String?, title: String?) {
        if (!link.isNullOrEmpty()) {
            DeepLinkRouter.openUrl(ctx, link, title)
        } else if (!path.isNullOrEmpty()) {
            DeepLinkRouter.openProductList(ctx, path, title)
        }
    }

    companion object {
        private var nextGroupId = 1
    }
}
