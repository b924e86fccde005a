/*
 * Fetches a mall category's home recommendations, policies and shop info through MallService and
 * publishes each result as LiveData. Each request passes a Subscriber whose onNext sets a success
 * status and then the payload; only the home request reports errors. Each stream is exposed twice,
 * as a mutable property and as read-only LiveData, both backed by the same object; home uses
 * SingleLiveEvent. A Boolean flag is filled from SenMallHelper, both by updateFlag and by each
 * home result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.senmall.dataservice.proxy.MallService
import com.garlano.senmall.model.ListPolicyRes
import com.garlano.senmall.model.ListShopInfoRes
import com.garlano.senmall.model.PromotionMallResponse
import com.garlano.senmall.model.SenMallCategory
import com.garlano.senmall.model.SenMallHomeRes
import javax.inject.Inject

class HomeViewModel(private val mallService: MallService, val category: SenMallCategory, private val deviceUuidFactory: DeviceIdProvider3) : BaseViewModel2() {

    private var deviceUuid: String? = null
    private val shopInfoLiveData = MutableLiveData<ListShopInfoRes>()
    private val homeLiveData = SingleLiveEvent<SenMallHomeRes>()
    private val policyLiveData = MutableLiveData<ListPolicyRes>()
    private val promotionLiveData = MutableLiveData<PromotionMallResponse>()
    private val statusLiveData = MutableLiveData<String>()

    private val flagLiveData = MutableLiveData<Boolean>()

    val mutableFlag: MutableLiveData<Boolean>
        get() = flagLiveData
    val mutablePolicy: MutableLiveData<ListPolicyRes>
        get() = policyLiveData
    val mutableShopInfo: MutableLiveData<ListShopInfoRes>
        get() = shopInfoLiveData
    val mutableHome: SingleLiveEvent<SenMallHomeRes>
        get() = homeLiveData
    val mutableStatus: MutableLiveData<String>
        get() = statusLiveData
    val home: LiveData<SenMallHomeRes>
        get() = homeLiveData
    val status: LiveData<String>
        get() = statusLiveData
    val policy: LiveData<ListPolicyRes>
        get() = policyLiveData
    val shopInfo: LiveData<ListShopInfoRes>
        get() = shopInfoLiveData

    fun loadHome(page: Int) {
        // The id is read again on every call. It is sent only for guests; logged-in requests pass
        // an empty string.
        deviceUuid = deviceUuidFactory.instanceId.toString()
        mallService.loadProductRecommend(
            category.id ?: "",
            if (Session.isLoggedIn) "" else deviceUuid ?: "",
            page,
            AppConfig2.instance.timeoutSeconds,
            object : Subscriber<SenMallHomeRes>() {
                // LiveData.setValue must run on the main thread, so these callbacks have to be
                // delivered there. Status is set before the payload, so status observers see it
                // first.
                override fun onNext(senMallHomeRes: SenMallHomeRes) {
                    mutableStatus.setValue("success")
                    mutableHome.setValue(senMallHomeRes)
                    mutableFlag.setValue(SenMallHelper.addHomeItems(category, senMallHomeRes))
                }

                override fun onError(e: Throwable) {
                    mutableStatus.setValue("error")
                }
            },
        )
    }

    /**
     * Each call recomputes the flag before returning the LiveData, so a new observer gets a fresh
     * value.
     */
    fun getFlag(): LiveData<Boolean> = flagLiveData.apply {
        updateFlag()
    }

    fun updateFlag() {
        flagLiveData.setValue(SenMallHelper.hasBannersOrBrands(category))
    }

    fun loadPolicy() {
        mallService
            .loadPolicy(object : Subscriber<ListPolicyRes>() {
                override fun onNext(senMallPolicyRes: ListPolicyRes) {
                    mutableStatus.setValue("success")
                    mutablePolicy.setValue(senMallPolicyRes)
                }

                // A failed policy request leaves both status and policy unchanged.
                override fun onError(e: Throwable) {

                }
            })
    }

    fun loadShopInfo() {
        mallService
            .loadShopMall(category.id ?: "", object : Subscriber<ListShopInfoRes>() {
                override fun onNext(senMallShopmallRes: ListShopInfoRes) {
                    mutableStatus.setValue("success")
                    mutableShopInfo.setValue(senMallShopmallRes)
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    class Factory @Inject constructor(
        private val mallService: MallService,
        private val senMallCategory: SenMallCategory,
        private val deviceUuidFactory: DeviceIdProvider3,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any class that HomeViewModel cannot be assigned to. The unchecked cast below
            // relies on this check.
            if (!modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return HomeViewModel(mallService, senMallCategory, deviceUuidFactory) as T
        }
    }
}
