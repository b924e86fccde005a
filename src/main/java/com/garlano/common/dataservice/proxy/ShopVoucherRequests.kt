package com.garlano.common.dataservice.proxy

import com.garlano.core.network.BaseService
import unnamed.Subscriber

/**
 * One page of a shop's vouchers, a GET of mob_v2/shop/{shop_id}/voucher with the page as query (a reading:
 * no file names this address or its query; it follows the shop's active vouchers, mob_v2/shop/{shop_id}/voucher/active).
 */
class ShopVouchersRequest(private val service: ProductService) {
    private var shopId = ""
    private var page = 1

    fun shopId(shopId: String) = apply { this.shopId = shopId }

    fun page(page: Int) = apply { this.page = page }

    fun <T> subscribe(observer: Subscriber<T>) = service.fetchVoucherBF(observer, "mob_v2/shop/$shopId/voucher", mapOf("page" to page.toString()))
}

/** Saves a voucher to the user's wallet by its code (the wallet's voucher-wallet request). */
class SaveVoucherByCodeRequest(private val service: ProductService) {
    private var code = ""

    fun code(code: String) = apply { this.code = code }

    fun <T> subscribe(observer: Subscriber<T>) = service.saveVoucher(observer, mapOf("voucher_code" to code))
}
