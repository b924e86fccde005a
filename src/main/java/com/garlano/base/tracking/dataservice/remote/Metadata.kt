/*
 * Carries four nullable boolean flags, each defaulting to false, that its JsonMapper reads from
 * and writes to snake_case JSON keys; null stands for an explicit JSON null.
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Metadata (
        @JsonField(name = ["on_appsflyer"]) var onAppsflyer: Boolean? = false,
        @JsonField(name = ["on_fabric"]) var onFabric: Boolean? = false,
        @JsonField(name = ["on_firebase"]) var onFirebase: Boolean? = false,
        @JsonField(name = ["on_netcore"]) var onNetcore: Boolean? = false
)
