/*
 * Holds the reply for frequently used goods: an optional ErrorModel and an optional list of Good,
 * mapped to JSON keys "error" and "data". It also implements Parcelable. writeToParcel and
 * getFrequentlyUsedGoodsResponseCreator must agree on one layout: error flag, then the error, then
 * data flag, size and each Good. Both nested types are written inline, so the creator reads them
 * through their own CREATOR objects.
 */
package vn.garlano.pc3.model.goods

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import vn.garlano.pc3.model.ErrorModel

@JsonObject
class GetFrequentlyUsedGoodsResponse(error: ErrorModel? = null, data: List<Good>? = null) : Parcelable {

    @JsonField(name = ["error"])
    var error: ErrorModel? = error

    @JsonField(name = ["data"])
    var data: List<Good>? = data

    // Each nullable value is preceded by a flag: 0 when absent, 1 when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // ErrorModel writes its fields straight into this parcel, with no class name, so the
        // reader must know to call ErrorModel.CREATOR.
        error?.let { error ->
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        data?.let { data ->
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many Good records
            // follow. A list of three gives 1, 3 and then three Good records.
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GetFrequentlyUsedGoodsResponse> = getFrequentlyUsedGoodsResponseCreator()
    }
}

class getFrequentlyUsedGoodsResponseCreator : Parcelable.Creator<GetFrequentlyUsedGoodsResponse> {
    override fun createFromParcel(parcel: Parcel): GetFrequentlyUsedGoodsResponse {
        val errorNull = parcel.readInt()
        // The reads follow the order of writeToParcel. A flag of 0 means no ErrorModel bytes
        // follow.
        val error = if (errorNull == 0) null else ErrorModel.CREATOR.createFromParcel(parcel)
        var data: MutableList<Good>? = null
        val dataNull = parcel.readInt()
        if (dataNull != 0) {
            val size = parcel.readInt()
            // The list is given room for size elements up front, and exactly that many Good
            // records are read.
            data = ArrayList<Good>(size).apply {
                for (i in 0 until size)
                    add(Good.CREATOR.createFromParcel(parcel))
            }
        }
        return GetFrequentlyUsedGoodsResponse(error, data)
    }

    override fun newArray(size: Int): Array<GetFrequentlyUsedGoodsResponse?> {
        return arrayOfNulls(size)
    }

}
