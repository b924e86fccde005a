package unnamed

/**
 * The eKYC server the session talks to; the order is the ordinal the caller passes.
 */
enum class ServerEnvironment {
    PRODUCTION,
    STAGING
}
