package unnamed

import androidx.lifecycle.MutableLiveData

/** The renamed androidx [MutableLiveData] the view models hold their values in. */
typealias MutableLiveValue<T> = MutableLiveData<T>
