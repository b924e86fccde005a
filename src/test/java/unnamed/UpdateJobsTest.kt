/*
 * Checks UpdateJobs, which reads the update-info JSON stored under UPDATE_APP_INFO and reports to
 * the calling activity through its Callback. An empty entry gives RESULT_UP_TO_DATE and no offer.
 * A stored version of 99.1 gives RESULT_UPDATE_AVAILABLE, along with the version, the joined notes
 * and a force flag. Preferences must be initialised before any of this runs.
 */
package unnamed

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {
    /** The home screen's side of the check: it records what the check tells it. */
    class HomeLike : Activity(), UpdateJobs.Callback {
        var result: Int? = null
        /**
         * Holds the version, note text and force flag from the last onUpdateAvailable call, and
         * stays null when no update is offered.
         */
        var offered: Triple<String, String, Boolean>? = null
        override fun onCheckResult(result: Int) {
            this.result = result
        }

        override fun onUpdateAvailable(latestVersion: String, versionNote: String, isForceUpdate: Boolean) {
            offered = Triple(latestVersion, versionNote, isForceUpdate)
        }
    }

    @Before
    fun setUp() {
        SharedPrefsManager.init(ApplicationProvider.getApplicationContext<Application>())
    }

    @Test
    fun offersTheSuggestedVersionWithItsNotes() {
        val home = Robolectric.buildActivity(HomeLike::class.java).setup().get()
        // Stored after the app's start has run (its remote-config step rewrites this key).
        SharedPrefsManager.getInstance().putString("UPDATE_APP_INFO",
            """{"title":"New","message":["Faster cart","New home"],"type":"force","version":"99.1"}""")

        UpdateJobs.get(home).run()

        assertEquals(UpdateJobs.RESULT_UPDATE_AVAILABLE, home.result)
        // The message array is joined with newlines, and type force becomes isForceUpdate true.
        assertEquals(Triple("99.1", "Faster cart\nNew home", true), home.offered)
    }

    @Test
    fun nothingSuggestedMeansUpToDate() {
        SharedPrefsManager.getInstance().putString("UPDATE_APP_INFO", "")
        val home = Robolectric.buildActivity(HomeLike::class.java).setup().get()

        UpdateJobs.get(home).run()

        assertEquals(UpdateJobs.RESULT_UP_TO_DATE, home.result)
        assertNull(home.offered)
    }

    @Test
    fun versionsCompareByNumberPerPart() {
        // 4.0.46 is older than 4.1 because the second part, 0 against 1, decides before the third
        // part is looked at.
        assertTrue(UpdateJobs.compareVersions("4.0.46", "4.1") < 0)
        assertTrue(UpdateJobs.compareVersions("4.10", "4.9") > 0)
        // Parts compare as numbers, so 10 beats 9, and missing parts count as zero, so 4.0 equals
        // 4.0.0.
        assertEquals(0, UpdateJobs.compareVersions("4.0", "4.0.0"))
    }
}
