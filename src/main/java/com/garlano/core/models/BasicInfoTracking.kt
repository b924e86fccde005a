/*
 * Holds the common tracking fields sent with events and fills them from device, session and
 * preference sources. getBasicInfo overwrites every field except eventName, so it has to run
 * before the object is serialized or parceled for those values to be current. Instances cross
 * components as a Parcelable and go to JSON through the generated mapper, and both paths carry the
 * same ten fields.
 */
package com.garlano.core.models

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.UserSessionCache
import unnamed.DeviceIdProvider3
import unnamed.ProductLoadingManager
import unnamed.SharedPrefsManager

@JsonObject
open class BasicInfoTracking(
    @JsonField(name = ["platform"])
    var platform: String? = "",

    @JsonField(name = ["userId"])
    var userId: String? = "",

    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",

    @JsonField(name = ["trackingId"])
    var trackingId: String? = "",

    @JsonField(name = ["deviceId"])
    var deviceId: String? = "",

    @JsonField(name = ["sessionKey"])
    var sessionKey: String? = "",

    @JsonField(name = ["timeStamp"])
    var timeStamp: String? = "",

    @JsonField(name = ["advertisingId"])
    var advertisingId: String? = "",

    @JsonField(name = ["appVersion"])
    var appVersion: String? = "",

    @JsonField(name = ["event_name"])
    var eventName: String? = "",

    ) : Parcelable {
    /**
     * Without a context, deviceId keeps its previous value and appVersion becomes "null_null",
     * because the string template prints null for a missing PackageInfo.
     */
    fun getBasicInfo(context: Context?, isBackGround: Boolean = false) {
        if (context != null) {
            deviceId = DeviceIdProvider3(context).instanceId.toString()
        }

        platform = "Android"
        // Epoch milliseconds as a decimal string, taken at the moment of the call.
        timeStamp = System.currentTimeMillis().toString()
        userId = if (UserSessionCache.accessor.isLoggedIn()) {
            UserSessionCache.accessor.getUserCode()
        } else {
            ""
        }
        // When the user is logged in but loadUserInfo returns null, fptId becomes null rather than
        // empty, and the JSON mapper then omits the key.
        fptId = if (UserSessionCache.accessor.isLoggedIn()) {
            val userInfor: UserInfo? = UserSessionCache.accessor.loadUserInfo()
            userInfor?.fptId
        } else {
            ""
        }
        trackingId =
            SharedPrefsManager.getInstance().getString("trackid")

        advertisingId =
            SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")

        // Falls back to an empty string when ProductLoadingManager.instance or its session key is
        // null.
        sessionKey = if (isBackGround) {
            ProductLoadingManager.instance?.getSessionKey() ?: ""
        } else {
            ProductLoadingManager.instance?.getSessionKey() ?: ""
        }

        val pInfo: PackageInfo? =
            context?.packageManager?.getPackageInfo(context.packageName, 128)

        // Joins the version name and code with an underscore; a name of "2.1" and a code of 45
        // give "2.1_45".
        appVersion = "${pInfo?.versionName}_${pInfo?.versionCode}"
    }

    /**
     * The write order here must match the constructor parameter order that createFromParcel reads
     * back; swapping a line on either side shifts every later field into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(userId)
        parcel.writeString(fptId)
        parcel.writeString(trackingId)
        parcel.writeString(deviceId)
        parcel.writeString(sessionKey)
        parcel.writeString(timeStamp)
        parcel.writeString(advertisingId)
        parcel.writeString(appVersion)
        parcel.writeString(eventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<BasicInfoTracking> {
        override fun createFromParcel(parcel: Parcel): BasicInfoTracking {
            return BasicInfoTracking(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasicInfoTracking?> {
            return arrayOfNulls(size)
        }
    }
}
