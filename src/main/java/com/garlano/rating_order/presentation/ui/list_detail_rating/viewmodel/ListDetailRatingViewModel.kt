/*
 * Loads a product's ratings from the rating service and builds them into RatingItem rows for an
 * adapter, published through LiveData. A full load runs as a chain: fetchRatings (via
 * loadProductRatings) may add a rate-this-order prompt and then appends headerItem and a spacer.
 * loadImageRatings then appends an image strip, and loadRatings in summary mode appends the
 * star-filter counts and publishes the accumulated ratingItems to filteredRatings. On a first load
 * the chain stops early: the prompt alone goes to filteredRatings and the image row to
 * imageSummary. Comment pages come from loadRatings in non-summary mode and go to ratings as their
 * own list, apart from ratingItems.
 */
package com.garlano.rating_order.presentation.ui.list_detail_rating.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.garlano.core.network.BaseService
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.domain.model.ItemImage
import java.util.Calendar
import unnamed.ApiClient
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import unnamed.AppHelper
import io.reactivex.schedulers.Schedulers
import unnamed.BaseViewModel
import unnamed.CommentItem
import unnamed.CommentListResponse
import unnamed.ImageCommentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.OrderProductInfo
import unnamed.ProductRatingResponse
import unnamed.RatingAdapter
import unnamed.RatingItem
import unnamed.RatingCounts
import unnamed.Subscriber as ServiceObserver
import unnamed.Session
import unnamed.SubCommentItem
import unnamed.UserPreferenceStore
import unnamed.ValueLiveData

class ListDetailRatingViewModel : BaseViewModel() {
    private val _ratings = ValueLiveData<List<RatingItem>>()
    val ratings: LiveData<List<RatingItem>>
        get() = _ratings
    /**
     * Shared by the chained calls: fetchRatings, loadImageRatings and the summary branch of
     * loadRatings append to it in that order, and only the summary branch publishes it.
     */
    private var ratingItems: MutableList<RatingItem> = mutableListOf()
    /**
     * Taken from reviewStats of the latest loadRatings response, or 0 when stats are missing.
     */
    var totalCount: Int = 0
    var star: Int = 0
    private val _imageSummary = ValueLiveData<RatingItem>()
    val imageSummary: LiveData<RatingItem>
        get() = _imageSummary
    private val _filteredRatings = ValueLiveData<List<RatingItem>>()
    val filteredRatings: LiveData<List<RatingItem>>
        get() = _filteredRatings
    /**
     * Lazy, so the service wrapper is built on first access.
     */
    val ratingApi: RatingApi by lazy { RatingApi() }
    /**
     * Appended to ratingItems by reference each time a load reaches the header step.
     */
    var headerItem: RatingItem = RatingItem()
    /**
     * Read into the page query parameter of loadRatings, so callers set it before requesting a
     * page.
     */
    var page: Int = 1

    // star: 1 = only ratings with images, 2..6 = ratings with 5..1 stars, anything else = all
    fun loadRatings(star: Int, productId: String, isImageSummary: Boolean) {
        // With page 2 and star 3 the query ends limit=30&page=2&star=4, while star 1 sends
        // is_image=1 instead. The parameter shadows the star property, which this method does not
        // read.
        ApiClient.create(RatingOrderService::class.java).getComment("${AppHelper.getRatingProductUrl(AppHelper.getEnvironment())}/$productId/rating?limit=30&page=$page${if (star == 1) "&is_image=1" else if (star >= 2) "&star=${7 - star}" else ""}")?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<CommentListResponse> {
            override fun onNext(response: CommentListResponse) {

                // Summary mode ignores the comment list and turns only the stats into a filter
                // row, with each missing count defaulting to 0.
                if (isImageSummary) {
                    val reviewStats = response.reviewStats
                    val summary = RatingCounts(reviewStats?.imageCount ?: 0, reviewStats?.fiveStarCount ?: 0, reviewStats?.fourStarCount ?: 0, reviewStats?.threeStarCount ?: 0, reviewStats?.twoStarCount ?: 0, reviewStats?.oneStarCount ?: 0)
                    val ratingItem = RatingItem()
                    ratingItem.filterCounts = summary
                    ratingItem.type = RatingAdapter.filterType
                    ratingItems.add(ratingItem)
                    // Publishes the accumulated ratingItems, holding every row appended earlier in
                    // the chain, not just this filter row.
                    _filteredRatings.update(ratingItems)

                } else {
                    // Each response builds a new list, so ratings receives only this page and
                    // pages are not merged here.
                    val customComments = mutableListOf<RatingItem>()
                    // A null comment list counts as empty, which publishes an empty page.
                    for (comment in response.ratings.orEmpty()) {
                        val ratingItem = RatingItem()
                        ratingItem.type = RatingAdapter.commentType
                        // Null images become an empty list, so CommentItem always gets a list.
                        val commentItem = CommentItem(
                            comment.id,
                            comment.userName,
                            comment.avatar,
                            comment.content,
                            comment.star,
                            comment.createdAt,
                            comment.images ?: arrayListOf(),
                            comment.variant,
                            comment.likeCount
                        )
                        commentItem.reply = comment.reply
                        commentItem.replyDate = comment.replyDate
                        commentItem.senderComment = comment.senderComment
                        val subItems = mutableListOf<SubCommentItem>()
                        // Each reply is copied into a SubCommentItem keeping user name, content,
                        // date and avatar.
                        for (sub in comment.subComments) {
                            subItems.add(SubCommentItem(sub.userName, sub.content, sub.createdAt, sub.avatar))
                        }
                        commentItem.subComments = subItems
                        ratingItem.comment = commentItem
                        customComments.add(ratingItem)
                    }
                    _ratings.update(customComments)

                }
                val reviewStats = response.reviewStats
                // Runs in both modes, so a summary request also refreshes totalCount.
                totalCount = reviewStats?.totalCount ?: 0

            }


            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                // Any failure, including one in summary mode, publishes an empty comment list to
                // ratings and leaves filteredRatings unchanged.
                _ratings.update(arrayListOf())
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Second step of the chain: turns the product's image comments into a single image row, then
     * either continues to the summary request or stops and publishes that row.
     */
    fun loadImageRatings(productId: String, isFirstLoad: Boolean) {
        ApiClient.create(RatingOrderService::class.java).getListImageComment(AppHelper.getRatingProductImagesUrl(AppHelper.getEnvironment(), productId))?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<ImageCommentResponse> {
            override fun onNext(it: ImageCommentResponse) {
                val images = mutableListOf<ItemImage>()
                it.data?.list?.forEach {
                    images.add(ItemImage(it.url, it.thumbnail, it.type, it.commentId, it.content, it.star))
                }
                val item = RatingItem()
                // The image row and its spacer are added only when at least one image came back,
                // so a product without images adds nothing here.
                if (images.size > 0) {
                    item.images = images
                    item.type = RatingAdapter.imageType
                    ratingItems.add(item)

                    ratingItems.add(RatingItem(RatingAdapter.spaceType))
                }

                // A full load continues with an unfiltered summary request. A first load stops
                // here and hands the row to imageSummary, even when it has no images.
                if (!isFirstLoad) {
                    loadRatings(0, productId, true)
                } else {
                    _imageSummary.update(item)
                }
            }

            // A failure ends the chain without publishing anything, so filteredRatings keeps its
            // previous value.
            override fun onError(t: Throwable) = t.printStackTrace()

            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
            }
        })
    }

    fun loadProductRatings(productId: String, context: Context, isFirstLoad: Boolean) {
        ratingApi.fetchRatings(productId, context, isFirstLoad)
    }

    /**
     * Inner, so its callbacks can append to the enclosing view model's ratingItems and read
     * headerItem.
     */
    inner class RatingApi : BaseService() {
        val ratingOrderService: RatingOrderService by lazy {
            ApiClient.create(RatingOrderService::class.java)
        }

        fun fetchRatings(productId: String, context: Context, isFirstLoad: Boolean) {
            // Only logged-in users are checked for an order awaiting a rating. Others go straight
            // to the header and image steps.
            if (Session.isLoggedIn()) {
                executeWithService(ratingOrderService, RatingOrderService::getRatingInProductDetail, object : ServiceObserver<ProductRatingResponse?>() {
                    override fun onNext(result: ProductRatingResponse?) {
                        // A null result ends the chain with nothing published.
                        if (result != null) {
                            // The prompt is added only when an order awaits rating and more than a
                            // day has passed since the time stored for this user and product. For
                            // example, a time stored an hour ago gives 3,600,000 ms, under
                            // 86,400,000, so the prompt is skipped.
                            val ratingItem = RatingItem()
                            // 86400000 ms is one day
                            if (result.items.size > 0 && Calendar.getInstance().timeInMillis - UserPreferenceStore.getStoredValue(context, Session.getUserCode(), productId) > 86400000L) {
                                // Only the first pending item is used.
                                val orderProductInfo = OrderProductInfo(result.items.get(0).orderId, result.items.get(0).productName, result.items.get(0).productImage, result.items.get(0).productId)
                                ratingItem.type = RatingAdapter.rateOrderType
                                ratingItem.orderInfo = orderProductInfo
                                ratingItems.add(ratingItem)
                                ratingItems.add(RatingItem(RatingAdapter.spaceType))
                            }

                            if (!isFirstLoad) {
                                ratingItems.add(headerItem)
                                ratingItems.add(RatingItem(RatingAdapter.spaceType))

                                loadImageRatings(productId, isFirstLoad)

                            } else {
                                val list = mutableListOf<RatingItem>()
                                // On a first load only the prompt is published, and only if it was
                                // built with a product id. Otherwise an empty list is published.
                                if (ratingItem.orderInfo.productId != "") {
                                    list.add(ratingItem)
                                    _filteredRatings.update(list)
                                } else {
                                    _filteredRatings.update(list)
                                }

                            }
                        }
                    }

                    // A failure is handled like having no prompt: a full load still continues,
                    // while a first load publishes an empty list.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        if (!isFirstLoad) {
                            ratingItems.add(headerItem)
                            ratingItems.add(RatingItem(RatingAdapter.spaceType))
                            loadImageRatings(productId, isFirstLoad)
                        } else {
                            _filteredRatings.update(mutableListOf<RatingItem>())
                        }

                    }

                }, arrayOf("${AppHelper.getAwaitRatingProductUrl(AppHelper.getEnvironment())}/$productId"))
            } else {

                // The header and spacer are appended even on a first load, where loadImageRatings
                // then publishes only imageSummary.
                ratingItems.add(headerItem)
                ratingItems.add(RatingItem(RatingAdapter.spaceType))
                loadImageRatings(productId, isFirstLoad)
            }
        }
    }
}
