/*
 * Fills a text view from a template by replacing the "#shopname" marker, matching case exactly. If
 * either value is null, the view shows empty text.
 */
package unnamed

import com.garlano.ui.customview.SendoTextView

object ShopNameFormatter {
    @JvmStatic
    fun setShopName(textView: SendoTextView, shopName: String?, shopNameString: String?) {
        var shopNameSpan = ""
        if (shopNameString != null && shopName != null) {
            shopNameSpan = shopNameString.replace("#shopname", shopName, false)
        }
        textView.setText(shopNameSpan)
    }
}
