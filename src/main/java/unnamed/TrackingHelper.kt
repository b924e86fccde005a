/*
 * Gives tracking models one entry point over TrackingQueue. track puts a model into the queue with
 * addOrReplace, while sendModel passes it straight to sendSingle. Impressions and search apps go
 * through track, and clicks through sendModel. The getters read queued entries back by event name
 * and page id and cast them, returning null when the lookup is null or the type does not match.
 * The companion is built on SingletonHolder, and get(context) delegates to its getInstance with a
 * factory that constructs TrackingHelper.
 */
package unnamed

import android.content.Context
import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.garlano.base_tracking.tracking.model.TrackingHyperListingClick
import com.garlano.base_tracking.tracking.model.TrackingHyperListingImpression
import com.garlano.base_tracking.tracking.model.TrackingSearchApp
import com.garlano.base_tracking.tracking.model.TrackingSearchProductImpression
import com.garlano.base_tracking.tracking.model.TrackingSearchResultClick

class TrackingHelper private constructor(private val context: Context?) {

    companion object :
        SingletonHolder<TrackingHelper, Context?>({ TrackingHelper(it) }) {
        fun get(context: Context?): TrackingHelper = getInstance(context)
    }

    var screenName: String? = ""
    var previousScreenName: String? = ""

    /**
     * The lambda is invoked at once, so the model is built on every call before it is queued.
     */
    fun trackCompletedData(completedData: () -> BaseTrackingModel) {
        track(completedData.invoke())
    }

    fun getHyperListingImpression(eventName: String?, pageId: String?): TrackingHyperListingImpression? {
        // Only the first matching entry is looked at; null when the lookup gives null, an empty
        // list or another model type.
        return TrackingQueue.findByEventAndPage(eventName, pageId)?.firstOrNull() as? TrackingHyperListingImpression
    }

    fun getSearchAppList(eventName: String?, pageId: String?): ArrayList<TrackingSearchApp>? {
        // Returns null when the lookup is null or not an ArrayList.
        return TrackingQueue.findByEventAndPage(eventName, pageId) as? ArrayList<TrackingSearchApp>?
    }

    fun getSearchProductImpression(eventName: String?, pageId: String?): TrackingSearchProductImpression? {
        return TrackingQueue.findByEventAndPage(eventName, pageId)?.firstOrNull() as? TrackingSearchProductImpression
    }

    /**
     * Null models are ignored; useScreenLog is passed to the queue and defaults to false.
     */
    fun track(model: BaseTrackingModel?, useScreenLog: Boolean = false) {
        if (model == null) return
        TrackingQueue.addOrReplace(model, useScreenLog)
    }

    fun sendModel(model: BaseTrackingModel?) {
        if (model == null) return
        TrackingQueue.sendSingle(model)
    }

    fun trackHyperListingImpression(trackingHyperListingImpression: TrackingHyperListingImpression) {
        track(trackingHyperListingImpression)
    }


    fun trackSearchApp(trackingSearchApp: TrackingSearchApp) {
        track(trackingSearchApp)
    }

    fun trackHyperListingClick(trackingHyperListingClick: TrackingHyperListingClick) {
        sendModel(trackingHyperListingClick)
    }

    fun trackSearchResultClick(trackingSearchResultClick: TrackingSearchResultClick) {
        sendModel(trackingSearchResultClick)
    }


}
