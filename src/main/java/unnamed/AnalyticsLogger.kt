/*
 * Builds a parameter Bundle for a user action and logs it as a Firebase Analytics event, with four
 * variants that differ only in the event name and in which name, label, index or count keys they
 * fill. Each variant returns without logging when no FirebaseAnalytics instance is passed. Each
 * one puts AnalyticsConfig.defaultValue in place of a null name or label and sends "none" in place
 * of an empty evrevexId, so every event carries the action and id keys.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {
    @JvmStatic
    fun logAction(firebaseAnalytics: FirebaseAnalytics?, name: String?, action: String, evrevexId: String) {
        if (firebaseAnalytics == null) return
        
        val bundle = Bundle().apply {
            putString(AnalyticsParams.itemKey, name ?: AnalyticsConfig.defaultValue)
            putString(AnalyticsParams.actionKey, action)
            // An empty evrevexId is sent as the literal "none", so the parameter is always present.
            putString(AnalyticsParams.evrevexIdKey, if (TextUtils.isEmpty(evrevexId)) "none" else evrevexId)
        }
        firebaseAnalytics.logEvent(AnalyticsEvents.actionEvent, bundle)
    }

    @JvmStatic
    fun logActionWithIndex(firebaseAnalytics: FirebaseAnalytics?, name: String?, index: Int, action: String, evrevexId: String) {
        if (firebaseAnalytics == null) return
        
        val bundle = Bundle().apply {
            putString(AnalyticsParams.indexItemKey, name ?: AnalyticsConfig.defaultValue)
            // The index goes under the same countKey that logActionWithCount and
            // logActionWithTwoLabels use, so only the event name tells an index apart from a
            // count.
            putInt(AnalyticsParams.countKey, index)
            putString(AnalyticsParams.actionKey, action)
            putString(AnalyticsParams.evrevexIdKey, if (TextUtils.isEmpty(evrevexId)) "none" else evrevexId)
        }
        firebaseAnalytics.logEvent(AnalyticsEvents.indexEvent, bundle)
    }

    @JvmStatic
    fun logActionWithTwoLabels(firebaseAnalytics: FirebaseAnalytics?, label1: String?, label2: String?, count: Int, action: String?, evrevexId: String) {
        if (firebaseAnalytics == null) return
        
        val bundle = Bundle().apply {
            putString(AnalyticsParams.firstKey, label1 ?: AnalyticsConfig.defaultValue)
            putString(AnalyticsParams.secondKey, label2 ?: AnalyticsConfig.defaultValue)
            putInt(AnalyticsParams.countKey, count)
            // Unlike the other variants, action is nullable here and is put as is, with no default
            // substituted.
            putString(AnalyticsParams.actionKey, action)
            putString(AnalyticsParams.evrevexIdKey, if (TextUtils.isEmpty(evrevexId)) "none" else evrevexId)
        }
        firebaseAnalytics.logEvent(AnalyticsEvents.twoLabelsEvent, bundle)
    }

    @JvmStatic
    fun logActionWithCount(firebaseAnalytics: FirebaseAnalytics?, name: String?, count: Int, action: String, evrevexId: String) {
        if (firebaseAnalytics == null) return
        
        val bundle = Bundle().apply {
            putString(AnalyticsParams.countItemKey, name ?: AnalyticsConfig.defaultValue)
            putInt(AnalyticsParams.countKey, count)
            putString(AnalyticsParams.actionKey, action)
            putString(AnalyticsParams.evrevexIdKey, if (TextUtils.isEmpty(evrevexId)) "none" else evrevexId)
        }
        firebaseAnalytics.logEvent(AnalyticsEvents.countEvent, bundle)
    }
}
