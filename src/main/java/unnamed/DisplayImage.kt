/*
 * Gson-mapped image entry with a position, an image string and an opacity, compared and hashed by
 * all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DisplayImage(@SerializedName("position")
                   var position: Int = 0,
                   @SerializedName("image")
                   var image: String = "",
                   @SerializedName("opacity")
                   var opacity: Double = 0.0) {
    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayImage) return false

        if (position != other.position) return false
        if (image != other.image) return false
        if (opacity != other.opacity) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds each field in with a factor of 31: (31 × position + image hash) × 31 +
        // opacity hash.
        var result = position
        result = 31 * result + image.hashCode()
        result = 31 * result + opacity.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayImage(position=$position, image=$image, opacity=$opacity)"
    }
}
