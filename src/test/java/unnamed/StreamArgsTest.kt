package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamArgsTest {

    @Test
    fun listScreenLaunchReachesTheViewerWithTheStreamItOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        StreamArgs(shopId = "77", streamId = "s-1", title = "Live sale", shouldFollow = true)
            .startForResult(activity, 10000)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10000, started.requestCode)
        assertEquals(StreamArgs.VIEWER_CLASS, started.intent.component?.className)
        val args = StreamArgs.fromIntent(started.intent)
        assertEquals("77", args.shopId)
        assertEquals("s-1", args.streamId)
        assertEquals("Live sale", args.title)
        assertTrue(args.shouldFollow)
    }

    @Test
    fun missingExtrasReadAsDefaults() {
        val args = StreamArgs.fromIntent(StreamArgs(liveId = "L9").toIntent(RuntimeEnvironment.getApplication()))

        assertEquals("L9", args.liveId)
        assertNull(args.productCount)
        assertFalse(args.openProductList)
        assertNull(StreamArgs.fromIntent(null).liveId)
    }
}
