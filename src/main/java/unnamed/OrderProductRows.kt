package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import com.garlano.R
import com.garlano.chat.view.ChatSlideShowActivity
import com.garlano.core.models.PackageDiscount
import com.garlano.model.ProductDetail
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.user.model.OrderProduct

/**
 * The names the order detail's product rows (OrderProductAdapter, OrderRatingAdapter2) give an order product, its
 * row binding and the navigator, joined to the names they stand under in the build.
 */

val OrderProduct.productName: String? get() = name
val OrderProduct.productImage: String? get() = imgUrl
val OrderProduct.packageDiscounts: List<PackageDiscount>? get() = packagePiscount
val OrderProduct.ratingImages: List<String>? get() = imageUrls

/** The row's package-discount badges (null where the row's layout has none). */
val OrderProductItemBinding.llPackageDiscount: LinearLayout? get() = root.findViewById(R.id.llPackageDiscount)
/** The rating row's colour swatch (order_detail_rating_item). */
val OrderProductItemBinding.imgAtributeColor: ImageView get() = root.findViewById(R.id.imgAtributeColor)

/** A product of an order: its detail page, from the row's picture. */
@Suppress("UNUSED_PARAMETER")
fun AppNavigatorImpl.openProductDetail(
    activity: Activity?, sourceImageView: SddsImageView?, imageUrl: String?, productId: Int, vendorId: String?,
    isSenMall: Int, productPrice: Long?, product: ProductDetail?, options: String?, itemIndex: String?
) = openProductDetail(activity, sourceImageView, imageUrl, productId, null, isSenMall, null, product)

/** The rating's pictures, full screen (the image slide show), from the tapped one. */
fun AppNavigatorImpl.openImagePreview(activity: Activity, imageUrls: ArrayList<String>?, index: Int) {
    val intent = Intent(activity, ChatSlideShowActivity::class.java)
    intent.putStringArrayListExtra("chat_image_urls", imageUrls ?: arrayListOf())
    intent.putExtra("chat_position", index)
    activity.startActivity(intent)
}

/** The order detail's product tap event. */
object Tracking {
    @Suppress("FunctionName")
    fun TrackingEvent() = TrackingEvents.TrackingEvent()

    object OrderDetailEvents {
        fun clickOrderProductName() = "order_detail_click_product"
        fun clickOrderProductParams(): HashMap<String, Any?> = hashMapOf("source" to "order_product")
    }
}
