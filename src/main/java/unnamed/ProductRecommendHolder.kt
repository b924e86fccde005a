/*
 * Shows or hides a product-recommendation list on the product detail screen. Each data update
 * reads the list container from the binding again and rebinds it from the ProductDetail given at
 * construction, so this holder always uses the same product. The section appears only when the
 * product has a positive level-3 category id. It then stays visible until the list adapter reports
 * an empty page, a null page or an error. clearLayout drops the cached container, and after that
 * bindRecommend does nothing until findRecommendLayout runs again.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.garlano.R
import com.garlano.common.mix.ProductListAdapter
import com.garlano.core.models.SendoFilter
import com.garlano.model.ProductDetail

class ProductRecommendHolder(private val mBinding: ProductDetailBinding,
                             private val mContext: Context?,
                             private val mProductDetail: ProductDetail?)
    : BaseProductViewController(mBinding, mProductDetail?.isLoadData) {

    private var recommendLayout: FrameLayout? = null

    /**
     * Set once the bottom spacing decoration has been added to the list; it is never reset, so the
     * flag lasts for the life of the holder.
     */
    private var lastItemSpacingAdded = false

    override fun onDataUpdated(data: String?) {
        super.onDataUpdated(data)
        refreshRecommend()
    }

    fun refreshRecommend() {
        findRecommendLayout()

        showRecommend()
    }

    fun showRecommend() {
        bindRecommend(mProductDetail)
    }

    fun findRecommendLayout() {
        recommendLayout = mBinding.productListLayout?.container
    }

    fun clearLayout() {
        recommendLayout = null
    }

    fun bindRecommend(product: ProductDetail?) {
        // Read once, so the whole bind works on a single container reference.
        val layout = recommendLayout
        layout?.let {
            // A missing product, categories object or id counts as 0 and hides the section.
            val categoryId = product?.categories?.categoryLevel3Id ?: 0
            if (categoryId > 0) {
                it.visibility = View.VISIBLE

                val clvProductRecommend = mBinding.productListLayout.listFollowProduct

                val filter = SendoFilter()
                filter.inputType = 3
                filter.setParam(AppConfig3.productIdParam, product?.productId.toString())
                filter.setParam(AppConfig3.countParam, categoryId.toString())
                clvProductRecommend.setSendoFilter(filter)

                val adapter = clvProductRecommend.adapter
                // With any other adapter no paging callback is attached, so the section stays
                // visible whatever loads.
                if (adapter is ProductListAdapter) {
                    adapter.setPagingState(object : ResultCallback3<Any?> {
                        override fun onItem(item: Any?) {
                            if (item != null) {
                                // Anything other than an empty list keeps the section visible
                                val items = item as? List<*>
                                if (items?.isEmpty() != true) {
                                    val mInterval = mBinding.root.context.resources.getDimension(R.dimen.margin_8).toInt()
                                    // The decoration is added once, so repeated pages keep the
                                    // same spacing.
                                    if (!lastItemSpacingAdded) {
                                        clvProductRecommend.addItemDecoration(LastItemSpacingDecoration(mInterval))
                                        lastItemSpacingAdded = true
                                    }
                                    return
                                }
                            }

                            // Reached when the item is null or is an empty list.
                            it.visibility = View.GONE
                        }

                        override fun onError2(message: String?) {
                            it.visibility = View.GONE
                        }

                        override fun onComplete() {

                        }
                    })
                }

                return
            }

            it.visibility = View.GONE
        }
    }

}
