/*
 * Represents one cart item, or a nested group of items, as a map of request keys. Each setter
 * writes one key and returns the same Item so calls can chain, and the getters cast stored values
 * back. The voucher setters turn VoucherData into small maps, and removeInPutVoucher undoes only
 * the single-voucher key.
 */
package com.garlano.cart.data.api.request

import androidx.annotation.Keep
import com.garlano.cart.data.model.VoucherData

@Keep
class Item: HashMap<String, Any?>() {
    /**
     * Writes "qty". setQuantity writes a separate "quantity" key, so the two never overwrite each
     * other.
     */
    fun setQty(quantity: Int): Item {
        put("qty", quantity)
        return this
    }

    fun setInPutVoucher(voucher: VoucherData): Item {
        val voucherMap = HashMap<String, Any?>()
        voucherMap["voucher_code"] = voucher.voucherCode
        // voucher_type is left out when it is null or empty, so the map may hold only
        // voucher_code.
        if (!voucher.voucherType.isNullOrEmpty()) voucherMap["voucher_type"] = voucher.voucherType
        put("input_voucher", voucherMap)
        return this
    }

    fun setInPutVoucherSendo(voucherList: List<VoucherData>): Item {
        val listVoucher = mutableListOf<HashMap<String, Any?>>()
        voucherList.forEach {
            val voucherMap = HashMap<String, Any?>()
            voucherMap["voucher_code"] = it.voucherCode
            // Unlike setInPutVoucher, the type is also dropped unless isVoucherInput is exactly
            // false. An empty list still stores an empty "input_sendo_vouchers" list.
            if (!it.voucherType.isNullOrEmpty() && it.isVoucherInput == false) voucherMap["voucher_type"] = it.voucherType
            listVoucher.add(voucherMap)
        }
        put("input_sendo_vouchers", listVoucher)
        return this
    }

    /**
     * Leaves any "input_sendo_vouchers" list in place.
     */
    fun removeInPutVoucher() {
        if (containsKey("input_voucher")) remove("input_voucher")
    }

    fun setPromotion(promotion: Int): Item {
        put("is_promotion", promotion)
        return this
    }

    /**
     * A null argument still stores the key with a null value rather than removing it.
     */
    fun setExternalId(external_id: Int?): Item {
        put("external_id", external_id)
        return this
    }

    fun setComboDiscount(comboDiscount: ComboDiscount?): Item {
        put("combo_discount", comboDiscount)
        return this
    }

    fun setQuantity(quantity: Int): Item {
        put("quantity", quantity)
        return this
    }

    fun setId(id: Int): Item {
        put("id", id)
        return this
    }

    fun setOptions(options: HashMap<String, String>?): Item {
        put("options", options)
        return this
    }

    fun setFinalPrice(final_price: Long?): Item {
        put("final_price", final_price)
        return this
    }

    fun setCategoryId(categoryId: String): Item {
        put("category_id", categoryId)
        return this
    }

    fun isRedeemedShipping(isRedeemedShipping: Boolean): Item {
        put("is_redeemed_shipping", isRedeemedShipping)
        return this
    }

    fun isRedeemedShop(isRedeemedShop: Boolean): Item {
        put("is_redeemed_shop", isRedeemedShop)
        return this
    }

    fun isRedeemedPromotion(isRedeemedPromotion: Boolean): Item {
        put("is_redeemed_promotion", isRedeemedPromotion)
        return this
    }

    fun setShopId(shopId: Int): Item {
        put("shop_id", shopId)
        return this
    }

    /**
     * Throws if setShopId was never called, because the missing entry is null and null cannot be
     * cast to a non-null Int.
     */
    fun getShopId(): Int {
        return get("shop_id") as Int
    }

    fun setHash(hash: String): Item {
        put("hash", hash)
        return this
    }

    fun getHash(): String {
        return get("hash") as String
    }

    fun setItems(itemsList: MutableList<Item>): Item {
        put("items", itemsList)
        return this
    }
}
