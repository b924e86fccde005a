/*
 * Loads a paged insurance list for a tab from the repository and publishes it through LiveData.
 * loadListData restarts at page 1, clears the shared items list and fetches the first page.
 * showLoadMoreLoading runs only after a full page has arrived. It publishes the current list and
 * its last index, then loadMoreItems fetches the next page and appends it. Fetches run on
 * Dispatchers.IO and results are applied on Dispatchers.Main.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.data.model.InsuranceResItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabInsuranceViewModel : BaseViewModel2() {
    var repository: InsuranceListUseCase? = null
    var detailUseCase: GetListProductHashUsecase? = null
    /**
     * Holds the latest launched fetch, so onCleared and a fresh reload can cancel it.
     */
    private var loadJob: Job? =
        null

    var loadingMore = false
    private val _insuranceList = MutableLiveData<List<InsuranceResItem>>()
    val listLiveData: LiveData<List<InsuranceResItem>>
        get() = _insuranceList

    private val countData = MutableLiveData<Int>()
    val countLiveData: LiveData<Int>
        get() = countData

    var message = ""
    var pageSize = 10

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }

    var items = mutableListOf<InsuranceResItem>()
    var currentPage = 1
    fun loadListData(tabID: String, page: Int) {
        // Cancelling first stops a slower earlier fetch from appending into the list that is
        // cleared just below.
        loadJob?.cancel()
        currentPage = 1
        message = ""
        items.clear()
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val result = repository?.getInsuranceList(tabID, currentPage, pageSize)
            message = result?.first ?: ""
            val innerList = result?.second
            // A full page suggests more remain. With pageSize 10, 10 results set true and 7 set
            // false.
            loadingMore = (innerList?.size ?: 0) >= pageSize
            if ((innerList?.size ?: 0) > 0) {
                withContext(Dispatchers.Main) {
                    innerList?.let { items.addAll(it as MutableList<InsuranceResItem>) }
                    _insuranceList.value = items
                }
            } else {
                withContext(Dispatchers.Main) {
                    _insuranceList.value = ArrayList()
                }
            }
        }
    }

    fun loadMoreItems(tabID: String, page: Int) {
        // The page advances before the request is made.
        currentPage++
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val result = repository?.getInsuranceList(tabID, currentPage, pageSize)
            message = result?.first ?: ""
            val innerList = result?.second
            loadingMore = (innerList?.size ?: 0) >= pageSize
            withContext(Dispatchers.Main) {
                items.addAll(innerList as MutableList<InsuranceResItem>)
                // An empty page leaves the published list unchanged.
                if (innerList.size > 0) {
                    _insuranceList.value = items
                }
            }
        }
    }

    fun showLoadMoreLoading(tabID: String, page: Int) {
        // Resetting the flag first means repeated calls trigger one request until a full page
        // arrives again. The direct value writes require the main thread.
        if (loadingMore) {
            loadingMore = false
            _insuranceList.value = items
            // This is the index of the last item, for example 9 when 10 items are loaded.
            countData.value = items.size - 1
            CoroutineScope(Dispatchers.IO).launch {
                loadMoreItems(tabID, page)
            }
        }
    }
}
