/*
 * Publishes three launcher shortcuts, for flash sale, search and cart, on API 25 and above,
 * replacing the app's whole dynamic shortcut list. Each shortcut pairs an intent from one of the
 * create*Intent functions with string and drawable resources and is built through createShortcut.
 * The flash sale and cart intents carry a URL and open DeepLinkHandler, while the search intent
 * opens the home activity with only an action set.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.garlano.R
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.customview.mix.DeepLinkHandler

object ShortcutHelper {
    fun createShortcuts(context: Context) {
        // ShortcutManager and ShortcutInfo exist only from API 25, so on older versions the call
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(
                ShortcutManager::class.java
            )

            // These locals are reused for all three shortcuts; each set is consumed by
            // createShortcut before being overwritten.
            var intent: Intent = createFlashSaleIntent(context)
            // Ids must differ between shortcuts, because the shortcut manager keys shortcuts by
            // id.
            var id: String = "flashsaleId"
            var shortLabel: String = context.resources.getString(R.string.shortcut_flashsale)
            // The short and long labels come from the same string resource here and for the other
            // two shortcuts.
            var longLabel: String = context.resources.getString(R.string.shortcut_flashsale)
            var icon: Icon = Icon.createWithResource(context, R.drawable.icon24_flashsale)
            val flashSaleShortcutInfo = createShortcut(context, intent, id, shortLabel, longLabel, icon)

            intent = createSearchIntent(context)
            id = "searchId"
            shortLabel = context.resources.getString(R.string.shortcut_tim_kiem)
            longLabel = context.resources.getString(R.string.shortcut_tim_kiem)
            icon = Icon.createWithResource(context, R.drawable.icon24_search)
            val shortcutInfo = createShortcut(context, intent, id, shortLabel, longLabel, icon)

            intent = createCartIntent(context)
            id = "cartId"
            shortLabel = context.resources.getString(R.string.shortcut_gio_hang)
            longLabel = context.resources.getString(R.string.shortcut_gio_hang)
            icon = Icon.createWithResource(context, R.drawable.icon24_cart)
            val cartShortcutInfo = createShortcut(context, intent, id, shortLabel, longLabel, icon)

            val dynamicShortcuts = java.util.ArrayList<ShortcutInfo>()
            dynamicShortcuts.add(flashSaleShortcutInfo)
            dynamicShortcuts.add(shortcutInfo)
            dynamicShortcuts.add(cartShortcutInfo)
            // Assigning the list replaces every dynamic shortcut published earlier; if
            // getSystemService returned null, nothing is published.
            shortcutManager?.dynamicShortcuts = dynamicShortcuts
        }
    }

    fun createCartIntent(context: Context): Intent {
        val intent = Intent(context, DeepLinkHandler::class.java)
        intent.data = Uri.parse("https://www.shop.example/gio-hang/")
        intent.action = "com.android.launcher.action.CART"
        return intent
    }

    fun createFlashSaleIntent(context: Context): Intent {
        val intent = Intent(context, DeepLinkHandler::class.java)
        intent.data = Uri.parse("https://www.shop.example/flash-sale/")
        intent.action = "com.android.launcher.action.FLASHSALE"
        // Only this intent sets FLAG_ACTIVITY_NEW_TASK; the cart and search intents keep their
        // default flags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    fun createSearchIntent(context: Context): Intent {
        val intent = Intent(context, HomeActivityV2::class.java)
        intent.action = "com.android.launcher.action.SEARCH"
        return intent
    }

    /**
     * The builder needs a non-empty id and, before build, a short label and an intent, all of
     * which the arguments supply.
     */
    fun createShortcut(context: Context, intent: Intent, id: String, shortLabel: String, longLabel: String, icon: Icon): ShortcutInfo {
        var build = ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(icon)
                .setIntent(intent)
                .build()
        return build
    }
}
