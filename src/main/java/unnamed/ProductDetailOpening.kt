package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.garlano.model.ProductDetail
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView

/**
 * Opens a product's detail screen from a list row (called as ViewAnimations.openProductDetail):
 * the row's picture goes along as KEY_IMAGE_URL, as a bitmap snapshot on devices before M, and
 * the screen slides in from the left. Nothing opens without an activity.
 */
fun ViewAnimations.AnimHelper.openProductDetail(
    activity: Activity?,
    productId: Int,
    isSenmall: Int,
    name: String?,
    sourcePageId: String,
    product: ProductDetail?,
    sourcePosition: String,
    deepLink: String,
    cartItemPosition: Int,
    image: SddsImageView?
) {
    if (activity == null) return
    val intent = Intent(activity, ProductDetailActivity::class.java)
    intent.putExtra("IS_SEN_MALL", isSenmall)
    intent.putExtra("PRODUCT_ID", productId)
    intent.putExtra("PRODUCT_DETAILS", product)
    intent.putExtra("PRODUCT_NAME", name)
    intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
    intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
    intent.putExtra("source_page_id", sourcePageId)
    intent.putExtra("source_position", sourcePosition)
    intent.putExtra("KEY_DEEPLINK_URL", deepLink)
    intent.putExtra("CART_ITEM_POSITION", cartItemPosition)
    // A snapshot from an earlier tap is never reused.
    bitmap = null
    if (image != null) {
        intent.putExtra("KEY_IMAGE_URL", image.currentUrl)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            image.isDrawingCacheEnabled = true
            image.buildDrawingCache(true)
            bitmap = image.getDrawingCache(true)
        }
    }
    activity.startActivity(intent)
    slideLeftTransition(activity)
}
