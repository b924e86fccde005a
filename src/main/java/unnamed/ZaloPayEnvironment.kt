package unnamed

/**
 * The ZaloPay payment environment the app pays against: the sandbox app for the test and
 * staging servers of a debug build, the live app otherwise (see ZaloPayHelper.getEnvironment).
 */
enum class ZaloPayEnvironment {
    SANDBOX,
    PRODUCTION
}
