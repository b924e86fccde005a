/*
 * Describes the app and device: app version and version code, brand, model, operating system and
 * its version, plus device and tracking ids. It can travel two ways: as an Android Parcelable, and
 * as JSON through a LoganSquare mapper. The parcel constructor reads the eight strings back in
 * exactly the order writeToParcel writes them. toString serializes the object through LoganSquare,
 * which uses the mapper below, and wraps the result under a "deviceInfo" key. The mapper reads and
 * writes the same eight keys as the property names.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.CrashReporter
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/**
 * Every property defaults to an empty string when the no-argument constructor is used, as it is in
 * parse.
 */
@JsonObject
class DeviceInfo(
    appVersion: String? = "",
    versionCode: String? = "",
    brand: String? = "",
    model: String? = "",
    os: String? = "",
    osVersion: String? = "",
    deviceId: String? = "",
    trackId: String? = ""
) : Parcelable {
    @JsonField(name = ["appVersion"])
    var appVersion: String? = appVersion
    @JsonField(name = ["versionCode"])
    var versionCode: String? = versionCode
    @JsonField(name = ["brand"])
    var brand: String? = brand
    @JsonField(name = ["model"])
    var model: String? = model
    @JsonField(name = ["os"])
    var os: String? = os
    @JsonField(name = ["osVersion"])
    var osVersion: String? = osVersion
    @JsonField(name = ["deviceId"])
    var deviceId: String? = deviceId
    @JsonField(name = ["trackId"])
    var trackId: String? = trackId

    /**
     * The read order must match the write order in writeToParcel exactly. Swapping either one
     * moves values into the wrong properties without raising an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = object : Parcelable.Creator<DeviceInfo> {
            override fun createFromParcel(parcel: Parcel): DeviceInfo {
                return DeviceInfo(parcel)
            }

            override fun newArray(size: Int): Array<DeviceInfo?> {
                // Returns an array of the requested size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        // Produces output of the form {"deviceInfo":{"appVersion":"1.0",...}}, in which null
        // properties are left out of the inner object.
        return try {
            "{\"deviceInfo\":" + LoganSquare.serialize(this) + "}"
        } catch (e: Exception) {
            // Serialization errors are reported through CrashReporter and turned into an empty
            // string, so toString itself does not throw.
            CrashReporter.getInstance().recordException(e)
            ""
        }
    }

    /**
     * The flags are unused. A null property is written as a null string and read back as null, so
     * nulls survive a parcel round trip but not a JSON one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(versionCode)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(os)
        parcel.writeString(osVersion)
        parcel.writeString(deviceId)
        parcel.writeString(trackId)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to report.
        return 0
    }

    /**
     * Equal when all eight strings match. An empty string and null are different values here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false

        if (appVersion != other.appVersion) return false
        if (versionCode != other.versionCode) return false
        if (brand != other.brand) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (deviceId != other.deviceId) return false
        if (trackId != other.trackId) return false

        return true
    }

    /**
     * Folds the eight string hashes with a multiplier of 31, counting null as 0.
     */
    override fun hashCode(): Int {
        var result = appVersion?.hashCode() ?: 0
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (trackId?.hashCode() ?: 0)
        return result
    }
}

// LoganSquare finds the mapper by this class name.
class `DeviceInfo$$JsonObjectMapper` : JsonMapper<DeviceInfo>() {
    override fun parse(jsonParser: JsonParser?): DeviceInfo? {
        var instance: DeviceInfo? = DeviceInfo()
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Any non-object value, including JSON null, is skipped and returns null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName();
            jsonParser.nextToken();
            parseField(instance!!, fieldName, jsonParser);
            // Skips nested object or array values, so the loop always resumes at a field name.
            jsonParser.skipChildren();
        }
        return instance
    }

    /**
     * Each string value goes through getValueAsString(null). Keys not listed here are ignored.
     */
    override fun parseField(instance: DeviceInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("appVersion".equals(fieldName)) {
            // An explicit JSON null or an object value sets the property to null, whereas an
            // absent key leaves the default empty string.
            instance.appVersion = jsonParser.getValueAsString(null);
        } else if ("brand".equals(fieldName)) {
            instance.brand = jsonParser.getValueAsString(null);
        } else if ("deviceId".equals(fieldName)) {
            instance.deviceId = jsonParser.getValueAsString(null);
        } else if ("model".equals(fieldName)) {
            instance.model = jsonParser.getValueAsString(null);
        } else if ("os".equals(fieldName)) {
            instance.os = jsonParser.getValueAsString(null);
        } else if ("osVersion".equals(fieldName)) {
            instance.osVersion = jsonParser.getValueAsString(null);
        } else if ("trackId".equals(fieldName)) {
            instance.trackId = jsonParser.getValueAsString(null);
        } else if ("versionCode".equals(fieldName)) {
            instance.versionCode = jsonParser.getValueAsString(null);
        }
    }

    /**
     * Writes keys in alphabetical order and omits null properties. An empty string is still
     * written as "".
     */
    override fun serialize(obj: DeviceInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (obj!!.appVersion != null) {
            jsonGenerator.writeStringField("appVersion", obj.appVersion);
        }
        if (obj.brand != null) {
            jsonGenerator.writeStringField("brand", obj.brand);
        }
        if (obj.deviceId != null) {
            jsonGenerator.writeStringField("deviceId", obj.deviceId);
        }
        if (obj.model != null) {
            jsonGenerator.writeStringField("model", obj.model);
        }
        if (obj.os != null) {
            jsonGenerator.writeStringField("os", obj.os);
        }
        if (obj.osVersion != null) {
            jsonGenerator.writeStringField("osVersion", obj.osVersion);
        }
        if (obj.trackId != null) {
            jsonGenerator.writeStringField("trackId", obj.trackId);
        }
        if (obj.versionCode != null) {
            jsonGenerator.writeStringField("versionCode", obj.versionCode);
        }
        // When writeStartAndEnd is false, the caller has to supply the enclosing braces itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
