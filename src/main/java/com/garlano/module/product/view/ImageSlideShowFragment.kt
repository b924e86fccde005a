/*
 * Shows a full-screen image slide show of rating photos and pages in more ratings as the user
 * scrolls. onCreate creates the rating loader. onCreateView reads the arguments, builds the slide
 * show and returns its view. onViewCreated hides the app bar and removes the content margins.
 * Slide titles come from customer names and descriptions from update times. When the slide show
 * asks for more, the next page is requested from the loader, and updateSlideShow appends the
 * returned page to the slide show.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.imageslideshow.ImageSlideShow
import com.garlano.model.product.ImageRatingData
import com.garlano.ui.base.BaseFragment
import unnamed.ImageRatingLoader

class ImageSlideShowFragment : BaseFragment(){

    private var presenter: ImageRatingLoader? = null
    private var imageSlideShow: ImageSlideShow? = null
    private val viewCache: MutableMap<Int, View>? = mutableMapOf()
    private val imageUrls = mutableListOf<String>()
    private val titles = mutableListOf<String>()
    private val descriptions = mutableListOf<String>()
    private var ratingData: ImageRatingData? = ImageRatingData()
    private var pageIndex: Int? = 0
    private var productId: Int? = 0

    companion object {
        fun getTag(): String = TAG
        fun getKeyImage(): String = KEY_IMAGE
        fun getKeyData(): String = KEY_DATA
        fun getKeyPage(): String = KEY_PAGE
        fun getKeyProductId(): String = KEY_PRODUCT_ID

        private const val TAG = "ImageSlideShow"

        private const val KEY_IMAGE = "IMAGE"
        private const val KEY_DATA = "DATA"
        private const val KEY_PAGE = "PAGE"
        private const val KEY_PRODUCT_ID = "PRODUCT_ID"

    }

    /**
     * Clears the three lists before refilling them, so creating the view again does not duplicate
     * slides. Image URLs come only from the image array argument, while titles and descriptions
     * come from the parcelled rating data. The start position is read from the "position" key and
     * defaults to 0.
     */
    fun loadArguments() {
        val position = arguments?.getInt("position", 0) ?: 0
        val images = arguments?.getStringArray(KEY_IMAGE)
        ratingData = arguments?.getParcelable(KEY_DATA)
        // pageIndex and productId become null only when there are no arguments at all, because
        // getInt returns 0 for a missing key.
        pageIndex = arguments?.getInt(KEY_PAGE)
        productId = arguments?.getInt(KEY_PRODUCT_ID)

        imageUrls.clear()
        titles.clear()
        descriptions.clear()
        if (images != null) {
            imageUrls.addAll(images)
        }

        //init slide show.
        fillRatingTexts()
        imageSlideShow = ImageSlideShow(
            titles,
            descriptions,
            imageUrls,
            baseActivity,
            position,
            object : ImageSlideShow.LoadMoreListener {
                // Example: with pageIndex 1 and totalPage 3, page 2 is requested. Once pageIndex
                // reaches 3, no more requests are sent. Missing metadata makes the total 0, which
                // stops all loading.
                override fun onLoadMore() {
                    val current = pageIndex ?: 0
                    val total = ratingData?.metaData?.totalPage ?: 0
                    if (current < total) {
                        pageIndex = pageIndex?.plus(1)
                        presenter?.loadRatings(pageIndex, productId)
                    }
                }
            }
        )
    }

    /**
     * Adds one title and one description per rating, using an empty string for a null field. It
     * does not clear the lists itself, so it relies on loadArguments clearing them first.
     */
    fun fillRatingTexts() {
        ratingData?.ratings?.forEach {
            titles.add(it.customerName ?: "")
            descriptions.add(it.updateTime ?: "")
        }
    }

    /**
     * Builds three parallel lists with one entry per rating so image, title and description
     * indices stay aligned. A null payload or null ratings list is ignored. The current pageIndex
     * is passed along with the new page.
     */
    fun updateSlideShow(data: ImageRatingData?) {
        if (data?.ratings == null) {
            return
        }

        val newImages = mutableListOf<String>()
        val newTitles = mutableListOf<String>()
        val newDescriptions = mutableListOf<String>()
        data.ratings?.forEach {
            newImages.add(it.imageMedium ?: "")
            newTitles.add(it.customerName ?: "")
            newDescriptions.add(it.updateTime ?: "")
        }

        imageSlideShow?.appendData(newImages, newTitles, newDescriptions, pageIndex)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader must exist before onCreateView builds the load-more listener that calls it.
        presenter = ImageRatingLoader(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Loads the arguments first so that imageSlideShow exists before its view is created.
        loadArguments()
        return imageSlideShow?.createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setNavigationState(9, true)
        setToolbarTag("Hình rating")
        // Hide the app bar and let the content fill the whole screen
        baseActivity?.navigationToolbar?.appBarLayout?.visibility = View.GONE
        val contentMarginTop = baseActivity?.navigationToolbar?.contentContainer
        // The margins are only reset to zero when the content container's params are margin
        // params.
        val layoutParams = contentMarginTop?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(0, 0, 0, 0)
        contentMarginTop?.layoutParams = layoutParams
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
