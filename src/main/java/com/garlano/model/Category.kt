/*
 * Category model used for both JSON binding and Android parceling. Properties marked @JsonField
 * are filled by the LoganSquare mapper. The Parcelable constructor and writeToParcel copy a
 * different subset of properties in a fixed order, and child travels as a nested list of Category.
 * Properties covered by neither, such as cateName or the currentCate ones, are only ever set in
 * memory.
 */
package com.garlano.model

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import unnamed.AppConfig2

@JsonObject
data class Category(
  @JsonField(name = ["id"])
  var categoryId: Int? = 0,
  @JsonField(name = ["title"])
  var title: String? = "",
  @JsonField(name = ["url_key"])
  var urlKey: String? = null,
  @JsonField(name = ["url_path"])
  var urlPath: String? = "",
  @JsonField(name = ["image_mob"])
  var icon: String? = "",
  var displayOrder: Int? = 0,
  @JsonField(name = ["child"])
  var child: MutableList<Category?>? = mutableListOf(),
  @JsonField(name = ["icon_active"])
  var iconActive: String? = "",
  @JsonField(name = ["icon"])
  var iconNonActive: String? = "",
  @JsonField(name = ["redirect_link"])
  var redirectLink: String? = "",
  var isSelect: Boolean? = false,
  var rootCate: String? = "",
  @JsonField(name = ["image"])
  var image: String? = "",
  @JsonField(name = ["level"])
  var level: Int? = 0,
  @JsonField(name = ["path"])
  var path: String? = "",
  @JsonField(name = ["parent_id"])
  var parentId: Int? = 0,
  @JsonField(name = ["name"])
  var name: String? = "",
  @JsonField(name = ["cate_path"])
  var catePath: String? = "",
  @JsonField(name = ["is_selected"])
  var isSelectCate: Boolean? = false,

  var cateName: String? = "",
  var currentCateId: Int? = 0,
  var currentCateName: String? = null,
  var currentCatePath: String? = null

) : Parcelable {

  /**
   * These are declared in the class body, so priority, enabled, type and parentGroupId play no
   * part in the data class's equals, hashCode, copy or toString. priority starts at
   * AppConfig2.pageSize.
   */
  var priority: Int? = AppConfig2.pageSize
  var enabled: Boolean = false
  var type: String? = null
  var parentGroupId: Int? = null

  /**
   * Values must be read in exactly the order writeToParcel writes them. catePath, isSelectCate,
   * cateName, the currentCate fields, type and parentGroupId are not in the parcel and come back
   * with their defaults.
   */
  constructor(parcel: Parcel) : this() {
    categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
    title = parcel.readString()
    urlKey = parcel.readString()
    urlPath = parcel.readString()
    icon = parcel.readString()
    displayOrder = parcel.readValue(Int::class.java.classLoader) as? Int
    // The Category class loader lets nested Category elements be recreated. A null child was
    // written as null and reads back as null here.
    val readParcelable = parcel.readValue(Category::class.java.classLoader)
    child = if (readParcelable is MutableList<*>) {
      @Suppress("UNCHECKED_CAST")
      readParcelable as MutableList<Category?>
    } else {
      null
    }
    iconActive = parcel.readString()
    iconNonActive = parcel.readString()
    redirectLink = parcel.readString()
    isSelect = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    rootCate = parcel.readString()
    image = parcel.readString()
    level = parcel.readValue(Int::class.java.classLoader) as? Int
    path = parcel.readString()
    parentId = parcel.readValue(Int::class.java.classLoader) as? Int
    name = parcel.readString()
    priority = parcel.readValue(Int::class.java.classLoader) as? Int
    // One byte stores enabled, with 1 for true and 0 for false, matching the last value written.
    enabled = parcel.readByte() != 0.toByte()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(categoryId)
    parcel.writeString(title)
    parcel.writeString(urlKey)
    parcel.writeString(urlPath)
    parcel.writeString(icon)
    parcel.writeValue(displayOrder)
    parcel.writeValue(child)
    parcel.writeString(iconActive)
    parcel.writeString(iconNonActive)
    parcel.writeString(redirectLink)
    parcel.writeValue(isSelect)
    parcel.writeString(rootCate)
    parcel.writeString(image)
    parcel.writeValue(level)
    parcel.writeString(path)
    parcel.writeValue(parentId)
    parcel.writeString(name)
    parcel.writeValue(priority)
    parcel.writeByte((if (enabled) 1 else 0).toByte())
  }

  /**
   * Zero because no file descriptors are written.
   */
  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
    /**
     * Returns an array of nulls of the requested size; for example, size 3 gives three empty
     * slots.
     */
    override fun newArray(size: Int): Array<Category?> = arrayOfNulls<Category>(size)
  }

}
