/*
 * Instantiates both pages of a two-page IntroPagerAdapter into a plain FrameLayout and checks the
 * views it adds and each page's top picture.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.model.IntroModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroPagerAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun introPagesShowTheirTopPictureOrHideItForAnAnimation() {
        // The first page sets a top drawable; the second uses IntroModel's defaults.
        val adapter = IntroPagerAdapter(context, listOf(IntroModel(drawableTopId = R.drawable.img_place_holder_1), IntroModel()))
        val pager = FrameLayout(context)

        // instantiateItem adds each page view to the container and returns that view, so the
        // returned object is the view itself.
        val first = adapter.instantiateItem(pager, 0) as View
        val second = adapter.instantiateItem(pager, 1) as View

        assertEquals(2, adapter.count)
        assertEquals(2, pager.childCount)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.imgIntroTop).visibility)
        // The page with no top drawable hides that picture.
        assertEquals(View.GONE, second.findViewById<View>(R.id.imgIntroTop).visibility)
        assertTrue(adapter.isViewFromObject(first, first))
    }
}
