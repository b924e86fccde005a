/*
 * Bundles a star rating, a comment and a list of evaluation codes into a Gson request body, and
 * can also travel as a Parcel. The nullable star and the nullable list each get a presence flag,
 * so the creator can rebuild nulls while reading fields in the same order they were written.
 */
package com.garlano.livestreambuyer.data.entity.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoteReq(
    @SerializedName("star")
    private var star: Int? = null,

    @SerializedName("comment")
    private var comment: String? = null,

    @SerializedName("evaluation")
    private var evaluation: ArrayList<Int>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel has no null int, so a flag comes before the value: a null star writes 0, and
        // star 4 writes 1 then 4.
        if(this.star==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(this.star!!)

        }
        out.writeString(this.comment)
        // Uses the same flag scheme as star, followed by the size and each element, so evaluation
        // [1, 3] writes 1, 2, 1, 3.
        if(this.evaluation==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(this.evaluation!!.size)
            this.evaluation!!.forEach {
                out.writeInt(it)
            }
        }
    }

    companion object {
        private object VoteReqCreator : Parcelable.Creator<VoteReq> {
            override fun createFromParcel(parcel: Parcel): VoteReq {
                var star: Int?
                var evaluation:ArrayList<Int>?
                if(parcel.readInt()==0){
                    star=null
                }else{
                    star = parcel.readInt()
                }
                val comment = parcel.readString()
                if(parcel.readInt()==0){
                    evaluation = null
                }else{
                    val size = parcel.readInt()
                    evaluation= ArrayList<Int>(size)
                    for(i in 0 until size){
                        evaluation.add(parcel.readInt())
                    }
                }

                return VoteReq(star, comment, evaluation)

            }
            override fun newArray(size: Int): Array<VoteReq?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VoteReq> = VoteReqCreator
    }
}
