/*
 * Groups livestream UI contracts: two listener interfaces whose Boolean parameters default to
 * false, and an EmojiConfig companion holding the emoji panel's width and its 30 emoji strings.
 */
package unnamed

import com.garlano.common.SendoApp

internal interface LivestreamUi {
    interface ShowStoppedListener{
        fun showLSStopped(show:Boolean = false)
    }
    interface DetailListener{
        fun getLivestreamDetail(detail:Boolean = false)
    }
    companion object EmojiConfig {
        /**
         * Converts 370 dp with the app context through DimensionUtils.dp when the companion is
         * first initialized.
         */
        val panelWidth = DimensionUtils.dp(SendoApp.getAppContext(), 370f)
        val emojis = listOf(
            "😂",
            "😍",
            "😚",
            "🤩",
            "😋",
            "😊",
            "😁",
            "😲",
            "😛",
            "😏",
            "😔",
            "😡",
            "💗",
            "👍",
            "👌",
            "😦",
            "🤫",
            "🙁",
            "😤",
            "👋",
            "👏",
            "✌",
            "🤗",
            "💥",
            "🌺",
            "🤪",
            "😎",
            "🤣",
            "😂",
            "😭"
        )
    }
}
