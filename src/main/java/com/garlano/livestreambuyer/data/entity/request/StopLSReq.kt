/*
 * Holds a list of reason type codes, an other-reason text and an image URL for a Gson request
 * body, and flattens them into a Parcel. writeToParcel and the creator must follow the same
 * sequence: a presence flag, the optional list, then the two strings.
 */
package com.garlano.livestreambuyer.data.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StopLSReq(
    @SerializedName("reason_type")
    private var reasonType: List<Int>? = null,

    @SerializedName("other_reason")
    private var otherReason: String? = null,

    @SerializedName("image_url")
    private var imageUrl: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 or 1 flag keeps null and empty apart: null writes 0, an empty list writes 1
        // then size 0, and [2, 5] writes 1, 2, 2, 5.
        if(reasonType==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(reasonType!!.size)
            reasonType!!.forEach {
                out.writeInt(it)
            }
        }
        out.writeString(this.otherReason)
        out.writeString(this.imageUrl)
    }

    companion object {
        private object StopLSReqCreator : Parcelable.Creator<StopLSReq> {
            override fun createFromParcel(parcel: Parcel): StopLSReq {
                // Reads back in exactly the order writeToParcel wrote. The size read both sizes
                // the ArrayList and sets how many ints follow before otherReason.
                var reasonType:ArrayList<Int>?
                if(parcel.readInt()==0){
                    reasonType = null
                }else{
                    val size = parcel.readInt()
                    reasonType= ArrayList(size)
                    for(i in 0 until size){
                        reasonType.add(parcel.readInt())
                    }
                }
                val otherReason = parcel.readString()
                val imageUrl = parcel.readString()
                return StopLSReq(reasonType, otherReason, imageUrl)
            }
            override fun newArray(size: Int): Array<StopLSReq?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StopLSReq> = StopLSReqCreator
    }
}
