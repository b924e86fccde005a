package unnamed

/**
 * Shared base type for rating items; it adds nothing to ListPreconditions.
 */
open class ItemRatingBase : ListPreconditions() {

}
