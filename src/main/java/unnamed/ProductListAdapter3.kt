/*
 * Serves as a base RecyclerView adapter. It caches the hosting BaseActivity and offers two product
 * helpers: a status code derived from promotion, shipping, loyalty and return fields, and a
 * partial copy of a product with its display fields.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.garlano.core.models.BaseProduct
import com.garlano.ui.base.BaseActivity

abstract class ProductListAdapter3<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    var activity: BaseActivity? = null
        private set

    /**
     * Stores the context only when it is a BaseActivity. Otherwise it returns whatever an earlier
     * call cached, which may be null.
     */
    fun resolveActivity(context: Context?): BaseActivity? {
        if (context != null && context is BaseActivity) {
            activity = context
        }
        return activity
    }

    /** The home widgets' adapters ask for the activity by this name. */
    fun findActivity(context: Context?): BaseActivity? = resolveActivity(context)

    /**
     * Status code for the product: 0 when it has promotion icons, otherwise 1, 2, 3 or -1
     * depending on its shipping, loyalty and return fields.
     */
    fun getProductStatus(product: BaseProduct?): Int {
        var status = 0
        val numPromotion: Int? = product?.iconPromote?.size
        // Promotion icons take priority: any non-empty iconPromote list returns 0 before the other
        // fields are read.
        return if (numPromotion != null && numPromotion > 0) {
            0
        }  else {
            // The status is 1 unless shippingSupported and freeShipping are both 0. In that case a
            // positive loyaltyPrice gives 2, a nonzero isReturnExchangeFree gives 3, and anything
            // else gives -1. For example, 0, 0, loyaltyPrice null, isReturnExchangeFree 1 gives 3.
            // A null product gives 1.
            if (product != null && product.shippingSupported == 0) {
                if (product.freeShipping == 0) {
                     if ((product.loyaltyPrice ?: 0) > 0) {
                        status = 2
                    } else if (product.isReturnExchangeFree != 0) {
                        status = 3
                    } else {
                        status = -1
                    }
                } else {
                    status = 1
                }
            } else {
                status = 1
            }
            status
        }
    }

    /**
     * Copies only the fields listed below. A null product yields a new BaseProduct with those
     * fields null and every other field at its BaseProduct default.
     */
    fun copyProduct(product: BaseProduct?): BaseProduct {
        val cp_product = BaseProduct()
        cp_product.name = product?.name
        cp_product.price = product?.price
        cp_product.finalPrice = product?.finalPrice
        cp_product.minMaxPrice = product?.minMaxPrice
        cp_product.originalPrice = product?.originalPrice
        cp_product.appDisCountPercent = product?.appDisCountPercent
        cp_product.finalPromotionPercent = product?.finalPromotionPercent
        cp_product.ratingInfo = product?.ratingInfo
        cp_product.percentStar = product?.percentStar
        cp_product.totalRated = product?.totalRated
        cp_product.orderCount = product?.orderCount
        cp_product.orderCountDd1000Cod = product?.orderCountDd1000Cod
        cp_product.extraInfo = product?.extraInfo
        cp_product.loyaltyPointInfo = product?.loyaltyPointInfo
        return cp_product
    }

    companion object
}
