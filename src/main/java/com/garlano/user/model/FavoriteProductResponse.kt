package com.garlano.user.model

import androidx.annotation.Keep
import unnamed.PagedResponse
import unnamed.u68

@Keep
class FavoriteProductResponse {
    /**
     * Starts as an empty PagedResponse so result is non-null before any data is set.
     */
    @u68("result")
    val result: PagedResponse = PagedResponse()
}
