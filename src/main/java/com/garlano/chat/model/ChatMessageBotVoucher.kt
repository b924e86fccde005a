/*
 * Models a voucher offered by the chat bot: display strings, discount amounts and limits, validity
 * times, saved and percent flags, and a nested button. Constructor defaults give empty strings,
 * zero amounts, false flags, null start and end times and a fresh button. Equality and hashing
 * cover all sixteen properties. writeToParcel and ParcelCreator.createFromParcel are a matched
 * pair that write and read the properties in one fixed order, with an int marker before each
 * nullable number, each flag and the button; changing one side without the other misreads every
 * later value.
 */
package com.garlano.chat.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Bot voucher chat model
 */
@JsonObject
class ChatMessageBotVoucher(

      @SerializedName("name") @JsonField(name = ["name"]) var name: String? = "",

      @SerializedName("is_percent_discount") @JsonField(name = ["is_percent_discount"]) var percentDiscountFlag: Boolean? = false,

      @SerializedName("discount_value") @JsonField(name = ["discount_value"]) var discountValue: Long? = 0,

      @SerializedName("max_discount_value") @JsonField(name = ["max_discount_value"]) var maxDiscountValue: Long? = 0,

      @SerializedName("min_order") @JsonField(name = ["min_order"]) var minOrder: Long? = 0,

      @SerializedName("discount") @JsonField(name = ["discount"]) var discount: String? = "",

      @SerializedName("max_discount") @JsonField(name = ["max_discount"]) var maxDiscount: String? = "",

      @SerializedName("code") @JsonField(name = ["code"]) var code: String? = "",

      @SerializedName("id") @JsonField(name = ["id"]) var id: String? = "",

      @SerializedName("type") @JsonField(name = ["type"]) var type: String? = "",

      @SerializedName("start_at") @JsonField(name = ["start_at"]) var startAt: String? = null,

      @SerializedName("end_at") @JsonField(name = ["end_at"]) var endAt: String? = null,

      @SerializedName("is_saved") @JsonField(name = ["is_saved"]) var savedFlag: Boolean? = false,

      @SerializedName("detail_label") @JsonField(name = ["detail_label"]) var detailLabel: String? = "",

      @SerializedName("discount_text") @JsonField(name = ["discount_text"]) var discountText: String? = "",

      @SerializedName("button") @JsonField(name = ["button"]) var button: ChatMessageBotButton? = ChatMessageBotButton()
) : Parcelable {
  // Compares every property, including button by its own equals; a property added to the
  // constructor must also be added here and in hashCode.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatMessageBotVoucher) return false
    if (name != other.name) return false
    if (percentDiscountFlag != other.percentDiscountFlag) return false
    if (discountValue != other.discountValue) return false
    if (maxDiscountValue != other.maxDiscountValue) return false
    if (minOrder != other.minOrder) return false
    if (discount != other.discount) return false
    if (maxDiscount != other.maxDiscount) return false
    if (code != other.code) return false
    if (id != other.id) return false
    if (type != other.type) return false
    if (startAt != other.startAt) return false
    if (endAt != other.endAt) return false
    if (savedFlag != other.savedFlag) return false
    if (detailLabel != other.detailLabel) return false
    if (discountText != other.discountText) return false
    if (button != other.button) return false
    return true
  }

  // Combines the same sixteen properties in the same order as equals, multiplying by 31 at each
  // step, and null properties add 0.
  override fun hashCode(): Int {
    var result = name?.hashCode() ?: 0
    result = 31 * result + (percentDiscountFlag?.hashCode() ?: 0)
    result = 31 * result + (discountValue?.hashCode() ?: 0)
    result = 31 * result + (maxDiscountValue?.hashCode() ?: 0)
    result = 31 * result + (minOrder?.hashCode() ?: 0)
    result = 31 * result + (discount?.hashCode() ?: 0)
    result = 31 * result + (maxDiscount?.hashCode() ?: 0)
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (startAt?.hashCode() ?: 0)
    result = 31 * result + (endAt?.hashCode() ?: 0)
    result = 31 * result + (savedFlag?.hashCode() ?: 0)
    result = 31 * result + (detailLabel?.hashCode() ?: 0)
    result = 31 * result + (discountText?.hashCode() ?: 0)
    result = 31 * result + (button?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ChatMessageBotVoucher(name=$name, percentDiscountFlag=$percentDiscountFlag, discountValue=$discountValue, maxDiscountValue=$maxDiscountValue, minOrder=$minOrder, discount=$discount, maxDiscount=$maxDiscount, code=$code, id=$id, type=$type, startAt=$startAt, endAt=$endAt, savedFlag=$savedFlag, detailLabel=$detailLabel, discountText=$discountText, button=$button)"
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write to [android.os.Parcel]
   *
   * @param out [android.os.Parcel] object to write the values to
   * @param flags Additional flags about how the object should be written
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Strings are written directly because Parcel.writeString records null itself, so they need no
    // marker.
    out.writeString(name)
    // A nullable Boolean is written as a marker 0 for null, or as a marker 1 followed by 1 for
    // true or 0 for false. createFromParcel reads the marker before deciding whether to read the
    // value.
    if (percentDiscountFlag == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (percentDiscountFlag as Boolean) 1 else 0)
    }
    // Longs use the same scheme: a discountValue of 5000 writes 1 and then the long 5000, while
    // null writes only 0.
    if (discountValue == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(discountValue as Long)
    }
    if (maxDiscountValue == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(maxDiscountValue as Long)
    }
    if (minOrder == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(minOrder as Long)
    }
    out.writeString(discount)
    out.writeString(maxDiscount)
    out.writeString(code)
    out.writeString(id)
    out.writeString(type)
    out.writeString(startAt)
    out.writeString(endAt)
    if (savedFlag == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (savedFlag as Boolean) 1 else 0)
    }
    out.writeString(detailLabel)
    out.writeString(discountText)
    // The button is written as a 1 marker followed by its own writeToParcel data. createFromParcel
    // reads it back through ChatMessageBotButton.CREATOR, and both must consume the same values.
    if (button == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.button?.writeToParcel(out, flags)
    }
  }

  /**
   * Class to create the Parcelable object
   */
  class ParcelCreator : Parcelable.Creator<ChatMessageBotVoucher> {

    /**
     * Named arguments are evaluated in the order listed, which mirrors writeToParcel exactly. Each
     * let reads the marker and reads the value only when the marker is not 0.
     */
    override fun createFromParcel(parcel: Parcel): ChatMessageBotVoucher {
      return ChatMessageBotVoucher(
          name = parcel.readString(),
          percentDiscountFlag = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
          discountValue = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
          maxDiscountValue = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
          minOrder = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
          discount = parcel.readString(),
          maxDiscount = parcel.readString(),
          code = parcel.readString(),
          id = parcel.readString(),
          type = parcel.readString(),
          startAt = parcel.readString(),
          endAt = parcel.readString(),
          savedFlag = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
          detailLabel = parcel.readString(),
          discountText = parcel.readString(),
          button = parcel.readInt().let { if (it == 0) null else ChatMessageBotButton.CREATOR.createFromParcel(parcel) }
      )
    }

    /**
     * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<ChatMessageBotVoucher?> {
      return arrayOfNulls(size)
    }

  }

  // @JvmField makes CREATOR a static Java field, which is the name Android looks for when
  // recreating the object from a Parcel.
  companion object {
    /**
     * Creator object to create Parcelable object
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChatMessageBotVoucher> = ParcelCreator()
  }
}
