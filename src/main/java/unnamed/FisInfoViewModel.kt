/*
 * Fetches detail items for a code and publishes them as a list state. The state starts as Empty.
 * loadFisInfo subscribes to the API call, and the subscriber posts either Success with the items
 * or Error with the exception text.
 */
package unnamed

import com.garlano.model.FisInfoResponse
import com.garlano.model.FisItem

class FisInfoViewModel : BaseViewModel2() {
    val state = StateLiveData<FisListState>()

    fun loadFisInfo(code: String?) {

        // A null code is sent as an empty string.
        ApiClient2.RecommendApiProvider.get().getFisInfoApi().getFisInfo(code ?: "").subscribe(object : ApiSubscriber<FisInfoResponse>() {

            override fun onNext(response: FisInfoResponse) {
                // nếu danh sách lấy được là empty => ko check
                if (response.data.details?.isEmpty() == true) return
                val fisItems = emptyList<FisItem>().toMutableList()
                response.data.details?.forEach {
                    fisItems.add(it)
                }
                state.postUpdate(FisListState.Success(fisItems))
            }


            override fun onError(e: Throwable) {
                state.postUpdate(FisListState.Error(e.toString()))
            }
        })
    }

    init {
        state.update(FisListState.Empty)
    }
}
