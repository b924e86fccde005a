package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A value that observers follow: the presenters and view models publish each new value, from any
 * thread, and the screens observe it like live data.
 */
class ObservableValue<T> : MutableLiveData<T>() {
    fun publish(value: T) {
        postValue(value)
    }
}
