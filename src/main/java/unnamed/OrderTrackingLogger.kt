package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The order screens' analytics: page views, the cancel-order dialog's steps with the picked reason,
 * and the taps on an order's buttons with its tracking code and order number. Every event goes to
 * FirebaseAnalytics under "order_tracking".
 */
object OrderTrackingLogger {
    private const val EVENT_NAME = "order_tracking"

    fun logPageView(context: Context, page: String) = logEvent(context, page)

    fun logEvent(context: Context, name: String) {
        send(context, Bundle().apply { putString("page", name) })
    }

    fun trackEvent(context: Context, action: String) {
        send(context, Bundle().apply { putString("action", action) })
    }

    /** One step of the cancel dialog, with the reason picked so far ("" when none). */
    fun track(context: Context, event: String, reason: String) {
        send(context, Bundle().apply {
            putString("action", event)
            putString("cancel_reason", reason)
        })
    }

    fun trackClick(context: Context, trackingCode: String, incrementId: String, action: String) {
        send(context, Bundle().apply {
            putString("action", action)
            putString("tracking_code", trackingCode)
            putString("increment_id", incrementId)
        })
    }

    fun logRatingClick(context: Context, incrementId: String) {
        send(context, Bundle().apply {
            putString("action", ratingAction())
            putString("increment_id", incrementId)
        })
    }

    fun openEvent() = "cancel_order_open"
    fun enableEvent() = "cancel_order_reason_selected"
    fun confirmEvent() = "cancel_order_confirm"
    fun declineEvent() = "cancel_order_decline"
    fun helpCenterAction() = "help_center"
    fun complainAction() = "complain"
    fun orderLinkAction() = "order_link"
    fun repurchaseAction() = "repurchase"
    fun confirmPaymentAction() = "confirm_payment"
    fun confirmReceiveAction() = "confirm_receive"
    fun repaymentAction() = "repayment"
    fun ratingAction() = "rating"

    private fun send(context: Context, params: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(EVENT_NAME, params)
    }
}
