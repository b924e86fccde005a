/*
 * Fetches product lists through two Retrofit services, one on the API URL and one on the
 * sale-event URL, and hands the results to caller callbacks. Each public load builds an Rx chain:
 * the request is subscribed on the io scheduler, a companion mapper unwraps the response or
 * throws, and the success or error callback fires on the Android main thread. Callers get a
 * Disposable so they can cancel delivery. The shared instance is built lazily.
 */
package unnamed

import com.garlano.dc2widgetsdk.model.DailySaleBody
import com.garlano.dc2widgetsdk.model.DailySaleResponse
import com.garlano.dc2widgetsdk.model.NewBuyerProductResponse
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.dc2widgetsdk.service.remote.RemoteProductService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductRepository {

    private val remoteProductService: RemoteProductService =
        ApiClient.buildRetrofit(
            baseUrl = ApiClient.instance.getApiUrl()
        ).create(RemoteProductService::class.java)

    private val saleEventService: RemoteProductService =
        ApiClient.buildRetrofit(
            baseUrl = ApiClient.instance.getSaleEventUrl()
        ).create(RemoteProductService::class.java)

    companion object {
        // The first access builds the repository and both services; getInstance returns that same
        // object under a JVM name that does not clash with the property getter.
        val instance by lazy { ProductRepository() }

        @JvmName("getInstanceValue")
        fun getInstance(): ProductRepository = instance

        // Success means status 1 with data present; otherwise the server message becomes the
        // thrown Exception, which Rx routes to onError. Null products become an empty list.
        private fun mapDailySaleResponse(response: DailySaleResponse): Pair<List<ProductItem>, Long?> {
            if (response.status != 1 || response.data == null) {
                throw Exception(response.message)
            }
            // Each product is changed in place so that its note holds the response's requestId;
            // three products all carry the same requestId.
            val products = response.data!!.products.orEmpty().map {
                it.note = response.data!!.requestId
                it
            }.toList()

            // waitTime may be null and is passed through unchanged.
            val time = response.data!!.waitTime
            return products to time
        }

        // Uses the same status rule as the daily mapper, and returns the whole data object next to
        // its products so callers get its other fields.
        private fun mapNewBuyerResponse(response: NewBuyerProductResponse): Pair<List<ProductItem>, NewBuyerProductResponse.Data> {
            if (response.status != 1 || response.data == null) {
                throw Exception(response.message)
            }
            val products = response.data!!.products

            return products to (response.data!!)
        }

        // Unpacks the mapped pair into the two-argument success callback.
        private fun deliverDailySales(
            success: (items: List<ProductItem>, waitTime: Long?) -> Unit,
            ur: Pair<List<ProductItem>, Long?>
        ) {
            success(ur.first, ur.second)
        }

        private fun deliverDailyError(
            failed: (Throwable) -> Unit,
            e: Throwable
        ) {
            failed(e)
        }

        private fun deliverNewBuyerProducts(
            success: (List<ProductItem>, NewBuyerProductResponse.Data) -> Unit,
            ur: Pair<List<ProductItem>, NewBuyerProductResponse.Data>
        ) {
            success(ur.first, ur.second)
        }

        private fun deliverNewBuyerError(
            failed: (Throwable) -> Unit,
            e: Throwable
        ) {
            failed(e)
        }
    }

    /**
     * filter is changed in place, so a map the caller passes in keeps the added or removed keys
     * after the call; the default is a new empty map on each call.
     */
    fun loadDailySales(
        categoryId: Int? = null,
        page: Int = 1,
        limit: Int = 10,
        type: Int = 1,
        filter: MutableMap<String, in Any> = emptyMap<String, Any>().toMutableMap(),
        onSuccess: (items: List<ProductItem>, waitTime: Long?) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {

        val data = DailySaleBody().apply {
            this.page = page
            this.limit = limit
            // Types 2, 3 and 4 pick their page labels; any other value, including the default 1,
            // means homepage.
            this.sourcePage = when (type) {
                2 -> "product-detail"
                3 -> "product-listing"
                4 -> "senmall"
                else -> "homepage"
            }
            // For type 4 the category keys stay as the caller set them. Otherwise a categoryId
            // adds category_id and the norder_30_desc sort, and a null one removes both.
            if (type != 4) {
                if (categoryId != null) {
                    filter["category_id"] = categoryId
                    filter["sortType"] = "norder_30_desc"
                } else {
                    filter.remove("category_id")
                    filter.remove("sortType")
                }
            }

            if (filter.isNotEmpty()) {
                filter.remove("category_name")
                filter.remove("category_path")
                // For example, {category_id=5, sortType=norder_30_desc} becomes
                // category_id=5&sortType=norder_30_desc, in the map's iteration order.
                this.customQuery = filter.map { "${it.key}=${it.value}" }.joinToString("&")
            }
        }

        // observeOn comes before map, so both mapping and callbacks run on the main thread, while
        // subscribeOn moves the request itself onto io.
        return remoteProductService.getDailySaleProducts(DeviceUtils.getDeviceId(),
            body = data
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map(Companion::mapDailySaleResponse)
            .subscribe({
                deliverDailySales(onSuccess, it)
            }, {
                deliverDailyError(onError, it)
            })
    }

    /** The home flash sale grid's products, with the seconds left in the sale. */
    fun getFlashSaleProducts(
        onSuccess: (items: List<ProductItem>, waitTime: Long?) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        // Shares the daily-sale mapper, so the same status rule and requestId stamping apply.
        return remoteProductService.getFlashSaleProducts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map(Companion::mapDailySaleResponse)
            .subscribe({
                deliverDailySales(onSuccess, it)
            }, {
                deliverDailyError(onError, it)
            })
    }

    fun loadNewBuyerProducts(
        page: Int = 1,
        limit: Int = 9,
        onSuccess: (items: List<ProductItem>, data: NewBuyerProductResponse.Data) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {

        // Goes to the sale-event service, not the main API one.
        return saleEventService.getNewBuyerProducts(
            limit = limit,
            page = page
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map(Companion::mapNewBuyerResponse)
            .subscribe({
                deliverNewBuyerProducts(onSuccess, it)
            }, {
                deliverNewBuyerError(onError, it)
            })
    }
}
