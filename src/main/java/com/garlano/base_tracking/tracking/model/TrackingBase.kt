/*
 * Holds the shared tracking facts as nullable strings, each tagged with the JSON key that its
 * LoganSquare mapper reads and writes. Every property starts as null, and an unset one is left out
 * of the JSON. The class is open so other models can inherit these properties, and it implements
 * Parcelable.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Device, app and place facts sent with every tracking event (SendoApp.buildTrackingBase fills
 * them); the event models extend it and add their own fields.
 */
@JsonObject
open class TrackingBase : Parcelable {
    /**
     * The key in the annotation, not the property name, is what appears in the JSON; the mapper's
     * parseField and serialize spell the same keys and must change along with it.
     */
    @JsonField(name = ["action"])
    var action: String? = null

    @JsonField(name = ["ev"])
    var ev: String? = null

    @JsonField(name = ["address"])
    var address: String? = null

    @JsonField(name = ["advertising_id"])
    var advertisingId: String? = null

    @JsonField(name = ["app_version"])
    var appVersion: String? = null

    @JsonField(name = ["battery_capacity"])
    var batteryCapacity: String? = null

    @JsonField(name = ["battery_level"])
    var batteryLevel: String? = null

    @JsonField(name = ["battery_status"])
    var batteryStatus: String? = null

    @JsonField(name = ["city"])
    var city: String? = null

    @JsonField(name = ["country"])
    var country: String? = null

    @JsonField(name = ["customer_id"])
    var customerId: String? = null

    @JsonField(name = ["device_manufacturer"])
    var deviceManufacturer: String? = null

    @JsonField(name = ["district"])
    var district: String? = null

    @JsonField(name = ["ip_client"])
    var ipClient: String? = null

    /**
     * Kept as text, so a latitude sent as the number 10.77 is stored as "10.77" without passing
     * through a floating-point value.
     */
    @JsonField(name = ["latitude"])
    var latitude: String? = null

    @JsonField(name = ["local_language"])
    var localLanguage: String? = null

    @JsonField(name = ["local_timezone"])
    var localTimezone: String? = null

    @JsonField(name = ["location_status"])
    var locationStatus: String? = null

    @JsonField(name = ["longitude"])
    var longitude: String? = null

    @JsonField(name = ["mac_address"])
    var macAddress: String? = null

    @JsonField(name = ["model_name"])
    var modelName: String? = null

    @JsonField(name = ["model_number"])
    var modelNumber: String? = null

    @JsonField(name = ["network_type"])
    var networkType: String? = null

    @JsonField(name = ["notification_status"])
    var notificationStatus: String? = null

    @JsonField(name = ["os_version"])
    var osVersion: String? = null

    @JsonField(name = ["ram"])
    var ram: String? = null

    @JsonField(name = ["root_status"])
    var rootStatus: String? = null

    @JsonField(name = ["screen_brightness"])
    var screenBrightness: String? = null

    @JsonField(name = ["screen_size"])
    var screenSize: String? = null

    @JsonField(name = ["storage"])
    var storage: String? = null

    @JsonField(name = ["street"])
    var street: String? = null

    @JsonField(name = ["system_uptime"])
    var systemUptime: String? = null

    @JsonField(name = ["track_id"])
    var trackId: String? = null

    @JsonField(name = ["user_id"])
    var userId: String? = null

    @JsonField(name = ["virtual"])
    var virtual: String? = null

    @JsonField(name = ["ward"])
    var ward: String? = null

    /**
     * The key is wifi_ssid while the property is wifiSSID; the mapper pairs the two by name in
     * both directions.
     */
    @JsonField(name = ["wifi_ssid"])
    var wifiSSID: String? = null

    /**
     * No file descriptors or other special objects are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    /** The event models write their own fields; the shared facts travel as JSON only. */
    override fun writeToParcel(out: Parcel, flags: Int) {
    }
}
