/*
 * Loads two sets of orders for the rating screen and publishes both through one LiveData. Calling
 * loadWaitToRating starts a chain. Its callback posts the waiting orders tagged 0 and then starts
 * the history load, whose callback posts tagged 1. Observers of getRatingResult use the pair's
 * first value to tell the two results apart. Each callback keeps only the OrderDetail elements of
 * the loader's data and clears isLoading before posting.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class OrderRatingViewModel(
    private val getAllOrderWaitToRatingUsecase: RatingOrderLoader,
    private val getAllOrderHistory: RatingOrderUseCase,
    val followShopUsecase: FollowShopUsecase
) : BaseViewModel2() {

    // first: 0 for orders waiting for a rating, 1 for the order history
    private var ratingResult: MutableLiveData<Pair<Int, ItemMyRating>> = MutableLiveData()

    /**
     * Sums product counts over all order details. For example, details holding 2 and 3 products
     * give 5, and an empty listOrderDetail gives 0.
     */
    fun countRatedProducts(itemMyRating: ItemMyRating): Int {
        var products = 0
        itemMyRating.listOrderDetail.forEach { products += it.products.size }
        return products
    }

    private fun loadOrderHistory() {
        getAllOrderHistory.loadRatingOrders(object : MessageCallback {
            override fun onMessageReceived(message: String, data: Any, displayFollowShop: Boolean?) {
                // Data that is not a List throws ClassCastException here. Elements that are not
                // OrderDetail are dropped by copyList.
                val orderHistoryLoad = data as List<*>
                val myRating = ItemMyRating()
                val listHistory: List<OrderDetail>
                if (orderHistoryLoad.copyList().size == 0) {
                    // an empty list still gets one placeholder entry
                    val dataDetail1 = OrderDetail()
                    val listHistoryTemp : ArrayList<OrderDetail> = arrayListOf()
                    listHistoryTemp.add(dataDetail1)
                    listHistory = listHistoryTemp
                    myRating.listOrderDetail = listHistory
                    myRating.isLoading = false
                } else {
                    myRating.listOrderDetail = orderHistoryLoad.copyList()
                    myRating.isLoading = false
                }
                // postValue can be called from any thread, and observers then receive the value on
                // the main thread.
                ratingResult.postValue(Pair(1, myRating))
            }

        })
    }

    fun loadWaitToRating() {

        getAllOrderWaitToRatingUsecase.loadRatingOrders(object : MessageCallback {
            override fun onMessageReceived(message: String, data: Any, displayFollowShop: Boolean?) {
                val orderHistoryLoad = data as List<*>
                val myRating = ItemMyRating()
                val listHistory: List<OrderDetail>
                if (orderHistoryLoad.copyList().size == 0) {
                    // an empty list still gets one placeholder entry
                    val dataDetail1 = OrderDetail()
                    val listHistoryTemp : ArrayList<OrderDetail> = arrayListOf()
                    listHistoryTemp.add(dataDetail1)
                    listHistory = listHistoryTemp
                    myRating.listOrderDetail = listHistory
                    myRating.isLoading = false
                } else {
                    myRating.listOrderDetail = orderHistoryLoad.copyList()
                    myRating.isLoading = false
                }
                ratingResult.postValue(Pair(0, myRating))
                // History is requested only after the waiting result has been posted, so tag 0 is
                // always posted before tag 1.
                loadOrderHistory()
            }
        })
    }

    fun getRatingResult(): LiveData<Pair<Int, ItemMyRating>> = ratingResult

    // The repository hands its orders over as a List of OrderDetail.
    private fun List<*>.copyList(): MutableList<OrderDetail> = filterIsInstance<OrderDetail>().toMutableList()
}
