/*
 * Holds one mutable address: contact name and phone, city, district and ward names with their IDs,
 * street, an integer type and a default flag.
 */
package unnamed

class AddressInfo(
        var addressID: String = "",
        var userName: String = "",
        var phone: String = "",
        var city: String = "",
        var cityID: String = "",
        var district: String = "",
        var districtID: String = "",
        var ward: String = "",
        var wardID: String = "",
        var street: String = "",
        var typeAddress: Int = 0,
        var isDefault: Boolean = false
)
