/*
 * Callbacks for product item clicks, load-more requests and changes of position.
 */
package unnamed

import com.garlano.dc2widgetsdk.model.ProductItem

interface ProductItemListener {
    fun onItemClick(productItem: ProductItem?, position: Int);
    fun onLoadMore();
    fun onPositionChanged(position: Int);
}
