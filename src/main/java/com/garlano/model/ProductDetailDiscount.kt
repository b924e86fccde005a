/*
 * Holds one product discount entry: text fields, lists of QuantityDiscountAttribute keyed by
 * string in skus, flags keyed by string in skusCombo, a DetailsComboDiscount and a
 * quantityPromotion count. Every property is nullable but starts from a non-null default. An
 * instance built with the no-argument constructor, as the mapper builds it, therefore has empty
 * strings, empty collections and 0 until parsing overwrites them. detailsText renders detail and
 * note as one HTML fragment, and equals and hashCode are both computed over all eleven properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ProductDetailDiscount(
    @JsonField(name = ["type"])
    var type: String? = "",

    @JsonField(name = ["title"])
    var title: String? = "",

    @JsonField(name = ["description"])
    var description: String? = "",

    @JsonField(name = ["icon"])
    var icon: String? = "",

    @JsonField(name = ["note"])
    var note: String? = "",

    @JsonField(name = ["details"])
    var detail: ArrayList<String?>? = arrayListOf(),

    @JsonField(name = ["skus"])
    var skus: HashMap<String, ArrayList<QuantityDiscountAttribute?>?>? = hashMapOf(),

    @JsonField(name = ["details_combo"])
    var detailsCombo: DetailsComboDiscount? = DetailsComboDiscount(),

    @JsonField(name = ["skus_combo"])
    var skusCombo: HashMap<String, Boolean?>? = hashMapOf(),

    @JsonField(name = ["note_combo"])
    var noteCombo: String? = "",

    @JsonField(name = ["quantity_promotion"])
    var quantityPromotion: Int? = 0
) {
    // Detail lines followed by the note, joined with HTML line breaks
    val detailsText: String
        get() {
            var detailsText = ""
            // A null detail list adds nothing, but the string template renders a null element as
            // the text null. For example, ["A", null] with note "x" gives "A<br/>null<br/>x".
            detail?.forEach {
                detailsText += "$it<br/>"
            }
            // A null note is treated as empty text.
            detailsText += note.orEmpty()

            // A trailing "<br/>" is dropped only when the string ends with it, which happens when
            // the note is empty. Example: details ["A","B"] and note "" give "A<br/>B<br/>",
            // trimmed to "A<br/>B".
            if (detailsText.endsWith("<br/>")) {
                // 5 is the length of "<br/>", so exactly one trailing break is removed.
                detailsText = detailsText.substring(0, detailsText.length - 5)
            }
            return detailsText
        }

    /**
     * Properties are compared with ==, so the lists and maps compare by contents and detailsCombo
     * by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailDiscount) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (icon != other.icon) return false
        if (note != other.note) return false
        if (detail != other.detail) return false
        if (skus != other.skus) return false
        if (detailsCombo != other.detailsCombo) return false
        if (skusCombo != other.skusCombo) return false
        if (noteCombo != other.noteCombo) return false
        if (quantityPromotion != other.quantityPromotion) return false

        return true
    }

    /**
     * Uses the same eleven properties in the same order as equals, folding each in with the factor
     * 31 and counting null as 0, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (skus?.hashCode() ?: 0)
        result = 31 * result + (detailsCombo?.hashCode() ?: 0)
        result = 31 * result + (skusCombo?.hashCode() ?: 0)
        result = 31 * result + (noteCombo?.hashCode() ?: 0)
        result = 31 * result + (quantityPromotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDetailDiscount(type=$type, title=$title, description=$description, icon=$icon, note=$note, detail=$detail, skus=$skus, detailsCombo=$detailsCombo, skusCombo=$skusCombo, noteCombo=$noteCombo, quantityPromotion=$quantityPromotion)"
    }
}
