/*
 * Sends tracking payloads over HTTP through a SingletonHolder-managed instance built from a
 * Context. Each public method hands its data to one tracker on HttpTrackingService.instance and
 * attaches a fresh subscriber for the result. The subscriber classes differ only by type, except
 * the logging one, which logs success or failure under TRACK8. Calls return immediately and report
 * nothing back to the caller.
 */
package unnamed

import android.content.Context
import com.garlano.base.tracking.dataservice.proxy.HttpTrackingService
import unnamed.Logger4.logVerbose

class TrackingSender private constructor(private val context: Context) {
    /**
     * Subscribers without overrides inherit all behavior from Subscriber; JsonTrackingSubscriber's
     * overrides only delegate to super, so they behave the same.
     */
    private class FieldTrackingSubscriber : Subscriber<String>()
    private class FormTrackingSubscriber : Subscriber<String>()
    private class ShopTrackingSubscriber : Subscriber<String>()
    private class JsonTrackingSubscriber : Subscriber<String>() {
        override fun onNext(result: String) {
            super.onNext(result)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    private class FilterTrackingSubscriber : Subscriber<String>()
    private class LoggingTrackingSubscriber : Subscriber<String>() {
        override fun onNext(result: String) {
            super.onNext(result)
            logVerbose("TRACK8", "sendTrackingDataToApi success")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            logVerbose("TRACK8", "sendTrackingDataToApi false")
        }
    }

    /**
     * Instances come only from the companion's SingletonHolder, since the constructor is private.
     */
    companion object : SingletonHolder<TrackingSender, Context>(::TrackingSender)

    fun sendTrackingJson(json: String) {
        /**
         * Only these two exact strings are skipped; any other spelling of an empty track list,
         * such as with spaces, is still sent.
         */
        if (json != "{\"track\":[]}" && json != "{\"track\":[null]}") {
            HttpTrackingService.instance.userTracker.setBody(json).send(LoggingTrackingSubscriber())
        }
    }

    fun sendSettingsJson(json: String) {
        HttpTrackingService.instance.settings.setBody(json).send(JsonTrackingSubscriber())
    }

    fun sendImpression(key: String?, session: String?, page: String?, value: String?) {
        // key, session and value go to setSkuId, setUclid and setProductPrices in that order.
        HttpTrackingService.instance.impressionTracker
                .setSkuId(key)
                .setUclid(session)
                .setProductPrices(value)
                .send(FieldTrackingSubscriber())
    }

    fun sendEventFilter(filter: HashMap<String, Any>) {
        HttpTrackingService.instance.eventTracker.setFilter(filter).send(FormTrackingSubscriber())
    }

    fun sendCategoryFilter(filter: HashMap<String, Any>) {
        HttpTrackingService.instance.categoryTracker.setFilter(filter).send(FilterTrackingSubscriber())
    }

    fun sendLoggingFilter(filter: HashMap<String, Any>) {
        HttpTrackingService.instance.loggingTracker.setFilter(filter).send(ShopTrackingSubscriber())
    }
}
