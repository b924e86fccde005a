/*
 * Builds analytics events for cart actions and hands each one to TrackingUtils to be sent
 * asynchronously. Every function follows the same sequence: create a TrackingEvent, set a fixed
 * event name, fill its params map, log the event's string form, then fetch the TrackingUtils
 * instance for the given context and queue the event. The click and edit-item functions pass along
 * a map the caller built, while the others build a fresh map from their arguments. Nullable
 * arguments are stored as keys with null values rather than being left out.
 */
package unnamed

import android.content.Context

object CartTracker {
    fun trackCartClick(context: Context, hashMap: HashMap<String, Any>) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_click"
        // The unchecked cast only lets the value type accept nulls, so the caller's entries go
        // into the event as they are.
        event.params = hashMap as HashMap<String, Any?>
        Logger.error("trackingCartClick ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    fun trackCartErrorMessage(context: Context, errorMessage: String) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_error_message"
        event.params = HashMap()
        event.params["error_message"] = errorMessage
        Logger.error("trackingCartErrorMessage ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    fun trackBeginCheckout(context: Context, itemSelectedMap: HashMap<String, CartItem2.ProductItem?>, hasFlashSaleDeal: Boolean) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "begin_check_out"

        event.params = HashMap()
        // These fixed values mark the checkout as started from the cart's buy-now button.
        event.params["buy_now"] = "from cart"
        event.params["button"] = "buy_now"
        event.params["has_flash_sale_deal"] = hasFlashSaleDeal

        // For example, 19 selected items give item_id_1 and item_id_2 with 8 ids each and
        // item_id_3 with 3, while an empty map adds no item_id keys. A null item or a null
        // productCart is joined as the text "null".
        itemSelectedMap.values.chunked(8).forEachIndexed {index: Int, itemList: List<CartItem2.ProductItem?> ->  // at most 8 ids per key
            event.params["item_id_${index + 1}"] = itemList.map { it?.productCart?.id }.joinToString(",")
        }

        Logger.error("trackingBeginCheckout ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    fun trackCartPopUp(context: Context, action: String, popUpName:String?) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_pop_up"
        event.params = HashMap<String, Any?>()
        event.params["action"] = action
        // A null popUpName still adds the pop_up_name key, with a null value.
        event.params["pop_up_name"] = popUpName
        Logger.error("trackingCartPopUp ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    fun trackCartEditItemClick(context: Context, hashMap: HashMap<String, Any>) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_edit_item_click"
        event.params = hashMap as HashMap<String, Any?>
        Logger.error("trackingCartEditItemClick ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    //*****************voucherWallet*************************//
    fun trackCartVoucherWalletView(context: Context, walletType: String, error: Boolean) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_voucher_wallet_view"
        event.params = HashMap()
        event.params["wallet_type"] = walletType
        event.params["error"] = error
        Logger.error("trackingCartVoucherWalletView ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    /**
     * When voucherCode and status are left at their null defaults, both keys are still written
     * with null values.
     */
    fun trackCartVoucherWalletClick(context: Context, walletType: String, action: String, voucherCode: String? = null, status: String? = null) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_voucher_wallet_click"
        event.params = HashMap()
        event.params["wallet_type"] = walletType
        event.params["action"] = action
        event.params["voucher_code"] = voucherCode
        event.params["status"] = status
        Logger.error("trackingCartVoucherWalletClick ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }

    fun trackCartVoucherWalletDetailClick(context: Context, action: String, voucherCode: String? = null, status: String? = null) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "cart_voucher_wallet_detail_click"
        event.params = HashMap()
        event.params["action"] = action
        event.params["voucher_code"] = voucherCode
        event.params["status"] = status
        Logger.error("trackingCartVoucherWalletDetailClick ", event.toString())
        TrackingUtils.getInstance(context).trackEventAsync(event)
    }
}
