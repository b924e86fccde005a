package unnamed

/**
 * Whether a voucher's call-to-action link asks to save the voucher code to the wallet (its
 * button then reads "save code") rather than to open a shop or listing.
 */
fun String?.isSaveCodeLink(): Boolean =
    this != null && (contains("save_voucher", ignoreCase = true) || contains("save-voucher", ignoreCase = true) ||
        contains("save_code", ignoreCase = true))
