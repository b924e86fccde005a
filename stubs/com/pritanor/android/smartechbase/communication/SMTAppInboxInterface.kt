// Stand-in for the Smartech message SDK's app-inbox hook, which no registry serves.
package com.pritanor.android.smartechbase.communication

import android.content.Context
import com.pritanor.android.inbox.SMTAppInboxData

interface SMTAppInboxInterface {
    fun init(context: Context, smtAppInboxData: SMTAppInboxData)
}
