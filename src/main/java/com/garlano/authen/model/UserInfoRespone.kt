/*
 * Holds a user record under data, along with a code and a message, which default to 0 and an empty
 * string when absent.
 */
package com.garlano.authen.model

import androidx.annotation.Keep
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.garlano.core.models.UserInfo

@Keep
@JsonObject
class UserInfoRespone {
    @JsonField(name = ["data"])
    var data: UserInfo? = null

    @JsonField(name = ["code"])
    var code: Int? = 0

    @JsonField(name = ["message"])
    var message: String? = ""
}
