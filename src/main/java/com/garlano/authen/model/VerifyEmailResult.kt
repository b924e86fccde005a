/*
 * Groups the data and metaData parts of a result; both are null until filled from JSON.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class VerifyEmailResult(

    @JsonField(name = ["data"])
    var data: VerifyEmailData? = null,

    @JsonField(name = ["metaData"])
    var metaData: VerifyEmailMetaData? = null

)
