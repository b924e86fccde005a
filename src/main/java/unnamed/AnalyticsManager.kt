/*
 * Records shopping analytics events off the calling thread. Each public track method hands a block
 * to MainThreadExecutor.runInBackground, and that block calls a private companion sender with this
 * instance. Each sender fills a payload with basic info from the instance's context, attaches the
 * given items and sends it through one of HttpTrackingService's trackers. The observer passed to
 * send is empty, so responses and errors are not acted on. Instances come only from the
 * SingletonHolder companion, which builds one from a Context through the private constructor.
 */
package unnamed

import android.content.Context

import com.garlano.base.tracking.dataservice.proxy.HttpTrackingService
import com.garlano.core.models.CategoryTracking
import com.garlano.core.models.ProductTrackingAddToCart
import com.garlano.core.models.ProductTrackingAddToCartRes
import com.garlano.core.models.ProductTrackingCheckout
import com.garlano.core.models.ProductTrackingCheckoutRes
import com.garlano.core.models.ProductTrackingEx
import com.garlano.core.models.ProductTrackingRes
import com.garlano.core.models.ProductTrackingSaleCompleteRes
import com.garlano.core.models.ProductTrackingViewCart
import com.garlano.core.models.ProductTrackingViewCartRes
import com.garlano.core.models.ProductTrackingViewProduct
import com.garlano.core.models.ProductTrackingViewProductRes
import com.garlano.core.models.SearchTrackingEx

import java.util.ArrayList

/**
 * The context is held for the lifetime of the singleton and is read by every sender through
 * getBasicInfo.
 */
class AnalyticsManager private constructor(val context: Context) {

    fun trackViewProduct(product: ProductTrackingViewProduct?) {
        MainThreadExecutor.runInBackground {
            sendViewProductTracking(product, this@AnalyticsManager)
        }
    }

    fun trackAddToCart(cart: ProductTrackingAddToCart?) {
        MainThreadExecutor.runInBackground {
            sendAddToCartTracking(cart, this@AnalyticsManager)
        }
    }

    /**
     * The list may hold null entries; the sender skips them rather than failing.
     */
    fun trackCheckout(list: List<ProductTrackingCheckout?>?, totalAmount: String?) {
        MainThreadExecutor.runInBackground {
            sendCheckoutTracking(list, this@AnalyticsManager, totalAmount)
        }
    }

    fun trackProduct(product: ProductTrackingEx?) {
        MainThreadExecutor.runInBackground {
            sendProductTracking(product, this@AnalyticsManager)
        }
    }

    /**
     * Unlike the other entry points, this takes a non-null list, and its sender does no null
     * check. The list must be an ArrayList at runtime because the sender casts it.
     */
    fun trackProductList(productTracking: List<ProductTrackingEx>) {
        MainThreadExecutor.runInBackground {
            sendProductListTracking(productTracking, this@AnalyticsManager)
        }
    }

    /**
     * The sale object is changed on the background thread: its seq and basic info are overwritten
     * before it is sent.
     */
    fun trackSaleComplete(sale: ProductTrackingSaleCompleteRes?) {
        MainThreadExecutor.runInBackground {
            sendSaleCompleteTracking(sale, this@AnalyticsManager)
        }
    }

    fun trackSearch(search: SearchTrackingEx?) {
        MainThreadExecutor.runInBackground {
            sendSearchTracking(search, this@AnalyticsManager)
        }
    }

    fun trackViewCart(list: ArrayList<ProductTrackingViewCart>?, totalAmount: String?) {
        MainThreadExecutor.runInBackground {
            sendViewCartTracking(list, this@AnalyticsManager, totalAmount)
        }
    }

    fun trackCategory(ex: CategoryTracking?) {
        MainThreadExecutor.runInBackground {
            sendCategoryTracking(ex, this@AnalyticsManager)
        }
    }

    //---------------------------------------Companion Object----------------------------------------------
    companion object Companion : SingletonHolder<AnalyticsManager, Context>(::AnalyticsManager) {

        /**
         * A null product sends nothing. The product is added to the payload's list with a safe
         * call, so if that list is null the product is dropped and the payload still goes out
         * without it.
         */
        private fun sendViewProductTracking(product: ProductTrackingViewProduct?, instance: AnalyticsManager) {
            if (product != null) {
                val data = ProductTrackingViewProductRes()
                // Only this sender and the add-to-cart sender pass true as the second argument to
                // getBasicInfo; the others use its default.
                data.getBasicInfo(instance.context, true)
                data.products?.add(product)
                HttpTrackingService.instance.viewProductTracker.setTracking(data).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        private fun sendAddToCartTracking(cart: ProductTrackingAddToCart?, instance: AnalyticsManager) {
            if (cart != null) {
                val data = ProductTrackingAddToCartRes()
                data.getBasicInfo(instance.context, true)
                data.products?.add(cart)
                HttpTrackingService.instance.searchTracker.setTracking(data).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        /**
         * Builds a checkout payload from the non-null items only, so a list [a, null, b] attaches
         * two products. A null list sends nothing, while an empty list still sends a payload with
         * no products.
         */
        private fun sendCheckoutTracking(list: List<ProductTrackingCheckout?>?, instance: AnalyticsManager, totalAmount: String?) {
            if (list != null) {
                val data = ProductTrackingCheckoutRes()
                data.getBasicInfo(instance.context)
                list.forEachIndexed { index, item ->
                    item?.let {
                        data.products?.add(item)
                    }
                }
                // A missing total is sent as an empty string, and the currency is fixed here
                // rather than taken from the caller.
                data.totalAmount = totalAmount ?: ""
                data.currency = "VND"
                HttpTrackingService.instance.checkoutTracker.setTracking(data).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        private fun sendProductTracking(product: ProductTrackingEx?, instance: AnalyticsManager) {
            if (product != null) {
                val data = ProductTrackingRes()
                data.getBasicInfo(instance.context)
                data.products?.add(product)
                HttpTrackingService.instance.removeFromCartTracker.setTracking(data).send(object : SendoObserver<String>() {
                })
            }
        }

        private fun sendProductListTracking(productTracking: List<ProductTrackingEx>, instance: AnalyticsManager) {
            val data = ProductTrackingRes()
            data.getBasicInfo(instance.context)
            // The payload's list is replaced by the caller's list. The unchecked cast throws
            // ClassCastException on the background thread if that list is not an ArrayList.
            data.products = productTracking as ArrayList<ProductTrackingEx>?
            HttpTrackingService.instance.removeFromCartTracker.setTracking(data).send(object :
                SendoObserver<String>() {

            })
        }

        private fun sendSaleCompleteTracking(sale: ProductTrackingSaleCompleteRes?, instance: AnalyticsManager) {
            if (sale != null) {
                // Each call draws the next value from SequenceTracker's counter for this key and
                // overwrites any seq already on the object.
                sale.seq = SequenceTracker.nextSequence("piggy_salecomplete")
                sale.getBasicInfo(instance.context)
                HttpTrackingService.instance.saleCompleteTracker.setTracking(sale).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        private fun sendSearchTracking(search: SearchTrackingEx?, instance: AnalyticsManager) {
            if (search != null) {
                // Search and category events send the caller's own object after adding basic info,
                // without wrapping it in a separate payload.
                search.getBasicInfo(instance.context)
                HttpTrackingService.instance.viewCartTracker.setTracking(search).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        private fun sendViewCartTracking(list: ArrayList<ProductTrackingViewCart>?, instance: AnalyticsManager, totalAmount: String?) {
            if (list != null) {
                val data = ProductTrackingViewCartRes()
                data.getBasicInfo(instance.context)
                data.totalAmount = totalAmount ?: ""
                data.currency = "VND"
                // The cast only makes the element type nullable, and it cannot fail at runtime
                // because the list is already an ArrayList.
                data.products = list as ArrayList<ProductTrackingViewCart?>
                HttpTrackingService.instance.searchEventTracker.setTracking(data).send(object :
                    SendoObserver<String>() {

                })
            }
        }

        private fun sendCategoryTracking(click: CategoryTracking?, instance: AnalyticsManager) {
            if (click != null) {
                click.getBasicInfo(instance.context)
                HttpTrackingService.instance.viewCategoryTracker.setTracking(click).send(object :
                    SendoObserver<String>() {

                })
            }
        }
    }
}
