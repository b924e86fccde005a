/*
 * Models a response whose data holds a list of action items and a total, parsed by Gson and passed
 * around as Parcels. ActionRes writes a flag and then delegates to Data. Data writes a flag, the
 * item count and a per-element flag, and hands each item to Item.writeToParcel. Each creator reads
 * back in that same nested order. A field added to one writeToParcel must therefore be added at
 * the same position in the matching createFromParcel. Each nullable Int is preceded by a 0/1
 * presence flag.
 */
package com.garlano.livestreambuyer.data.entity.response

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.BaseResponse

@SuppressLint("ParcelCreator")
data class ActionRes(
    @SerializedName("data")
    var data: Data? = null
) : BaseResponse(), Parcelable {
    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    data class Data(
        @SerializedName("list")
        var items: List<Item?>? = null,

        @SerializedName("total")
        private var total: Int? = null
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * fptId defaults to -1 and count to 0 only when the constructor receives no argument for
         * them. ItemCreator always passes an argument, so a parceled null stays null.
         */
        @SuppressLint("ParcelCreator")
        data class Item(
            @SerializedName("action_type")
            var actionType: Int? = null,

            @SerializedName("created_at")
            private var createdAt: Int? = null,

            @SerializedName("fpt_id")
            var fptId: Int? = -1,

            @SerializedName("full_name")
            var fullName: String? = null,

            @SerializedName("message")
            var message: String? = null,

            @SerializedName("count")
            var count: Int? = 0,
            ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes six fields in the fixed order actionType, createdAt, fptId, fullName,
                // message, count. Each Int is written as 0 when null, or as 1 followed by its
                // value; writeString stores null strings on its own.
                if (actionType == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(actionType!!)

                }
                if (createdAt == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(createdAt!!)
                }
                if (fptId == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(fptId!!)
                }
                out.writeString(this.fullName)
                out.writeString(this.message)
                if (count == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(count!!)
                }

            }


            companion object {
                private object ItemCreator : Parcelable.Creator<Item> {
                    /**
                     * Kotlin evaluates constructor arguments left to right, so each block consumes
                     * its flag and value in the order writeToParcel produced them. Reordering the
                     * arguments would misalign every read.
                     */
                    override fun createFromParcel(parcel: Parcel) = Item(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()

                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()

                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()

                        },
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()

                        },
                    )

                    override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Item> = ItemCreator
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null list writes 0. Otherwise it writes 1 and the size, then for each element
            // either 0 for null or 1 followed by that item's fields. For example, [a, null] yields
            // 1, 2, 1, a's six fields, 0.
            if (items == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(items!!.size)
                items!!.forEach {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // The item's fields are written inline here, which is why DataCreator can
                        // hand the same parcel straight to Item.CREATOR.
                        it.writeToParcel(out, flags)
                    }
                }
            }
            // total comes after every item, so it is read only once all items have been consumed.
            if (total == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(total!!)
            }

        }


        companion object {
            private object DataCreator : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    val items: ArrayList<Item?>?
                    val total: Int?
                    if (parcel.readInt() == 0) {
                        items = null
                    } else {
                        val size = parcel.readInt()
                        items = ArrayList<Item?>(size)
                        for (i in 0 until size) {
                            if (parcel.readInt() == 0) {
                                items.add(null)
                            } else {
                                // Item.CREATOR consumes exactly the fields Item wrote, leaving the
                                // parcel at the next element flag or at total.
                                items.add(Item.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    if(parcel.readInt()==0){
                        total=null
                    }else{
                        total = parcel.readInt()
                    }

                    return Data(items, total)

                }

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Data> = DataCreator
        }


    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only data is written here. The flag lets a null data come back as null rather than as an
        // empty Data.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data!!.writeToParcel(out, flags)
        }
    }


    companion object {
        private object ActionResCreator : Parcelable.Creator<ActionRes> {
            override fun createFromParcel(parcel: Parcel) = ActionRes(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the flag was 1, which matches the branch where
                    // writeToParcel called data.writeToParcel.
                    com.garlano.livestreambuyer.data.entity.response.ActionRes.Data.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )

            override fun newArray(size: Int): Array<ActionRes?> = arrayOfNulls(size)
        }

        /**
         * CREATOR is exposed as a static field, where Android's Parcelable mechanism looks it up.
         * Data and Item use the same pattern.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionRes> = ActionResCreator
    }
}
