/*
 * Shows a category list and a strip of recently viewed categories as tags. onCreateView inflates
 * the layout once and keeps it in rootView, then asks CategoryLoader to load categories with this
 * fragment as the callback. The callback methods switch to the main thread to bind the list and
 * hide the empty view. On every resume, loadViewedCategories rebuilds the tags from a JSON list
 * stored in preferences under "CATEGORY_VIEWED". Tapping a tag moves that category to the front,
 * saves the list and opens a product listing filtered by it, while the delete button clears the
 * stored list.
 */
package com.garlano.module.product.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.TagView
import unnamed.AppPreferences
import unnamed.CategoryLoader
import unnamed.DeepLinkRouter
import unnamed.FilterKeys
import unnamed.AppConfig2 as ListingDefaults
import unnamed.MainThreadExecutor
import unnamed.ResultCallback3
import unnamed.TagItem
import unnamed.TrackingEvents
import unnamed.ViewIds

class CategoryFragmentVer2 : CategoryFragment(), ResultCallback3<List<Category>?> {
    private var rootView: View? = null
    private var presenter: CategoryLoader? = null

    private fun updateCategoryList(categories: List<Category>?) {
        // The list is copied into a mutable list that onDestroy can clear; a null result leaves
        // categories null.
        this.categories = categories?.toMutableList()
        rootView?.findViewById<CustomGroup>(ViewIds.vgListCate)?.bindCategories(this.categories)

        // Data has arrived, so whatever the empty view shows, such as the loading state set in
        // onCreateView, is hidden.
        rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.hideAll()
    }

    override fun onComplete() {

    }

    /**
     * The loader may call back off the main thread, and view access has to happen on it, so
     * binding is posted there.
     */
    override fun onItem(data: List<Category>?) {
        MainThreadExecutor.runOnMainThread {
            updateCategoryList(data)
        }
    }

    /**
     * On error the empty view is only hidden, and the list keeps whatever it was last bound to.
     */
    override fun onError2(errMsg: String) {
        MainThreadExecutor.runOnMainThread {
            rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.hideAll()
        }
    }

    private var viewedTagView: TagView? = null
    private var viewedCategories: MutableList<Category>? = ArrayList()

    private fun loadViewedCategories() {
        viewedTagView?.removeAllTags()

        // The same key is rewritten by the tag click handler and the delete button, so all three
        // must agree on its name and format.
        val jsonListViewedCategories = AppPreferences.peekInstance().getString("CATEGORY_VIEWED")

        try {
            viewedCategories = LoganSquare.parseList<Category>(
                jsonListViewedCategories,
                Category::class.java
            )
        } catch (exception: Exception) {
            // Any parse failure resets the list to empty, which hides the viewed section below.
            viewedCategories = ArrayList()
        }

        viewedCategories?.apply {
            // The viewed section is visible only when at least one category is stored.
            if (size > 0)
                rootView?.findViewById<LinearLayout>(ViewIds.llCateViewed)?.visibility =
                    View.VISIBLE
            else
                rootView?.findViewById<LinearLayout>(ViewIds.llCateViewed)?.visibility = View.GONE

            val data = ArrayList<TagItem>()
            for (i in indices) {
                val tag = TagItem(get(i).title ?: "")
                tag.radius = 5.toFloat()
                tag.textColor = Color.parseColor("#000000")
                tag.backgroundColor = Color.parseColor("#ffffff")
                tag.borderWidth = 0.5F
                tag.textColor = Color.parseColor("#a2a2a2")
                tag.textSize = 14F
                tag.borderColor = Color.parseColor("#757575")
                data.add(tag)
            }
            viewedTagView?.addTags(data)

            // The listener is replaced on each call, so it always reads the list loaded by the
            // latest resume.
            viewedTagView?.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, tag: TagItem) {
                    // The tapped category is moved to the front to keep the list
                    // most-recent-first; for example, [A, B, C] with C tapped becomes [C, A, B].
                    // Tag positions match list indices because the tags were built from this list
                    // in order.
                    var categoryClicked = viewedCategories?.removeAt(position)

                    viewedCategories?.add(0, categoryClicked ?: Category())
                    // A failed save is ignored, and navigation still goes ahead.
                    try {
                        AppPreferences.peekInstance().putString(
                            "CATEGORY_VIEWED",
                            LoganSquare.serialize(viewedCategories, Category::class.java)
                        )
                    } catch (exception: Exception) {
                    }


                    // The filter is built from element 0, which is now the tapped category.
                    val filter = SendoFilter().apply {
                        this.inputType = 1
                        this.pageSize = ListingDefaults.timeoutSeconds
                        this.setParam(
                            FilterKeys.categoryPath(),
                            viewedCategories?.get(0)?.urlPath
                        )
                        this.setParam(
                            FilterKeys.categoryName(),
                            viewedCategories?.get(0)?.title
                        )

                        var sortType =
                            FilterKeys.defaultSortType()
                        // The sort type comes from the first configured product listing only when
                        // the app config has a non-empty list; otherwise the default sort type is
                        // used.
                        if (SendoApp.instance.appConfig?.filtersListing != null && SendoApp.instance.appConfig?.filtersListing?.productListing!= null && SendoApp.instance.appConfig?.filtersListing?.productListing!!.isNotEmpty()) {
                            sortType =
                                SendoApp.instance.appConfig?.filtersListing?.productListing?.get(0)?.sortType
                                    ?: ""
                        }
                        this.setParam(FilterKeys.sortType(), sortType)
                    }

                    val bundle = Bundle()
                    bundle.putParcelable("SendoFilter", filter)
                    bundle.putString(
                        FilterKeys.categoryName(),
                        viewedCategories?.get(0)?.title
                    )
                    // Opens ProductListFragment inside ProductActivity, carrying the filter and
                    // category name in the bundle.
                    DeepLinkRouter.showFragmentActivity(
                        context
                        , "ProductListFragment",
                        ProductActivity::class.java,
                        bundle
                    )
                }
            })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    private var categories: MutableList<Category>? = null

    override fun onDestroy() {
        super.onDestroy()

        categories?.clear()
        categories = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The viewed list is reloaded on every resume so that changes saved elsewhere appear when
        // returning to this screen.
        loadViewedCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        // The title, toolbar tag and navigation state are set on every call, before the cached
        // view is returned.
        setActivityTitle(TrackingEvents.Screen.categoryScreen())

        setToolbarTag(getString(R.string.toolbar_title_all_categories))

        setNavigationState(1, true)

        // The inflated view is reused when the fragment's view is created again, so loading, the
        // scroll view link and the listeners are set up only on first inflation.
        if (rootView != null) {
            return rootView
        }

        rootView = inflater.inflate(R.layout.category_fragment_ver2, container, false)

        rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.hideAll()


        viewedTagView = rootView?.findViewById<TagView>(ViewIds.rlListCateViewed)
        viewedTagView?.setMAXLINE(2)

        // Give the category group its enclosing scroll view
        rootView?.findViewById<CustomGroup>(ViewIds.vgListCate)?.let { group ->
            group.setScrollView(rootView?.findViewById<ScrollView>(ViewIds.scrollView))
        }

        // The loader reports back through onItem and onError2 on this fragment.
        presenter = CategoryLoader(this).apply { callback = this@CategoryFragmentVer2 }

        // Loading stays visible until onItem or onError2 hides it.
        rootView?.findViewById<EmptyView>(ViewIds.flEmptyView)?.showLoading()
        presenter?.loadCategories()
        rootView?.findViewById<ImageButton>(ViewIds.imvDeleteCate)?.setOnClickListener {

            // Storing an empty string makes the next load fall back to an empty list.
            AppPreferences.peekInstance().putString("CATEGORY_VIEWED", "")
            viewedTagView?.removeAllTags()
            rootView?.findViewById<LinearLayout>(ViewIds.llCateViewed)?.visibility = View.GONE
        }

        return rootView
    }

    companion object

}
