/*
 * Handles the reply to a follow-shop request made from MyRatingActivity. A String payload is taken
 * as success: it logs a success event and marks every listed order of that shop, on every page, as
 * followed. Any other payload logs a failure instead. In both cases needsRefresh is set, so the
 * next tab click redraws the list. When shopId is null, no event is logged.
 */
package com.garlano.rating_order.presentation.ui.my_rating.activity

import unnamed.ItemMyRating
import unnamed.MessageCallback

class ShopFollowCallback(
        private val activity: MyRatingActivity,
        private val shopId: String?
): MessageCallback {
    override fun onMessageReceived(message: String, data: Any, displayFollowShop: Boolean?) {
        activity.apply {
            needsRefresh = true
            if (data is String) {
                shopId?.let { activity.trackFollowShop(it, activity,true) }
                // mark every listed order of the followed shop as followed
                for (i in 0 until ratingAdapter.items.size) {
                    val listOrderDetail = (ratingAdapter.items[i] as ItemMyRating).listOrderDetail
                    if(listOrderDetail.isNotEmpty()) {
                        for (item in listOrderDetail) {
                            if (item.shopId == shopId) {
                                item.isFollowShop = true
                            }
                        }
                    }
                }
            } else {
                shopId?.let { activity.trackFollowShop(it, activity, false) }
            }
        }
    }
}
