package com.garlano.module.checkout.view

import com.garlano.common.SendoApp
import com.garlano.user.model.OrderCheckout
import unnamed.Logger4
import unnamed.Subscriber
import unnamed.TrackingUtils

/**
 * Hears the order the checkout page has just placed (looked up by its increment id) and reports the
 * purchase to the trackers. When the lookup fails, an order with only the increment id is reported, so
 * the purchase is still counted.
 */
class CheckoutSuccessCallback(
    private val fragment: CheckoutFragment?,
    private val incrementId: String?
) : Subscriber<OrderCheckout>() {

    override fun onNext(orderCheckout: OrderCheckout) {
        if (orderCheckout.incrementId.isNullOrEmpty()) orderCheckout.incrementId = incrementId
        TrackingUtils.getInstance(fragment?.context ?: SendoApp.appContext).trackOrder(orderCheckout.toTrackingRequest())
    }

    override fun onError(e: Throwable) {
        Logger4.logError("CheckoutSuccessCallback", e.message)
        val checkoutTracking = OrderCheckout()
        checkoutTracking.incrementId = incrementId
        TrackingUtils.getInstance(fragment?.context ?: SendoApp.appContext).trackOrder(checkoutTracking.toTrackingRequest())
    }
}
