/*
 * Filters analytics events against a fixed blocklist of event names and passes allowed ones to
 * TrackingQueue as a serialized model, a JSON string, a map or a raw map. Each filtering method
 * reads event_name, checks it with isAllowedEvent and forwards the event only if it is allowed.
 * trackModel, trackEventMap and trackEventMapRad swallow any exception, while trackEventJson
 * catches only JSONException and logs it. The remaining methods pass straight through to
 * TrackingQueue for sending, clearing and lookup.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import org.apache.commons.lang3.ArrayUtils

object TrackingRouter {

    /**
     * Names must match exactly, including case; a listed name is dropped by the four filtering
     * methods, while trackCurrentData and trackJson skip the check.
     */
    private val blockedEventNames = arrayOf(
        "og_fail_purchase",
        "sendo_station_location_button",
        "sendo_station_location_click",
        "sendo_station_location_faq",
        "sendo_station_location_impression",
        "sendo_station_location_init",
        "sendo_station_location_init_action",
        "sendo_station_location_search",
        "sendo_station_location_view",
        "block_range_detail",
        "dgs_pageview_detail",
        "impr_vp_out_feed_detail",
        "impr_vp_out_feed_home"
    )

    fun trackModel(rad: BaseTrackingModel?, isDisableLogError: Boolean) {
        try {
            // The model is serialized only to read event_name; a missing key makes get throw, and
            // the catch turns that into a silent drop.
            val json = JSONObject(LoganSquare.serialize(rad))
            if (isAllowedEvent(json.get("event_name").toString()))
                TrackingQueue.addOrReplace(rad, isDisableLogError)
        } catch (e: Exception) {
            // Tracking failures are ignored.
        }
    }

    fun trackEventJson(data: HashMap<String, Any>) {
        try {
            // A missing event_name becomes the string "null", which is not on the blocklist, so
            // such maps still pass.
            if (isAllowedEvent(data["event_name"].toString())) {
                val jsonObject = JSONObject(data)
                TrackingQueue.saveJson(jsonObject.toString(), false)
            }
        } catch (e: JSONException) {
            AppLogger.logError("TrackingRAD", e.message)
        }
    }

    fun trackEventMap(data: HashMap<String, Any>) {
        try {
            if (isAllowedEvent(data["event_name"].toString()))
                TrackingQueue.addMapEvent(data)
        } catch (e: Exception) {
            // Tracking failures are ignored.
        }
    }

    fun trackEventMapRad(data: HashMap<String, Any>) {
        try {
            if (isAllowedEvent(data["event_name"].toString()))
                TrackingQueue.addRawEvent(data)
        } catch (e: Exception) {
            // Tracking failures are ignored.
        }
    }

    fun trackCurrentData(currentData: BaseTrackingModel) {
        // A null config or null settings counts as off and sends the single-event form.
        if (DeviceInfo2.getAppConfig()?.settings?.onNdJson == true)
            TrackingQueue.sendWithEventName(currentData)
        else
            TrackingQueue.sendSingle(currentData)
    }

    fun trackJson(json: String, isSendingImmediately: Boolean) {
        TrackingQueue.saveJson(json, isSendingImmediately)
    }

    /**
     * Linear search; indexOf returns -1 when the name is absent, while og_fail_purchase gives 0
     * and is blocked.
     */
    private fun isAllowedEvent(eventNameRad: String): Boolean =
        ArrayUtils.indexOf(blockedEventNames, eventNameRad) == -1

    fun flush() = TrackingQueue.clearAll()

    fun getSessionId(): String? = TrackingQueue.toTrackJson()

    /**
     * A null lookup result becomes a new empty list, so callers always get a list.
     */
    fun getStoredEvents(eventName: String?, pageId: String?): ArrayList<BaseTrackingModel> =
        TrackingQueue.findByEventAndPage(eventName, pageId) ?: ArrayList()
}
