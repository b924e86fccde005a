package unnamed

/** A product card of the account tab's product strips; the callers' name for [ViewedProduct]. */
typealias ViewedProductItem = ViewedProduct
