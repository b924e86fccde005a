/*
 * Holds a LiveStreamService, a Scheduler and a CartSelector, and exposes results through
 * resultLiveData; restoreState accepts a possibly null Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler

class UseCaseViewModel(private val useCase: LiveStreamService, private val scheduler: Scheduler, private val dataManager: CartSelector): BaseViewModel3() {

    val resultLiveData = MutableLiveData<ValueHolder3<Any>>()

   fun restoreState(bundle: Bundle?) {
    }

}
