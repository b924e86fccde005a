package unnamed

import com.garlano.affiliate.dataservice.proxy.AfilitateService
import com.garlano.affiliate.model.CheckAffiliateResponse

/**
 * builder pattern
 * using for get info if isAffiliate maker and check affiliateId is valid or not
 */
object AffiliateChecker {
    class Builder {
        private var affiliateId: String? = null
        fun setAffiliateId(affilitateId: String): Builder {
            this.affiliateId = affilitateId
            return this
        }

        /**
         * Without setAffiliateId, an empty id is sent; the result is delivered to observer.
         */
        fun check(observer: Subscriber<CheckAffiliateResponse>) {
            AfilitateService
                .getInstance()
                .checkStatus(observer, affiliateId ?: "")
        }
    }

    fun builder(): Builder {
        return Builder()
    }
}
