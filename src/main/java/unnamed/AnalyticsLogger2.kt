/*
 * Builds TrackingEvent objects and hands them to the TrackingUtils instance for the given context,
 * falling back to the application context when that context is null. trackBlock and trackItem turn
 * a source, a click type, a product id and a position into event parameters. The six
 * product-record methods serialize a ProductRnD2TrackingModel to JSON under a "data" parameter;
 * they differ only in the default event name and in whether the event is sent asynchronously.
 */
package unnamed

import android.content.Context
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel

/**
 * SendoClick tracking: the block and item events of the sponsored lists, and the product tracking
 * records of the recommend feed (views, clicks, detail and popup opens), all sent as analytics
 * events through TrackingUtils.
 */
object AnalyticsLogger2 {

    /**
     * Sends exactly the same event as trackItem with the same arguments.
     */
    fun trackBlock(
        context: Context?,
        eventName: String,
        sourceId: String?,
        sourceType: String?,
        clickType: String?,
        productId: Any?,
        position: Int?,
        eventNumericValue: Int? = null
    ) = trackItem(context, eventName, sourceId, sourceType, clickType, productId, position, eventNumericValue)

    fun trackItem(
        context: Context?,
        eventName: String,
        sourceId: String?,
        sourceType: String?,
        clickType: String?,
        productId: Any?,
        position: Int?,
        eventNumericValue: Int? = null
    ) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = eventName
        // Source id, source type and click type are put even when null; product id and position
        // are added only when present, as strings.
        event.params["source_id"] = sourceId
        event.params["source_type"] = sourceType
        event.params["click_type"] = clickType
        if (productId != null) event.params["product_id"] = productId.toString()
        if (position != null) event.params["position"] = position.toString()
        // The numeric value is stored as an Int, not converted to text.
        if (eventNumericValue != null) event.params["value"] = eventNumericValue
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
    }

    fun sendClickTracking(context: Context?, model: ProductRnD2TrackingModel) = send(context, model, "piggy_clickproducts", true)

    fun sendViewTracking(context: Context?, model: ProductRnD2TrackingModel) = send(context, model, "piggy_viewableproducts", true)

    fun trackClick(context: Context?, model: ProductRnD2TrackingModel, async: Boolean) = send(context, model, "piggy_clickproducts", async)

    fun trackView(context: Context?, model: ProductRnD2TrackingModel, async: Boolean) = send(context, model, "piggy_viewableproducts", async)

    fun showDetail(context: Context?, model: ProductRnD2TrackingModel, async: Boolean) = send(context, model, "piggy_viewableproducts", async)

    fun showPopup(context: Context?, model: ProductRnD2TrackingModel, async: Boolean) = send(context, model, "piggy_clickproducts", async)

    /** The record goes out as JSON under its own event name, or the default when it has none. */
    private fun send(context: Context?, model: ProductRnD2TrackingModel, defaultName: String, async: Boolean) {
        val event = TrackingEvents.TrackingEvent()
        // The model's own event name wins, and a null or empty one falls back; e.g. a model with
        // no name sent through sendClickTracking goes out as piggy_clickproducts.
        event.eventName = if (model.eventName.isNullOrEmpty()) defaultName else model.eventName
        try {
            event.params["data"] = LoganSquare.serialize(model)
        } catch (e: Exception) {
            Logger.logVerbose("AnalyticsLogger2", e.message)
        }
        val tracker = TrackingUtils.getInstance(context ?: SendoApp.appContext)
        if (async) tracker.trackEventAsync(event) else tracker.trackEvent(event)
    }
}
