package unnamed

import com.pritanor.android.inbox.SMTAppInboxData

/**
 * The app-inbox settings that the inbox was last started with.
 */
object AppInboxConfig {
    @JvmStatic
    var data: SMTAppInboxData? = null
}
