package unnamed

/**
 * The app's background task base: Android's AsyncTask (params, progress, result), run with execute(...).
 */
@Suppress("DEPRECATION")
typealias BackgroundTask<Params, Progress, Result> = android.os.AsyncTask<Params, Progress, Result>
