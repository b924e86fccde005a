/*
 * When the base listener calls loadMore, bumps the activity's shared page counter and requests
 * that rating page for the product.
 */
package com.garlano.module.product2.view

import unnamed.EndlessScrollListener2

class EndlessScrollListener(layoutManager: ProductSlideLayoutManager, private val activity: ProductSlideShowActivity) : EndlessScrollListener2(layoutManager) {
    override fun loadMore(page: Int) {
        activity.scrollPage = activity.scrollPage + 1
        activity.pagingHelper?.loadRatings(activity.scrollPage, activity.productDetail.productId)
    }
}
