/*
 * Checks that QuickReplyAdapter shows the icon of a bot quick reply that has an image URL. One
 * reply is given to the adapter. Its holder is created with view type 0 on a plain FrameLayout and
 * bound at position 0, and the icon view is expected to be VISIBLE.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.garlano.chat.model.ChatMessageBotQuickReply
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickReplyAdapterTest {

    @Test
    fun aQuickReplyWithAPictureShowsItsIcon() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val adapter = QuickReplyAdapter(context, false, listOf(ChatMessageBotQuickReply(title = "Track my order", imageUrl = "https://img.example/track.png")), null)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(ViewIds13.icon).visibility)
    }
}
