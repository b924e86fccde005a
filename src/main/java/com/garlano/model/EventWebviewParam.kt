/*
 * Names a function and its data payload as a JSON object for LoganSquare; unlike the other models
 * here, it is not Parcelable.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventWebviewParam(
    @JsonField(name = arrayOf("function_name")) var mFunctionName: String? = "",

    @JsonField(name = arrayOf("data")) var mData: EventWebviewParamData? = EventWebviewParamData()
)
