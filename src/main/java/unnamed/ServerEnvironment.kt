package unnamed

/**
 * Server targets the app can point at.
 */
internal enum class ServerEnvironment {
    TEST,
    PILOT,
    PRODUCTION,
    STAGING
}
