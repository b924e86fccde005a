/*
 * Builds the intent for the detail screen with the product, its id, name and image URL, plus fixed
 * defaults for the remaining extras. It then starts the screen and runs a slide-left transition.
 * Below API 23 it also snapshots the tapped image into the shared ViewAnimations.bitmap.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.io.Serializable

/**
 * Opens the product detail screen for a product tapped in a list, passing the product and the
 * image already shown so the detail screen can start from it.
 */
object ProductHelper {

    @JvmStatic
    fun startActivityDetailFromViewHolder(
        activity: Activity?,
        imageUrl: String?,
        product: Parcelable?,
        imageView: SddsImageView?,
        productId: Int,
        isSenmall: Int,
        productName: String?
    ) {
        // Thrown before the try, so this is the one failure the caller sees.
        if (null == activity) throw java.lang.IllegalArgumentException("activity is not null!")
        // Any exception while building the intent or starting the screen is dropped silently.
        try {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("IS_SEN_MALL", isSenmall)
            intent.putExtra("PRODUCT_ID", productId)
            intent.putExtra("PRODUCT_DETAILS", product)
            intent.putExtra("PRODUCT_NAME", productName)
            intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
            intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
            intent.putExtra("KEY_DEEPLINK_URL", "")
            intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
            // Cleared on every call so a snapshot from an earlier tap is not carried into this
            // one.
            ViewAnimations.bitmap = null
            intent.putExtra("KEY_IMAGE_URL", imageUrl)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && imageView != null) {
                imageView.setDrawingCacheEnabled(true)
                imageView.buildDrawingCache(true)
                ViewAnimations.bitmap = imageView.getDrawingCache(true)
            }
            activity.startActivity(intent)
            ViewAnimations.slideLeftTransition(activity)
        } catch (_: Exception) {
        }
    }
}
