/*
 * Callback interface notified when a TopBanner is selected or removed.
 */
package unnamed

interface ActionListener {
    fun onItemSelected(banner: TopBanner)

    fun onItemRemoved(banner: TopBanner)
}
