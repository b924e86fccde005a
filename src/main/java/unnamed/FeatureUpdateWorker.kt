package unnamed

import android.app.Activity

/**
 * A link that asks for a feature this version lacks (FORCE_UPDATE_FEATURE / SUGGEST_UPDATE_FEATURE)
 * sends the buyer to the store page to update.
 */
class FeatureUpdateWorker private constructor(private val activity: Activity) {
    fun run() {
        if (!activity.isFinishing) StorePage.open(activity)
    }

    companion object {
        @JvmStatic
        fun get(activity: Activity): FeatureUpdateWorker = FeatureUpdateWorker(activity)
    }
}
