package unnamed

import android.content.Context
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Sends the tracking batches TrackingQueue hands over to the tracking server's events address,
 * one POST a batch, without waiting for the answer. A failed send is dropped.
 */
class FilterTrackingSubscriber private constructor(private val context: Context?) {
    private val client = OkHttpClient()

    // A whole batch, as TrackingQueue writes it.
    fun enqueue(json: String) = send(json)

    // One line of newline-delimited JSON.
    fun enqueueLine(line: String) = send(line)

    // A SendoClick ad shown in a feed, as one line: its ad token, price, product and the device.
    fun trackImpression(adToken: String?, price: String?, productId: String?, deviceId: String?) =
        sendAdEvent("sdc_impression", adToken, price, productId, deviceId)

    // A SendoClick ad tapped in a feed, as one line, like trackImpression.
    fun trackClick(adClickId: String?, price: String?, productId: String?, deviceId: String?) =
        sendAdEvent("sdc_click", adClickId, price, productId, deviceId)

    private fun sendAdEvent(event: String, token: String?, price: String?, productId: String?, deviceId: String?) {
        val json = JSONObject().put("event_name", event).put("ad_token", token ?: "").put("price", price ?: "")
            .put("product_id", productId ?: "").put("device_id", deviceId ?: "")
        send("$json\n")
    }

    private fun send(body: String) {
        if (body.isBlank()) return
        val request = Request.Builder()
            .url(ApiClient.instance.getTrackEventsUrl())
            .post(body.toRequestBody("application/x-ndjson".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.logError("FilterTrackingSubscriber", e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object : SingletonHolder<FilterTrackingSubscriber, Context?>(::FilterTrackingSubscriber) {
        fun get(context: Context?): FilterTrackingSubscriber = getInstance(context)
    }
}
