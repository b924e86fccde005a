/*
 * Carries the arguments for opening ListStreamActivity. createIntent writes the deep-link flag and
 * the stream id as extras, and fromIntent reads them back under the same keys.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.garlano.livestreambuyer.ui.liststream.ListStreamActivity

class ListStreamIntent(
    var isViewStreamDeepLink : Boolean? = null,
    val idLs: String? =null
) : IntentProvider {

    companion object {
        /**
         * When extras are present, a missing flag reads back as false rather than null. With no
         * extras at all, both values come back null.
         */
        fun fromIntent(intent: Intent): ListStreamIntent {
            return ListStreamIntent(
                intent?.extras?.getBoolean(INTENT_EXTRA_IS_DEEP_LINK, false),
                intent?.extras?.getString(INTENT_EXTRA_ID)
            )
        }

        private const val INTENT_EXTRA_IS_DEEP_LINK = "INTENT_EXTRA_IS_DEEP_LINK"
        private const val INTENT_EXTRA_ID = "INTENT_EXTRA_ID"
    }

    override fun createIntent(activity: Context): Intent {
        return Intent(activity, ListStreamActivity::class.java).apply {
            putExtra(INTENT_EXTRA_IS_DEEP_LINK, isViewStreamDeepLink)
            putExtra(INTENT_EXTRA_ID, idLs)
        }
    }


}
