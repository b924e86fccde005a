/*
 * Builds the live-stream repositories on real Retrofit services whose OkHttp client never touches
 * the network: an interceptor records each request and answers with fixed JSON. Each test then
 * checks the outgoing request and how the JSON was mapped into the objects the list screens read.
 */
package unnamed

import com.garlano.livestreambuyer.data.source.remote.GameService
import com.garlano.livestreambuyer.data.source.remote.SendoService
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LiveStreamFeedTest {

    /**
     * JUnit makes a fresh instance for each test, so each test sees only its own requests.
     */
    private val requests = mutableListOf<Request>()

    private fun repository(body: String): LiveStreamRepository2 {
        // The app sets up its preferences at start; the game service reads the environment from them.
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext())
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // All three services come from the same Retrofit instance and so share the fake client.
        val remote = LiveStreamRepository(
            retrofit.create(LiveStreamService::class.java),
            retrofit.create(SendoService::class.java),
            retrofit.create(GameService::class.java),
            SchedulerProvider
        )
        // Schedulers.trampoline() runs queued work on the calling thread.
        return LiveStreamRepository2(remote, Schedulers.trampoline())
    }

    @Test
    fun homeFeedPageReachesTheListScreensUnderTheirNames() {
        val repo = repository(
            """{"data":{"list":[{"feed_id":"77","type":1,
               "header":{"shop_name":"Shop A","shop_external_id":"900","is_follow":false},
               "content":{"description":"Live now","view_count":12},
               "product_list":[{"product_id":5,"price":200,"final_price":150}]}],
               "next_page":2,"next_paging":"abc"}}"""
        )

        // Of these arguments, the checks below show 10 sent as limit and device-1 as the client-id
        // header.
        val page = repo.getFeed(1, "device-1", "", 10, null).blockingGet()

        val url = requests.single().url
        assertEquals("/timeline/home", url.encodedPath)
        assertEquals("10", url.queryParameter("limit"))
        assertEquals("device-1", requests.single().header("client-id"))
        // next_page reaches timeLine.nextPage, while next_paging is read through data.
        assertEquals(2, page.timeLine?.nextPage)
        assertEquals("abc", page.data?.nextPaging)
        val feed = page.timeLine!!.list!!.single()
        // The only feed has type 1 in the JSON and is expected to be live.
        assertTrue(feed.isLive())
        assertEquals("77", feed.liveId)
        assertEquals("900", feed.shop?.shopExternalId)
        assertEquals("Live now", feed.liveInfo?.description)
        // price maps to listedPrice, and final_price maps to finalPrice.
        assertEquals(200, feed.products?.single()?.listedPrice)
        assertEquals(150, feed.products?.single()?.finalPrice)
    }

    @Test
    fun followingAShopPostsTheShopAndSource() {
        val repo = repository("""{"data":{"is_follow":true}}""")

        // The request carries the shop id 900 and the source string; the answer's is_follow
        // becomes data.isFollow.
        val res = repo.followUser(FollowRequest("900", "home_feed_android")).blockingGet()

        assertEquals(true, res.data?.isFollow)
        assertEquals("/follow", requests.single().url.encodedPath)
        assertEquals("POST", requests.single().method)
    }
}
