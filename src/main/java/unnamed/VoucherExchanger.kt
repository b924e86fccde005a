/*
 * Sends a voucher exchange request through EventService when a user is logged in, and reports the
 * outcome through ExchangeCallback. ExchangeVoucherSubscriber treats a response with errCode 0 as
 * success. Any other code, including null, and any stream error are reported as failure.
 */
package unnamed

import android.content.Context
import com.garlano.common.dataservice.proxy.EventService
import com.garlano.model.ExchangeVoucherRes

class VoucherExchanger(var mcontext: Context){


    fun exchangeVoucher(voucherId: Int, quantity: Int, callback: ExchangeCallback) {
        // When no user is logged in, nothing is sent and the callback is never called.
        if (UserSessionCache.accessor.isLoggedIn()) {
            EventService.getInstance().exchangeVoucherRequester
                    .setAdminId(quantity)
                    .setVoucherValue(voucherId)
                    .observe(ExchangeVoucherSubscriber(callback))
        }
    }

    interface ExchangeCallback {
        fun onSuccess(status: String?, message: String?)
        fun onFailure(message: String?)
    }

    class ExchangeVoucherSubscriber(private val callback: ExchangeCallback) : Subscriber<ExchangeVoucherRes>() {

        override fun onNext(exchangeVoucherRes: ExchangeVoucherRes) {
            // A null errCode fails the first check, so it is reported as a failure rather than
            // throwing.
            if (exchangeVoucherRes.errCode != null && exchangeVoucherRes.errCode == 0) {
                callback.onSuccess(exchangeVoucherRes.status, exchangeVoucherRes.message)
            } else {
                callback.onFailure(exchangeVoucherRes.message)
            }
            AppLogger.logVerbose("JaneDoe", "sucess: "+exchangeVoucherRes.errCode)
            AppLogger.logVerbose("JaneDoe", "sucess: "+exchangeVoucherRes.message)
        }

        override fun onError(e: Throwable) {
            AppLogger.logVerbose("JaneDoe", "error")
            // Errors reach the caller as a failure with an empty message, and the Throwable itself
            // is not passed on.
            callback.onFailure("")
        }
    }
}
