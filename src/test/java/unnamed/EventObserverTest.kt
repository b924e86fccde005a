package unnamed

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventObserverTest {

    @Test
    fun anEventReachesTheHandlerOnce() {
        // The address form posts its check-form event this way; a second observer (the screen
        // coming back) must not run the check again.
        val events = MutableLiveData<OneTimeEvent<String>>()
        val seen = mutableListOf<String>()
        events.observeForever(EventObserver { seen.add(it) })
        events.value = OneTimeEvent("check")
        events.observeForever(EventObserver { seen.add("again:$it") })
        events.value = OneTimeEvent("save")

        assertEquals(listOf("check", "save"), seen)
    }
}
