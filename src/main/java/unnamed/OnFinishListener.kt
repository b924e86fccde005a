package unnamed

/**
 * Told when the user ends the eKYC flow from its result screen.
 */
interface OnFinishListener {
    fun onFinish()
}
