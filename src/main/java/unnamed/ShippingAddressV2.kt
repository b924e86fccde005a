/*
 * Mutable address record whose fields all default to 0, false or "", so it can be built without
 * arguments.
 */
package unnamed

data class ShippingAddressV2(
        var type: Int = 0,
        var id: String = "",
        var isDefault: Boolean = false,
        var name: String = "",
        var detailAddress: String = "",
        var phone: String = "",
        var district: String = "",
        var districtID: String = "",
        var city: String = "",
        var cityID: String = "",
        var ward: String = "",
        var wardID: String = "",
        var street: String = "",
        var typeAddress: Int = 0

) {
    /**
     * Lists all fourteen properties in declaration order, in the Name(prop=value, ...) form a data
     * class generates.
     */
    override fun toString(): String {
        return "ShippingAddressV2(type=$type, id=$id, isDefault=$isDefault, name=$name, detailAddress=$detailAddress, phone=$phone, district=$district, districtID=$districtID, city=$city, cityID=$cityID, ward=$ward, wardID=$wardID, street=$street, typeAddress=$typeAddress)"
    }
}
