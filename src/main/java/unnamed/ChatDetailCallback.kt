package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.garlano.core.models.BaseProduct

/**
 * What the chat message list asks of its screen: app navigation for the widgets (orders, links,
 * bot buttons), links in messages, the partner's shop and the products sent in a conversation.
 */
interface ChatDetailCallback : AppNavigator, ChatDetailRepository {
    /** Opens the shop page; the bundle carries "mShopID". */
    fun openShop(context: Context?, bundle: Bundle)

    /** Opens a product shown in a message; the image view is the shared-element source. */
    fun productClicked(
        activity: Activity?,
        imageView: ImageView?,
        imageUrl: String,
        productId: Int,
        source: String,
        position: Int,
        name: String?,
        product: BaseProduct
    )

    /** Sends a product (its detail as JSON) together with the voucher (JSON) the buyer picked. */
    fun sendProductWithVoucher(productJson: String, voucherJson: String, context: Context?)
}
