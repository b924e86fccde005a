/*
 * Models each row of a cart list as one sealed type, with every variant carrying a headerId
 * string. Product rows derive a numeric id from that string. Shop voucher rows derive their label
 * and error text from the voucher's redeem result. Every row keeps one boolean LiveData selection
 * flag for normal mode and one for edit mode, read through selectState and written through
 * setStateFor.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.cart.data.model.Detail
import com.garlano.cart.data.model.FreeShippingMessage
import com.garlano.cart.data.model.HotSale
import com.garlano.cart.data.model.ProductCart
import com.garlano.cart.data.model.ShopInfo
import com.garlano.cart.data.model.Voucher
import com.garlano.cart.data.model.VoucherData

sealed class CartItem2(open val headerId: String) {
    data class ProductItem(
        var productCart: ProductCart,
        var type: Int,
        override val headerId: String,
    ) : CartItem2(headerId) {
        /**
         * An empty headerId gives 0; any other value goes through toInt, which throws
         * NumberFormatException for non-integer text.
         */
        val id = if (headerId.isEmpty()) 0 else headerId.toInt()
    }
    data class Header(
        var shopInfo: ShopInfo,
        override val headerId: String,
    ) : CartItem2(headerId) {
        var collapsed = false
    }
    data class ComboDiscount(var detail: Detail, override val headerId: String, var isAllSubProduct: Boolean) : CartItem2(headerId)
    data class ShopVoucher(var voucher: Voucher?, var shopInfo: ShopInfo, override val headerId: String) : CartItem2(headerId) {
        val shopId = shopInfo.id
        var editableVoucher: Voucher? = null
        var checked: Boolean? = false
        var shopVoucherData: VoucherData? = null
        var fallbackMessage: String? = null

        fun ensureVoucherCopy() {
            // The copy is made only once, so later calls keep edits already made; while voucher is
            // null the copy stays null and a later call tries again.
            if (editableVoucher != null) return
            editableVoucher = voucher?.copy()
        }

        fun getRedeemErrorMessage(): String? {
            // The redeem message is returned only when the result is flagged as an error; if any
            // link in the chain is null, fallbackMessage is used instead.
            voucher?.redeemVoucher?.redeemShopVoucher?.takeIf {
                it.isError
            }?.run {
                return voucherMessage
            }
            return fallbackMessage
        }

        /**
         * Order matters: a redeem result not flagged as an error wins, then an error or fallback message, then the
         * voucher count when the list is non-empty.
         */
        fun getVoucherLabel(): String {
            voucher?.also {  shopVoucher ->
                if (shopVoucher.redeemVoucher?.redeemShopVoucher?.isError == false)
                    return "Shop giảm giá"
                getRedeemErrorMessage()?.let {
                    return it
                }
                // A null list counts as size 0, so no count label is built for it.
                if (shopVoucher.shopVouchers?.size ?: 0 > 0)
                    return "Mã giảm giá của Shop (${voucher?.shopVouchers?.size})"
            }
            // Reached when voucher is null or none of the cases above matched.
            return "Mã giảm giá của Shop"
        }
    }

    data class MegaSale(var detail: HotSale, override val headerId: String) : CartItem2(headerId)
    data class ShippingDiscount(var freeShippingMessage: FreeShippingMessage?, override val headerId: String) : CartItem2(headerId)
    data class Separator(override val headerId: String) : CartItem2(headerId)

    var timestamp: Long = 0

    val normalState = MutableLiveData(false)

    val editState = MutableLiveData(false)

    // Picks the selection state for either edit mode or normal mode
    fun selectState(isEditMode: Boolean) = if (isEditMode) editState else normalState

    fun setStateFor(isEditMode: Boolean, state: Boolean) {
        // Uses setValue, which LiveData only allows on the main thread.
        return if (isEditMode) editState.setValue(state) else normalState.setValue(state)
    }

    companion object {
    }
}
