/*
 * Shows a product's ratings in a RecyclerView. It runs either as a short plain list or, when
 * isHeader is true, as a full screen whose first three positions hold a rating summary, an image
 * strip and a filter bar, followed by rating rows or an empty-state row. Ratings arrive page by
 * page from ProductService into mRatings. fetchRatings (driven by the filter chips) and
 * loadNextPage (driven by the sort and image buttons through onClick and applyFilters) share the
 * page counter, the isLoading guard and pendingService. A like request updates the model and the
 * bound row in place. When the user is logged out, the position and binding are kept so that
 * retryLikeRequest can replay the like after login. Constructing the adapter starts the first
 * fetch straight away.
 */
package com.garlano.module.product2.viewmodel

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.ProductRatingInfo
import com.garlano.core.network.BaseService
import com.garlano.model.Comment
import com.garlano.model.ProductDetail
import com.garlano.model.Rating
import com.garlano.model.product.ImageRatingData
import com.garlano.model.product.ImageRatingMetaData
import com.garlano.model.product.LikeRatingRespone
import com.garlano.model.product.RatingData
import com.garlano.module.product2.view.DialogRatingDetailFragmentV2
import com.garlano.module.product2.view.FilterRatingBottomSheet
import com.garlano.module.product2.view.ProductDetailListRatingFragment
import com.garlano.module.product2.view.ProductSlideShowActivity
import com.garlano.sdds_component.sddsComponent.SddsAvatarImage
import com.garlano.sdds_component.sddsComponent.SddsProductImageSquare60Fill
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.sdds_component.sddsComponent.SddsSmallBtnLabel
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity

import unnamed.AnalyticsHub
import unnamed.ApiObserver
import unnamed.AppConfig2
import unnamed.Logger4
import androidx.databinding.DataBindingUtil
import unnamed.DeepLinkRouter
import unnamed.ProductRatingImageAdapter
import unnamed.ListUtils
import unnamed.ProductDetailRowFeedbackPdBinding
import unnamed.ActivityTransition
import unnamed.RatingFilterLayoutBinding
import unnamed.RatingImageLayoutBinding
import unnamed.RatingInfoLayoutBinding
import unnamed.SpaceItemDecoration
import unnamed.StringUtils2
import unnamed.ImageUrls
import unnamed.SubRatingLayoutBinding
import unnamed.UserSessionCache
import unnamed.TrackingEvents

/**
 * The adapter is also the View.OnClickListener for the filter bar's sort and image buttons, which
 * the filter ViewHolder registers. All constructor arguments are copied into fields in init before
 * the first fetch is started.
 */
@TargetApi(23)
class RatingAdapter(fragment: ProductDetailListRatingFragment, productID: Int, context: Context?,
                    isHeader: Boolean, ratingInfos: ProductRatingInfo?
                    , ratingCount: Int, mImageRatingData: ImageRatingData?) : RecyclerView.Adapter<RatingAdapter.ViewHolder>(),
    View.OnClickListener {
    /**
     * Nullable. It is used for resources and drawables, and it is cast to BaseActivity,
     * BaseStartActivity, BaseUIActivity or AppCompatActivity for login, the slideshow, dialogs and
     * the bottom sheet; each cast that fails simply skips its action, except in the slideshow
     * launch.
     */
    private var context: Context? = null

    private val filterView: TextView? = null

    /**
     * This guard is shared by fetchRatings and loadNextPage. It is set before a request and
     * cleared in onNext or onError, and the bottom sheet handler also clears it after cancelling
     * pendingService.
     */
    private var isLoading = false
    private var productId: Int? = null

    /**
     * In header mode, indices 0 to 2 hold placeholder Ratings with an empty ratingID that stand
     * for the summary, image and filter rows, so a list index always equals the adapter position.
     */
    private val mRatings: MutableList<Rating> = ArrayList()
    /**
     * Holds the next page to request. It advances after each response that carries a data list;
     * applyFilters resets it to AppConfig2.pageStart, and a chip click resets it to 1.
     */
    var page: Int = AppConfig2.pageStart
    private val filterRatings: MutableList<Rating> = ArrayList()
    private val pageSize = 6
    /**
     * Extra query parameters sent only by loadNextPage. applyFilters clears it and refills it with
     * "star" and "is_image" on every call.
     */
    private val requestData: MutableMap<String, String>? = HashMap()
    /**
     * Takes "create_at", "best" or "bad" through onClick. Only loadNextPage sends it, and it is
     * also passed to the bottom sheet as the current choice.
     */
    private var sortBy: String = "create_at"
    private var starFilter: String = ""
    /**
     * Switches getItemViewType, getItemCount, onBindViewHolder and the placeholder handling
     * between the full header layout and the plain list.
     */
    private var isHeader: Boolean = false

    private var hasMoreRatings = true
    val fragment: ProductDetailListRatingFragment?

    private var ratingCount: Int = 0

    private var ratingInfo: ProductRatingInfo? = null

    /**
     * Drives the image strip row. It comes from the constructor or from setImageRatingData.
     */
    private var imageRatingData: ImageRatingData? = null

    private var filterLevel = 0

    /**
     * Taken from the first response only, because later responses are ignored while it is
     * non-null. It supplies totalCount to fetchRatingsIfAllowed and the per-star and image counts
     * for the chip labels.
     */
    private var imageRatingMetaData: ImageRatingMetaData? = null

    /**
     * Time of the last slideshow launch from a thumbnail. Taps within AppConfig2.delayMillis of it
     * are ignored.
     */
    private var lastClickTime: Long = 0

    /**
     * Set together with pendingPosition when a like is requested while logged out, so that
     * retryLikeRequest can replay the same row.
     */
    private var pendingLikeBinding: ProductDetailRowFeedbackPdBinding? = null

    /**
     * Keeps a service handle so the bottom sheet handler can call clearDisposables on it.
     * loadNextPage overwrites it on every call, while fetchRatings sets it only if it is still
     * null.
     */
    private var pendingService: BaseService? = null

    /**
     * Index of the highlighted chip in llFilterItems. A chip click uses it to restore the previous
     * chip's unselected colours.
     */
    var selectedFilterIndex: Int = 0

    /**
     * Together with the following star flags, this is read only by hasActiveFilter, where the
     * value 1 means active.
     */
    private var fiveStarFilter: Int = 0
    private var fourStarFilter: Int = 0
    private var threeStarFilter: Int = 0
    private var twoStarFilter: Int = 0
    private var oneStarFilter: Int = 0

    /**
     * Set to 1 while the image-only button is chosen. applyFilters then adds is_image=1, and the
     * value is also passed to the bottom sheet.
     */
    private var imageFilter: Int = 0

    /**
     * Created once by the image ViewHolder constructor. While it is non-null, later image holders
     * skip the whole strip setup.
     */
    var imageAdapter: ProductRatingImageAdapter? = null
    /**
     * These four lists are parallel, so the same index describes one rating's title, star, time
     * and comment. They are handed to the image adapter and the detail dialog, and the slideshow
     * searches them by comment text.
     */
    var ratingTitles: ArrayList<String> = ArrayList()
    var ratingStars: ArrayList<String> = ArrayList()
    var ratingTimes: ArrayList<String> = ArrayList()
    var ratingComments: ArrayList<String> = ArrayList()

    /**
     * Only read in onCreateViewHolder. When true, rating rows are inflated with the reply area,
     * the comment button and the action bar hidden.
     */
    private var hideActions = false

    /**
     * Points to the binding of the most recently created filter bar holder. onClick,
     * updateFilterVisibility and updateClearButton change only this binding.
     */
    var filterBinding: RatingFilterLayoutBinding? = null

    /**
     * Stays -1 until a logged-out like stores the row position for retryLikeRequest.
     */
    private var pendingPosition = -1

    init {
        this.context = context
        this.productId = productID
        this.isHeader = isHeader
        this.ratingInfo = ratingInfos

        this.fragment = fragment
        this.ratingCount = ratingCount

        this.imageRatingData = mImageRatingData
        // imageRatingMetaData is still null here, so the guard passes and the first page is
        // fetched with chip index 0, the "all" chip.
        fetchRatingsIfAllowed(0)
    }

    /**
     * Puts a new reply first in the rating's comments and rebinds that row, so it appears among
     * the two replies that bindSubRatings shows. Out-of-range positions, and comments lists that
     * are not mutable, are left untouched.
     */
    fun addSubRating(ratingPos: Int, subRating: Comment) {
        if (mRatings.size > ratingPos) {
            (mRatings[ratingPos].comments as? MutableList<Comment>)?.add(0, subRating)
            notifyItemChanged(ratingPos)
        }
    }

    /**
     * The new status is chosen from the current likeStatus: false sends "1" and anything else
     * sends "0". On success the status flips, likeCount moves by one and the icon and count text
     * are set directly on the given binding without notifyItemChanged. For example, 4 likes and
     * not liked becomes 5 with a full heart.
     */
    fun toggleLike(ratingPos: Int, feedbackBinding: ProductDetailRowFeedbackPdBinding?) {
        if (UserSessionCache.isLoggedIn()) {
            val paramsHashmap: MutableMap<String, String> = HashMap()
            // A null likeStatus counts as liked here, so the request asks to unlike. This matches
            // onBindViewHolder, which shows a full heart for null.
            if (mRatings[ratingPos].likeStatus == false) {
                paramsHashmap["status"] = "1"
            } else {
                paramsHashmap["status"] = "0"
            }

            // A missing ratingID is sent as an empty string and a missing productId as 0.
            ProductService.instance
                .likeRating().ratingId(mRatings[ratingPos].ratingID ?: "")
                .productId(productId ?: 0)
                .params(paramsHashmap)
                .subscribe(object : ApiObserver<LikeRatingRespone?>() {
                    override fun onNext(ratingData: LikeRatingRespone?) {
                        // Only an explicit error == false counts as success. A null response or
                        // error flag changes nothing.
                        if (ratingData?.error == false) {
                            // likeStatus is read again when the response arrives rather than
                            // reusing the value that was sent, so the flip follows the current
                            // model.
                            if (mRatings[ratingPos].likeStatus == false) {
                                mRatings[ratingPos].likeStatus = true
                                feedbackBinding?.btnLike?.setIcon(
                                    context?.let {
                                        ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_sdds_heart_full_rating_16
                                        )
                                    }
                                )
                                mRatings[ratingPos].likeCount = mRatings[ratingPos].likeCount?.plus(1)
                                feedbackBinding?.btnLike?.setText(
                                    mRatings[ratingPos].likeCount.toString())
                            } else {
                                mRatings[ratingPos].likeStatus = false
                                feedbackBinding?.btnLike?.setIcon(
                                    context?.let {
                                        ContextCompat.getDrawable(
                                            it,
                                            R.drawable.ic_sdds_heart_rating_16
                                        )
                                    }
                                )
                                mRatings[ratingPos].likeCount = mRatings[ratingPos].likeCount?.minus(1)
                                feedbackBinding?.btnLike?.setText(
                                    mRatings[ratingPos].likeCount.toString())
                            }
                        }
                    }

                    // A failed like only hides the fragment's loading indicator. The model and the
                    // row stay as they were.
                    override fun onError(e: Throwable) {
                        fragment?.hideLoading()
                    }
                })
        } else {
            // When logged out, the row is remembered and login is requested with the LIKE_RATING
            // action, and retryLikeRequest sends the like later.
            pendingPosition = ratingPos
            pendingLikeBinding = feedbackBinding

            (context as? BaseActivity)?.requireLogin(
                AppConfig2.DeepLinkAction.LIKE_RATING,
                null
            )
        }
    }

    /**
     * Loads a page using sortBy and requestData. applyFilters reaches it after every sort or image
     * change. Result handling matches fetchRatings except on error, where only the guard is
     * cleared and the list is kept.
     */
    fun loadNextPage() {
        // Calls made while a request is in flight are dropped, not queued.
        if (isLoading) return
        isLoading = true
        // The page limit comes from AppConfig2.timeoutSeconds, the same value
        // fetchRatingsIfAllowed adds when deciding whether more pages exist.
        pendingService = ProductService.instance.ratingList()
            .page(page).sortBy(sortBy)
            .limit(AppConfig2.timeoutSeconds)
            .productId(productId ?: 0)
            .params(requestData as Map<String, String>)
            .subscribe(object : ApiObserver<RatingData?>() {
                override fun onNext(ratingData: RatingData?) {
                    // Metadata is stored once. Later pages, and even newly filtered results, do
                    // not replace the counts that were captured first.
                    if (imageRatingMetaData == null) {
                        imageRatingMetaData = ratingData?.metaData
                        Logger4.logDebug("metadata", imageRatingMetaData?.totalCount?.toString())
                    }
                    isLoading = false
                    ratingData?.let {

                        it.data?.toMutableList()?.let { newRatings ->
                            if (newRatings.size >= 0) {
                                // On page 1 in header mode, three placeholders are put at the
                                // front for the summary, image and filter rows, and the list is
                                // replaced. For example, 6 ratings become 9 entries, while 0
                                // ratings become 3 entries plus a fourth placeholder, which
                                // getItemViewType shows as the empty-state row.
                                if (isHeader && page == 1) {
                                    newRatings.add(0, Rating().apply {
                                        ratingID = ""
                                    })
                                    newRatings.add(1, Rating().apply {
                                        ratingID = ""
                                    })
                                    newRatings.add(2, Rating().apply {
                                        ratingID = ""
                                    })
                                    mRatings.clear()
                                    // A size of 3 means the server returned no ratings, so the
                                    // extra placeholder fills position 3.
                                    if (newRatings.size == 3) {
                                        newRatings.add(3, Rating().apply {
                                            ratingID = ""
                                        })
                                    }
                                    mRatings.addAll(newRatings)
                                    notifyDataSetChanged()
                                } else {
                                    // Later pages, and every page outside header mode, are
                                    // appended after the existing entries.
                                    val currentSize = mRatings.size
                                    mRatings.addAll(newRatings)
                                    notifyItemChanged(currentSize - 1, mRatings.size - 1)
                                }
                                // page advances after any response whose data list is present,
                                // even an empty one.
                                page++
                            }

                            // The fragment's empty state appears only when the list is still
                            // empty. In header mode, page 1 always leaves placeholders, so the
                            // fragment's loading indicator is hidden instead.
                            if (mRatings.size == 0) {
                                fragment?.showEmptyState()
                            } else {
                                fragment?.hideLoading()
                            }
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    isLoading = false
                }
            })
    }

    /**
     * The fetch is skipped only when metadata is known, page is not 1, and the entries held plus
     * one page limit exceed totalCount. For example, with totalCount 20, a limit of 10, 15 entries
     * and page 3, 25 > 20 skips it. Chip clicks set page to 1 first, so they always fetch.
     */
    fun fetchRatingsIfAllowed(position: Int) {
        if (imageRatingMetaData != null && (mRatings.size + AppConfig2.timeoutSeconds) > (imageRatingMetaData?.totalCount ?: 0) && page != 1) return
        fetchRatings(position)
    }

    /**
     * Requests a page for one filter chip, where position is the chip index in the order built by
     * the filter holder: all, has image, then five down to one star. It sends neither sortBy nor
     * requestData.
     */
    fun fetchRatings(position: Int) {
        if (isLoading) return
        isLoading = true
        val service = ProductService.instance.ratingList()
            .page(page)
            .limit(AppConfig2.timeoutSeconds)
            .productId(productId ?: 0)
            .filterIndex(position)
            .subscribe(object : ApiObserver<RatingData?>() {
                override fun onNext(ratingData: RatingData?) {
                    if (imageRatingMetaData == null) {
                        imageRatingMetaData = ratingData?.metaData
                        Logger4.logDebug("metadata", imageRatingMetaData?.totalCount?.toString())
                    }
                    isLoading = false
                    ratingData
                    ?.let {
                        it.data?.toMutableList()?.let { newRatings ->
                            if (newRatings.size >= 0) {
                                if (isHeader && page == 1) {
                                    newRatings.add(0, Rating().apply {
                                        ratingID = ""
                                    })
                                    newRatings.add(1, Rating().apply {
                                        ratingID = ""
                                    })
                                    newRatings.add(2, Rating().apply {
                                        ratingID = ""
                                    })
                                    mRatings.clear()
                                    if (newRatings.size == 3) {
                                        newRatings.add(3, Rating().apply {
                                            ratingID = ""
                                        })
                                    }
                                    mRatings.addAll(newRatings)
                                    notifyDataSetChanged()
                                } else {
                                    val currentSize = mRatings.size
                                    mRatings.addAll(newRatings)
                                    notifyItemChanged(currentSize - 1, mRatings.size - 1)
                                }
                                page++
                            }

                            if (mRatings.size == 0) {
                                fragment?.showEmptyState()
                            } else {
                                fragment?.hideLoading()
                            }
                        }
                    }
                }

                // On failure the list becomes four placeholders, so header mode still shows the
                // summary, image strip, filter bar and empty-state row. page keeps its value.
                override fun onError(e: Throwable) {
                    isLoading = false
                    mRatings.clear()
                    mRatings.add(0, Rating().apply {
                        ratingID = ""
                    })
                    mRatings.add(1, Rating().apply {
                        ratingID = ""
                    })
                    mRatings.add(2, Rating().apply {
                        ratingID = ""
                    })
                    mRatings.add(3, Rating().apply {
                        ratingID = ""
                    })
                    notifyDataSetChanged()
                }
            })
        // Only the first service is kept here, so a later chip fetch cannot be cancelled through
        // pendingService unless loadNextPage has replaced it.
        if (pendingService == null) {
            pendingService = service
        }
    }

    /**
     * In header mode, binding dispatches on the view type. Positions of type 6 and 7 need no
     * binding, because their holders do all their work in their constructors. In plain mode every
     * position is a compact row that opens the full list screen.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (position >= 0) {
            if (isHeader) {
                // rating summary header
                if (getItemViewType(position) == 2) {
                    val qABinding = holder.getHeaderBinding()
                    ratingInfo?.let {
                        if (qABinding != null) {
                            qABinding.setRatingInfo(it)
                        }
                    }
                } else if (getItemViewType(position) == 5) {
                    // With no image ratings, the strip is collapsed to zero margins and zero
                    // height instead of GONE, and it keeps its position 1.
                    val size = imageRatingData?.data?.size ?: 0
                    if (size <= 0) {
                        val imageBinding = holder.getImageBinding()
                        val layoutParams = imageBinding?.root?.layoutParams as? ViewGroup.MarginLayoutParams
                        val margin = 0
                        layoutParams?.setMargins(margin, margin, margin, margin)
                        holder.getImageBinding()?.root?.layoutParams = layoutParams
                        holder.getImageBinding()?.root?.layoutParams?.height = 0
                    }
                } else if (getItemViewType(position) == 3) {
                    val rating: Rating = mRatings[position]
                    // This branch binds thumbnails, up to two replies, the rating itself, the
                    // avatar, the reply, comment and like buttons, and the "useful" text.
                    val feedbackBinding = holder.getFeedbackBinding()
                    if (mRatings.size > position) {
                        val listImageRating = rating.attachment
                        val rootView = feedbackBinding?.root
                        bindRatingImages(listImageRating, rootView, position, rating.ratingComment ?: "")
                        bindSubRatings(feedbackBinding, rating.comments, position)

                        feedbackBinding?.setRating(rating)
                        if (feedbackBinding != null) {
                            // If the avatar image fails to load, it is hidden and the avatar name
                            // view is shown in its place.
                            feedbackBinding.sddsConversationReview?.setAvatarImage(ImageUrls.normalizeImageUrl(rating.image), object :
                                SddsAvatarImage.LoadCallback {
                                override fun onError(e: String?) {
                                    feedbackBinding.sddsConversationReview.apply {
                                        findViewById<View>(R.id.avatarImage).visibility = View.INVISIBLE
                                        findViewById<View>(R.id.avatarName).visibility = View.VISIBLE
                                    }
                                }

                                override fun onSuccess() {}
                            })
                        }
                    }
                    // Reply opens the detail dialog with the keyboard raised, and needs a
                    // logged-in user. Otherwise a login is requested with the DEFAULT action, and
                    // no replay is stored.
                    feedbackBinding?.btnReply?.setOnClickListener {
                        if (UserSessionCache.isLoggedIn()) {
                            showRatingDialog(position, true)
                        } else {
                            (context as? BaseActivity)?.requireLogin(AppConfig2.DeepLinkAction.DEFAULT, null)
                        }
                    }
                    // A positive like count fills the rating_useful format with the count. Zero or
                    // null uses rating_useful_default.
                    if ((rating.likeCount ?: 0) > 0) {
                        feedbackBinding?.tvUseful?.text = String.format(context?.resources?.getString(R.string.rating_useful).orEmpty(), mRatings[position].likeCount.toString())
                    } else {
                        feedbackBinding?.tvUseful?.text = context?.resources?.getString(R.string.rating_useful_default)
                    }
                    if (rating.likeStatus == false) {
                        feedbackBinding?.btnLike?.setIcon(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_sdds_heart_rating_16
                                )
                            }
                        )
                    } else {
                        feedbackBinding?.btnLike?.setIcon(
                            context?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.ic_sdds_heart_full_rating_16
                                )
                            }
                        )
                    }

                    // Comment opens the same dialog without the keyboard, and it does not check
                    // the login state.
                    feedbackBinding?.btnComment?.setOnClickListener { showRatingDialog(position, false) }
                    // The row's own binding is passed so the like result redraws this row in
                    // place. The position is the one captured when the row was bound.
                    feedbackBinding?.btnLike?.setOnClickListener {
                        toggleLike(position, feedbackBinding)

                    }

                }

            } else {
                val feedbackBinding = holder.getFeedbackBinding()
                if (mRatings.size > position) {
                    val listImageRating = mRatings[position].attachment
                    val rootView = feedbackBinding?.root
                    bindRatingImages(listImageRating, rootView, position, mRatings[position].ratingComment ?: "")
                    feedbackBinding?.setRating(mRatings[position])
                    if (feedbackBinding != null) {
                        feedbackBinding.sddsConversationReview?.setAvatarImage(
                            ImageUrls.normalizeImageUrl(mRatings[position].image),
                            object : SddsAvatarImage.LoadCallback {
                                override fun onError(e: String?) {
                                    feedbackBinding.sddsConversationReview.findViewById<View>(R.id.avatarImage)?.visibility = View.INVISIBLE
                                    feedbackBinding.sddsConversationReview.findViewById<View>(R.id.avatarName)?.visibility = View.VISIBLE
                                }

                                override fun onSuccess() {

                                }
                            })
                    }
                    // Tapping a compact row opens ProductDetailListRatingFragmentV2 inside
                    // BaseStartActivity with the product id, ratingInfo and imageRatingData, then
                    // logs the OPEN_RATING_LIST event.
                    feedbackBinding?.root?.setOnClickListener { v: View? ->
                        val openGTMEvent = TrackingEvents.TrackingEvent()
                        openGTMEvent.category = TrackingEvents.ShopEvents.RATING_CATEGORY
                        val args = Bundle()
                        args.putInt("productID", productId ?: 0)
                        args.putParcelable("ratingInfo", ratingInfo)
                        args.putParcelable("imageRating", imageRatingData)
                        DeepLinkRouter.openFragmentActivity(
                            context,
                            "ProductDetailListRatingFragmentV2",
                            BaseStartActivity::class.java,
                            args
                        )
                        openGTMEvent.action = TrackingEvents.ShopEvents.OPEN_RATING_LIST
                        context?.let { AnalyticsHub.getInstance(it).trackEvent(openGTMEvent) }
                    }
                }
                // The divider is hidden only above the first compact row.
                if (position == 0) {
                    feedbackBinding?.dividerLine?.visibility = View.GONE
                } else {
                    feedbackBinding?.dividerLine?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows up to five thumbnails, found through the resource names ivRating0 to ivRating4.
     * Tapping one opens ProductSlideShowActivity at that image with caption lists. A null or empty
     * URL list hides the whole listImage container.
     */
    fun bindRatingImages(listImageRating: List<String>?, rootView: View?, ratingPos: Int, titleRating: String) {
        if (listImageRating != null && !listImageRating.isEmpty()) {
            val listImage = rootView?.findViewById<View>(R.id.listImage)
            listImage?.visibility = View.VISIBLE
            // All five slots are hidden first, so a recycled row does not keep thumbnails from the
            // rating it showed before.
            for (imageIndex in 0..4) {
                val eachImageRatingView = rootView?.findViewById<View>(
                    context?.resources?.getIdentifier(
                        "ivRating$imageIndex",
                        "id",
                        context?.packageName
                    ) ?: 0
                )
                eachImageRatingView?.visibility = View.GONE
            }
            val sizeImage = listImageRating.size
            // One slot is shown per URL, so 3 URLs show ivRating0 to ivRating2. Slots whose view
            // is not found are skipped by the null checks.
            for (imageIndex in 0 until sizeImage) {
                val imageView = rootView?.findViewById<SddsProductImageSquare60Fill>(
                    context?.resources?.getIdentifier(
                        "ivRating$imageIndex",
                        "id",
                        context?.packageName
                    ) ?: 0
                ) as? SddsProductImageSquare60Fill
                imageView?.visibility = View.VISIBLE
                if (context != null && imageView != null) {
                    imageView.setImageUrl(listImageRating[imageIndex])
                }
                if (imageView != null) {
                    imageView.setOnClickListener {
                        // ignore clicks that come faster than the configured delay
                        if (System.currentTimeMillis() - lastClickTime > AppConfig2.delayMillis) {
                            // The same name is set on the thumbnail and sent as
                            // KEY_CHANGE_IMAGE_TRANS, so the shared-element transition on both
                            // sides refers to one view.
                            val transitionName = "transitionName" + (-2003850880)
                            if (Build.VERSION.SDK_INT >= 23) {
                                imageView.ivImage?.transitionName = transitionName
                            }
                            // A fresh ProductDetail carries only the image URLs. The shop, name,
                            // SKU, video and category fields below are read from it as a new
                            // instance leaves them.
                            val productDetail = ProductDetail()
                            productDetail.images = if (ListUtils.isNotEmpty(listImageRating)) listImageRating else null
                            val ratingTitles: ArrayList<String> = ArrayList()
                            val ratingStars: ArrayList<String> = ArrayList()
                            val ratingTimes: ArrayList<String> = ArrayList()
                            val ratingComments: ArrayList<String> = ArrayList()
                            // Finds the first adapter-level comment that contains this rating's
                            // comment text, and copies that entry's title, star, comment and time
                            // once per image, giving every slide a caption. For example, with 3
                            // images and a match at index 2, each list holds entry 2 three times.
                            // With no match, the lists stay empty.
                            for (numberIndex in 0 until this@RatingAdapter.ratingComments.size) {
                                if (this@RatingAdapter.ratingComments[numberIndex]
                                        .contains(titleRating)
                                ) {
                                    for (item in 0..sizeImage - 1) {
                                        ratingTitles.add(this@RatingAdapter.ratingTitles[numberIndex])
                                        ratingStars.add(this@RatingAdapter.ratingStars[numberIndex])
                                        ratingComments.add(this@RatingAdapter.ratingComments[numberIndex])
                                        ratingTimes.add(this@RatingAdapter.ratingTimes[numberIndex])
                                    }
                                    break
                                }
                            }
                            // When the context is not a BaseStartActivity, the tap throws
                            // IllegalArgumentException.
                            val activity = context as? BaseStartActivity
                            val ivImage = imageView.ivImage
                            val categoryPath = productDetail.catPath
                            // The user-name list has a single entry, taken from the tapped rating,
                            // whatever the number of images.
                            val userNames = arrayListOf(mRatings[ratingPos].ratingUserName)
                            if (activity == null) {
                                throw IllegalArgumentException("activity is not null!")
                            }
                            val intent = Intent(activity, ProductSlideShowActivity::class.java)
                            val bundle = Bundle()
                            if (!StringUtils2.isEmpty(productDetail.skuUser)) {
                                bundle.putString("SKU_USER_KEY", productDetail.skuUser)
                            }
                            bundle.putString("SHOP_INFO_KEY", productDetail.shopInfo?.titleShop)
                            bundle.putInt("PRODUCT_ID", 0)
                            bundle.putString("CAT_PATH", categoryPath ?: "")
                            bundle.putInt("SHOP_CERTIFIED", productDetail.shopInfo?.is_certified ?: 0)
                            if (!productDetail.images.isNullOrEmpty()) {
                                bundle.putStringArrayList("IMAGE_PRODUCT_KEY", productDetail.images as ArrayList<String>?)
                            }
                            if (!StringUtils2.isEmpty(productDetail.name)) {
                                bundle.putString("PRODUCT_NAME_KEY", productDetail.name)
                            }
                            if (!productDetail.videos.isNullOrEmpty()) {
                                bundle.putParcelableArrayList("VIDEO_PRODUCT_KEY", productDetail.videos as ArrayList<out Parcelable>?)
                            }
                            bundle.putStringArrayList("RATING_COMMENT", ratingComments)
                            bundle.putStringArrayList("RATING_USER_NAME", userNames)
                            bundle.putStringArrayList("TITLE_RATING", ratingTitles)
                            bundle.putStringArrayList("TIME_RATING", ratingTimes)
                            bundle.putStringArrayList("STAR_RATING", ratingStars)
                            // The slideshow opens at the tapped thumbnail's index.
                            bundle.putInt("CURRENT_POSITION_KEY", imageIndex)
                            intent.putExtra("bundle", bundle)
                            Logger4.logVerbose("SlideShowLog", bundle.toString())
                            val sdkInt = Build.VERSION.SDK_INT
                            // On API 23 and above, with an image view present, the activity starts
                            // with a scene transition from the thumbnail. Otherwise it starts
                            // normally and ActivityTransition applies the open animation. Both
                            // paths use request code 100.
                            if (sdkInt >= 23 && ivImage != null) {
                                val currentTransitionName = if (sdkInt >= 21) ivImage.transitionName else null
                                val changeTransitionName: String? =
                                    if (!StringUtils2.isEmpty(currentTransitionName)) currentTransitionName else ""
                                intent.putExtra("KEY_CHANGE_IMAGE_TRANS", changeTransitionName)
                                val options = if (changeTransitionName != null) {
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, ivImage, changeTransitionName)
                                } else {
                                    null
                                }
                                activity.startActivityForResult(intent, 100, options?.toBundle())
                            } else {
                                activity.startActivityForResult(intent, 100)
                                ActivityTransition.applyOpenTransition(activity)
                            }
                            // The debounce time is recorded only after a launch, so ignored taps
                            // do not extend the window.
                            lastClickTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        } else {
            val listImage = rootView?.findViewById<View>(R.id.listImage)
            listImage?.visibility = View.GONE
        }
    }

    /**
     * Maps each view type to the ViewHolder constructor for its layout: 2 summary, 4
     * header_rating_order, 7 empty state, 5 image strip, 6 filter bar, and any other value a
     * rating row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == 2) {
            val binding: RatingInfoLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.rating_info_layout, parent, false
            ) as RatingInfoLayoutBinding
            holder = ViewHolder(binding)
        } else if (viewType == 4) {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.header_rating_order, parent, false))
        } else if (viewType == 7) {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.empty_rating_layout, parent, false), true)
        } else if (viewType == 5) {
            val v = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_image_layout, parent, false) as RatingImageLayoutBinding
            return ViewHolder(v)
        } else if (viewType == 6) {
            val ratingFilterLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_filter_layout, parent, false) as RatingFilterLayoutBinding
            // The filter binding gets a SddsSmallBtnLabel built from the adapter's context, when
            // that context is present.
            ratingFilterLayoutBinding.setBtnLabel(context?.let { SddsSmallBtnLabel(it) })
            return ViewHolder(ratingFilterLayoutBinding)
        } else {
            val productDetailFeedBackBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.product_detail_row_feedback_pd, parent, false
            ) as ProductDetailRowFeedbackPdBinding
            // Row actions are hidden or shown only at inflation, so changing hideActions affects
            // only rows created afterwards.
            if (hideActions) {
                productDetailFeedBackBinding?.llSubRatingComment?.visibility = View.GONE
                productDetailFeedBackBinding?.btnComment?.visibility = View.GONE
                productDetailFeedBackBinding?.llAction?.visibility = View.GONE
            } else {
                productDetailFeedBackBinding?.llAction?.visibility = View.VISIBLE
                productDetailFeedBackBinding?.llSubRatingComment?.visibility = View.VISIBLE
            }
            holder = ViewHolder(productDetailFeedBackBinding)

        }

        return holder
    }

    /**
     * Each filter-bar button has a plain and a "Chose" twin, and the visible one shows the state.
     * Choosing best or bad first resets both sort pairs, shows the chosen twin, then hides the
     * tapped button. For example, tapping btnBestStar shows btnBestStarChose and btnBadStar and
     * sets sortBy to "best". Deselecting a sort returns to "create_at". Every click then refreshes
     * the clear label and reloads.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnImage -> {
                filterBinding?.btnImageChose?.visibility = View.VISIBLE
                filterBinding?.btnImage?.visibility = View.GONE
                imageFilter = 1
            }
            R.id.btnImageChose -> {
                filterBinding?.btnImageChose?.visibility = View.GONE
                filterBinding?.btnImage?.visibility = View.VISIBLE
                imageFilter = 0
            }
            R.id.btnBestStar -> {
                updateFilterVisibility(filterBinding?.btnBestStarChose)
                // The tapped plain button is hidden after updateFilterVisibility, which had made
                // both plain buttons visible.
                view?.visibility = View.GONE
                sortBy = "best"
            }
            R.id.btnBadStar -> {
                updateFilterVisibility(filterBinding?.btnBadStarChose)
                view?.visibility = View.GONE
                sortBy = "bad"
            }
            R.id.btnBestStarChose -> {
                filterBinding?.btnBestStar?.visibility = View.VISIBLE
                filterBinding?.btnBestStarChose?.visibility = View.GONE
                sortBy = "create_at"
            }
            R.id.btnBadStarChose -> {
                filterBinding?.btnBadStar?.visibility = View.VISIBLE
                filterBinding?.btnBadStarChose?.visibility = View.GONE
                sortBy = "create_at"
            }
        }
        updateClearButton()
        applyFilters()
    }

    /**
     * Resets paging, rebuilds requestData from starFilter and imageFilter, and reloads through
     * loadNextPage. When AppConfig2.pageStart is 1 in header mode, the response replaces the list.
     * Otherwise it is appended.
     */
    fun applyFilters() {
        try {
            // Any exception from showLoading is ignored, so reloading goes ahead even if the
            // fragment cannot show its indicator.
            fragment?.showLoading()
        } catch (e: Throwable) {
        }
        page = AppConfig2.pageStart
        requestData?.clear()
        if (starFilter != "") requestData?.put("star", starFilter)
        if (imageFilter == 1) requestData?.put("is_image", "1")
        // With no active filter, filterView is marked selected with tag "1" and filterLevel
        // becomes 1.
        if (!hasActiveFilter()) {
            filterView?.background = context?.resources?.getDrawable(R.drawable.bg_filter_rating_select)
            filterView?.tag = "1"
            filterLevel = 1
        }
        loadNextPage()
    }

    /**
     * True when any star flag or imageFilter equals 1.
     */
    fun hasActiveFilter(): Boolean {
        return fiveStarFilter == 1 || fourStarFilter == 1 || threeStarFilter == 1 || twoStarFilter == 1 || oneStarFilter == 1 || imageFilter == 1
    }

    /**
     * Position 1 is the image strip in header mode. Rebinding it only collapses the row when the
     * new data is empty, because the strip's adapter is set up once in the ViewHolder constructor.
     */
    fun setImageRatingData(mImageRatingData: ImageRatingData?) {
        this.imageRatingData = mImageRatingData
        notifyItemChanged(1)
    }

    /**
     * The container is emptied each time because rows are recycled. At most two replies, indices 0
     * and 1, are inflated, and return stops early when there are fewer. For example, 5 replies
     * show 2, 1 reply shows 1, and null shows none.
     */
    fun bindSubRatings(feedbackBinding: ProductDetailRowFeedbackPdBinding?, subRatings: List<Comment>?, ratingPos: Int) {
        feedbackBinding?.llSubRatingComment?.removeAllViews()
        subRatings?.let { subRatingsList ->
            for (subRatingIndex in 0..1) {
                if (subRatingIndex >= subRatingsList.size) return
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.sub_rating_layout, feedbackBinding?.llSubRatingComment, false) as SubRatingLayoutBinding
                binding.setComment(subRatingsList[subRatingIndex])
                binding.cvReply.setAvatarImage(ImageUrls.normalizeImageUrl(binding.getComment()?.commentCustomerLogo), object : SddsAvatarImage.LoadCallback {
                    override fun onError(e: String?) {
                        binding.cvReply.apply {
                            findViewById<View>(R.id.avatarImage).visibility = View.INVISIBLE
                            findViewById<View>(R.id.avatarName).visibility = View.VISIBLE
                        }
                    }

                    override fun onSuccess() {}
                })
                feedbackBinding?.llSubRatingComment?.addView(binding.root)
            }
        }
    }

    /**
     * The dialog bundle carries the keyboard flag and the rating. A null or out-of-range position
     * falls back to the first rating, or to a new Rating when the list is empty, and only a valid
     * position sets POSITION_RATING. The dialog is added only when productId, fragment and a
     * BaseUIActivity context are all present.
     */
    fun showRatingDialog(ratingPos: Int?, isShowKeyBoard: Boolean?) {
        if (null != fragment) {
            val bundle = Bundle()
            bundle.putBoolean("IS_SHOWKEYBOARD", isShowKeyBoard ?: false)
            if (mRatings.size > (ratingPos ?: 0) && (ratingPos ?: 0) >= 0) {
                bundle.putParcelable(
                    "rating",
                    mRatings.get(ratingPos ?: 0)
                )
                bundle.putInt("POSITION_RATING", ratingPos ?: 0)
                bundle.putInt("POSITION_RATING", ratingPos ?: 0)
            } else if (!mRatings.isEmpty()) {
                bundle.putParcelable(
                    "rating",
                    mRatings.get(0)
                )
            } else {
                bundle.putParcelable(
                    "rating",
                    Rating()
                )
            }
            productId?.let {
                DialogRatingDetailFragmentV2.create(bundle, it).run {
                    // The dialog receives the four parallel caption lists plus the owning list
                    // fragment before it is added.
                    setRatingLists(ratingTitles, ratingStars, ratingTimes, ratingComments)
                    this@RatingAdapter.fragment?.let { fragment ->
                        setListRatingFragment(fragment)
                        (this@RatingAdapter.context as? BaseUIActivity)?.addFragment(this)
                    }
                }
            }

        }
    }

    /**
     * In header mode, positions 0, 1 and 2 always map to 2, 5 and 6. A later position maps to 7
     * only when the list holds exactly four entries and that entry has an empty ratingID, which is
     * the state left by an empty page 1 or a failed fetch. Every other position is 3. Example:
     * four placeholders give 2, 5, 6, 7.
     */
    override fun getItemViewType(position: Int): Int {
        if (isHeader) {
            if (position == 0) {
                return 2
            } else if (position == 1) {
                return 5
            } else if (position == 2) {
                return 6
            } else if (mRatings.size == 4 && StringUtils2.isEmpty(mRatings.get(position).ratingID)) {
                return 7
            }

        }
        return 3
    }

    /**
     * In header mode, the count includes placeholders and ratings with a star value above zero.
     * Ratings with a null or zero star are left out. For example, 3 placeholders plus 6 ratings,
     * one with 0 stars, give 8. Plain mode returns the full list size.
     */
    override fun getItemCount(): Int {
        if (isHeader) {
            var currentItem = 0
            mRatings.forEach {
                val subRatings = it.ratingStar
                if ((subRatings ?: 0) > 0 || StringUtils2.isEmpty(it.ratingID)) {
                    currentItem += 1
                }
            }
            return currentItem
        }
        return mRatings.size

    }

    /**
     * Resets both sort pairs to their unselected state, then shows the given view, which is the
     * chosen twin or null.
     */
    fun updateFilterVisibility(view: View?) {
        filterBinding?.btnBadStar?.visibility = View.VISIBLE
        filterBinding?.btnBestStar?.visibility = View.VISIBLE
        filterBinding?.btnBestStarChose?.visibility = View.GONE
        filterBinding?.btnBadStarChose?.visibility = View.GONE
        view?.visibility = View.VISIBLE
    }

    /**
     * tvNoFilter is shown only while none of the three chosen twins is visible.
     */
    fun updateClearButton() {

        if (filterBinding?.btnBadStarChose?.visibility == View.VISIBLE || filterBinding?.btnBestStarChose?.visibility == View.VISIBLE || filterBinding?.btnImageChose?.visibility == View.VISIBLE) {
            filterBinding?.tvNoFilter?.visibility = View.GONE
        } else
            filterBinding?.tvNoFilter?.visibility = View.VISIBLE
    }

    /**
     * The holder is inner so its constructors can read and set adapter fields. Each constructor
     * stores only the binding for its own layout, so the getters return null for other types.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        private var headerBinding: RatingInfoLayoutBinding? = null
        private var imageBinding: RatingImageLayoutBinding? = null
        private var feedbackBinding: ProductDetailRowFeedbackPdBinding? = null
        private var ratingLine: View? = null
        private var imageFilterView: ImageView? = null
        private var filterCount: TextView? = null
        private var filterButton: RelativeLayout? = null

        /**
         * Binds pending data at once, so the layout is ready before onBindViewHolder sets
         * ratingInfo.
         */
        constructor(viewDataBinding: RatingInfoLayoutBinding) : super(viewDataBinding.root) {
            headerBinding = viewDataBinding
            viewDataBinding.executePendingBindings()
        }

        /**
         * The strip is built only while imageAdapter is null, so only the first image holder shows
         * the list. The count text uses metaData.totalCount, and a horizontal manager that ignores
         * layout exceptions drives the inner RecyclerView.
         */
        constructor(viewDataBinding: RatingImageLayoutBinding) : super(viewDataBinding.root) {
            imageBinding = viewDataBinding
            if (imageAdapter == null) {
                if (imageRatingData != null && (imageRatingData?.data?.size ?: 0) > 0) {
                    imageBinding?.llImageRating?.visibility = View.VISIBLE
                    imageBinding?.tvImageRatingCount?.text = String.format(context?.resources?.getString(R.string.product_detail_image_rating_count) ?: "", imageRatingData?.metaData?.totalCount)

                    val imageRatingRv = imageBinding?.imageRatingRv
                    imageAdapter = ProductRatingImageAdapter(context, imageRatingData, productId)
                    imageAdapter?.titles = ratingTitles
                    imageAdapter?.stars = ratingStars
                    imageAdapter?.times = ratingTimes
                    imageRatingRv?.isNestedScrollingEnabled = true
                    val mLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                            try {
                                super.onLayoutChildren(recycler, state)
                            } catch (e: Exception) {
                                // layout exceptions are swallowed
                            }
                        }

                    }
                    imageRatingRv?.layoutManager = mLayoutManager
                    imageRatingRv?.adapter = imageAdapter
                    imageRatingRv?.addItemDecoration(SpaceItemDecoration(context?.resources?.getDimension(R.dimen.margin_16)?.toInt() ?: 0))
                    imageBinding?.executePendingBindings()
                } else {
                    imageBinding?.llImageRating?.visibility = View.GONE
                }
            }
        }

        /**
         * Registers the adapter as click listener for all six filter-bar buttons, wires tvFilter
         * to the bottom sheet, and builds the chip row from the metadata counts known at this
         * moment.
         */
        constructor(viewDataBinding: RatingFilterLayoutBinding) : super(
            viewDataBinding.root
        ) {
            filterBinding = viewDataBinding
            filterBinding?.executePendingBindings()
            filterBinding?.btnBestStar?.setOnClickListener(this@RatingAdapter)
            filterBinding?.btnBadStar?.setOnClickListener(this@RatingAdapter)
            filterBinding?.btnBadStarChose?.setOnClickListener(this@RatingAdapter)
            filterBinding?.btnBestStarChose?.setOnClickListener(this@RatingAdapter)
            filterBinding?.btnImageChose?.setOnClickListener(this@RatingAdapter)
            filterBinding?.btnImage?.setOnClickListener(this@RatingAdapter)
            filterBinding?.tvFilter?.setOnClickListener {
                val filterRatingBottomSheet = FilterRatingBottomSheet()
                val bundle = Bundle()
                filterRatingBottomSheet.arguments = bundle
                // The sheet's choice is posted to the main looper so it runs after the sheet
                // callback returns. "best" and "bad" tap the plain sort buttons, "1" taps
                // btnImageChose and "0" taps btnImage, and each tap goes through onClick and
                // applyFilters.
                filterRatingBottomSheet.setSortListener(object : FilterRatingBottomSheet.SortListener {
                    override fun onSortSelected(filter: String) {
                        Handler().post {
                            when (filter) {
                                "best" -> {
                                    filterBinding?.btnBestStar?.performClick()
                                }
                                "bad" -> {
                                    filterBinding?.btnBadStar?.performClick()
                                }
                            }

                            // Cancelling the in-flight request and clearing isLoading is needed
                            // here. Without it the guard at the top of loadNextPage would drop the
                            // request that the performClick below starts. The service stays usable
                            // for that request.
                            pendingService?.clearDisposables()
                            isLoading = false
                            when (filter) {
                                "1" -> {
                                    filterBinding?.btnImageChose?.performClick()
                                }
                                "0" -> {
                                    filterBinding?.btnImage?.performClick()
                                }
                            }
                        }

                    }
                })
                // These values go into the same Bundle that was already set as the sheet's
                // arguments, so they still reach the sheet: "bundle" holds sortBy and "bundle1"
                // holds imageFilter.
                bundle.putString("bundle", sortBy)
                bundle.putInt("bundle1", imageFilter)
                (context as? AppCompatActivity)?.supportFragmentManager?.let { filterRatingBottomSheet.show(
                    it, filterRatingBottomSheet.getTag()) }
            }
            // When metadata has not arrived yet, every count falls back to 0 and the chips show
            // bare labels.
            val margin = context?.resources?.getDimension(R.dimen._5sdp)?.toInt()
            val itemList: ArrayList<String> = ArrayList()
            itemList.add(context?.resources?.getString(R.string.all_fillter_rating) ?: "")
            itemList.addFilterLabel(imageRatingMetaData?.count_image ?: 0, R.string.has_image_fillter_rating)
            itemList.addFilterLabel(imageRatingMetaData?.count_star_5 ?: 0, R.string.five_star_fillter_rating)
            itemList.addFilterLabel(imageRatingMetaData?.count_star_4 ?: 0, R.string.four_star_fillter_rating)
            itemList.addFilterLabel(imageRatingMetaData?.count_star_3 ?: 0, R.string.three_star_fillter_rating)
            itemList.addFilterLabel(imageRatingMetaData?.count_star_2 ?: 0, R.string.two_star_fillter_rating)
            itemList.addFilterLabel(imageRatingMetaData?.count_star_1 ?: 0, R.string.one_star_fillter_rating)

            // Chip 0 starts selected in red, and the others start grey. Every chip gets a left
            // margin, and the last chip also gets a right margin.
            itemList.forEachIndexed { index, s ->
                val itemFilter = LayoutInflater.from(context).inflate(
                    R.layout.product_detail_item_fillter,
                    filterBinding?.llFilterItems,
                    false
                ) as TextView
                itemFilter.findViewById<SddsSendoTextView>(R.id.tvFillterRating).text = s
                val params = itemFilter.layoutParams as LinearLayout.LayoutParams
                when (index) {
                    0 -> {
                        if (context != null) {
                            itemFilter.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_red_500
                                )
                            )
                            itemFilter.setBackgroundResource(R.drawable.bg_tv_suggestion_selected)


                        }
                        params.setMargins(margin ?: 0, 0, 0, 0)
                    }
                    itemList.size - 1 -> {
                        params.setMargins(margin ?: 0, 0, margin ?: 0, 0)
                        if (context != null) {
                            itemFilter.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_grey_500
                                )
                            )
                            itemFilter.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected)


                        }
                    }
                    else -> {
                        params.setMargins(margin ?: 0, 0, 0, 0)
                        if (context != null) {
                            itemFilter.setTextColor(
                                ContextCompat.getColor(context!!, R.color.color_grey_500))
                            itemFilter.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected)
                        }
                    }

                }
                itemFilter.layoutParams = params
                // Moves the highlight from the chip at selectedFilterIndex to this one, sets page
                // to 1 so the fetch guard passes, and fetches with this chip's index. For example,
                // the five-star chip has index 2.
                itemFilter.setOnClickListener {
                    val selectedView = filterBinding?.llFilterItems?.get(selectedFilterIndex) as TextView
                    selectedView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_grey_500))
                    selectedView.setBackgroundResource(R.drawable.bg_tv_suggestion_not_selected)
                    itemFilter.setTextColor(ContextCompat.getColor(context!!, R.color.color_red_500))
                    itemFilter.setBackgroundResource(R.drawable.bg_tv_suggestion_selected)
                    selectedFilterIndex = index
                    page = 1
                    fetchRatingsIfAllowed(index)
                }
                filterBinding?.llFilterItems?.addView(itemFilter)
            }
        }

        /**
         * For header_rating_order. These casts are non-null, so the layout must contain ivFilter,
         * txtFilterCount and btnFilterRating, or construction throws.
         */
        constructor(itemView: View) : super(itemView) {
            imageFilterView = itemView.findViewById<View>(R.id.ivFilter) as ImageView
            filterCount = itemView.findViewById<View>(R.id.txtFilterCount) as TextView
            filterButton = itemView.findViewById<View>(R.id.btnFilterRating) as RelativeLayout
        }

        /**
         * Empty-state holder. It keeps no binding, and nothing is bound to it later.
         */
        constructor(view: View, isEmpty: Boolean) : super(view)

        /**
         * Caps the review text at three lines before the first bind.
         */
        constructor(viewDataBinding: ProductDetailRowFeedbackPdBinding) : super(viewDataBinding.root) {
            feedbackBinding = viewDataBinding
            viewDataBinding.sddsConversationReview?.setMaxline(3)
            feedbackBinding?.executePendingBindings()
        }

        /**
         * A count of 0 gives the bare label, and any other count gives the label followed by the
         * count in brackets, such as "(12)".
         */
        private inline fun ArrayList<String>.addFilterLabel(count: Int, labelResId: Int) {
            if (count == 0) {
                add(context?.resources?.getString(labelResId) ?: "")
            } else {
                add("${context?.resources?.getString(labelResId)} ($count)")
            }
        }

        /**
         * Also caches the productDetailRatingLine view in ratingLine each time it is called.
         */
        fun getFeedbackBinding(): ProductDetailRowFeedbackPdBinding? {
            ratingLine = feedbackBinding?.root?.findViewById<View>(R.id.productDetailRatingLine)
            return feedbackBinding
        }

        fun getHeaderBinding(): RatingInfoLayoutBinding? {
            return headerBinding
        }

        fun getImageBinding(): RatingImageLayoutBinding? {
            return imageBinding
        }
    }

    companion object {

    }

    /**
     * Replays the like stored by a logged-out toggleLike, using the same position and binding. It
     * expects pendingPosition to have been set, since -1 is not a valid index into mRatings.
     */
    fun retryLikeRequest() {
        toggleLike(pendingPosition, pendingLikeBinding)

    }

}
