/*
 * Maps each order status to an Android color resource id for its background; several statuses
 * share one color, such as NEW, PROCESSING and DELAY.
 */
package com.garlano.model

import com.garlano.R

enum class OrderStatusBackgroundEnum(val value: Int) {
    NEW(R.color.order_bg_1),
    PROCESSING(R.color.order_bg_1),
    DELAY(R.color.order_bg_1),
    DELAYED(R.color.order_bg_2),
    PICKINGUP(R.color.order_bg_5),
    SORTING(R.color.order_bg_5),
    DELIVERING(R.color.order_bg_5),
    POD(R.color.order_bg_6),
    DISPUTED(R.color.order_bg_7),
    CLOSE(R.color.order_bg_9),
    COMPLETE(R.color.order_bg_4),
    CANCELLED(R.color.order_bg_10);
}
