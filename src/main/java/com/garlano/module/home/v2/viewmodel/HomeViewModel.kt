package com.garlano.module.home.v2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.model.product.ListCateHomeModel
import com.garlano.model.product.ListCateHomeModelItems
import unnamed.ProductApi
import unnamed.SingleLiveEvent
import unnamed.Subscriber

/**
 * The home screen's view model: the category tabs of the home pager (the cate-recommends list,
 * asked for with the device id) and the event that moves the bottom bar to the voucher tab.
 * (unnamed.HomeViewModel is the SenMall home's view model, another class.)
 */
class HomeViewModel : ViewModel() {

    companion object {
        /** Set once by the home activity; every home view model asks with it. */
        @Volatile
        private var deviceId: String = ""

        /** The view model whose voucher event the newest home screen watches (that screen holds the account tab). */
        private var latest: java.lang.ref.WeakReference<HomeViewModel>? = null

        /** The account tab's voucher block asks for the voucher tab. */
        fun showVoucherTab() { latest?.get()?.voucherLiveData?.value = Unit }
    }

    private val voucherLiveData = SingleLiveEvent<Unit>()

    val categoriesData = MutableLiveData<List<ListCateHomeModelItems>>()

    /** Emits once the first categories have come, which ends the pager's initial load. */
    val initialLoadData = MutableLiveData<Boolean>()

    private var loading = false

    fun voucherEvent(): LiveData<Unit> = voucherLiveData.also { latest = java.lang.ref.WeakReference(this) }

    fun setDeviceId(id: String) {
        deviceId = id
    }

    /** Asks for the home categories; a call while one is on its way is dropped. */
    fun load() {
        if (loading) return
        loading = true
        ProductApi.newCateRecommendRequest().setDeviceId(deviceId).subscribe(object : Subscriber<ListCateHomeModel>() {
            // Results come on the main thread; onTerminate comes as soon as the request is sent.
            override fun onNext(result: ListCateHomeModel) {
                loading = false
                val first = categoriesData.value == null
                categoriesData.postValue(result.data)
                if (first) initialLoadData.postValue(false)
            }

            override fun onError(e: Throwable) {
                loading = false
                // The fragment stops its refresh spinner on any emission, a failed load included.
                categoriesData.postValue(categoriesData.value)
            }
        })
    }

    /** A forced refresh (or one before any categories came) loads them again. */
    fun refresh(force: Boolean) {
        if (force || categoriesData.value == null) load()
    }
}
