/*
 * Holds the two message strings, popup_message and inline_message, which are both null until set
 * from JSON.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyEmailMetaData(

    @JsonField(name = ["popup_message"])
    var popupMessage: String? = null,

    @JsonField(name = ["inline_message"])
    var inlineMessage: String? = null

)
