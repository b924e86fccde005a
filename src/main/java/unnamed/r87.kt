package unnamed

/** An int that a repeating runnable and the screen that posts it share (GuideSwitchRunnable's image resources). */
class r87 {
    @JvmField
    var a: Int = 0
}
