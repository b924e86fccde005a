package unnamed

/**
 * The servers answer status 1 for a request that succeeded.
 */
object StatusUtils {
    @JvmStatic
    fun isSuccess(status: Int?): Boolean = status == 1
}
