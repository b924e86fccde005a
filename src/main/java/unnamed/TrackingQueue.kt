/*
 * Collects tracking models, map events and raw events in memory and flushes them as one payload to
 * FilterTrackingSubscriber, either once more than 100 items are queued or 10 seconds after the
 * first item when queued on the main looper. The add methods feed the three lists and call
 * scheduleFlush, which goes through flushByConfig to the legacy or newline-delimited builder and
 * then saveJson. saveJson empties all three lists and drops the pending handler unless told not
 * to. The send and track methods enqueue a single event directly and leave the queue untouched.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.garlano.base_tracking.tracking.model.Tracking360Model
import com.garlano.base_tracking.tracking.model.TrackingImpressionSearchFeed
import com.garlano.core.models.AppConfig
import com.garlano.core.tracking.model.TrackingChatClickModel
import com.garlano.core.tracking.model.TrackingCheatingApp
import com.garlano.core.tracking.model.TrackingImpressionHomeModel
import com.garlano.core.tracking.model.TrackingImpressionPDModel
import com.garlano.core.tracking.model.TrackingImpressionTopRangDetail
import com.garlano.core.tracking.model.TrackingLogin

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object TrackingQueue {
    /**
     * Entries may be null; each builder skips or maps nulls its own way.
     */
    private val models = ArrayList<BaseTrackingModel?>()
    /**
     * Each map may carry an "event_name" key, which buildPayload removes from the map itself.
     */
    private val mapEvents = ArrayList<HashMap<String, Any>>()
    private val rawEvents = ArrayList<HashMap<String, Any>>()
    /**
     * Non-null while a delayed flush is pending, so later calls post nothing more; only clearAll
     * resets it.
     */
    private var handler: Handler? = null

    fun scheduleFlush(isExactly: Boolean = false) {
        // Flush at once when more than 100 events are queued, otherwise after 10 seconds
        if (models.size + mapEvents.size + rawEvents.size > 100) {
            flushByConfig(isExactly)
        } else {
            // With 3 items queued and no handler, one flush is posted; a 4th item within the 10
            // seconds only joins the lists.
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
                handler?.postDelayed({ flushDelayed(isExactly) }, 10000L)
            }
        }
    }

    fun flushDelayed(isExactly: Boolean) {
        flushByConfig(isExactly)
    }

    fun flushByConfig(isExactly: Boolean) {
        // A missing config or setting counts as false and falls back to the legacy format.
        // The stored app config (the one BaseFragment reads) carries the setting.
        val onNewFormat = try {
            // The flag is true only when the stored JSON parses and settings.onNdJson is exactly
            // true; a null string, null settings or a parse error all give false.
            LoganSquare.parse(SharedPrefsManager.getInstance().getString("APP_CONFIG"), AppConfig::class.java)?.settings?.onNdJson == true
        } catch (e: Exception) {
            false
        }
        if (onNewFormat) {
            flushNew(isExactly)
        } else {
            flushLegacy()
        }
    }

    fun flushLegacy() {
        // Any failure, including serialization of the models, silently drops this flush and leaves
        // the queue as it was.
        try {
            val trackArray = JSONArray(LoganSquare.serialize(models))
            val trackJson = JSONObject()
            try {
                // Map and raw events are appended after the serialized models in the same "track" array;
                // nothing is saved when all are empty.
                for (item in mapEvents) trackArray.put(JSONObject(item))
                for (item in rawEvents) trackArray.put(JSONObject(item))
                // saveJson, and with it clearAll, runs only when something was serialized, so an
                // empty flush leaves the handler field set.
                if (trackArray.length() > 0) {
                    trackJson.put("track", trackArray)
                    val rawJson = trackJson.toString()
                    saveJson(rawJson)
                }
            } catch (e: JSONException) {
            }
        } catch (e: Exception) {
        }
    }

    fun flushNew(isExactly: Boolean) {
        val body = buildPayload(isExactly)
        saveJson(body)
    }

    /**
     * Matches on both sessionKey and ev; a null model matches the first entry whose two keys are
     * both null. Returns the first match only.
     */
    fun indexOfModel(model: BaseTrackingModel?): Int? {
        var index = 0
        for (item in models) {
            if (model?.sessionKey == item?.sessionKey && model?.ev == item?.ev) {
                return index
            }
            index++
        }
        return null
    }

    fun clearAll() {
        models.clear()
        mapEvents.clear()
        rawEvents.clear()
        // Cancels every pending callback on this handler, not just the scheduled flush.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Builds one JSON object per line: models first, then map events, then raw events. A
     * JSONException stops only the loop it occurs in, so the lines already appended stay in the
     * output.
     */
    fun buildPayload(newFormat: Boolean): String {
        val sb = StringBuilder()

        try {
            for (item in models) {
                if (item != null) {
                    val json = JSONObject(LoganSquare.serialize(item))
                    when (item) {
                        is TrackingImpressionHomeModel, is TrackingImpressionPDModel, is TrackingImpressionTopRangDetail, is TrackingImpressionSearchFeed, is TrackingCheatingApp, is TrackingLogin -> {
                            sb.append(json.toString())
                        }
                        else -> {
                            if (newFormat) {
                                sb.append(json.toString())
                            } else {
                                val jsonArray = JSONArray()
                                jsonArray.put(json)
                                val jsonObject = JSONObject()
                                // Sets the model's eventName as a side effect before wrapping it.
                                item.eventName = "trackEvents"
                                jsonObject.put("event_name", item.eventName)
                                jsonObject.put("track", jsonArray)
                                sb.append(jsonObject.toString())
                            }

                        }
                    }
                    sb.append("\n")
                }
            }
        } catch (e: JSONException) {
        }
        try {
            for (item in mapEvents) {
                // Removing the key mutates the queued map, so it is not serialized inside the
                // "track" entry; absent it, "trackEvents" is used.
                var eventName = item.remove("event_name")
                var json = JSONObject(item)
                var trackArray = JSONArray()
                trackArray.put(json)
                if (eventName == null) eventName = "trackEvents"
                val trackJson = JSONObject()
                trackJson.put("event_name", eventName)
                trackJson.put("track", trackArray)
                sb.append(trackJson.toString()).append("\n")
            }
        } catch (e: JSONException) {
        }
        try {
            for (item in rawEvents) {
                val json = JSONObject(item)
                sb.append(json.toString()).append("\n")
            }
        } catch (ignored: JSONException) {
        }

        // Trims the trailing newline: "a\nb\n" becomes "a\nb". With nothing appended, lastIndexOf
        // returns -1 and the string stays empty.
        var s = sb.lastIndexOf("\n")
        if (s > 0) {
            sb.apply { delete(s, this.length) }
        }
        var data = sb.toString()
        return data
    }

    fun toTrackJson(): String {
        return try {
            val map = HashMap<String, Any>()
            map["track"] = models
            // Null models become JSON null entries; a JSONException yields an empty string rather
            // than partial JSON.
            JSONObject().put("track", JSONArray(models.map { m -> m?.let { JSONObject(LoganSquare.serialize(it)) } ?: JSONObject.NULL })).toString()
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Returns null, never an empty list, for a blank event name or page id and when no model
     * matches both ev and pageId.
     */
    fun findByEventAndPage(eventName: String?, pageId: String?): ArrayList<BaseTrackingModel>? {
        if (eventName.isNullOrEmpty()) return null
        if (pageId.isNullOrEmpty()) return null

        val matchedModels = ArrayList<BaseTrackingModel>()
        for (model in models) {
            if (model != null && model.ev == eventName && model.pageId == pageId) {
                matchedModels.add(model)
            }
        }

        return if (matchedModels.isEmpty()) null else matchedModels
    }

    fun addOrReplace(model: BaseTrackingModel?, isExactly: Boolean = false, isPersonalize: Boolean = false) {
        // With isExactly the model is always appended, even when a matching entry exists.
        if (isExactly) {
            models.add(model)
        } else {
            val index = indexOfModel(model)
            if (index != null) {
                if (models.size > 0) {
                    // Replacement keeps the matched entry's position in the queue.
                    models.removeAt(index)
                    models.add(index, model)
                } else {
                    models.add(model)
                }
            } else {
                models.add(model)
            }
        }
        // isPersonalize, not isExactly, becomes the flush's isExactly, which flushNew passes on as
        // buildPayload's newFormat.
        scheduleFlush(isPersonalize)
    }

    fun addMapEvent(data: HashMap<String, Any>) {
        mapEvents.add(data)
        scheduleFlush(false)
    }

    fun addRawEvent(data: HashMap<String, Any>) {
        rawEvents.add(data)
        scheduleFlush(false)
    }

    fun sendSingle(currentData: BaseTrackingModel) {
        try {
            val trackArray = JSONArray().put(JSONObject(LoganSquare.serialize(currentData)))
            val payload = JSONObject()
            try {
                payload.put("track", trackArray)
                // Passing false keeps the queued events, since this single payload bypasses the
                // queue.
                saveJson(payload.toString(), false)
            } catch (e: JSONException) {
            }
        } catch (e: Exception) {
        }
    }

    fun sendWithEventName(currentData: BaseTrackingModel) {
        try {
            val item = JSONObject(LoganSquare.serialize(currentData))

            val trackArray = JSONArray()
            trackArray.put(item)

            val trackJson = JSONObject()
            // Sets the model's eventName as a side effect, as buildPayload does for wrapped
            // models.
            currentData.eventName = "trackEvents"
            trackJson.put("event_name", currentData.eventName)
            trackJson.put("track", trackArray)
            val rawJson = trackJson.toString()
            saveJson(rawJson, false)

        } catch (e: Exception) {
        }
    }

    fun saveJson(json: String, isClearAll: Boolean = true) {
        FilterTrackingSubscriber.get(DeviceInfo2.context).enqueue(json)
        // Clearing here is what drops a flushed batch from memory; every event queued before this
        // call goes with it.
        if (isClearAll) clearAll()
    }

    fun send360(tracking360Model: Tracking360Model) {
        val json = JSONObject(LoganSquare.serialize(tracking360Model))
        val String = json.toString()
        FilterTrackingSubscriber.get(DeviceInfo2.context)
            .enqueueLine("$String\n")
    }

    fun trackChatClick(title: String?, type: String?, content_id: String?) {
        Logger4.logVerbose("trackOgChatClick", "$title--$type--$content_id")
        val model = TrackingChatClickModel().apply {
            this.title = title
            this.type = type
            this.contentId = content_id
            // With ev and sessionKey null and isExactly true, each click is appended as a new
            // entry and never replaces an earlier one.
            this.ev = null
            this.pageId = null
            this.sessionKey = null
        }
        // The third argument true makes the resulting flush take the newFormat path in flushNew.
        TrackingQueue.addOrReplace(model, true, true)
    }

    fun track360Event(eventName: String, deepLink: String) {
        val model = Tracking360Model().apply {
            this.evName = eventName
            val data = hashMapOf<String, String?>()
            data.put("track_id", SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY"))
            // An empty string, not null, is stored when no user info is loaded.
            data.put("fpt_id", UserSessionCache.loadUserInfo()?.fptId ?: "")
            data.put("deep_link", deepLink)
            this.data = data
        }
        TrackingQueue.send360(model)
    }
}
