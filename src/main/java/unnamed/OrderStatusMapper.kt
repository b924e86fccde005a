/*
 * Gives two lookup tables keyed by the string values of OrderStatus2. One maps each status to its
 * numeric OrderStatusCode, and the other maps it to a hex colour string. Each call builds and
 * returns a fresh HashMap, so callers may hold or change their copy without affecting later calls.
 * A status not listed gives null from get.
 */
package unnamed

object OrderStatusMapper {
    
    @JvmStatic
    fun getStatusIdMap(): Map<String, Int> {
        return hashMapOf(
            OrderStatus2.NEW.value to OrderStatusCode.NEW.value,
            OrderStatus2.PROCESSING.value to OrderStatusCode.PROCESSING.value,
            OrderStatus2.DELAY.value to OrderStatusCode.DELAY.value,
            OrderStatus2.DELAYED.value to OrderStatusCode.DELAYED.value,
            OrderStatus2.PICKINGUP.value to OrderStatusCode.PICKINGUP.value,
            OrderStatus2.SORTING.value to OrderStatusCode.SORTING.value,
            OrderStatus2.DELIVERING.value to OrderStatusCode.DELIVERING.value,
            OrderStatus2.POD.value to OrderStatusCode.POD.value,
            OrderStatus2.DISPUTED.value to OrderStatusCode.DISPUTED.value,
            OrderStatus2.CLOSE.value to OrderStatusCode.CLOSE.value,
            OrderStatus2.COMPLETE.value to OrderStatusCode.COMPLETE.value,
            OrderStatus2.CANCELLED.value to OrderStatusCode.CANCELLED.value
        )
    }
    
    @JvmStatic
    fun getStatusColorMap(): Map<String, String> {
        // Colours are shared across groups: NEW, PROCESSING and DELAY share one, and PICKINGUP,
        // SORTING and DELIVERING share another. A colour therefore cannot be mapped back to a
        // single status.
        return hashMapOf(
            OrderStatus2.NEW.value to "#ff85ba",
            OrderStatus2.PROCESSING.value to "#ff85ba",
            OrderStatus2.DELAY.value to "#ff85ba",
            OrderStatus2.DELAYED.value to "#5dd6cf",
            OrderStatus2.PICKINGUP.value to "#66b8d4",
            OrderStatus2.SORTING.value to "#66b8d4",
            OrderStatus2.DELIVERING.value to "#66b8d4",
            OrderStatus2.POD.value to "#acd373",
            OrderStatus2.DISPUTED.value to "#a67c52",
            OrderStatus2.CLOSE.value to "#a08e7c",
            OrderStatus2.COMPLETE.value to "#00bff3",
            OrderStatus2.CANCELLED.value to "#686868"
        )
    }
}
