/*
 * Makes every Retrofit body call fail through an RxJava assembly hook and signs in a user. It then
 * loads each group-buy list in turn, waiting on the main looper for that list's error field.
 */
package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.core.models.UserInfo
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * The group-buy lists when the server answers with an HTTP error that has no body: each list shows
 * the generic error in its own error field.
 */
@RunWith(RobolectricTestRunner::class)
class GroupBuyViewModelTest {

    /**
     * The hook and the user session are global, so both are cleared after the test to keep them
     * out of other tests.
     */
    @After
    fun restore() {
        RxJavaPlugins.setOnObservableAssembly(null)
        UserSessionCache.clear()
    }

    @Test
    fun anHttpErrorWithNoBodyShowsTheGenericErrorForTheListThatFailed() {
        // Each observable whose class is Retrofit's BodyObservable is swapped at assembly for an
        // error carrying an HTTP 500 with an empty body; all other observables pass through
        // unchanged.
        RxJavaPlugins.setOnObservableAssembly { observable ->
            if (observable.javaClass.name != "retrofit2.adapter.rxjava2.BodyObservable") observable
            else Observable.error<Any>(HttpException(Response.error<Any>(500, "".toResponseBody())))
        }
        UserSessionCache.replaceUserInfo(UserInfo().apply { accessToken = "test-access-token"; userId = "1001" })
        val generic = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.group_buy_error)
        val viewModel = GroupBuyViewModel().apply { pageIndex = 77 }

        viewModel.loadCustomerGroups()
        waitFor { !viewModel.customerError.value.isNullOrEmpty() }
        assertEquals(generic, viewModel.customerError.value)
        // The waiting list has not been loaded yet, and its error is an empty string rather than
        // the generic text.
        assertEquals("", viewModel.waitingError.value)

        viewModel.loadWaitingGroups()
        waitFor { !viewModel.waitingError.value.isNullOrEmpty() }
        assertEquals(generic, viewModel.waitingError.value)
    }

    /**
     * Runs up to 100 rounds of idling plus 20 ms, about two seconds in all. On timeout it returns
     * quietly, and the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
