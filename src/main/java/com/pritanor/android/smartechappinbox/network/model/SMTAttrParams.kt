/*
 * Mutable holder for four string fields, each defaulting to empty, with a toString that prints
 * every field by name.
 */
package com.pritanor.android.smartechappinbox.network.model

class SMTAttrParams(var __sta: String = "", var __stm_id: String = "", var __stm_medium: String = "", var __stm_source: String = "") {

    override fun toString(): String {
        return "SMTAttrParams(__sta='$__sta', __stm_id='$__stm_id', __stm_medium='$__stm_medium', __stm_source='$__stm_source')"
    }

}
