package unnamed

import com.garlano.model.OrderStatusBackgroundEnum

/**
 * Colour of each order status label, keyed by the status the server sends (EcomStatus values).
 */
object StatusColorMap {

    fun create(): Map<String?, Int> =
        EcomStatus.values().associate { it.value to OrderStatusBackgroundEnum.valueOf(it.name).value }
}
