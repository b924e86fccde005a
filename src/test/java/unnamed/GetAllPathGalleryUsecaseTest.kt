/*
 * Feeds GetAllPathGalleryUsecase a fake service whose search history lists real temporary files of
 * chosen sizes. It then checks the list the use case builds: a camera entry first, then the images
 * it accepts, with choice marks taken from the list passed to execute.
 */
package unnamed

import com.garlano.rating_order.domain.model.ItemGallery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

/** The photo picker of the rating screen: which device images it offers, and in which order. */
class GetAllPathGalleryUsecaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes kb × 1024 zero bytes, so a file's length is exactly the size the test names; 300
     * gives 307200 bytes.
     */
    private fun image(name: String, kb: Int): String =
        File(folder.root, name).apply { writeBytes(ByteArray(kb * 1024)) }.path

    /**
     * Only getSearchHistory carries data: it hands the use case the given paths, or null. Every
     * other member returns a fixed empty answer.
     */
    private class DevicePhotos(private val paths: List<String>?) : ProductApiService {
        override suspend fun getSearchHistory(): List<String>? = paths
        override fun sendEvent(params: Map<String, Any>, callback: MessageCallback) = Unit
        override suspend fun getListRecommend(enviroment: String): Pair2<String, List<RecommendItem>?> = Pair2("", null)
        override fun clearSearchHistory(callback: MessageCallback) = Unit
        override fun refreshCache(callback: MessageCallback) = Unit
        override fun submitOrder(sellerId: Long, selectedAddressId: Long, shippingType: Int, selectedPaymentMethod: String, productIDs: List<String>, productCount: List<Int>, voucherCode: String, orderNote: String, flag: Boolean, callback: MessageCallback) = Unit
        override suspend fun getOrderStatus(orderID: String, productID: String): Pair2<String, OrderDetail?> = Pair2("", null)
    }

    @Test
    fun offersCameraFirstThenImagesOfAllowedTypeAndSize() {
        // Per the expected list, a.JPG with its upper-case extension and b.heic are kept. c.png at
        // 100 KB is left out while a 300 KB png is kept in the next test. d.jpeg at 10241 KB, one
        // KB over 10 × 1024, and e.gif at 300 KB are also left out.
        val jpg = image("a.JPG", 300)
        val heic = image("b.heic", 500)
        val small = image("c.png", 100)
        val big = image("d.jpeg", 10241)
        val gif = image("e.gif", 300)

        val result = runBlocking {
            GetAllPathGalleryUsecase(DevicePhotos(listOf(jpg, heic, small, big, gif))).execute(mutableListOf())
        }

        assertEquals(MediaSourceType.CAMERA, result[0].typeGallery)
        assertEquals(listOf(jpg, heic), result.drop(1).map { it.path })
        assertFalse(result.any { it.isChoose })
    }

    @Test
    fun marksAlreadyChosenImagesWithTheirOrderCount() {
        val first = image("1.jpg", 300)
        val second = image("2.png", 300)
        val other = image("3.jpg", 300)
        // second comes first in the chosen list, yet the expected counts are 2 for second and 1
        // for first.
        val chosen = mutableListOf(ItemGallery(second), ItemGallery(first))

        val result = runBlocking {
            GetAllPathGalleryUsecase(DevicePhotos(listOf(first, second, other))).execute(chosen)
        }

        val byPath = result.associateBy { it.path }
        assertTrue(byPath.getValue(second).isChoose)
        assertEquals(2, byPath.getValue(second).count)
        assertEquals(1, byPath.getValue(first).count)
        assertFalse(byPath.getValue(other).isChoose)
    }

    @Test
    fun noDevicePhotosLeavesOnlyTheCamera() {
        // A null path list from the service still yields the camera entry rather than an error.
        val result = runBlocking { GetAllPathGalleryUsecase(DevicePhotos(null)).execute(mutableListOf()) }
        assertEquals(1, result.size)
        assertEquals(MediaSourceType.CAMERA, result[0].typeGallery)
    }
}
