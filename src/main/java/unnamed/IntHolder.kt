package unnamed

/** An int that a repeating runnable and the screen that posts it share (GuideSwitchRunnable's image resources). */
class IntHolder {
    @JvmField
    var value: Int = 0
}
