package unnamed

import java.io.Serializable

/**
 * The quiz game's do-not-disturb state of a stream ("game_dnd_info"). Its arrival only tells the
 * stream screen to reload the game, so no field of it is read.
 */
class GameDndInfo : Serializable
