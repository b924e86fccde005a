/*
 * Holds flash-sale paging settings and the results LiveData, and starts each fetch. fetchFlashSale
 * builds a URL from page and pageSize and runs the request on the IO scheduler. It then delivers
 * the response on the main thread to a FlashSaleObserver, which writes resultsLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garlano.notification.notify.dataservice.remote.RemoteNotifyService

class FlashSaleViewModel {

    var resultsLiveData = StateLiveData<Pair<List<FlashSaleItem>, Int>>()

    lateinit var mNotifiService: RemoteNotifyService
    var pageSize = 20
    var page: Int = 1
    var hasMore = true

    init {
        mNotifiService = ApiClient.getRetrofit().create(RemoteNotifyService::class.java)
    }

    fun getLiveData(): LiveData<Pair<List<FlashSaleItem>, Int>> {
        return resultsLiveData
    }

    fun fetchFlashSale(listItemFlashSaleOrigin: List<FlashSaleItem>) {
        val url = NotificationHelper.buildSuggestionUrl(page.toString(), pageSize.toString())
        val observable = mNotifiService.getFlashSale(url)
        // If getFlashSale returns null, the safe calls skip the subscription and nothing is
        // published.
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(FlashSaleObserver(listItemFlashSaleOrigin, this@FlashSaleViewModel))
    }
}
