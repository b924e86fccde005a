package unnamed

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification footer row, as the data-binding mapper makes it: its first binding pass runs
 * before any notification is set.
 */
@RunWith(RobolectricTestRunner::class)
class HeaderBindingTest {

    @Test
    fun aFooterWithNoNotificationYetShowsEmptyTexts() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.item_notification_footer, null, false)
        val binding = HeaderBinding(null, root)

        binding.executePendingBindings()

        assertEquals("", binding.tvTitle.text.toString())
    }
}
