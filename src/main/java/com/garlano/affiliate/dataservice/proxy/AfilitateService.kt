/*
 * Process-wide singleton for the affiliate status check. It hands the Retrofit interface class,
 * the checkStatusAffiliate reference, the observer and the provider code to BaseService's
 * executeRequestDefaults.
 */
package com.garlano.affiliate.dataservice.proxy

import com.garlano.affiliate.dataservice.remote.RemoteAfiliateService
import com.garlano.core.network.BaseService
import unnamed.AffiliateChecker
import unnamed.SendoObserver

class AfilitateService : BaseService() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent getInstance calls share one
         * instance.
         */
        private val lazyInstance: Lazy<AfilitateService> = lazy { AfilitateService() }
        fun getInstance() = lazyInstance.value
    }

    fun getDefaultConfig(): AffiliateChecker.Builder = AffiliateChecker.builder()

    fun <T> checkStatus(observer: SendoObserver<T>, providerCode: String?) {
        executeRequestDefaults(
            RemoteAfiliateService::class.java,
            RemoteAfiliateService::checkStatusAffiliate,
            observer, providerCode
        )
    }
}
