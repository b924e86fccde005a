package unnamed

import com.garlano.R

/**
 * The colour resource of each order status, as the chat's order list paints the status label.
 * Statuses of one stage share a colour (new, processing and delay; picking up, sorting and
 * delivering).
 */
enum class OrderStatusCode(val value: Int) {
    NEW(R.color.order_status_new),
    PROCESSING(R.color.order_status_new),
    DELAY(R.color.order_status_new),
    DELAYED(R.color.order_status_delayed),
    PICKINGUP(R.color.order_status_shipping),
    SORTING(R.color.order_status_shipping),
    DELIVERING(R.color.order_status_shipping),
    POD(R.color.order_status_pod),
    DISPUTED(R.color.order_status_disputed),
    CLOSE(R.color.order_status_closed),
    COMPLETE(R.color.order_status_complete),
    CANCELLED(R.color.order_status_cancelled);
}
