package unnamed

/**
 * A price or amount in the grouped form the screens show (150000 gives "150.000"); null shows as "0".
 */
fun Long?.formatLong(): String = PriceFormatter.formatLong(this)
