/*
 * Holds two integer drawable ids, set after construction, with equality and hashing over both.
 */
package com.garlano.model

class IntroModelEvent1212 {
    var drawableImgId: Int = 0
    var drawableTxtId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntroModelEvent1212) return false

        if (drawableImgId != other.drawableImgId) return false
        if (drawableTxtId != other.drawableTxtId) return false

        return true
    }

    override fun hashCode(): Int {
        // For ids 3 and 5 the hash is 3 * 31 + 5 = 98; equals compares the same two ids, so equal
        // objects hash alike.
        var result = drawableImgId
        result = 31 * result + drawableTxtId
        return result
    }

    override fun toString(): String {
        return "IntroModelEvent1212(drawableImgId=$drawableImgId, drawableTxtId=$drawableTxtId)"
    }

}
