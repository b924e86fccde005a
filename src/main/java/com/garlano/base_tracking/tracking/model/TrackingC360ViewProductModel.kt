/*
 * Holds a product-view tracking event, with LoganSquare annotations naming its JSON keys and a
 * hand-written Parcelable form for passing it between Android components. Every constructor
 * parameter has a default, so the JSON mapper and the parcel creator can both start from a
 * no-argument instance and then fill in fields. writeToParcel and ParcelCreator.createFromParcel
 * share one fixed field order and one null-flag scheme for the Int fields. productOrigin takes
 * part in neither JSON nor parceling.
 */
package com.garlano.base_tracking.tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class TrackingC360ViewProductModel (
    @JsonField(name = ["product_id"])
    var productId: String? = "",
    @JsonField(name = ["fpt_id"])
    var fptId: String? = "",
    @JsonField(name = ["price"])
    var price: Int? = 0,
    @JsonField(name = ["product_name"])
    var productName: String? = "",
    @JsonField(name = ["product_url"])
    var productUrl: String? = "",
    @JsonField(name = ["product_cate1"])
    var productCate1: Int? = 0,
    @JsonField(name = ["product_cate1_url"])
    var productCate1Url: String? = "",
    @JsonField(name = ["product_cate2"])
    var productCate2: Int? = 0,
    @JsonField(name = ["product_cate2_url"])
    var productCate2Url: String? = "",
    @JsonField(name = ["product_cate3"])
    var productCate3: Int? = 0,
    @JsonField(name = ["product_cate3_url"])
    var productCate3Url: String? = "",
    @JsonField(name = ["product_weight"])
    var productWeight: Int? = 0,
    @JsonField(name = ["promo_percent"])
    var promoPercent: Int? = 0,
    @JsonField(name = ["product_img_src"])
    var productImageSrc: String? = "",
    @JsonField(name = ["platform"])
    var platform: String? = "android",
    @JsonField(name = ["event_name"])
    var eventName: String? = "",
    @JsonField(name = ["price_display"])
    var priceDisplay: String? = ""
) : Parcelable {
    // Country of origin code of the product; kept in memory only (not in JSON or the parcel).
    var productOrigin: Int? = 0


    /**
     * The order of writes is the parcel format. Each nullable Int is preceded by a flag: 0 means
     * null and no value follows, 1 means the value follows. price = 250 writes 1 then 250, while
     * price = null writes only 0. writeString records null strings by itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.productId);
        out.writeString(this.fptId);
        if (this.price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.price!!);
        }
        out.writeString(this.productName);
        out.writeString(this.productUrl);
        if (this.productCate1 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.productCate1!!);
        }
        out.writeString(this.productCate1Url);
        if (this.productCate2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.productCate2!!);
        }
        out.writeString(this.productCate2Url);
        if (this.productCate3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.productCate3!!);
        }
        out.writeString(this.productCate3Url);
        if (this.productWeight == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.productWeight!!);
        }
        if (this.promoPercent == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.promoPercent!!);
        }
        out.writeString(this.productImageSrc);
        out.writeString(this.platform);
        out.writeString(this.eventName);
        out.writeString(this.priceDisplay);
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must mirror writeToParcel exactly. Reordering or dropping one read shifts every later
     * field onto the wrong bytes.
     */
    class ParcelCreator : Parcelable.Creator<TrackingC360ViewProductModel> {
        override fun createFromParcel(parcel: Parcel): TrackingC360ViewProductModel {
            // productOrigin is not in the parcel, so after unparceling it is always back at its
            // default of 0.
            val result = TrackingC360ViewProductModel();
            result.productId = parcel.readString();
            result.fptId = parcel.readString();
            // The flag is read first, and the value is read only when the flag is nonzero, which
            // matches the writer writing a value only after the flag 1.
            result.price = if (parcel.readInt() == 0) null else parcel.readInt();
            result.productName = parcel.readString();
            result.productUrl = parcel.readString();
            result.productCate1 = if (parcel.readInt() == 0) null else parcel.readInt();
            result.productCate1Url = parcel.readString();
            result.productCate2 = if (parcel.readInt() == 0) null else parcel.readInt();
            result.productCate2Url = parcel.readString();
            result.productCate3 = if (parcel.readInt() == 0) null else parcel.readInt();
            result.productCate3Url = parcel.readString();
            result.productWeight = if (parcel.readInt() == 0) null else parcel.readInt();
            result.promoPercent = if (parcel.readInt() == 0) null else parcel.readInt();
            result.productImageSrc = parcel.readString();
            result.platform = parcel.readString();
            result.eventName = parcel.readString();
            result.priceDisplay = parcel.readString();

            return result;
        }

        /**
         * Android uses this to build typed arrays for parcelled lists. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<TrackingC360ViewProductModel?> {
            return arrayOfNulls(size);
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingC360ViewProductModel> = ParcelCreator();
    }
}
