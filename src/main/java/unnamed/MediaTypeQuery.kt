/*
 * Turns a bit-flag request type into a SQL-style clause that ORs together the matching media_type
 * values.
 */
package unnamed

object MediaTypeQuery {
    // Flag bits 1, 4 and 2 of requestType select media_type values 1, 2 and 3
    fun toQueryClause(requestType: Int): String =
        mutableListOf<Int>().apply {
            if (isPhotoType(requestType)) add(1)
            if (isLiveType(requestType)) add(2)
            if (isVideoType(requestType)) add(3)
        }.joinToString(
            prefix = "( ",
            separator = " OR ",
            postfix = " )",
            transform = { "media_type = $it" }
        )

    fun matchesMask(type: Int, targetType: Int): Boolean {
        // The infix and binds tighter than ==, so every bit of targetType must be set. For
        // example, (6 and 4) == 4 is true.
        return type and targetType == targetType
    }

    fun isLiveType(type: Int): Boolean = matchesMask(type, 4)

    fun isPhotoType(type: Int): Boolean = matchesMask(type, 1)

    fun isVideoType(type: Int): Boolean = matchesMask(type, 2)
}
