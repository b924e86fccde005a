// Stand-in for the Smartech message SDK's server answer base, which no registry serves.
package com.pritanor.android.network.models

open class SMTResponse {
    var isSuccess: Boolean = false
}
