// Stand-in for the Smartech message SDK's app-inbox settings, which no registry serves.
package com.pritanor.android.inbox

class SMTAppInboxData(
    var isSMTAppInboxEnabled: Boolean = false,
    var isSMTAppInboxEventEnabled: Boolean = true,
    var base_url: String = ""
)
