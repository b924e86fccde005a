package unnamed

import com.garlano.user.model.ShippingAddress

/**
 * Mutable holder for the address list and whether the empty view shows.
 */
class ShippingAddressListState(
        var shippingAddresses: List<ShippingAddress> = ArrayList(),
        var isShowEmptyView: Boolean = false
)
