/*
 * Checks with Robolectric that ProductAttributeAdapter draws a colour option whose only picture
 * source is its background URL, since its image is empty. A product with one colour attribute is
 * given to the adapter. A holder of view type 1 is created and bound, and exactly one swatch is
 * expected in the holder's colour layout.
 */
package unnamed

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.model.Attributes
import com.garlano.model.ProductDetail
import com.garlano.model.SubAttribute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductAttributeAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun aColourWithALinkBackgroundAndNoImageIsShown() {
        val colour = SubAttribute().apply { optionId = "7"; value = "Đỏ"; background = "https://img.example/red.png"; image = "" }
        val product = ProductDetail().apply { attributeList = arrayListOf(Attributes(search_key = "mau_sac", subAttributeList = mutableListOf(colour))) }
        val adapter = ProductAttributeAdapter(product, null, context, null)
        // The cast throws unless view type 1 yields a ColorViewHolder for this adapter.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 1) as ProductAttributeAdapter.ColorViewHolder

        adapter.onBindViewHolder(holder, 1)

        assertEquals(1, holder.colorLayout?.childCount)
    }
}
