package unnamed

/**
 * Takes the back press of a screen in place of its default behaviour while it is set (a chat screen
 * sets one to close an open panel first).
 */
interface BackPressHandler {
    fun handle()
}
