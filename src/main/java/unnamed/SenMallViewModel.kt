package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.senmall.dataservice.proxy.MallService
import com.garlano.senmall.model.SenMallCategoryRes

/**
 * The mall tab's categories: loadCategories asks the mall service once, and the answer is handed
 * to whoever observes getCategoryResponse. A failed load leaves the last answer in place.
 */
class SenMallViewModel(private val mallService: MallService) : ViewModel() {

    private val categoryResponse = MutableLiveData<SenMallCategoryRes>()

    fun getCategoryResponse(): LiveData<SenMallCategoryRes> = categoryResponse

    fun loadCategories() {
        mallService.loadCategory(object : SendoObserver<SenMallCategoryRes>() {
            override fun onNext(result: SenMallCategoryRes) {
                categoryResponse.value = result
            }
        })
    }

    class Factory(private val mallService: MallService) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SenMallViewModel(mallService) as T
    }
}
