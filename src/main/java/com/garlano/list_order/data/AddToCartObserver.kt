/*
 * Resumes a coroutine with the cart hash split on commas, or with an empty list on error or when
 * the hash is missing.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.AddToCartResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.SendoObserver

class AddToCartObserver(private val cont: Continuation<List<String>>) : SendoObserver<AddToCartResponse?>() {

    override fun onError(e: Throwable) {
        cont.resume(mutableListOf())
    }

    override fun onNext(t: AddToCartResponse?) {
        // For example "a,b" gives [a, b], while an empty hash gives [""], not an empty list.
        val hashRaw = t?.data?.hash?.split(",")
        cont.resume(hashRaw ?: mutableListOf())
    }
}
