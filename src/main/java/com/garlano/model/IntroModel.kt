/*
 * Holds two integer drawable ids and three nullable strings, compared by value over all five
 * fields.
 */
package com.garlano.model

class IntroModel(
    var drawableTopId: Int = 0,
    var drawableCenterId: Int = 0,
    var title: String? = "",
    var titleSub: String? = "",
    var color: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntroModel) return false

        if (drawableTopId != other.drawableTopId) return false
        if (drawableCenterId != other.drawableCenterId) return false
        if (title != other.title) return false
        if (titleSub != other.titleSub) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // For ids 1 and 2 with all strings null, the hash is ((1 * 31 + 2) * 31 * 31) * 31 =
        // 983103.
        var result = drawableTopId
        result = 31 * result + drawableCenterId
        // A null string contributes 0, which agrees with equals treating two null titles as equal.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleSub?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IntroModel(drawableTopId=$drawableTopId, drawableCenterId=$drawableCenterId, title=$title, titleSub=$titleSub, color=$color)"
    }

}
