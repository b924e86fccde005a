/*
 * Offers voucher event calls through one lazily created EventService. Each of the two request
 * properties calls a VoucherEventRequests factory on every read. Each of the two call methods
 * hands its observer and argument to the inherited executeRequest, together with the matching
 * RemoteEventService method reference.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteEventService
import com.garlano.core.network.BaseService
import unnamed.VoucherEventRequests
import unnamed.Subscriber
import unnamed.lazySynchronized

class EventService : BaseService() {

    companion object {
        // Shared instance, created on first use
        private val lazyInstance = lazySynchronized { EventService() }

        fun getInstance(): EventService {
            return lazyInstance.value
        }
    }

    val exchangeVoucherRequester: VoucherEventRequests.ExchangeVoucherRequest
        get() = VoucherEventRequests.exchangeVoucherRequest()

    val voucherBirthdayFetcher: VoucherEventRequests.BirthdayVoucherRequest
        get() = VoucherEventRequests.birthdayVoucherRequest()


    /**
     * birthDay is a plain Int with no range check here; it goes straight to
     * RemoteEventService::voucherBirthDay.
     */
    fun <T> voucherBirthDay(
            observer: Subscriber<T>,
            birthDay: Int) {
        executeRequest(RemoteEventService::class.java, RemoteEventService::voucherBirthDay, observer, birthDay)
    }


    fun <T> exchangeVoucher(
            observer: Subscriber<T>,
            body: MutableMap<String, String>) {
        executeRequest(RemoteEventService::class.java, RemoteEventService::exchangeVoucher, observer, body)
    }

}
