package unnamed

import androidx.lifecycle.MutableLiveData

/** The renamed androidx [MutableLiveData] the view models hold their results in. */
typealias ResultLiveData<T> = MutableLiveData<T>
