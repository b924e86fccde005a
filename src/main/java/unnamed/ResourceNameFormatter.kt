/*
 * getResourceName builds a string of the form @type/name and inserts package: only when the id's
 * top byte is not 0x7f. A null Resources yields the #hex form. getResourceNameOrHex also falls
 * back to #hex when a lookup throws NotFoundException.
 */
package unnamed

import android.content.res.Resources

/**
 * Turns resource ids into readable resource names.
 */
object ResourceNameFormatter {

    @JvmStatic @Throws(Resources.NotFoundException::class) fun getResourceName(r: Resources?, resourceId: Int): String {
        if (r == null) {
            return toHexId(resourceId)
        }

        var packageName = ""
        var separator = ""
        if (getPackageId(resourceId) != 0x7f) {
            packageName = r.getResourcePackageName(resourceId)
            separator = ":"
        }

        val type = r.getResourceTypeName(resourceId)
        val name = r.getResourceEntryName(resourceId)

        // In the capacity, the first +1 counts the @ and the second counts the slash.
        return java.lang.StringBuilder((packageName.length + 1 + separator.length
                + type.length + 1 + name.length))
                .append("@").append(packageName).append(separator).append(type).append("/").append(name)
                .toString()
    }

    fun toHexId(resourceId: Int): String {
        return "#" + Integer.toHexString(resourceId)
    }

    @JvmStatic fun getResourceNameOrHex(r: Resources?, resourceId: Int): String {
        var name: String
        try {
            name = getResourceName(r, resourceId)
        } catch (e: Resources.NotFoundException) {
            name = toHexId(resourceId)
        }

        return name
    }

    fun getPackageId(id: Int): Int {
        // Shifts out the low 24 bits and keeps the top byte, so 0x7f010000 gives 0x7f.
        return id.ushr(24) and 0xff
    }
}
