/*
 * Holds a function name and an EventWebviewParamData payload, filled from JSON through the
 * annotated names. Equality, hashing and toString are value-based over the two fields.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class EventWebviewParam() {

    @JsonField(name = ["function_name"])
    var functionName: String? = ""

    @JsonField(name = ["data"])
    var data: EventWebviewParamData? = EventWebviewParamData()

    constructor(mFunctionName: String?, mData: EventWebviewParamData?) : this() {
        functionName = mFunctionName
        data = mData
    }

    /**
     * data is compared with EventWebviewParamData.equals, which compares field by field, so
     * separately parsed but identical payloads count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWebviewParam) return false

        if (functionName != other.functionName) return false
        return if (data != other.data) false else true

    }

    /**
     * Null fields count as 0, and the second hash is added after multiplying the first by 31, as
     * in EventBanners.
     */
    override fun hashCode(): Int {
        var result = if (functionName != null) functionName!!.hashCode() else 0
        result = 31 * result + if (data != null) data!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "EventWebviewParam(mFunctionName=$functionName, mData=$data)"
    }


}
