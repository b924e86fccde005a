package unnamed

/**
 * dp to whole pixels on the device's screen, for code that has no context at hand (the livestream
 * test screen's ripple sizes); DimensionUtils does the conversion.
 */
object DpUtils {
    @JvmStatic
    fun dp(dp: Float): Int = DimensionUtils.dp(dp, null)
}
