/*
 * Opens the photo screen with a media content Uri and an optional position. It then checks that
 * the image loads into its ImageView and how the delete and done buttons end the screen: delete
 * returns RESULT_OK with the position it was given, and done returns RESULT_CANCELED. One test
 * holds the background load on a paused executor while the screen leaves and comes back.
 */
package vn.garlano.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.util.concurrent.PausedExecutorService
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun open(position: Int?): PhotoActivity {
        val photo = Uri.parse("content://media/external/images/media/7")
        val intent = Intent(context, PhotoActivity::class.java).putExtra("data", photo)
        // With a null position the extra is left out entirely.
        if (position != null) intent.putExtra("position", position)
        return Robolectric.buildActivity(PhotoActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePhotoShowsAndDeleteHandsItsPositionBack() {
        val activity = open(3)
        val deadline = System.currentTimeMillis() + 30_000
        // The bitmap arrives from background work, so the test polls, idling the main looper, for
        // up to 30 seconds.
        while ((activity.imageView.drawable as? BitmapDrawable)?.bitmap == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull((activity.imageView.drawable as BitmapDrawable).bitmap)

        activity.findViewById<Button>(R.id.delete_button).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(3, result.resultIntent.getIntExtra("position", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoadCutShortByLeavingRunsAgainOnReturn() {
        val loads = PausedExecutorService()
        // AsyncTask work now queues on this executor and runs only at runAll. The lifecycle steps
        // below therefore finish while the load is still pending.
        ShadowPausedAsyncTask.overrideExecutor(loads)
        val intent = Intent(context, PhotoActivity::class.java)
            .putExtra("data", Uri.parse("content://media/external/images/media/7"))
        val screen = Robolectric.buildActivity(PhotoActivity::class.java, intent).setup()

        // Leaves and returns to the screen before any queued load has run.
        screen.pause().stop().restart().start().resume()
        loads.runAll()
        shadowOf(Looper.getMainLooper()).idle()

        // A bitmap after runAll and idle shows that a load reaches the view once the screen is
        // back.
        assertNotNull((screen.get().imageView.drawable as? BitmapDrawable)?.bitmap)
    }

    @Test
    fun doneClosesWithoutDeleting() {
        // Done is tapped without waiting for the image, and no position is given.
        val activity = open(null)

        activity.findViewById<Button>(R.id.done_button).performClick()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
