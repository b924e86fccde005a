/*
 * Callback for game events: a position update and a game reset.
 */
package unnamed

interface GameEventListener {
    fun onPositionUpdate()

    fun onGameReset()
}
