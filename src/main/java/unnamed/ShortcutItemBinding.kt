package unnamed

import android.view.LayoutInflater
import android.view.View

/**
 * A shortcut of the chat's shortcut row (`chat_shortcut_item_layout`: its avatar, name and the
 * underline of the selected one), as ShortCutAdapter inflates it.
 */
class ShortcutItemBinding(val root: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ShortcutItemBinding =
            ShortcutItemBinding(inflater.inflate(LayoutIds3.chat_shortcut_item_layout, null, false))
    }
}
