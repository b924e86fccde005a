/*
 * Holds a response status: an integer code that defaults to 0 and an optional message.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Status(@JsonField(name = ["code"])
             var code: Int? = 0,

             @JsonField(name = ["message"])
             var message: String? = null){

}
