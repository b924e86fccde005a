/*
 * Copies each field of a wallet API voucher, together with its nested terms and shop info, onto a
 * new BaseVoucher. Nested values that are absent become null.
 */
package unnamed

import com.garlano.core.models.BaseVoucher
import com.garlano.user.model.NewVoucher

/** Turns a voucher of the wallet API into the voucher the wallet cards and detail screen show. */
object VoucherConverter {

    @JvmStatic
    fun toBaseVoucher(voucher: NewVoucher?): BaseVoucher = BaseVoucher().apply {
        // A null input still yields an object: a BaseVoucher with its default fields, so callers
        // never get null back.
        if (voucher == null) return@apply
        voucherCode = voucher.voucher_code
        voucherType = voucher.voucher_type
        description = voucher.voucher_description
        shortDescription = voucher.voucher_short_description
        startAt = voucher.voucher_start_at
        endAt = voucher.voucher_end_at
        minOrderAmount = voucher.voucher_min_order_amount
        maxVoucherAmount = voucher.voucher_max_discount_amount
        // voucherValue1 keeps the value as received. voucherValue holds the same value converted
        // with toLong, and is null when the value is absent.
        voucherValue1 = voucher.voucher_value
        voucherValue = voucher.voucher_value?.toLong()
        isDiscountPercent = voucher.is_discount_percent
        isUsedUp = voucher.out_of_turn
        cta_link = voucher.cta_link
        condition = voucher.terms_link
        terms_id = voucher.terms_info?.terms_id
        terms_host = voucher.terms_info?.terms_host
        timeEffective = voucher.voucher_effective_time_str
        // The shop id is null when the shop info or its id is missing, and is otherwise converted
        // to Long.
        storeId = voucher.shop_info?.shop_id?.toLong()
        storeName = voucher.shop_info?.shop_name
        storeLogo = voucher.shop_info?.shop_logo
        storeUsername = voucher.shop_info?.shop_username
        storeLevel = voucher.shop_info?.shop_level
        shopType = voucher.shop_info?.shop_type
        // A missing shop info or a null flag both give false.
        isShopPlus = voucher.shop_info?.is_shop_plus == true
        labels = voucher.labels
        action = voucher.action
    }
}
