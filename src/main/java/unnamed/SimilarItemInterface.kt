package unnamed

/**
 * Marker for the items a similar/favourite product block lists (see [ItemFavoriteCart.listData]).
 */
interface SimilarItemInterface
