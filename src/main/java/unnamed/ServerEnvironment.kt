package unnamed

/**
 * The eKYC server the session talks to; the order is the ordinal the caller passes.
 */
enum class ServerEnvironment {
    PRODUCTION,
    STAGING,
    // the app's own servers (ApiEnvironment) also run a pilot and a test environment
    PILOT,
    TEST
}
