/*
 * Holds parsed login devices and their metadata. The list starts empty, so an absent login_devices
 * key leaves it non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LoginDevicesData(
    @field:JsonField(name = ["login_devices"])
    var loginDevices: List<LoginDevice> = arrayListOf(),

    @field:JsonField(name = ["metaData"])
    var metaData: MetaDataLoginDevices? = null
)
