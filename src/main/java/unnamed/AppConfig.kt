package unnamed

/**
 * The order page's settings: the shortest time between two handled taps, the chat screen's extras, and the
 * carrier whose cash-on-delivery orders ask the buyer to confirm receipt.
 */
object AppConfig {
    const val CLICK_INTERVAL = 1000L

    val ChatExtras = ChatExtraKeys

    object ChatExtraKeys {
        fun titleKey() = AppConfig2.ChatExtras.chatDetailBackTitleKey
        fun fromOrderKey() = AppConfig2.ChatExtras.chatOpenFromOrderDetailKey
    }

    object CarrierConfig {
        fun code() = "grab_express"
    }
}
