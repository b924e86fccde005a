package com.garlano.user.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.user.dataservice.remote.RemoteVoucherUtilService
import unnamed.ApiClientFactory
import unnamed.ApiEnvironment
import unnamed.ServerEnvironment
import unnamed.Subscriber
import unnamed.VoucherRequests
import vn.garlano.pc3.repository.service.SendoUserApiService
import vn.garlano.pc3.repository.service.EvrevexUserApiService

/**
 * Each fetch method pairs one lazily built Retrofit-style service with a matching proxy. The
 * params array must follow the order of that proxy's arguments.
 */
class VoucherUtilService : BaseService() {
    /**
     * This is built on first access only. Its base URL comes from the Dg endpoint of the
     * environment.
     */
    val remoteVoucherUtilService: RemoteVoucherUtilService by lazy {
        val apiClientFactory = ApiClientFactory
        val config = ApiEnvironment(getEnvironment())
        apiClientFactory.createClient(
            baseUrl = config.getDgUrl(), isDebug = true
        ).createService(RemoteVoucherUtilService::class.java)
    }
    /**
     * The Id URL serves the Evrevex user API. Debug is on whenever the flavor is not PRODUCTION, so
     * with getEnvironment as shown it is off.
     */
    val evrevexUserApi: EvrevexUserApiService by lazy {
        val apiClientFactory = ApiClientFactory
        apiClientFactory.createClient(
            baseUrl = config.getIdUrl(), isDebug = (config.getFlavor() != ServerEnvironment.PRODUCTION)
        ).createService(EvrevexUserApiService::class.java)
    }
    /**
     * The MApi URL serves the Sendo user API, and debug follows the same flavor rule.
     */
    val sendoUserApi: SendoUserApiService by lazy {
        val apiClientFactory = ApiClientFactory
        apiClientFactory.createClient(
            baseUrl = config.getMApiUrl(), isDebug = (config.getFlavor() != ServerEnvironment.PRODUCTION)
        ).createService(SendoUserApiService::class.java)
    }

    companion object {
        // Endpoint configuration shared by the Sendo and Evrevex user APIs
        val config = ApiEnvironment(getEnvironment())
        /**
         * A single shared instance is built on first use.
         */
        val instance by lazy {
            VoucherUtilService()
        }

        internal fun getEnvironment(): ServerEnvironment {
            // The value is fixed, so every config and client here targets production.
            return ServerEnvironment.PRODUCTION
        }
    }

    fun newRequestBuilder() = VoucherRequests.CashBackRuleRequest()
    fun <T> fetchRuleSenDo(
        observer: Subscriber<T>,
        type: String?,
    ) {
        executeWithServiceDefaults(
            remoteVoucherUtilService,
            proxy = RuleSenDoRef,
            anyObserver = observer,
            params = arrayOf<Any?>(
                type,
            )
        )
    }

    fun <T> fetchRuleEvreVex(
        observer: Subscriber<T>,
        type: String?,
    ) {
        executeWithServiceDefaults(
            remoteVoucherUtilService,
            proxy = RuleEvreVexRef,
            anyObserver = observer,
            params = arrayOf<Any?>(
                type,
            )
        )
    }

    fun defaultRequestBuilder() = VoucherRequests.instance.createEvrevexMerchantTokenRequest()
    fun <T> fetchEvrevexMerchantToken(
        observer: Subscriber<T>,
        authorization: String?,
    ) {
        executeWithServiceDefaults(
            sendoUserApi,
            proxy = EvrevexMerchantTokenRef,
            anyObserver = observer,
            params = arrayOf<Any?>(
                authorization,
            )
        )
    }

    fun sendoRequestBuilder() = VoucherRequests.instance.createEvrevexUserTokenRequest()
    fun <T> fetchEvrevexUserToken(
        observer: Subscriber<T>,
        authorization: String?,
    ) {
        executeWithServiceDefaults(
            evrevexUserApi,
            proxy = EvrevexUserTokenRef,
            anyObserver = observer,
            params = arrayOf<Any?>(
                authorization,
            )
        )
    }

    fun evrevexRequestBuilder() = VoucherRequests.instance.createVoucherListRequest()
    fun <T> fetchVoucherUtil(
        observer: Subscriber<T>,
        tokenEvrevex: String?,
        tokenSendo: String?,
        page: Int?,
        pageSize: Int?,
    ) {
        // The order must be tokenEvrevex, tokenSendo, page, pageSize, matching the argument order
        // of VoucherUtilRef.
        executeWithServiceDefaults(
            remoteVoucherUtilService,
            proxy = VoucherUtilRef,
            anyObserver = observer,
            params = arrayOf<Any?>(
                tokenEvrevex,
                tokenSendo,
                page,
                pageSize
            )
        )
    }
}
