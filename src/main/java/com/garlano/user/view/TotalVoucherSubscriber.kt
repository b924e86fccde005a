package com.garlano.user.view

import com.garlano.core.models.TotalVoucherRes
import unnamed.SharedPrefsManager
import unnamed.Subscriber
import unnamed.UserSessionCache

/**
 * The response total is kept under a per-user key, the count the home page's new-voucher badge
 * starts from; errors are ignored.
 */
class TotalVoucherSubscriber: Subscriber<TotalVoucherRes>() {
    override fun onNext(result: TotalVoucherRes) {
        SharedPrefsManager.getInstance().run {
            putInt("total_voucher_${UserSessionCache.getUserCode()}",result.totalVoucher ?: 0)
        }

    }

    override fun onError(e: Throwable) {
    }
}
