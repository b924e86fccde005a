package unnamed

/** The feed's product strip formats prices with the app's price formatter under this name. */
typealias NumberFormatHelper = PriceFormatter
