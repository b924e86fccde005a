/*
 * Holds the two intent action strings used for badge count updates.
 */
package unnamed

interface BadgeConstants {
    companion object BadgeActions {
        val badgeCountAction = "android.intent.action.BADGE_COUNT_UPDATE"
        val shortcutBadgeAction = "examplemall.shortcutbadger.BADGE_COUNT_UPDATE"
    }
}
