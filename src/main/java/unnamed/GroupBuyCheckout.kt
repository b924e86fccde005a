/*
 * Opens the Flutter checkout for one group-buy product from an activity: it builds a CheckoutInfo
 * with the product hash, shop id and group-buy hash and passes it to the Flutter activity's
 * checkout route.
 */
package unnamed

import android.app.Activity
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.user.model.CheckoutInfo

fun Activity.openGroupBuyCheckout(productHash: String, groupBuyHash: String, shopId: String) {
    val checkoutInfo: CheckoutInfo = CheckoutInfo().apply {
        productHashes = productHashes?.plus(productHash)
        this.shopId = shopId
        groupBuyHash?.let { this.groupBuyHash = it }
    }
    val flutterActivity: SendoFlutterActivity.Companion = SendoFlutterActivity.Companion
    flutterActivity.openCheckout(flutterActivity.checkoutRoute(), this, "", checkoutInfo)
}
