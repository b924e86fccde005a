/*
 * Builds a vertical list of root categories, each a text row followed by a hidden TagView of its
 * non-null children, and wires up the taps. Tapping a row toggles its tags and, when they open,
 * scrolls the ScrollView passed to setScrollView to that row. Tapping a tag records the child at
 * the front of the stored viewed list, then opens the product list with a filter built from that
 * child. Calling bindCategories again replaces the rows rather than adding to them.
 */
package com.garlano.module.product.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.ui.customview.TagView
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.DeepLinkRouter
import unnamed.FilterKeys
import unnamed.TagItem

/**
 * The category tree of CategoryFragmentVer2: one title row per root category; a tap on it opens or
 * closes the tags of its child categories (and scrolls them into view), a tap on a child opens
 * its product list and puts it first in the viewed categories ("CATEGORY_VIEWED", at most 6).
 */
class CustomGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var scrollView: ScrollView? = null

    init {
        orientation = VERTICAL
    }

    fun setScrollView(scrollView: ScrollView?) {
        this.scrollView = scrollView
    }

    fun bindCategories(categories: MutableList<Category>?) {
        removeAllViews()
        // Padding is given in dp and scaled by density: at density 2.0, 16dp becomes 32px and 12dp
        // becomes 24px.
        val density = resources.displayMetrics.density
        categories?.forEach { root ->
            val title = TextView(context)
            title.text = root.title
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            title.setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
            val children = TagView(context)
            children.visibility = View.GONE
            // Nulls are dropped before the tags are built, so a tag's position indexes this same
            // list; a null title becomes an empty label.
            val items = root.child.orEmpty().filterNotNull()
            children.addTags(items.map { TagItem(it.title ?: "").apply { radius = 5f; borderWidth = 0.5f; borderColor = Color.parseColor("#757575") } })
            children.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, tag: TagItem) {
                    openCategory(items[position])
                }
            })
            title.setOnClickListener {
                children.visibility = if (children.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // The target y is the row's top within this group plus this group's top within its
                // parent; the scroll is posted so it runs after the click handler returns.
                if (children.visibility == View.VISIBLE) scrollView?.post { scrollView?.smoothScrollTo(0, title.top + top) }
            }
            addView(title)
            addView(children)
        }
    }

    private fun openCategory(category: Category) {
        saveViewed(category)
        val filter = SendoFilter().apply {
            inputType = 1
            pageSize = AppConfig2.timeoutSeconds
            setParam(FilterKeys.categoryPath(), category.urlPath)
            setParam(FilterKeys.categoryName(), category.title)
            setParam(FilterKeys.sortType(), FilterKeys.defaultSortType())
        }
        val bundle = Bundle()
        bundle.putParcelable("SendoFilter", filter)
        bundle.putString(FilterKeys.categoryName(), category.title)
        DeepLinkRouter.showFragmentActivity(context, "ProductListFragment", ProductActivity::class.java, bundle)
    }

    private fun saveViewed(category: Category) {
        // Any exception from reading or parsing the stored value gives an empty list, and the next
        // save overwrites the bad value.
        val viewed: MutableList<Category> = try {
            LoganSquare.parseList(AppPreferences.peekInstance().getString("CATEGORY_VIEWED"), Category::class.java)
        } catch (exception: Exception) {
            ArrayList()
        }
        // Removing by id, then inserting at the front, moves a repeat to the top: viewed A,B,C
        // plus a tap on C gives C,A,B; with six stored, a new G goes first and the sixth old entry
        // is trimmed.
        viewed.removeAll { it.categoryId == category.categoryId }
        viewed.add(0, category)
        while (viewed.size > 6) viewed.removeAt(viewed.size - 1)
        AppPreferences.peekInstance().putString("CATEGORY_VIEWED", LoganSquare.serialize(viewed, Category::class.java))
    }
}
