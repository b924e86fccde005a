/*
 * Checks what addFragmentSafely returns when its receiver is a bare Fragment that was never added
 * to an activity. The result is compared by identity with the fragment passed in.
 */
package unnamed

import androidx.fragment.app.Fragment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentExtTest {

    @Test
    fun aPageNotYetAttachedHandsBackTheFragmentItWasGiven() {
        val chat = Fragment()

        val shown = Fragment().addFragmentSafely(chat, "ChatStreamFragment", containerViewId = 1)

        assertSame(chat, shown)
    }
}
