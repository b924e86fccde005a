/*
 * Gson wrapper for a response whose "result" key is read into a PagedResponse.
 */
package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.PagedResponse
import com.google.gson.annotations.SerializedName

@Keep
class FavoriteProductResponse {
    @SerializedName("result")
    val result: PagedResponse = PagedResponse()
}
