/*
 * Sends voucher save and redeem requests. Each method builds its URL from an ApiClient base and
 * hands the matching call singleton, the subscriber, the param map and a converter to
 * executeRequest. The converters cast the raw response and map it, falling back to a
 * default-constructed value when the cast fails.
 */
package com.garlano.cart.data.repository

import com.garlano.cart.data.api.Api
import com.garlano.cart.data.api.RedeemVoucherResponse
import com.garlano.cart.data.api.SaveVoucherResponse
import com.garlano.cart.data.model.RedeemVoucherData
import com.garlano.cart.domain.model.RedeemVoucherEntity
import com.garlano.cart.domain.model.SaveVoucherEntity
import com.garlano.core.network.BaseService
import io.reactivex.functions.Function
import unnamed.ApiClient
import unnamed.RedeemVoucherMapper
import unnamed.SaveVoucherMapper
import unnamed.Subscriber
import unnamed.VoucherService

class RemoteVoucherDataStore(
    private val redeemVoucherEntityMapper: RedeemVoucherMapper,
    private val saveVoucherEntityMapper: SaveVoucherMapper
) :  BaseService(), VoucherService {

    private val redeemVoucherConverter: (Any) -> RedeemVoucherEntity = { redeemVoucherResponse ->
        mapRedeemVoucherResponse(redeemVoucherResponse)
    }

    private val saveVoucherConverter: (Any) -> SaveVoucherEntity = { saveVoucherResponse ->
        mapSaveVoucherResponse(saveVoucherResponse)
    }

    private fun mapRedeemVoucherResponse(redeemVoucherResponse: Any): RedeemVoucherEntity {
        // A failed cast or null data maps an empty RedeemVoucherData instead of throwing.
        val response = redeemVoucherResponse as? RedeemVoucherResponse
        return redeemVoucherEntityMapper.map(response?.data ?: RedeemVoucherData())
    }

    override fun saveVoucher(paramMap: Map<String, Any?>?, subscriber: Subscriber<SaveVoucherEntity>) {
        // Uses the Bapi base URL, while redeemVoucher goes through the cart base URL.
        val parseUrl = ApiClient.getInstance().getBapiUrl() + "voucher-wallet"
        executeRequest(Api::class.java, SaveVoucherCall.instance, subscriber, arrayOf(parseUrl, paramMap), mappingFunction = Function(saveVoucherConverter))
    }

    private fun mapSaveVoucherResponse(saveVoucherResponse: Any): SaveVoucherEntity {
        val response = saveVoucherResponse as? SaveVoucherResponse
        // Unlike redeem, the whole response is mapped rather than its data field; an empty
        // SaveVoucherResponse is used when the cast fails.
        return saveVoucherEntityMapper.map(response ?: SaveVoucherResponse())
    }

    override fun redeemVoucher(paramMap: Map<String, Any?>?, subscriber: Subscriber<RedeemVoucherEntity>) {
        val parseUrl = ApiClient.getInstance().getCartUrl() + "carts/redeem-vouchers"
        executeRequest(Api::class.java, RedeemVoucherCall.instance, subscriber, arrayOf(parseUrl, paramMap), mappingFunction = Function(redeemVoucherConverter))
    }
}
