/*
 * Shows a one-column list of categories and a child-category panel that slides in from the right
 * edge. onCreateView inflates the view once and keeps it in rootView, so later calls only refresh
 * the list. On first creation it sizes the panel to the screen width minus an offset and parks it
 * just past the right edge. showChildCategories fills the panel's ExpandableListView with the
 * children of the category at the given position and animates the panel's X to that offset. Views
 * are fetched through getCachedView, whose cache is cleared in onDestroyView.
 */
package com.garlano.module.product.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Category
import com.garlano.ui.base.BaseFragment
import unnamed.CategoryAdapter
import unnamed.CategoryListAdapter
import unnamed.CategoryLoader
import unnamed.DimensionUtils
import unnamed.TrackingEvents
import unnamed.UiConstants
import unnamed.ViewIds

open class CategoryFragment : BaseFragment() {
    /**
     * Backing list handed to CategoryAdapter when onCreateView first runs.
     */
    private val categories = ArrayList<Category>()
    private var categoryAdapter: CategoryAdapter? = null
    private var childCategoryAdapter: CategoryLoader? = null
    private var rootView: View? = null


    companion object

    fun showChildCategories(position: Int) {

        // Animates from the panel's current X to the offset in pixels, so its left edge stops
        // there and its right edge meets the screen edge; for example, on a 1080 px screen with a
        // 240 px offset, the 840 px wide panel moves from 1080 to 240.
        val ani = ObjectAnimator.ofFloat((getCachedView(ViewIds.rlChildCatWrapper) as RelativeLayout), "X", (getCachedView(ViewIds.rlChildCatWrapper) as RelativeLayout).getX(), DimensionUtils.dpToPxFloat(context, UiConstants.CategoryPanel.getChildPanelOffset()))
        ani.setDuration(UiConstants.CategoryPanel.getAnimationDuration())
        // A fresh adapter is built on each call; position indexes the category adapter's list, and
        // a null list or child passes null.
        val adapter = CategoryListAdapter(this@CategoryFragment)
        (getCachedView(ViewIds.lvChildCats) as ExpandableListView).setAdapter(adapter)
        adapter.setCategories(categoryAdapter?.categories?.get(position)?.child)
        (getCachedView(ViewIds.lvChildCats) as ExpandableListView).setOnChildClickListener { _, _, _, _, _ -> false }
        ani.start()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.setActivityTitle(TrackingEvents.Screens.getCategoryScreen())
        if (rootView == null) {
            // Inflated against container for layout params but not attached; the framework adds
            // the returned view.
            rootView = inflater.inflate(R.layout.category_fragment, container, false)
            categoryAdapter = CategoryAdapter(this, categories)
            childCategoryAdapter = CategoryLoader(this)
            rootView?.findViewById<RecyclerView>(ViewIds.rvListCategory)?.setAdapter(categoryAdapter)
            val gridLayoutManager = object : GridLayoutManager(context, 1) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Exceptions thrown while laying out children are ignored
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }
            rootView?.findViewById<RecyclerView>(ViewIds.rvListCategory)?.setLayoutManager(gridLayoutManager)

            // The child category panel starts off-screen to the right
            rootView?.findViewById<RelativeLayout>(ViewIds.rlChildCatWrapper)?.setX(DimensionUtils.getScreenWidth(context).toFloat())
            // Panel width is screen width minus the same offset the animation stops at, so the
            // slid-in panel fills the rest of the screen.
            rootView?.findViewById<RelativeLayout>(ViewIds.rlChildCatWrapper)?.setLayoutParams(RelativeLayout.LayoutParams((DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPxFloat(context, UiConstants.CategoryPanel.getChildPanelOffset())).toInt(), RelativeLayout.LayoutParams.MATCH_PARENT))
        } else {
            categoryAdapter?.notifyDataSetChanged()
        }
        return rootView
    }

    /**
     * Searches only under view, so any call made before onCreateView returns gets null; misses are
     * not cached and are searched again.
     */
    fun getCachedView(id: Int): View? {
        var cachedView: View? = viewCache[id]

        if (cachedView == null) {
            val root = this.view
            if (root != null) {
                val v = root.findViewById<View>(id)
                if (v != null) {
                    viewCache[id] = v
                    return v
                }
            }
        }

        return cachedView
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops references into the old hierarchy, while the kept rootView is
        // reused on the next onCreateView.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
