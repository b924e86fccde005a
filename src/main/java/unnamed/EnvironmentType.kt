package unnamed

// The server environments the app can point at, stored as "APP_ENVIRONMENT": the callers' name
// for AppConfig2.ServerEnv.
typealias EnvironmentType = AppConfig2.ServerEnv
