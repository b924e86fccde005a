package unnamed

/**
 * The result of a quiz game; the default is the empty result its model starts with. Nothing reads
 * its fields.
 */
class GameResultData
