/*
 * Shows a product's ratings in a paged list, with an empty state when there are none. The view is
 * inflated once and reused. Rating data comes from the "imageRating" argument when present;
 * otherwise an ImageRatingRequest loads page 1 and returns the result through onItem, which passes
 * it to the RatingAdapter. Scrolling near the end asks the adapter to fetch more ratings for its
 * selected filter.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.ProductRatingInfo
import com.garlano.model.product.ImageRatingData
import com.garlano.module.product2.viewmodel.RatingAdapter
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.customview.EmptyView
import unnamed.EndlessScrollListener2
import unnamed.ImageRatingRequest
import unnamed.ResultCallback3
import unnamed.TrackingEvents

class ProductDetailListRatingFragment : BaseFragment(), ResultCallback3<Any> {
    private var closeButton: ImageView? = null
    private var ratingList: RecyclerView? = null
    private var productId = 0
    private var rootView: View? = null
    /**
     * Public so other code can reach the adapter. It is created on each first inflation and stays
     * null until then.
     */
    var ratingAdapter: RatingAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener2? = null
    private var ratingRequester: ImageRatingRequest? = null
    private var ratingData: ImageRatingData? = null
    private var resumeCount = 0
    private var emptyView: EmptyView? = null

    companion object {
        fun newInstance(bundle: Bundle?): ProductDetailListRatingFragment {
            return ProductDetailListRatingFragment().apply { arguments = bundle }
        }
    }

    private fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }

    fun hideEmptyView() {
        // The empty view is looked up again here rather than read from the field, because the
        // field is only set by showEmptyState.
        emptyView = rootView?.findViewById<View>(R.id.flNoRatingLayout) as? EmptyView
        emptyView?.visibility = View.GONE
        ratingList?.visibility = View.VISIBLE
    }

    // Blocking progress of the host activity while a page of ratings loads.
    fun showLoading() {
        baseActivity?.showProgress(R.string.progress)
    }

    fun hideLoading() {
        baseActivity?.hideLoading()
    }

    fun showEmptyState() {
        // Caches the looked-up view in emptyView; if the layout has no EmptyView with this id,
        // nothing changes, including the list's visibility.
        val emptyStatesView = rootView?.findViewById<View>(R.id.flNoRatingLayout) as? EmptyView
        emptyView = emptyStatesView
        emptyStatesView?.let {
            val titlePrefix = context?.resources?.getString(R.string.product_detail_feedback_review_empty) ?: ""
            val description = context?.resources?.getString(R.string.product_detail_feedback_review_empty1)
            it.showMessageAndDetail(
                    titlePrefix,
                    description,
                    R.drawable.ic_no_rating
            )
            it.visibility = View.VISIBLE
            ratingList?.visibility = View.GONE
        }
    }

    override fun onComplete() {}

    override fun onError2(msg: String) {}

    /**
     * Only ImageRatingData results are stored and passed to the adapter; any other item type is
     * ignored.
     */
    override fun onItem(item: Any) {
        if (item is ImageRatingData) {
            ratingData = item as ImageRatingData
            ratingAdapter?.setImageRatingData(ratingData)
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Every toolbar state change asks the adapter to retry its pending like request.
     */
    override fun onToolbarStateChanged(state: Int) {
        super.onToolbarStateChanged(state)
        ratingAdapter?.let {
            it.retryLikeRequest()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setToolbarMenu(4)
        setToolbarLabel(context?.resources?.getString(R.string.product_detail_review_quatity1))
        setActivityTitle(TrackingEvents.AppConfigHolder.instance.screenName())
        // Returns the cached view before any wiring, so the toolbar label and title above are
        // still set each time while the adapter and listeners are built only once.
        rootView?.let { return it }
        rootView = inflater.inflate(R.layout.product_detail_list_fragment, container, false)
        closeButton = rootView?.findViewById(R.id.imgClose)
        closeButton?.setOnClickListener { view -> onCloseClicked(view) }
        ratingList = rootView?.findViewById<View>(R.id.rvListRating) as? RecyclerView
        layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                }
                catch (exception: Exception) {
                }
            }
        }
        ratingList?.layoutManager = layoutManager
        productId = arguments?.getInt("productID") ?: 0
        val ratingInfo = arguments?.getParcelable<ProductRatingInfo>("ratingInfo") as? ProductRatingInfo
        ratingData = arguments?.getParcelable("imageRating")
        // A network load starts only when no rating data came in the arguments; this fragment is
        // its callback.
        if (ratingData == null) {
            ratingRequester = ImageRatingRequest()
            ratingRequester?.let {
                it.callback = this
                it.loadImageRatings(context as? BaseStartActivity, productId, 1)
            }
        }
        // When the data is loaded rather than passed in, ratingData is still null here, so the
        // adapter starts without data and the lists built below stay empty until onItem delivers
        // it.
        ratingAdapter = RatingAdapter(this, productId, context, true, ratingInfo, 50, ratingData)
        ratingList?.adapter = ratingAdapter
        scrollListener = object : EndlessScrollListener2(layoutManager) {
            override fun loadMore(totalItemsCount: Int) {
                // The item count is not used; the fetch uses the adapter's selected filter, or 0
                // if there is no adapter.
                ratingAdapter?.fetchRatingsIfAllowed(ratingAdapter?.selectedFilterIndex ?: 0)
            }
        }
        val feedbacks = ArrayList<String>()
        val stars = ArrayList<String>()
        val reviews = ArrayList<String>()
        val comments = ArrayList<String>()
        ratingList?.addOnScrollListener(scrollListener!!)
        // Fills four index-aligned lists, one entry per rating item, with a missing field stored
        // as an empty string so positions stay matched.
        ratingData?.let {
            it.data?.let {
                for (item in it) {
                    feedbacks.add(item.title_rating ?: "")
                    stars.add(item.star ?: "")
                    reviews.add(item.time_rating ?: "")
                    comments.add(item.comment ?: "")
                }
            }
        }
        ratingAdapter?.let {
            it.ratingStars = stars
            it.ratingTitles = feedbacks
            it.ratingTimes = reviews
            it.ratingComments = comments
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
        // Counts how many times the fragment has resumed.
        ++resumeCount
    }

    fun onRefresh() {
    }
}
