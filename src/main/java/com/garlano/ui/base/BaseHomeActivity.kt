package com.garlano.ui.base

import android.widget.ImageView
import unnamed.DeepLinkRouter

/**
 * Base of the home screen: the cart and chat badges of its toolbar and the link the app was
 * opened with, followed once the home layout is ready.
 */
open class BaseHomeActivity : BaseUIActivity() {

    private var unread = false
    private var badge = 0

    val ivSetting: ImageView?
        get() = navigationToolbar?.getIvSetting()

    fun updateCartBadge(count: Int) {
        navigationToolbar?.setActionbarCartCount(count)
    }

    open fun updateBadge(count: Int?, type: Int?) {
        badge = if (type == 1) count ?: 0 else badge + (count ?: 0)
    }

    open fun isUnread(): Boolean = unread

    open fun setUnread(unread: Boolean) {
        this.unread = unread
    }

    /** Follows the link that started the app, once the home screen can show it. */
    open fun onHomeLayoutReady() {
        val link = intent?.dataString
        if (!link.isNullOrEmpty()) {
            intent?.data = null
            navigator().goToDeeplink(this, link)
        }
    }

    open fun openPromo() {
        DeepLinkRouter.openPromotion(this, null)
    }
}
