/*
 * Holds three lazily created API clients and a set of fetch methods. Each fetch method hands one
 * client, one function-reference object, a Subscriber and an argument array to
 * BaseService.executeWithService. Two of the clients read the companion config, while
 * remoteVoucherUtilService builds its own ApiEnvironment. The request-builder methods only return
 * new VoucherRequests objects; the fetch methods take plain values instead.
 */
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

class VoucherUtilService : BaseService() {
    /**
     * Built on first access and then reused. Its base URL is dgUrl from a fresh ApiEnvironment,
     * and its logging follows the same non-PRODUCTION test as the other clients.
     */
    val remoteVoucherUtilService: RemoteVoucherUtilService by lazy {
        val apiClientFactory = ApiClientFactory
        val config = ApiEnvironment(getEnvironment())
        apiClientFactory.createClient(
            baseUrl = config.dgUrl, withLog = (config.flavor != ServerEnvironment.PRODUCTION)
        ).create(RemoteVoucherUtilService::class.java)
    }
    /**
     * The Id URL serves the Evrevex user API. Debug is on whenever the flavor is not PRODUCTION, so
     * with getEnvironment as shown it is off.
     */
    val evrevexUserApi: EvrevexUserApiService by lazy {
        val apiClientFactory = ApiClientFactory
        apiClientFactory.createClient(
            baseUrl = config.idUrl, withLog = (config.flavor != ServerEnvironment.PRODUCTION)
        ).create(EvrevexUserApiService::class.java)
    }
    val sendoUserApi: SendoUserApiService by lazy {
        val apiClientFactory = ApiClientFactory
        apiClientFactory.createClient(
            baseUrl = config.mApiUrl, withLog = (config.flavor != ServerEnvironment.PRODUCTION)
        ).create(SendoUserApiService::class.java)
    }

    companion object {
        // Endpoint configuration shared by the Sendo and Evrevex user APIs
        val config = ApiEnvironment(getEnvironment())
        /**
         * Lazily builds one shared VoucherUtilService on first access; the default mode of by lazy
         * synchronizes that first build.
         */
        val instance by lazy {
            VoucherUtilService()
        }

        /**
         * Always returns PRODUCTION, so both config and the ApiEnvironment inside
         * remoteVoucherUtilService are built for that environment.
         */
        internal fun getEnvironment(): ServerEnvironment {
            return ServerEnvironment.PRODUCTION
        }
    }

    fun newRequestBuilder() = VoucherRequests.CashBackRuleRequest()
    fun <T> fetchRuleSenDo(
        observer: Subscriber<T>,
        type: String?,
    ) {
        // The one-element params array lines up with RuleSenDoRef's id parameter, which follows
        // the remoteVoucherUtilService receiver.
        executeWithService(
            remoteVoucherUtilService,
            func = RuleSenDoRef,
            observer = observer,
            params = arrayOf<Any?>(
                type,
            )
        )
    }

    fun <T> fetchRuleEvreVex(
        observer: Subscriber<T>,
        type: String?,
    ) {
        executeWithService(
            remoteVoucherUtilService,
            func = RuleEvreVexRef,
            observer = observer,
            params = arrayOf<Any?>(
                type,
            )
        )
    }

    /**
     * Returns a new request object from VoucherRequests on each call; fetchEvrevexMerchantToken
     * below takes only the authorization string.
     */
    fun defaultRequestBuilder() = VoucherRequests.createEvrevexMerchantTokenRequest()
    fun <T> fetchEvrevexMerchantToken(
        observer: Subscriber<T>,
        authorization: String?,
    ) {
        // Uses sendoUserApi because EvrevexMerchantTokenRef targets SendoUserApiService, and that
        // reference maps a null authorization to an empty string.
        executeWithService(
            sendoUserApi,
            func = EvrevexMerchantTokenRef,
            observer = observer,
            params = arrayOf<Any?>(
                authorization,
            )
        )
    }

    fun sendoRequestBuilder() = VoucherRequests.createEvrevexUserTokenRequest()
    fun <T> fetchEvrevexUserToken(
        observer: Subscriber<T>,
        authorization: String?,
    ) {
        // Pairs evrevexUserApi with EvrevexUserTokenRef, whose receiver type is
        // EvrevexUserApiService; neither of the other two clients matches that reference.
        executeWithService(
            evrevexUserApi,
            func = EvrevexUserTokenRef,
            observer = observer,
            params = arrayOf<Any?>(
                authorization,
            )
        )
    }

    fun evrevexRequestBuilder() = VoucherRequests.createVoucherListRequest()
    /**
     * page and pageSize can stay null all the way to getVoucherUtil, since VoucherUtilRef takes
     * Int? for both.
     */
    fun <T> fetchVoucherUtil(
        observer: Subscriber<T>,
        tokenEvrevex: String?,
        tokenSendo: String?,
        page: Int?,
        pageSize: Int?,
    ) {
        // The order must be tokenEvrevex, tokenSendo, page, pageSize, matching the argument order
        // of VoucherUtilRef.
        executeWithService(
            remoteVoucherUtilService,
            func = VoucherUtilRef,
            observer = observer,
            params = arrayOf<Any?>(
                tokenEvrevex,
                tokenSendo,
                page,
                pageSize
            )
        )
    }
}
