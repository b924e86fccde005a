package unnamed

/** A rated order as ProductMapper builds it stands as OrderSummary; the rating screen also uses it under this name. */
typealias RatingOrderEntity = OrderSummary
