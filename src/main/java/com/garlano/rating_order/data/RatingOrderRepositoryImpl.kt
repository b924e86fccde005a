/*
 * Loads and submits order-rating data. Recommendations and order detail use suspend calls that
 * return a status string paired with a value. Order history, orders awaiting a rating, shop
 * follows and rating submissions are started through executeWithService with a Subscriber that
 * reports to a MessageCallback. Successful responses are mapped into OrderDetail or ProductRating3
 * lists, either by the private mappers or by the injected mappers. Suspend calls catch any
 * Exception and return "failed" with an empty value, while callback errors print the stack trace
 * and report an empty list with false.
 */
package com.garlano.rating_order.data

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.garlano.core.network.BaseService
import com.garlano.rating_order.data.model.RatingAgainRequest
import com.garlano.rating_order.data.model.RatingRequest
import com.garlano.rating_order.data.remote.RatingOrderService
import io.reactivex.Observable
import unnamed.AppHelper
import unnamed.ApiClient
import unnamed.ApiResponse3
import unnamed.Fd1ListResponse
import unnamed.IconSpec
import unnamed.ItemListResponse
import unnamed.MessageCallback
import unnamed.OrderDetail
import unnamed.OrderDetailMapper
import unnamed.ProductApiService
import unnamed.ProductMapper
import unnamed.ProductRating3
import unnamed.Pair2
import unnamed.RateOrderAgainResponse
import unnamed.RecommendItem
import unnamed.RecommendMapper
import unnamed.Subscriber

/**
 * The nested callbacks receive this instance as impl so they can reach the private mapping
 * functions and orderWaiRatingMapper, which are otherwise visible only inside the class.
 */
class RatingOrderRepositoryImpl(
    private val ratingOrderService: RatingOrderService,
    private val orderDetailEntityMapper: OrderDetailMapper,
    private val recommendEntityMapper: RecommendMapper,
    private val context: Context,
    private val orderWaiRatingMapper: ProductMapper
): BaseService(), ProductApiService {

  /**
   * Builds one OrderDetail per response item, taking the shop fields from shopInfo. Each rating
   * becomes a ProductRating3: star is converted with toFloat, and orderDate and ratingUpdated with
   * toLong. An empty items list yields an empty result.
   */
  private fun mapOrderHistory(orderHistoryResponse: Fd1ListResponse): List<OrderDetail> {
    val listOrderHistory = mutableListOf<OrderDetail>()
    orderHistoryResponse.items.forEach {
      val orderDetail = OrderDetail().apply {
        this.incrementId = it.incrementId
        this.shopName = it.shopInfo.name
        this.shopLogo = it.shopInfo.shopLogo
        this.shopId = it.shopInfo.storeId
        this.username = it.username
        this.orderId = it.orderId
        this.shopType = it.shopInfo.shopType
        this.isFollowShop = it.isFollowShop
        this.createdDate = it.orderDate.toLong()
      }
      val products = mutableListOf<ProductRating3>()
      it.ratings.forEach {
        val product = ProductRating3().apply {
          this.productImage = it.productImage
          this.productID = it.productId
          this.note = it.ratingComment
          this.titleWithNumberStar = it.commentTitle
          this.ratingID = it.ratingId
          this.star = it.star.toFloat()
          this.updateTime = it.ratingUpdated.toLong()
          this.canEditRating = it.canEditRating
          this.isRatingAgain = it.isRatingAgain
          // listImage is assigned only when images is non-null, so otherwise it keeps whatever
          // value ProductRating3 starts with.
          it.images?.let { this.listImage = it }
        }
        products.add(product)
      }

      orderDetail.products = products
      val listBadge = mutableListOf<IconSpec>()
      // A null badgeIcons list still leaves the order with an empty, non-null badge list.
      it.shopInfo.badgeIcons?.forEach {
        listBadge.add(IconSpec(it.src2x, it.ratio))
      }

      orderDetail.badgeIcons = listBadge
      listOrderHistory.add(orderDetail)
    }
    return listOrderHistory
  }

  /**
   * A null response or null items gives an empty list. A null item still produces an OrderDetail,
   * filled entirely with defaults: "" for strings, false for isFollowShop, and -1 for createdDate
   * and orderType.
   */
  private fun mapWaitRatingOrders(orderWaitRatingResponse: ItemListResponse?): List<OrderDetail> {
    val listWaitRatingOrder = mutableListOf<OrderDetail>()
    orderWaitRatingResponse?.items?.forEach {
      val orderDetail = OrderDetail().apply {
        this.incrementId = it?.incrementId ?: ""
        this.orderId = it?.orderId ?: ""
        this.shopName = it?.merchantInfo?.name ?: ""
        this.shopLogo = it?.merchantInfo?.shopLogo ?: ""
        this.shopId = it?.merchantInfo?.storeId ?: ""
        this.isFollowShop = it?.isFollowShop ?: false
        this.createdDate = it?.createdAt?.toLong() ?: -1
        this.shopType = it?.merchantInfo?.shopType ?: ""
      }
      val listProductWaitRating = mutableListOf<ProductRating3>()
      // Products carry only the fields needed to start a rating (name, image, type, deeplink, id),
      // not star or comment data.
      it?.products?.forEach {
        val product = ProductRating3().apply {
          this.productName = it?.name ?: ""
          this.productImage = it?.productImage ?: ""
          this.orderType = it?.orderType ?: -1
          this.ratingDeeplink = it?.ratingDeeplink ?: ""
          this.productID = it?.productId ?: ""
        }

        listProductWaitRating.add(product)
      }

      orderDetail.products = listProductWaitRating
      val listBadge = mutableListOf<IconSpec>()
      it?.merchantInfo?.badgeIcons?.forEach {
        listBadge.add(IconSpec(it.src2x, it.ratio))
      }

      orderDetail.badgeIcons = listBadge
      listWaitRatingOrder.add(orderDetail)

    }
    return listWaitRatingOrder
  }

  /**
   * The recommend URL is resolved from the given environment. On success the mapped items are
   * copied with toMutableList and paired with "success". Any Exception from the URL lookup,
   * request or mapping yields Pair2("failed", empty list) instead of propagating.
   */
  override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> {
    return try {
      val url = AppHelper.getRecommendUrl(enviroment)
      ratingOrderService.getListRecommend(url)
        .items
        .map { recommendEntityMapper.map(it)}
        .let { it.toMutableList() }
        .let { Pair2("success", it) }


    } catch (e: Exception) {
      Pair2("failed", ArrayList<RecommendItem>())
    }
  }

  override fun sendEvent(data: Map<String, Any>, dataApiCallBack: MessageCallback) {
    try {
      // The URL is the social feed base with "follow" appended. The argument array must be in the
      // order followShop takes its parameters, url then data. An exception thrown here is
      // swallowed and this method does not call the callback.
      val url = ApiClient.instance.getSocialFeedUrl() + "follow"
      executeWithService(ratingOrderService, RatingOrderService::followShop, FollowShopCallback(dataApiCallBack), arrayOf(url, data))
    } catch (e: Exception) {

    }
  }

  // Paths of the images on external storage, newest first.
  override suspend fun getSearchHistory():List<String> {
      val files = mutableListOf<String>()

      // Only the DATA column is requested. Sorting by _ID descending puts the most recently
      // inserted images first.
      val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)
      val cursor: Cursor? = context.contentResolver?.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.ImageColumns._ID + " DESC")

      // If the resolver or query returns null, cursor is null, the loop below never runs and an
      // empty list is returned. getColumnIndexOrThrow throws IllegalArgumentException if the
      // column is absent.
      val columnIndex: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
      while (cursor?.moveToNext() == true) {
          // columnIndex is non-null whenever this runs, because it was read from the same non-null
          // cursor.
          files.add(cursor.getString(columnIndex!!))
      }
      cursor?.close();
    return files
  }

  override fun clearSearchHistory(dataApiCallBack: MessageCallback) {
    // Requests the order history for the current environment; OrderHistoryCallback maps the
    // response with mapOrderHistory.
    val url = AppHelper.getRatingHistoryUrl(AppHelper.getEnvironment())
    executeWithService(ratingOrderService, RatingOrderService::getListOrderHistory, OrderHistoryCallback(dataApiCallBack, this), arrayOf(url))
  }
  override fun refreshCache(dataApiCallBack: MessageCallback) {
    // Requests the orders awaiting a rating for the current environment; OrderWaitRatingCallback
    // maps the response with mapWaitRatingOrders.
    val url = AppHelper.getAwaitRatingOrderUrl(AppHelper.getEnvironment())
    executeWithService(ratingOrderService, RatingOrderService::getListOrderWaitToRating, OrderWaitRatingCallback(dataApiCallBack, this), arrayOf(url))
  }

  /**
   * An empty ratingID means a first rating: incrementID and productID go in a RatingRequest sent
   * to the V2 URL. Any other ratingID re-rates that rating at the rating URL plus "/" plus the id,
   * without order or product ids; for example ratingID "42" with base U gives "U/42". In both
   * cases anonymous is sent as 1 for true and -1 for false.
   */
  override fun submitOrder(
    incrementID: Long,
    productID: Long,
    star: Int,
    description: String,
    listImage: List<String>,
    listRecommend: List<Int>,
    ratingID: String,
    enviroment: String,
    anonymous: Boolean,
    dataApiCallBack: MessageCallback
  ) {


    val ratingRequest = RatingRequest()
    // Both request objects are created up front, but each call fills and sends only one of them.
    val ratingAgainRequest = RatingAgainRequest()
    if(ratingID == "") {
      ratingRequest.apply {
        this.incrementID = incrementID
        this.productID = productID
        this.star = star
        this.listImage = listImage
        this.listRecommend = listRecommend
        this.description = description
        this.anonymous = if(anonymous) 1 else -1

      }

      val url = AppHelper.getRatingV2Url(enviroment)
      executeWithService(ratingOrderService, RatingOrderService::rateOrderV2, RateOrderCallback(dataApiCallBack, this), arrayOf(url, ratingRequest))
    } else {
      ratingAgainRequest.apply {
        this.star = star
        this.listImage = listImage
        this.listRecommend = listRecommend
        this.description = description
        this.anonymous = if(anonymous) 1 else -1
      }
      val url = AppHelper.getRatingUrl(enviroment) +"/"+ ratingID
      executeWithService(ratingOrderService, RatingOrderService::rateOrderAgain, RateOrderAgainCallback(dataApiCallBack, this), arrayOf(url, ratingAgainRequest))
    }

  }

  /**
   * The URL is built from the current environment and orderID. On failure the pair holds a fresh
   * OrderDetail rather than null, so callers always get a non-null detail.
   */
  override suspend fun getOrderStatus(
    orderID: String,
    productID: String
  ): Pair2<String, OrderDetail?> {
    return try {
      val url = AppHelper.getRatingOrderUrl(AppHelper.getEnvironment(), orderID)
      ratingOrderService.getOrderDetail(url)
        .let{orderDetailEntityMapper.map(it)}.let { Pair2("success", it) }

    } catch (e: Exception) {
      Pair2("failed", OrderDetail())
    }
  }

  /**
   * Forwards its url and data unchanged to followShop.
   */
  private object FollowShopFunction : Function3<RatingOrderService, String, Map<String, Any>, Observable<String>>
  {
    override operator fun invoke(service: RatingOrderService, url: String, data: Map<String, Any>): Observable<String> {
      return service.followShop(url, data)
    }
  }
  /**
   * Errors are reported with an empty message string and false. A non-null response string is
   * passed as the payload. A null response produces no callback at all.
   */
  private class FollowShopCallback(private val callback: MessageCallback) :
    Subscriber<String?>() {
    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.onMessageReceived("", "", false)
    }
    override fun onNext(response: String?) {
      response?.let {
        callback.onMessageReceived("", it, false)
      }
    }
  }
  /**
   * Forwards the url to getListOrderHistory.
   */
  private object OrderHistoryFunction : Function2<RatingOrderService, String, Observable<Fd1ListResponse>>
  {
    override operator fun invoke(service: RatingOrderService, url: String): Observable<Fd1ListResponse> {
      return service.getListOrderHistory(url)
    }
  }
  /**
   * On a null response onNext sends nothing, so the caller may hear nothing back for that
   * emission.
   */
  private class OrderHistoryCallback(private val callback: MessageCallback, private val impl: RatingOrderRepositoryImpl) :
    Subscriber<Fd1ListResponse?>() {
    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.onMessageReceived("", ArrayList<OrderDetail>(), false)
    }
    override fun onNext(response: Fd1ListResponse?) {
        response?.let {
          callback.onMessageReceived("",  impl.mapOrderHistory(it), false)

        }
    }
  }
  /**
   * Forwards the url to getListOrderWaitToRating.
   */
  private object OrderWaitRatingFunction : Function2<RatingOrderService, String, Observable<ItemListResponse>>
  {
    override operator fun invoke(service: RatingOrderService, url: String): Observable<ItemListResponse> {
      return service.getListOrderWaitToRating(url)
    }
  }

  /**
   * Mirrors OrderHistoryCallback but maps each response with mapWaitRatingOrders.
   */
  private class OrderWaitRatingCallback(private val callback: MessageCallback, private val impl: RatingOrderRepositoryImpl) :
    Subscriber<ItemListResponse?>() {
    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.onMessageReceived("", ArrayList<OrderDetail>(), false)
    }
    override fun onNext(response: ItemListResponse?) {
      response?.let {
        callback.onMessageReceived("",  impl.mapWaitRatingOrders(it), false)
      }
    }
  }
  /**
   * Forwards the url and request to rateOrderV2.
   */
  private object RateOrderFunction : Function3<RatingOrderService, String, RatingRequest, Observable<ApiResponse3>>
  {
    override operator fun invoke(service: RatingOrderService, url: String, ratingRequest: RatingRequest): Observable<ApiResponse3> {
      return service.rateOrderV2(url, ratingRequest)
    }
  }
  private class RateOrderCallback(
    private val callback: MessageCallback,
    private val impl: RatingOrderRepositoryImpl
  ) :
    Subscriber<ApiResponse3?>() {
    /**
     * The callback fires only when response, data and items are all non-null; if any of them is
     * null, nothing is reported. The message defaults to "", and the third argument carries
     * data.hasNext.
     */
    override fun onNext(response: ApiResponse3?) {
      response?.let {
        response.data?.let {
            it.items?.let {
              val listWaitRating = it.map {
                  impl.orderWaiRatingMapper.map(it)
              }
              callback.onMessageReceived(response.message ?: "", listWaitRating, response.data?.hasNext)
            }
        }

      }
    }
    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.onMessageReceived("", ArrayList<OrderDetail>(), false)
    }
  }
  /**
   * Forwards the url and request to rateOrderAgain.
   */
  private object RateOrderAgainFunction : Function3<RatingOrderService, String, RatingAgainRequest, Observable<RateOrderAgainResponse>>
  {
    override operator fun invoke(service: RatingOrderService, url: String, ratingRequest: RatingAgainRequest): Observable<RateOrderAgainResponse> {
      return service.rateOrderAgain(url, ratingRequest)
    }
  }
  private class RateOrderAgainCallback(
    private val callback: MessageCallback,
    private val impl: RatingOrderRepositoryImpl
  ) :
    Subscriber<RateOrderAgainResponse?>() {
    /**
     * Items are mapped with the same orderWaiRatingMapper used for first ratings. The message is
     * passed through as given, and the final flag is always false.
     */
    override fun onNext(response: RateOrderAgainResponse?) {
      response?.let {
        val user =  it.items.map { impl.orderWaiRatingMapper.map(it) }
        callback.onMessageReceived(it.message, user, false)
      }
    }
    /**
     * Failures report the same empty list and false as the other callbacks, so callers cannot tell
     * a failed re-rating from an empty result by payload alone.
     */
    override fun onError(e: Throwable) {
      e.printStackTrace()
      callback.onMessageReceived("", ArrayList<OrderDetail>(), false)
    }
  }
}
