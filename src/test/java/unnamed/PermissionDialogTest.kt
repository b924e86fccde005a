/*
 * Shows a PermissionDialog that has a null title and a message resource, then checks both text
 * views.
 */
package unnamed

import android.app.Activity
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {

    @Test
    fun aDialogWithoutATitleOpensWithItsMessage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Empty confirm and cancel handlers, since the test taps neither button.
        val dialog = object : PermissionDialog(activity, null, R.string.error) {
            override fun onConfirm() {}
            override fun onCancel() {}
        }

        dialog.show()

        // If titleView were null this would compare "null", so the check also proves the title
        // view exists and is empty.
        assertEquals("", dialog.titleView?.text.toString())
        assertEquals(activity.getString(R.string.error), dialog.messageView?.text.toString())
    }
}
