/*
 * Holds one device's display values in private mutable properties, read through getters. Only the
 * remove-visibility flag can be changed after construction.
 */
package unnamed

data class DeviceItemModel(
    private var deviceTitle: String = "",
    private var deviceId: String = "",
    private var deviceInfo: String = "",
    private var deviceStatus: String = "",
    private var statusOnl: String = "",
    private var iconUrl: String = "",
    private var isVerity: Boolean = false,
    private var isRemoveShow: Boolean = false
) {

    fun getDeviceId(): String = deviceId

    fun getDeviceInfo(): String = deviceInfo

    fun getDeviceTitle(): String = deviceTitle

    fun getIconUrl(): String = iconUrl

    fun getStatusOnl(): String = statusOnl

    fun isRemoveShow(): Boolean = isRemoveShow

    fun isVerity(): Boolean = isVerity

    /**
     * Changing this flag also changes equals and hashCode, because all constructor properties take
     * part in data-class equality.
     */
    fun setRemoveShow(removeShow: Boolean) {
        isRemoveShow = removeShow
    }

}
