package com.garlano.user.view

import com.garlano.core.models.TotalVoucherRes
import unnamed.SharedPrefsManager
import unnamed.Subscriber
import unnamed.UserSessionCache

/**
 * The result reads a per-user key and uses the response total as the fallback; nothing is written
 * here, and errors are ignored.
 */
class TotalVoucherSubscriber: Subscriber<TotalVoucherRes>() {
    override fun onNext(result: TotalVoucherRes) {
        SharedPrefsManager.getInstance().run {
            getIntOrDefault("total_voucher_${UserSessionCache.getUserCode()}",result.totalVoucher ?: 0)
        }

    }

    override fun onError(e: Throwable) {
    }
}
