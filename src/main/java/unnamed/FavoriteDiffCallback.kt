package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of the favourite-products grid: the same product (or the same kind of
 * non-product row) is the same item; its card changes when price, rating or title change.
 */
class FavoriteDiffCallback(
    private val oldList: List<FavoriteProduct>,
    private val newList: List<FavoriteProduct>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.viewType() == new.viewType() && old.productId() == new.productId() && old.urlPath() == new.urlPath()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.title() == new.title() && old.price() == new.price() && old.subPrice() == new.subPrice() &&
            old.rating() == new.rating() && old.imageUrl() == new.imageUrl()
    }
}
