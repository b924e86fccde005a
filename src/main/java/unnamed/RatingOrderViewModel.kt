/*
 * Backs a screen for rating an ordered product. It loads order detail and a recommendation list on
 * the IO dispatcher and posts the results to LiveData on the main thread. It also submits a rating
 * built from uploaded image links and suggestion ids, and follows a shop. Observers read results
 * through three private settable LiveData fields exposed as read-only LiveData, plus the public
 * toastMessage. The gallery helpers keep the entry at index 0 out of what is submitted, and the
 * send*Event methods each build one analytics event keyed by sku_id and hand it to AnalyticsHub.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import com.garlano.rating_order.domain.model.ItemGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SuggestionDialogType.DIALOG_WITHOUT_LIST_SUGGESTION
import unnamed.SuggestionDialogType.DIALOG_WITH_LIST_SUGGESTION
import unnamed.UploadStatus.ERROR
import unnamed.UploadStatus.UPLOADED
import unnamed.TrackingEvents

/**
 * The two use cases and the mapper for loading are public constructor properties, while the rating
 * submitter and follow use case stay private; none is reassigned after construction.
 */
class RatingOrderViewModel(
    val getOrderDetailUsecase: GetOrderDetailUsecase,
    val itemInformationRatingViewMapper: ItemInformationRatingViewMapper,
    val getListRecommendUsecase: GetListRecommendUsecase,
    private val rateOrderUsecase: RatingSubmitter,
    private val followShopUsecase: FollowShopUsecase
) : BaseViewModel() {

    var selectedStar = 0
    var inputText: String = ""
        /**
         * Outside callers can only read inputText, since its setter is private to this class.
         */
        private set
    var ratingState: RatingNavigationTarget = RatingNavigationTarget.NONE
    private var _orderDetailData = SettableLiveData<Pair<String, OrderReviewItem>>()
    val orderDetailData: LiveData<Pair<String, OrderReviewItem>>
        get() = _orderDetailData
    private var _recommendData = SettableLiveData<Pair<String, List<RecommendItem>>>()
    val recommendData: LiveData<Pair<String, List<RecommendItem>>>
        get() = _recommendData
    /**
     * The outer pair holds the callback message and the order summaries; the inner pair holds the
     * order id and product id as strings.
     */
    private var _submitData = SettableLiveData<Pair<Pair<String, List<OrderSummary>>, Pair<String, String>>>()
    val submitData: LiveData<Pair<Pair<String, List<OrderSummary>>, Pair<String, String>>>
        get() = _submitData
    val toastMessage = SettableLiveData<String>()
    /**
     * Starts false and takes the callback's isDisplay on each submission, so it can become null.
     */
    var displayFollow: Boolean? = false

    // Only the first two cases switch to the dialog with the suggestion list.
    fun determineDialogType(
        numberOfStar: Int,
        sizeListSuggestion: Int,
        sizeImageChoose: Int,
        note: String
    ): SuggestionDialogType {
        // Both switching cases need at least one star, no selected suggestions and a note that is
        // blank after trimming, and they differ only in sizeImageChoose being exactly 1 or above
        // 1. For example, (3 stars, 0 suggestions, 2 images, "  ") gives
        // DIALOG_WITH_LIST_SUGGESTION, while the same input with 1 suggestion keeps the default.
        var suggestionDialogType: SuggestionDialogType = DIALOG_WITHOUT_LIST_SUGGESTION
        if (numberOfStar > 0 && sizeImageChoose == 1 && sizeListSuggestion == 0 && note.trim().equals(
                ""
            )
        ) {
            suggestionDialogType = DIALOG_WITH_LIST_SUGGESTION
        } else if (numberOfStar > 0 && sizeImageChoose > 1 && sizeListSuggestion == 0 && note.trim().equals(
                ""
            )
        ) {
            suggestionDialogType = DIALOG_WITH_LIST_SUGGESTION
        } else if (numberOfStar > 0 && sizeImageChoose > 1 && sizeListSuggestion > 0 && note.trim().equals(
                ""
            )
        ) {
        } else if (numberOfStar > 0 && sizeImageChoose > 1 && sizeListSuggestion > 0 && !note.trim()
                .equals("")
        ) {
        } else if (numberOfStar > 0 && sizeImageChoose > 1 && sizeListSuggestion == 0 && !note.trim().equals(
                ""
            )
        ) {
        } else if (numberOfStar > 0 && sizeImageChoose == 1 && sizeListSuggestion > 0 && !note.trim().equals(
                ""
            )
        ) {
        } else if (numberOfStar > 0 && sizeImageChoose == 1 && sizeListSuggestion == 0 && !note.trim().equals(
                ""
            )
        ) {
        } else if (numberOfStar > 0 && sizeImageChoose == 1 && sizeListSuggestion > 0 && note.trim().equals(
                ""
            )
        ) {
        }
        // Any input matching neither of the first two conditions, including zero stars or zero
        // images, returns DIALOG_WITHOUT_LIST_SUGGESTION, because the later branches leave the
        // variable unchanged.
        return suggestionDialogType
    }

    fun sendViewRatingEvent(
        productID: String,
        rating: Int,
        screenType: Int,
        context: Context
    ) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "view_rating"
        var payload = HashMap<String, Any>()
        // is_rating is true for any nonzero rating, negative values included.
        var isRating = (rating != 0)
        payload.put("sku_id", productID)
        payload.put("is_rating", isRating)
        // Only screenType 1 maps to user_activity; every other value, 0 included, reports
        // list_sku_activity.
        if (screenType == 1) {
            payload.put("previous_screen", "user_activity")
        } else {
            payload.put("previous_screen", "list_sku_activity")
        }
        // The payload is copied into tracking.properties before sending, and every send method
        // below follows this same build, copy and track sequence.
        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendAnonymousRatingEvent(productID: String, context: Context, isAnonymous: Boolean) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_anonymous"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        // The boolean is sent as the strings toggle_on or toggle_off rather than as true or false.
        if (isAnonymous) {
            payload.put("anonymous_rating", "toggle_on")
        } else {
            payload.put("anonymous_rating", "toggle_off")
        }

        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendRatingUploadCtaEvent(
        productID: String,
        imageCount: Int,
        context: Context
    ) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_upload_cta"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        // The count is sent as given, with no adjustment for the skipped first gallery entry.
        payload.put("exist_image_number", imageCount)
        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendRatingStarEvent(starNumber: Int, productID: String, context: Context) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_star"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        payload.put("star_number", starNumber)
        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendRatingCommentEvent(comment: String, productID: String, context: Context) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_comment_input"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        // The full comment text is sent, not just its length.
        payload.put("text", comment)
        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendRatingSelectionEvent(
        productID: String,
        text: String,
        checked: Boolean,
        context: Context
    ) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_selection_text"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        payload.put("text", text)
        // checked maps to the string check and unchecked to uncheck.
        if (checked) {
            payload.put("status", "check")
        } else {
            payload.put("status", "uncheck")
        }
        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    fun sendRatingSubmissionEvent(
        productID: String,
        starNumber: Int,
        imageNumber: Int,
        selectionNumber: Int,
        textInput: String,
        context: Context,
        isAnonymous: Boolean
    ) {
        var tracking = TrackingEvents.TrackingEvent()
        tracking.eventName = "rating_submission"
        var payload = HashMap<String, Any>()
        payload.put("sku_id", productID)
        payload.put("star_number", starNumber)
        payload.put("image_number", imageNumber)
        payload.put("selection_number", selectionNumber)

        // Only an exactly empty string gives false, so whitespace-only input reports true, unlike
        // the trimmed check in determineDialogType.
        if (textInput.equals("")) {
            payload.put("text_input", false)
        } else {
            payload.put("text_input", true)
        }

        if (isAnonymous) {
            payload.put("anonymous_rating", "toggle_on")
        } else {
            payload.put("anonymous_rating", "toggle_off")
        }

        tracking.properties.putAll(payload)
        AnalyticsHub.getInstance(context).trackEvent(tracking)
    }

    public fun markErrorImages(listImage: List<ItemGallery>) : List<ItemGallery> {
        // Mutates the passed items in place and returns the same list. Example: statuses
        // [UPLOADED, X] become [UPLOADED, ERROR], where X is any status other than UPLOADED.
        listImage.forEachIndexed { index, element ->
            if (listImage[index].statusUpload != UPLOADED) {
                listImage[index].statusUpload = ERROR
            }
        }
        return listImage
    }

    fun loadRecommendList() {
        try {
            // Each call launches a new scope on IO, fetches with the current environment value,
            // then switches to Main before updating recommendData.
            CoroutineScope(Dispatchers.IO).launch {
                val start = AppHelper.getEnvironment()
                var data = getListRecommendUsecase.fetchRecommendList(start)
                withContext(Dispatchers.Main) {
                    _recommendData.update(Pair(data.first, data.second))
                }
            }
        } catch (e: Exception) {
            AppLogger.logVerbose(AppProvider.tag, e.toString())
        }
    }

    fun submitRating(
        orderId: Long,
        productId: Long,
        star: Int,
        description: String,
        listImageChoose: List<ItemGallery>,
        listSuggestion: List<SuggestionItem>,
        ratingID: String,
        isAnonymous: Boolean
    ) {
        // The two lists collect only what is sent to the submitter: image URLs and non-null
        // suggestion ids.
        var listImage: ArrayList<String> = ArrayList<String>()
        var listSuggestionID: ArrayList<Int> = ArrayList<Int>()

        // The first entry of the chosen list is skipped
        listImageChoose.forEachIndexed { index, element ->
            if (index >= 1 && listImageChoose[index].statusUpload == UPLOADED) {
                // Only UPLOADED entries contribute their linkUrl, so entries marked ERROR by
                // markErrorImages are left out. Example: [first, UPLOADED, ERROR] sends one link.
                listImage.add(listImageChoose[index].linkUrl)
            }
        }

        listSuggestion.forEach {
            // Suggestions with a null id are dropped instead of being sent.
            it.id?.let { id -> listSuggestionID.add(id) }
        }
        // The outcome reaches observers through the callback. The returned value is only logged.
        val result = rateOrderUsecase.submitRating(
            orderId,
            productId,
            star,
            description,
            listImage,
            listSuggestionID,
            ratingID,
            isAnonymous,
            object : MessageCallback {
                override fun onMessageReceived(message: String, data: Any, isDisplay: Boolean?) {
                    // Set before submitData is updated, so an observer reacting to the update
                    // reads displayFollow for this same submission.
                    displayFollow = isDisplay
                    // data is cast to a list of OrderSummary, and the ids are turned into strings
                    // to match the pair type of submitData.
                    _submitData.update(
                        Pair(
                            Pair(message, data as List<OrderSummary>),
                            Pair(orderId.toString(), productId.toString())
                        )
                    )
                }
            }
        )
        // Prefixing an empty string turns the result into its string form for the log.
        AppLogger.logVerbose(AppProvider.tag, "" + result)
    }

    fun followShop(id: String) {
        try {
            val query = HashMap<String, Any>()
            val list = ArrayList<String>()
            list.add(id)
            // Joining a one-element list yields the id unchanged, for example "42" stays "42".
            val ids = list.joinToString(",")
            query["follower_ids"] = ids
            query["source"] = "product_detail_android"
            followShopUsecase.execute(query, object : MessageCallback {
                override fun onMessageReceived(message: String, data: Any, isDisplay: Boolean?) {
                    // Data that is not a String posts an empty toast message.
                    toastMessage.update(data as? String ?: "")
                }
            })
        } catch (e: Exception) {
            AppLogger.logVerbose(AppProvider.tag, e.toString())
        }
    }

    fun toItemGalleries(listImage: List<String>): List<ItemGallery> {
        val result: MutableList<ItemGallery> = ArrayList()
        // Every URL becomes an UPLOADED image item whose third argument is index + 1. Example:
        // ["a", "b"] gives items numbered 1 and 2.
        for ((index, i) in listImage.withIndex()) {
            result.add(
                ItemGallery(
                    "",
                    false,
                    index + 1,
                    false,
                    MediaSourceType.IMAGE,
                    UPLOADED,
                    i,
                    true
                )
            )
        }
        return result
    }

    fun removeFirstGallery(listGallery: List<ItemGallery>) : List<ItemGallery> {
        var result : MutableList<ItemGallery> = ArrayList<ItemGallery>()
        // Builds a new list without index 0, so an empty or single-item input returns an empty
        // list and the input list is left as it was.
        listGallery.forEachIndexed { index, element ->
            if(index >= 1) {
                result.add(element)
            }
        }
        return result
    }

    fun loadOrderDetail(orderID: String, productID: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on IO. Only the second part of the result is mapped, and the first part is
            // passed through unchanged into orderDetailData on Main.
            val orderDetail = getOrderDetailUsecase.execute(orderID, productID)
            val itemInformation = itemInformationRatingViewMapper.map(orderDetail.second)
            withContext(Dispatchers.Main) {
                _orderDetailData.update(Pair(orderDetail.first, itemInformation))
            }
        }
    }

}
