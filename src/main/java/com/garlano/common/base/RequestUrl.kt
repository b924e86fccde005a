package com.garlano.common.base

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Holds a request's url, curl text and response, all defaulting empty.
 */
@JsonObject
data class RequestUrl(var url: String? = "", var cUrl: String? = "", var response: String? = "")
