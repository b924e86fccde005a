package unnamed

/**
 * The name the home feed and listing screens give [DeviceIdProvider2] (the device's install id).
 */
typealias DeviceUuidFactory = DeviceIdProvider2
