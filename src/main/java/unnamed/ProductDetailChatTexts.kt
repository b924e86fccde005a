package unnamed

import com.garlano.model.ProductDetail

// The product's texts that the buy bar's chat button puts in the product topic it sends.

/** The price before discount, as the reply's text ("0" when none). */
val ProductDetail.displayPrice: String? get() = originalPrice

/** The final price, as text. */
val ProductDetail.displayFinalPrice: String? get() = finalPrice?.toString()

/** The count shown with the product: its orders. */
val ProductDetail.displayCount: Int? get() = orderCount
