package unnamed

import androidx.lifecycle.ViewModel

/** The app's plain view model base stands as androidx's ViewModel; callers use it under this name. */
typealias BaseViewModel2 = ViewModel
