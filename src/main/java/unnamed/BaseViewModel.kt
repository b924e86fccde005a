package unnamed

import androidx.lifecycle.ViewModel

/** View model base of the order, rating and cart screens (made by the default factory or Koin without arguments). */
open class BaseViewModel : ViewModel()
