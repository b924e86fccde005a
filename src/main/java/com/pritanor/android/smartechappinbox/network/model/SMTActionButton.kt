/*
 * Plain mutable holder for one action button's fields. Each field defaults to an empty string or
 * zero, so a no-argument instance is valid, and toString prints all six.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTActionButton(var actionDeeplink: String = "", var actionName: String = "", var aTyp: Int = 0, var callToAction: String = "", var config_ctxt: String = "", var config_oapp: Int = 0) {
    override fun toString(): String {
        return "SMTActionButton(actionDeeplink='$actionDeeplink', actionName='$actionName', aTyp=$aTyp, callToAction='$callToAction', config_ctxt='$config_ctxt', config_oapp=$config_oapp)"
    }

}
