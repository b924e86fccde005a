/*
 * Wraps an optional ErrorModel and an optional DigitalGoods, mapped from JSON by LoganSquare and
 * parcelled as a presence flag before each present part.
 */
package vn.garlano.pc3.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import vn.garlano.pc3.model.ErrorModel

@JsonObject
class GetDigitalGoodsResponse(
    @JsonField(name = ["error"]) var error: ErrorModel? = null,
    @JsonField(name = ["data"]) var data:DigitalGoods? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Error comes before data; with no error and some data the parcel holds 0, then 1 and the
     * DigitalGoods content.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            error!!.writeToParcel(out, flags)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }

    }
    class GetDigitalGoodsResponseCreator : Parcelable.Creator<GetDigitalGoodsResponse> {
        override fun createFromParcel(parcel: Parcel): GetDigitalGoodsResponse {
            // Kotlin evaluates constructor arguments left to right, so the error flag and
            // ErrorModel are read before the data flag, matching writeToParcel.
            val `object` = GetDigitalGoodsResponse(
                if (parcel.readInt() == 0) null else ErrorModel.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() == 0) null else DigitalGoods.CREATOR.createFromParcel(parcel),
            )
            return `object`
        }

        override fun newArray(size: Int): Array<GetDigitalGoodsResponse?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDigitalGoodsResponse> = GetDigitalGoodsResponseCreator()
    }
}
