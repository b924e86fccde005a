package unnamed

import android.os.Looper
import com.garlano.user.view.servingShopServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FavoriteProductViewModelTest {

    /** A next page of liked products that fails to load is asked for again on the next scroll to the end. */
    @Test
    fun aFailedNextPageIsAskedForAgain() {
        // The servers answer no path, so every page fails.
        servingShopServers(emptyMap()) { server ->
            val model = FavoriteProductViewModel()
            var shown = 0
            model.productList.observeForever { shown++ }
            fun awaitShown(n: Int) {
                val deadline = System.currentTimeMillis() + 30_000
                while (shown < n && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            }
            model.loadFavorites()
            awaitShown(1)
            model.loadMore()
            awaitShown(3)
            model.loadMore()
            // (the proxy's CONNECT requests carry no page)
            val pages = generateSequence { server.takeRequest(30, TimeUnit.SECONDS) }
                .mapNotNull { Regex("page=\\d+").find(it.path!!)?.value }.take(3).toList()
            assertEquals(listOf("page=1", "page=2", "page=2"), pages)
        }
    }
}
