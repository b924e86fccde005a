package unnamed

import javax.inject.Provider

/** The app's preferences as the home recommendation screen reaches them. */
object Prefs {
    val shared: Provider<SharedPrefsManager> = Provider { SharedPrefsManager.getInstance() }
}
