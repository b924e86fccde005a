package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.senmall.dataservice.proxy.MallService
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.model.SenMallHomeRes

/**
 * One mall category's page: its products page by page, its top shops and (for the "-1" category)
 * the mall's policies. A page's products are set before its load status turns "success", so the
 * screen that waits on the status finds them; a failed page turns the status to "error".
 */
class SenMallListFragmentViewModel(
    private val mallService: MallService,
    private val category: SenMallCategory,
    private val deviceIdProvider: DeviceIdProvider3
) : ViewModel() {

    private val homeData = MutableLiveData<SenMallHomeRes>()
    private val hasData = MutableLiveData<Boolean>()
    private val loadStatus = MutableLiveData<String>()
    private val policies = MutableLiveData<ListPolicyRes>()
    private val shopInfo = MutableLiveData<ListShopInfoRes>()

    fun getHomeData(): LiveData<SenMallHomeRes> = homeData
    fun getHasData(): LiveData<Boolean> = hasData
    fun getLoadStatus(): LiveData<String> = loadStatus
    fun getPolicies(): LiveData<ListPolicyRes> = policies
    fun getShopInfo(): LiveData<ListShopInfoRes> = shopInfo

    fun fetchHomeData(pageIndex: Int) {
        val deviceId = deviceIdProvider.instanceId?.toString() ?: ""
        mallService.loadProductRecommend(category.id ?: "", deviceId, pageIndex, PAGE_SIZE, object : SendoObserver<SenMallHomeRes>() {
            override fun onNext(result: SenMallHomeRes) {
                homeData.value = result
                // only the first page tells whether the category has anything to show
                if (pageIndex == 1) hasData.value = !result.senMallHomes.isNullOrEmpty()
                loadStatus.value = "success"
            }

            override fun onError(e: Throwable) {
                if (pageIndex == 1) hasData.value = false
                loadStatus.value = "error"
            }
        })
    }

    fun fetchPolicies() {
        mallService.loadPolicy(object : SendoObserver<ListPolicyRes>() {
            override fun onNext(result: ListPolicyRes) {
                policies.value = result
            }
        })
    }

    fun fetchShopInfo() {
        mallService.loadShopMall(category.id ?: "", object : SendoObserver<ListShopInfoRes>() {
            override fun onNext(result: ListShopInfoRes) {
                shopInfo.value = result
            }
        })
    }

    class Factory(
        private val mallService: MallService,
        private val category: SenMallCategory,
        private val deviceIdProvider: DeviceIdProvider3
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SenMallListFragmentViewModel(mallService, category, deviceIdProvider) as T
    }

    companion object {
        // products asked for per page
        const val PAGE_SIZE = 20
    }
}
