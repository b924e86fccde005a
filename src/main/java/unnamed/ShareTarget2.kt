/*
 * Names the share targets with lowercase strings, which toString returns.
 */
package unnamed

enum class ShareTarget2(private val targetApp: String) {
    FACEBOOK("facebook"),INSTAGRAM("instagram");

    override fun toString(): String {
        return targetApp
    }
    companion object {
        @JvmStatic
        fun fromString(stringValue: String?): ShareTarget2 {
            for (type in values()) {
                if (type.toString() == stringValue) {
                    return type
                }
            }
            return FACEBOOK
        }
    }
}
