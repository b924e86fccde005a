/*
 * Checks VoucherViewModel using a dynamic proxy of LiveStreamService that returns fixed responses,
 * plus a CartSelector whose primary stream may be absent. Work runs on a trampoline scheduler, and
 * the main looper is idled so the LiveData values arrive before the asserts. Loading asks for the
 * vouchers of the primary stream's id and posts a successful list. A refused save posts its
 * response to responseLiveData rather than to the saved value.
 */
package unnamed

import com.garlano.livestreambuyer.data.entity.request.SaveVoucherReq
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VoucherViewModelTest {

    /**
     * Records every service call as the method name and its first argument, joined by a colon.
     * Both view models in a test share this list.
     */
    private val asked = ArrayList<String>()

    // The livestream service answers the voucher calls with the given responses and records the ids.
    private fun service(list: DataResponse4, saved: BaseResponse): LiveStreamService =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LiveStreamService::class.java)) { _, method, args ->
            asked.add(method.name + ":" + args?.firstOrNull())
            // Any other service method throws UnsupportedOperationException, so only the two
            // voucher calls get an answer.
            when (method.name) {
                "getVoucherList" -> Single.just(list)
                "saveVoucherWallet" -> Single.just(saved)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LiveStreamService

    /**
     * A CartSelector that has items only when a stream is given. That stream is both primaryItem
     * and the only entry of items.
     */
    private fun selector(stream: LiveStream?): CartSelector = object : CartSelector {
        override val summary: FeedEntity? = null
        override fun hasItems(): Boolean = stream != null
        override fun setExpanded(expanded: Boolean) {}
        override var primaryItem: LiveStream? = stream
        override val items: List<LiveStream>? = listOfNotNull(stream)
    }

    @Test
    fun voucherListOfTheShownStreamIsPostedOnSuccess() {
        val vouchers = VoucherList(total = 2)
        val ok = DataResponse4(vouchers).apply { code = 1 }
        val model = VoucherViewModel(service(ok, BaseResponse()), Schedulers.trampoline(), selector(LiveStream(id = "ls-7")))

        model.loadVoucherList()
        // Idling the main looper lets work posted to it run before the LiveData is read.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("getVoucherList:ls-7"), asked)
        assertEquals(vouchers, model.getVoucherList().value)
    }

    @Test
    fun failedSaveIsForwardedAndNothingIsAskedWithoutAStream() {
        val refused = BaseResponse().apply { code = 0; message = "used up" }
        val model = VoucherViewModel(service(DataResponse4(), refused), Schedulers.trampoline(), selector(LiveStream(id = "ls-7")))

        model.saveVoucher(SaveVoucherReq())
        ShadowLooper.idleMainLooper()
        // Code 0 counts as a failure: no saved value is posted, and the response's message reaches
        // responseLiveData.
        assertNull(model.getVoucherSaved().value)
        assertEquals("used up", model.responseLiveData.value?.value?.message)

        val idle = VoucherViewModel(service(DataResponse4(), refused), Schedulers.trampoline(), selector(null))
        idle.loadVoucherList()
        // With no stream selected, loadVoucherList never calls getVoucherList.
        assertTrue(asked.none { it.startsWith("getVoucherList") })
    }
}
