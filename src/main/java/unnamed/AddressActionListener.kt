/*
 * Callback for an action on a shipping address, which may be null, and for dismissal.
 */
package unnamed

import android.view.View
import com.garlano.user.model.ShippingAddress

interface AddressActionListener {
    fun onAddressAction(address: ShippingAddress?, action: View)
    fun onDismiss()
}
