/*
 * A full-screen slide show of rating images. It opens with a bundle built from the keys its
 * companion exposes. onCreateView calls readArguments, which reads the start position, URLs,
 * rating data, page and product id, fills the title (customer name) and description (update time)
 * lists, and builds ImageSlideShow. When the slide show asks for more, the page goes up and
 * ImageRatingLoader is called. updateSlideShow turns a loaded page into three matching lists and
 * appends them. onViewCreated hides the app bar and removes the content margins.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlano.imageslideshow.ImageSlideShow
import com.garlano.model.product.ImageRatingData
import com.garlano.ui.base.BaseFragment
import unnamed.ImageRatingLoader

class ImageSlideShowFragment : BaseFragment() {

    private var presenter: ImageRatingLoader? = null

    private var slideShow: ImageSlideShow? = null
    private val imageUrls: MutableList<String> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()
    private val descriptions: MutableList<String> = mutableListOf()

    private var ratingData: ImageRatingData? = ImageRatingData()
    /**
     * Starts from the page the caller passes in. It is null only when there are no arguments.
     */
    private var page: Int? = 0
    private var productId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = ImageRatingLoader(context, this)
    }

    fun readArguments() {
        // Uses slide 0 when no position is given.
        val position = arguments?.getInt("position", 0) ?: 0
        val images = arguments?.getStringArray(ARG_IMAGE)

        ratingData = arguments?.getParcelable(ARG_DATA)
        page = arguments?.getInt(ARG_PAGE)
        productId = arguments?.getInt(ARG_PRODUCT_ID)

        // readArguments runs each time the view is created, so the lists are cleared first to
        // avoid adding the same images twice. fillLists clears its own lists for the same reason.
        imageUrls.clear()

        images?.let {
            imageUrls.addAll(images)
        }

        fillLists()

        slideShow = ImageSlideShow(titles, descriptions, imageUrls, baseActivity, position, object : ImageSlideShow.LoadMoreListener {
            override fun onLoadMore() {
                // Example: with page 2 and totalPage 4, page becomes 3 and page 3 is requested.
                if ((page ?: 0) < (ratingData?.metaData?.totalPage ?: 0)) {
                    page = page?.plus(1)
                    presenter?.loadRatings(page, productId)
                }
            }
        })
    }

    fun fillLists() {
        titles.clear()
        descriptions.clear()
        ratingData?.data?.forEach {
            titles.add(it.customerName ?: "")
            descriptions.add(it.updateTime ?: "")
        }
    }

    /**
     * Returns without changing anything when the page has no entries. Missing fields become empty
     * strings, so the three lists stay the same length. The current page is passed along with
     * them.
     */
    fun updateSlideShow(data: ImageRatingData?) {
        val ratings = data?.data ?: return
        val imageUrls = arrayListOf<String>()
        val titles = arrayListOf<String>()
        val descriptions = arrayListOf<String>()

        for (rating in ratings) {
            imageUrls.add(rating.imageMedium ?: "")
            titles.add(rating.customerName ?: "")
            descriptions.add(rating.updateTime ?: "")
        }

        slideShow?.appendData(imageUrls, titles, descriptions, page)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds a new ImageSlideShow from the arguments each time a view is created.
        readArguments()
        return slideShow?.createView(inflater, container)
    }

    /**
     * Hiding the app bar and setting zero margins gives the slide show the whole content area.
     * GalleryImageRatingFragment.onResume puts both back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setNavigationState(9, true)
        setToolbarTag("Hình rating")
        baseActivity?.navigationToolbar?.appBarLayout?.visibility = View.GONE
        val params = baseActivity?.navigationToolbar?.contentContainer?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.setMargins(0, 0, 0, 0)
        baseActivity?.navigationToolbar?.contentContainer?.layoutParams = params
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ImageSlideShow"
        private const val ARG_DATA = "DATA"
        private const val ARG_IMAGE = "IMAGE"
        private const val ARG_PRODUCT_ID = "PRODUCT_ID"
        private const val ARG_PAGE = "PAGE"

        /**
         * These keys are exposed so callers such as GalleryImageRatingFragment can build the
         * bundle. The "position" key is used as a plain string.
         */
        val dataKey: String
            get() = ARG_DATA

        val imageKey: String
            get() = ARG_IMAGE

        val pageKey: String
            get() = ARG_PAGE

        val productIdKey: String
            get() = ARG_PRODUCT_ID

        val tagKey: String
            get() = TAG

        fun newInstance(bundle: Bundle): ImageSlideShowFragment? {
            val fragment = ImageSlideShowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
