package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Live data of a screen state that view models may change from any thread: update sets the value
 * at once on the main thread and posts it from any other thread; postUpdate always posts.
 */
open class StateLiveData<T> : MutableLiveData<T>() {

    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun postUpdate(value: T) {
        postValue(value)
    }
}
