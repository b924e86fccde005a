/*
 * Builder-style requests collect tokens, rule ids or paging values through chained setters that
 * return the same instance, then fetch passes them with the caller's observer to
 * VoucherUtilService.instance. Three kinds have factory functions here; CashBackRuleRequest is
 * constructed directly. Setters must run before fetch, which reads the fields when called.
 */
package unnamed

import com.garlano.user.dataservice.proxy.VoucherUtilService
import com.garlano.user.model.CashBackUtilRuleData
import com.garlano.user.model.VoucherUtilRes
import vn.garlano.pc3.model.evrevex.EvrevexMerchantToken
import vn.garlano.pc3.model.evrevex.EvrevexUserToken

object VoucherRequests {
    fun createEvrevexMerchantTokenRequest(): EvrevexMerchantTokenRequest {
        return EvrevexMerchantTokenRequest()
    }

    fun createEvrevexUserTokenRequest(): EvrevexUserTokenRequest {
        return EvrevexUserTokenRequest()
    }

    fun createVoucherListRequest(): VoucherListRequest {
        return VoucherListRequest()
    }

    class EvrevexMerchantTokenRequest {
        private var token: String? = ""
        fun setToken(token: String?): EvrevexMerchantTokenRequest {
            this.token = token
            return this
        }

        /**
         * The token is sent as set, null included; unlike the other requests, no empty-string
         * fallback is applied.
         */
        fun fetch(observer: SendoObserver<EvrevexMerchantToken?>) {
            VoucherUtilService.instance.fetchEvrevexMerchantToken(observer, token)
        }
    }

    class EvrevexUserTokenRequest {
        private var token: String? = ""
        fun setToken(token: String?): EvrevexUserTokenRequest {
            this.token = token
            return this
        }

        fun fetch(observer: SendoObserver<EvrevexUserToken?>) {
            VoucherUtilService.instance.fetchEvrevexUserToken(observer, token)
        }
    }

    class CashBackRuleRequest {
        private var ruleId: String? = ""
        private var ruleType: String? = ""
        fun setRuleId(id: String?): CashBackRuleRequest {
            ruleId = id
            return this
        }

        fun setRuleType(type: String?): CashBackRuleRequest {
            ruleType = type
            return this
        }

        /**
         * Routing is by case-sensitive substring, so a type like "evrevex_cashback" picks the
         * evrevex endpoint while null or other text takes the default one; a null rule id is sent
         * as an empty string.
         */
        fun fetch(observer: SendoObserver<CashBackUtilRuleData>) {
            // Evrevex rule types are served by a separate endpoint
            if (ruleType?.contains("evrevex") == true) {
                VoucherUtilService.instance.fetchRuleEvreVex(observer, ruleId ?: "")
            } else {
                VoucherUtilService.instance.fetchRuleSenDo(observer, ruleId ?: "")
            }
        }
    }

    class VoucherListRequest {
        private var firstToken: String? = ""
        private var secondToken: String? = ""
        /**
         * Defaults ask for page 1 with 10 items; a null passed to setPage or setPageSize is
         * forwarded as null, not reset to these.
         */
        private var page: Int? = 1
        private var pageSize: Int? = 10
        fun setFirstToken(token: String?): VoucherListRequest {
            this.firstToken = token
            return this
        }

        fun setSecondToken(token: String?): VoucherListRequest {
            this.secondToken = token
            return this
        }

        fun setPage(page: Int?): VoucherListRequest {
            this.page = page
            return this
        }

        fun setPageSize(pageSize: Int?): VoucherListRequest {
            this.pageSize = pageSize
            return this
        }

        /**
         * Null tokens become empty strings here, while page and pageSize keep their nullability.
         */
        fun fetch(observer: SendoObserver<VoucherUtilRes>) {
            VoucherUtilService.instance.fetchVoucherUtil(observer, firstToken ?: "", secondToken ?: "", page, pageSize)
        }
    }
}
