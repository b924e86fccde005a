package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Parser and generator for ActionVoucher, matching the JSON keys "text" and "deeplink".
 */
class `ActionVoucher$$JsonObjectMapper` : JsonMapper<ActionVoucher?>() {
    override fun parse(parser: oz3): ActionVoucher? {
        val actionVoucher = ActionVoucher()
        // If the parser has no current token yet, it is advanced onto the first one.
        if (parser.g() == null) {
            parser.H()
        }
        // A value that is not an object is skipped and gives null instead of an empty voucher.
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            // Moves from the field name onto its value before the value is read.
            parser.H()
            parseField(actionVoucher, fieldName, parser)
            // Skips any nested value a field handler did not read, so the loop stays in step.
            parser.I()
        }
        return actionVoucher
    }

    override fun parseField(
        actionVoucher: ActionVoucher?,
        fieldName: String?,
        parser: oz3
    ) {
        if ("deeplink" == fieldName) {
            actionVoucher!!.deeplink = parser.B(null)
        } else if ("text" == fieldName) {
            actionVoucher!!.text = parser.B(null)
        }
    }

    override fun serialize(
        actionVoucher: ActionVoucher?,
        generator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) generator.x()
        // Null fields are left out of the output, not written as JSON null.
        if (actionVoucher!!.deeplink != null) {
            generator.z("deeplink", actionVoucher.deeplink)
        }
        if (actionVoucher.text != null) {
            generator.z("text", actionVoucher.text)
        }
        if (writeStartAndEnd) generator.g()
    }
}
