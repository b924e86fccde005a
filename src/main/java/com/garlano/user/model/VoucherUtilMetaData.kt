/*
 * Declares a JSON object type with no mapped fields, so any meta_data content stays unmapped.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class VoucherUtilMetaData()
