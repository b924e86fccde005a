/*
 * Provides a TrackingEvents subclass in which every override and every added open method has an
 * empty body, so any tracking call made through it has no effect. The Context constructor argument
 * is neither stored nor used. Because the class is open, a subclass can override just the calls it
 * wants to record and leave the rest inert.
 */
package unnamed

import android.content.Context
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.core.models.ProductDetailTracking
import com.garlano.core.models.ProductTrackingViewCart

// Tracking implementation that ignores every event
open class NoOpTrackingManager(context: Context?) : TrackingEvents() {



    override fun trackScreenName(screenName: String) {

    }

    override fun trackOrder(order: Order) {

    }

    override fun trackProductDetail(productDetail: ProductDetailTracking) {

    }

    /**
     * Nothing is buffered here, so there is nothing to send.
     */
    override fun flush() {

    }

    override fun trackEvent(eventProperties: TrackingEvent) {

    }

    override fun trackScreen(screenProperties: ScreenProperties) {

    }

    /**
     * No user or session state is kept, so there is nothing to clear.
     */
    override fun reset() {

    }

    open fun trackProductView(tracking: ProductDetailTracking?) {

    }

    override fun trackAddToCart(tracking: ProductDetailTracking?) {

    }

    open fun trackProductList(list: List<ProductDetailTracking>?) {

    }

    open fun trackSearch(keyword : String, totalResult: Int?) {

    }

    open fun trackCart(arrayList: ArrayList<ProductTrackingViewCart>?, source: String?) {

    }

    open fun trackCategory(trackingC360CateViewModel: TrackingC360CateViewModel?) {

    }

    open fun trackAddToWishList(item: ProductDetailTracking?) {

    }
}
