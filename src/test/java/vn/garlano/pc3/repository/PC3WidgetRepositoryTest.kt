/*
 * Runs PC3WidgetRepository against a MockWebServer, with its database swapped for one whose DAO
 * keeps the last saved group list in memory. The first fetch gets groups and goods from the
 * server, and the test expects them sorted by their order fields. The second server answer is a
 * 500, yet the second fetch is still expected to give the same sorted groups. The fetch helper
 * turns the callback call into a plain result by idling the main looper until onNext arrives.
 */
package vn.garlano.pc3.repository

import android.os.Looper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClientFactory
import unnamed.ApiObserver
import unnamed.GroupDataSource
import vn.garlano.pc3.model.dao.DigitalGoodsDatabase
import vn.garlano.pc3.model.goods.Group
import vn.garlano.pc3.repository.service.WidgetAPIService

@RunWith(RobolectricTestRunner::class)
class PC3WidgetRepositoryTest {

    private val server = MockWebServer()

    // The app's Room database (DigitalGoodsDatabase_Impl) is not in the build: the groups are kept in memory.
    private class MemoryDatabase : DigitalGoodsDatabase() {
        // Holds whatever list saveGroups last received; getGroups reads it when subscribed, so it
        // gives an empty list before any save.
        var saved: List<Group> = emptyList()
        private val dao = object : GroupDataSource {
            override fun saveGroups(groups: List<Group>) = Completable.fromAction { saved = groups }
            override fun getGroups(): Single<List<Group>> = Single.fromCallable { saved }
        }
        override fun getDigitalGoodsDao() = dao
        override fun createOpenHelper(config: DatabaseConfiguration?) = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() {}
    }

    private val db = MemoryDatabase()

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun fetch(repository: PC3WidgetRepository): List<Group> {
        var result: List<Group>? = null
        repository.fetchDigitalGoods(object : ApiObserver<List<Group>>() {
            override fun onNext(result2: List<Group>) { result = result2 }
        })
        // The result arrives asynchronously, so each round runs the main looper's pending tasks
        // and sleeps 20 ms, for at most 30 seconds.
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If onNext never came before the deadline, result is still null and this throws, failing
        // the test.
        return result!!
    }

    @Test
    fun digitalGoodsComeSortedAndAreKeptForWhenTheServerFails() {
        // Both lists arrive out of order: g2 (order 2) before g1 (order 1), and in g1 viettel
        // (order 2) before mobi (order 1).
        server.enqueue(MockResponse().setBody("""{"data":{"groups":[{"_id":"g2","name":"Hóa đơn","order":2},
            {"_id":"g1","name":"Thẻ cào","order":1}],"goods":[{"_id":"viettel","groupId":"g1","order":2},
            {"_id":"mobi","groupId":"g1","order":1},{"_id":"dien","groupId":"g2","order":1}]}}"""))
        // Queued second, this error answers the second fetch.
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = PC3WidgetRepository().apply {
            db = this@PC3WidgetRepositoryTest.db
            apiServices = ApiClientFactory.createClient(baseUrl = server.url("/").toString()).create(WidgetAPIService::class.java)
        }

        val fresh = fetch(repository)
        assertEquals("/product/1.1/widget", server.takeRequest().path)
        assertEquals(listOf("g1", "g2"), fresh.map { it.id })
        assertEquals(listOf("mobi", "viettel"), fresh[0].goods!!.map { it.id })

        // Despite the 500, the same group names and goods order are expected, as kept from the
        // first fetch.
        val cached = fetch(repository)
        assertEquals(listOf("Thẻ cào", "Hóa đơn"), cached.map { it.name })
        assertEquals(listOf("mobi", "viettel"), cached[0].goods!!.map { it.id })
    }
}
