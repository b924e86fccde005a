/*
 * Fluent builders for two voucher calls. Each request object collects parameters through chained
 * setters that return itself, and observe passes them with the subscriber to the EventService
 * singleton. Ids and values that are never set stay 0.
 */
package unnamed

import com.garlano.common.dataservice.proxy.EventService
import com.garlano.model.ExchangeVoucherRes
import com.garlano.model.VoucherBirthdayRes
import java.util.HashMap

object VoucherEventRequests {
    class BirthdayVoucherRequest {
        // params
        private var adminId: Int = 0

        fun setAdminId(adminId: Int): BirthdayVoucherRequest {
            this.adminId = adminId
            return this
        }

        fun observe(observer: Subscriber<VoucherBirthdayRes>) {
            // The birthday call takes the admin id directly rather than in a parameter map.
            EventService.getInstance().voucherBirthDay(observer, adminId)
        }
    }

    fun birthdayVoucherRequest() = BirthdayVoucherRequest()

    class ExchangeVoucherRequest {
        // params
        private var voucherValue: Int = 0
        private var adminId: Int = 0

        fun setVoucherValue(voucherValue: Int): ExchangeVoucherRequest {
            this.voucherValue = voucherValue
            return this
        }

        fun setAdminId(adminId: Int): ExchangeVoucherRequest {
            this.adminId = adminId
            return this
        }

        fun observe(observer: Subscriber<ExchangeVoucherRes>) {
            // Ints are sent as decimal strings under voucher_value and admin_id; for example, a
            // value of 50 becomes "50".
            val params = HashMap<String, String>()
            params["voucher_value"] = voucherValue.toString()
            params["admin_id"] = adminId.toString()
            EventService.getInstance().exchangeVoucher(observer, params)
        }
    }

    fun exchangeVoucherRequest() = ExchangeVoucherRequest()
}
