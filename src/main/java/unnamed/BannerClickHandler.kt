/*
 * Opens a tapped banner's URL through the host BaseActivity's navigator, if there is one, then
 * records the click with its position and the widget's source.
 */
package unnamed

import com.garlano.ui.base.BaseActivity

internal class BannerClickHandler(private val owner: ProductDetailBannerWidget) : Function2<String, Int, Unit> {
    override fun invoke(url: String, position: Int) {
        var product1 = owner.context as? BaseActivity
        product1?.getNavigator()?.let {
            it.openUrl(owner.context, url)
        }
        WidgetTracker.trackPromotionBannerClick(owner.context, "product_detail", position.toString(), owner.source)
    }
}
