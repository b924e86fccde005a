/*
 * Shows a two-column staggered recommendation feed inside the product detail screen. The first
 * onBind builds the views once, guarded by viewInitialized. setupViews creates a
 * HomeRecommendPresenter and subscribes to its LiveData with the host activity as lifecycle owner.
 * It then sets the layout manager, adapter and spacing, and requests page 1 for cateId and the
 * product id. Each emitted HomeRecommendV2 is appended to the adapter, and the list then replaces
 * the loading view; the "view more" text opens a bottom sheet for the same category.
 */
package com.garlano.module.productV3.view

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.module.home.v2.model.HomeRecommendV2
import unnamed.BaseProductViewController
import unnamed.HomeRecommendPresenter
import unnamed.Logger.logVerbose
import unnamed.ProductDetailFeedBinding
import unnamed.RecommendFeedAdapter
import unnamed.SpacingItemDecoration

class ProductDetailFeed(
    val mBinding: ProductDetailFeedBinding,
    val cateId: Int,
    var activityV3: ProductDetailActivityV3,
) :
    BaseProductViewController(mBinding, true), View.OnClickListener {

    /**
     * Set after the first onBind so that later binds reuse the built views and do not subscribe or
     * fetch again.
     */
    private var viewInitialized = false

    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    var adapter: RecommendFeedAdapter? = null
        private set
    private var loadingView: View? = null

    private var viewModel: HomeRecommendPresenter? = null

    private var observer: Observer<HomeRecommendV2?>? = null

    override fun onBind(dataSource: String?) {
        super.onBind(dataSource)

        if (!viewInitialized) {
            init()
            viewInitialized = true
        }
    }

    private fun init() {
        logVerbose("ProductDetailFeed", "321")
        setupViews()
    }

    /**
     * setup view, view model
     * */
    private fun setupViews() {
        recyclerView = this.mBinding.rvFeed
        loadingView = this.mBinding.viewLoading
        viewModel = HomeRecommendPresenter()
        observeData()

        // Two spans laid out vertically; a layout pass that throws IndexOutOfBoundsException is
        // printed and skipped instead of crashing the screen.
        layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        // With nested scrolling off, this list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView?.isNestedScrollingEnabled = false

        adapter =
            RecommendFeedAdapter(
                mBinding.root.context,
                null,
                fromSource = false,
                categoryId = this.cateId
            )
        recyclerView?.adapter = adapter
        val decoration = SpacingItemDecoration(mBinding.root.context, true)
        recyclerView?.addItemDecoration(decoration)
        // Only page 1 is requested here, with the product id passed as a string.
        viewModel?.fetchPage(1, this.cateId, activityV3.getProductId().toString())

        this.mBinding.tvViewMore.setOnClickListener {
            val detailBottomSheet = ProductDetailFeedBottomSheet.newInstance(this.cateId)
            detailBottomSheet.show(activityV3.supportFragmentManager, detailBottomSheet.tag)
        }
    }

    /**
     * observe the feed data of the presenter
     * */
    private fun observeData() {
        observer = Observer<HomeRecommendV2?> {
            logVerbose("it?.data", "${it?.data}")
            // Items are appended, not replaced, so each emission adds to what is already shown;
            // null data and metadata are passed through to the adapter as they are.
            adapter?.appendFeedItems(it?.data, it?.metaData)
            recyclerView?.visibility = View.VISIBLE
            loadingView?.visibility = View.GONE
            // Spacing offsets are recomputed once new items are in the adapter.
            recyclerView?.invalidateItemDecorations()
        }
        // Tied to the activity lifecycle, so the observer is removed when the activity is
        // destroyed; the !! holds because observer was assigned just above.
        viewModel?.getLiveData()?.observe(activityV3, observer!!)
    }

    override fun onClick(v: View) {
    }

    /**
     * Does nothing before the first onBind, since adapter is still null then.
     */
    fun setSessionKey(sessionKey: String) {
        adapter?.sendImpressions(sessionKey)
    }
}
