/*
 * Shows customer rating images in a paging gallery, loads more pages on demand and opens a
 * slideshow when an image is tapped. onCreate reads the arguments. onCreateView gives the URL list
 * to the pager and asks the presenter for the next page when the pager reports load-more.
 * appendRatings then extends the URL list, the rating data and the pager together, which keeps URL
 * positions matched to ratings for the slideshow.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.R
import com.garlano.model.product.ImageRatingData
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import unnamed.DeepLinkRouter
import unnamed.ImageRatingPager
import unnamed.ImageRatingPresenter
import unnamed.PagerEvents

class GalleryImageRatingFragment : BaseFragment() {

    /**
     * The pager is built with the fragment, and its image-click callback passes the tapped
     * position to openSlideShow.
     */
    private val pager = ImageRatingPager(object : PagerEvents.Listener {
        override fun onImageClick(position: Int) {
            openSlideShow(position)
        }
    })

    private var adapter: ImageRatingPresenter? = null
    // initial data
    private var imageData: ImageRatingData? = ImageRatingData()
    private var imageUrls: ArrayList<String>? = ArrayList()
    /**
     * Holds the last page requested. It starts at 1 and is compared against metaData.totalPage
     * before each further load.
     */
    private var currentPosition: Int = 1
    private var productId: Int? = 0

    /**
     * Adds one entry per rating, even when imageMedium is missing, so each URL index matches its
     * rating index.
     */
    private fun buildImageUrls(data: ImageRatingData?): ArrayList<String> {
        val urls = arrayListOf<String>()
        if (data != null) {
            data.ratings?.forEach { urls.add(it.imageMedium ?: "") }
        }
        return urls
    }

    /**
     * Must run before onCreateView, because it sets the imageUrls list that the pager receives. If
     * the arguments bundle is null, productId becomes null, and openSlideShow later passes it as
     * 0.
     */
    private fun initArguments() {
        adapter = ImageRatingPresenter(context, this)
        imageData = arguments?.getParcelable(ARG_DATA)
        productId = arguments?.getInt(ARG_PRODUCT_ID)
        imageUrls = buildImageUrls(imageData)
    }

    /**
     * Passes the tapped position, the rating data, the URLs, the last requested page and the
     * product id to the slideshow screen.
     */
    private fun openSlideShow(position: Int) {
        val bundle = Bundle().apply {
            putInt("position", position)
            putParcelable(ImageSlideShowFragment.keyData, imageData)
            putStringArray(ImageSlideShowFragment.keyImage, imageUrls?.toTypedArray())
            putInt(ImageSlideShowFragment.keyPage, currentPosition)
            putInt(ImageSlideShowFragment.keyProductId, productId ?: 0)
        }
        DeepLinkRouter.openActivity(baseActivity, ImageSlideShowFragment.tag, BaseStartActivity::class.java, bundle)
    }

    /**
     * When data or its ratings are null, nothing is added to the URL list or the pager.
     */
    fun appendRatings(data: ImageRatingData?) {
        val addedUrls = buildImageUrls(data)
        imageUrls?.addAll(addedUrls)
        data?.ratings?.let {
            imageData?.ratings?.addAll(it)
            pager.addImages(addedUrls)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initArguments always assigns a non-null list from buildImageUrls, so this cast holds
        // once onCreate has run.
        pager.setImages(imageUrls as MutableList<String>)
        return pager.createView(inflater, container, context, object : ImageRatingPager.LoadMoreListener {
            override fun onLoadMore() {
                // For example, with totalPage 3 the pager triggers loads for pages 2 and 3 and
                // then stops. Missing metaData counts as 0, so no further page is ever requested.
                if (currentPosition < (imageData?.metaData?.totalPage ?: 0)) {
                    ++currentPosition
                    adapter?.loadImageRatings(currentPosition, productId)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setNavigationState(9, true)
        setToolbarTag("Ảnh từ khách hàng (${imageData?.metaData?.totalCount})")
        baseActivity?.navigationToolbar?.appBarLayout?.visibility = View.VISIBLE
        baseActivity?.navigationToolbar?.contentContainer?.apply {
            // The top margin is set to the action bar's default height, which puts the content
            // below the visible toolbar.
            val params = this.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                val leftMargin = 0
                val topMargin = this@GalleryImageRatingFragment.resources.getDimension(R.dimen.abc_action_bar_default_height_material).toInt()
                val rightMargin = 0
                val bottomMargin = 0
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            }
            this.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GalleryImageRatingFragment"

        const val ARG_DATA = "DATA"
        const val ARG_PRODUCT_ID = "PRODUCT_ID"
    }
}
