/*
 * Shows the customer rating images for one product and loads more pages as the list scrolls.
 * onCreate reads the first page of ImageRatingData and the product id from the arguments and turns
 * the entries into image URLs for ImageRatingAdapter. When the adapter asks for more, the page
 * number goes up and ImageRatingLoader2 is asked for that page. appendRatings merges a loaded page
 * into the URL list, ratingData and the adapter. Tapping an image opens ImageSlideShowFragment
 * with the current data, URLs, page and product id.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.model.product.ImageRatingData
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import unnamed.DeepLinkRouter
import unnamed.GalleryImageAdapter
import unnamed.ImageRatingAdapter
import unnamed.ImageRatingLoader2

class GalleryImageRatingFragment : BaseFragment() {

    private var presenter: ImageRatingLoader2? = null

    /**
     * Each URL in imageUrls comes from the entry of ratingData.data at the same position, because
     * both are built and appended in the same order.
     */
    var ratingData: ImageRatingData? = ImageRatingData()
    var imageUrls: ArrayList<String>? = arrayListOf()

    /**
     * The data passed in through the arguments counts as page 1, so the first load-more request
     * asks for page 2.
     */
    private var page: Int = 1
    private var productId: Int? = 0

    private val adapter = ImageRatingAdapter(object : GalleryImageAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            openSlideShow(position)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    fun readArguments() {
        presenter = ImageRatingLoader2(null, this)

        ratingData = arguments?.getParcelable(ARG_DATA)
        // Is 0 when the key is missing, and null only when there are no arguments at all.
        productId = arguments?.getInt(ARG_PRODUCT_ID)
        imageUrls = extractUrls(ratingData)
    }

    /**
     * A missing imageMedium becomes an empty string, so the URL indexes keep matching the entries.
     * Null data gives an empty list.
     */
    fun extractUrls(data: ImageRatingData?): ArrayList<String> {
        val result = ArrayList<String>()
        data?.data?.forEach {
            result.add(it.imageMedium ?: "")
        }

        return result
    }

    private fun openSlideShow(position: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putParcelable(ImageSlideShowFragment.dataKey, ratingData)
        bundle.putStringArray(ImageSlideShowFragment.imageKey, imageUrls?.toTypedArray())
        // Passes the current page so the slide show goes on loading from where this list stopped.
        bundle.putInt(ImageSlideShowFragment.pageKey, page)
        bundle.putInt(ImageSlideShowFragment.productIdKey, productId ?: 0)
        DeepLinkRouter.showFragmentActivity(baseActivity, ImageSlideShowFragment.tagKey, BaseStartActivity::class.java, bundle)
    }

    /**
     * When data or its list is null, items is empty and nothing changes. Otherwise the URLs, the
     * rating entries and the adapter all grow by the same page.
     */
    fun appendRatings(data: ImageRatingData?) {
        val items = extractUrls(data)
        imageUrls?.addAll(items)
        data?.data?.let {
            ratingData?.data?.addAll(it)
            adapter.addItems(items)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // imageUrls is set from extractUrls in onCreate, which runs before this, so here it holds
        // an ArrayList.
        adapter.setItems(imageUrls as MutableList<String>)
        return adapter.createView(inflater, container, context, object : ImageRatingAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // With totalPage 3, page moves from 1 to 2 and then to 3, and after that no more
                // requests are made. Missing metadata counts as 0 pages, so nothing loads.
                if (page < (ratingData?.metaData?.totalPage ?: 0)) {
                    page++
                    presenter?.loadRatings(page, productId)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()

        //show navi
        setNavigationState(9, true)
        // Shows the total image count in the toolbar. It also makes the app bar visible again and
        // puts back a top margin equal to the action bar height, after ImageSlideShowFragment hid
        // the bar and set the margins to zero.
        setToolbarTag("Ảnh từ khách hàng (${ratingData?.metaData?.totalCount})")
        baseActivity?.navigationToolbar?.appBarLayout?.visibility = View.VISIBLE
        val params = baseActivity?.navigationToolbar?.contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(0, resources.getDimension(R.dimen.abc_action_bar_default_height_material).toInt(), 0, 0)
        baseActivity?.navigationToolbar?.contentContainer?.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GalleryImageRatingFragment"
        private const val ARG_DATA = "DATA"
        private const val ARG_PRODUCT_ID = "PRODUCT_ID"

        val logTag: String
            get() = TAG

        fun newInstance(args: Bundle?): GalleryImageRatingFragment? {
            val fragment = GalleryImageRatingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
