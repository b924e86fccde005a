/*
 * A configuration model filled from JSON through its JsonField annotations and passed between
 * components as a Parcelable. Every Boolean defaults to false, strings to empty, event to a new
 * Event and settings to null; the JSON mapper relies on these defaults for absent keys.
 * writeToParcel and AppConfigCreator must list the eleven properties in the same order, because
 * the parcel holds no names.
 */
package com.garlano.core.models

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
open class AppConfig(
    @field:JsonField(name = ["event"])
    var event: Event? = Event(),
    @field:JsonField(name = ["is_run_shadow_mode"])
    var onRunShadowMode: Boolean? = false,
    @field:JsonField(name = ["is_new_listing"])
    var isNewListing: Boolean? = false,
    @field:JsonField(name = ["is_new_search"])
    var isNewSearch: Boolean? = false,
    @field:JsonField(name = ["birthday_event"])
    var birthdayEvent: Boolean? = false,
    @field:JsonField(name = ["hash"])
    var hash: String? = "",
    @field:JsonField(name = ["is_checkout_webview_android"])
    var isCheckoutWebview: Boolean? = false,
    @field:JsonField(name = ["is_active_product_variant"])
    var newAttribute: Boolean? = false,
    @field:JsonField(name = ["notify_topic_buyer_android"])
    var notifyTopic: String? = "",
    @field:JsonField(name = ["checkout_not_login_enable"])
    var checkoutNotLoginEnable: Boolean? = false,
    @field:JsonField(name = ["settings"])
    var settings: Settings? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Parcel layout: each nullable object or Boolean starts with a presence int (0 for null, 1
        // for present) followed by its value, if any. For example, isNewListing = true writes 1
        // then 1, while null writes only 0.
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event!!.writeToParcel(dest, flags)
        }
        if (onRunShadowMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (onRunShadowMode!!) 1 else 0)
        }
        if (isNewListing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewListing!!) 1 else 0)
        }
        if (isNewSearch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNewSearch!!) 1 else 0)
        }
        if (birthdayEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (birthdayEvent!!) 1 else 0)
        }
        // Strings are written without a presence flag, because writeString records null itself and
        // readString returns it.
        dest.writeString(hash)
        if (isCheckoutWebview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCheckoutWebview!!) 1 else 0)
        }
        if (newAttribute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (newAttribute!!) 1 else 0)
        }
        dest.writeString(notifyTopic)
        if (checkoutNotLoginEnable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (checkoutNotLoginEnable!!) 1 else 0)
        }
        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Settings writes its own fields; Settings.CREATOR must read them back in the same
            // order.
            settings!!.writeToParcel(dest, flags)
        }
    }

    /**
     * The creator always builds a plain AppConfig, so a subclass instance that is parcelled comes
     * back as an AppConfig.
     */
    class AppConfigCreator : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(source: Parcel): AppConfig {
            // Kotlin evaluates these arguments left to right, so each readInt first consumes a
            // presence flag, and only a nonzero flag leads to reading the value. The argument
            // order matches the write order above; a property added in one place but not the other
            // would shift every read that follows it.
            val appConfig = AppConfig(
                if (source.readInt() == 0) null else Event.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else Settings.CREATOR.createFromParcel(source)
            )
            return appConfig
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfig> = AppConfigCreator()
    }
}
