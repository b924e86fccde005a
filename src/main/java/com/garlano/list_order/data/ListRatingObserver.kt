/*
 * Loads response fields into the repository's shared ratingHelper, then maps each product through
 * that helper and resumes the coroutine with the results; an error or missing products resume with
 * an empty list.
 */
package com.garlano.list_order.data

import com.garlano.list_order.data.model.ListRatingResponse
import com.garlano.list_order.presentation.model.ItemListRating
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.SendoObserver

class ListRatingObserver(
    private val cont: Continuation<MutableList<ItemListRating>>,
    private val impl: OrderRepositoryImpl
) : SendoObserver<ListRatingResponse?>() {
    override fun onNext(t: ListRatingResponse?) {
        val list = mutableListOf<ItemListRating>()
        // The setters run before any product is mapped, so whatever state they set on the helper
        // is in place for toItemListRating; a null response gives empty strings, false, and false.
        impl.ratingHelper.setUserTitle(t?.orderId ?: "")
        impl.ratingHelper.setShopTitle(t?.incrementId ?: "")
        impl.ratingHelper.setContent(t?.customerName ?: "")
        impl.ratingHelper.setReviewedByShop(t?.canEditRating ?: false)
        impl.ratingHelper.setVerified(t?.anonymous == 1)
        val map = t?.products?.map {
            impl.ratingHelper.toItemListRating(it)
        }
        cont.resume(map?.toMutableList() ?: list)
    }

    override fun onError(e: Throwable) {
        cont.resume(mutableListOf<ItemListRating>())
    }


}
