/*
 * Opens the Flutter screen on its common route and calls each plug-in over its method channel,
 * through the engine's dart executor, recording each answer in a Reply. Some calls answer at once.
 * Others start an activity or ask for a permission and stay unanswered until the test sends back
 * the activity result or the permission result, and the tests check that the reply is empty before
 * that step and filled after it. Every screen opened is kept and destroyed after the test. A stub
 * calendar provider records inserts for the calendar test.
 */
package com.garlano.module.home.view

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.garlano.pc3.WebviewActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's Flutter plug-ins, as the Flutter screen's engine registers them: a call on each plug-in's
 * channel reaches the plug-in and does its work.
 */
@RunWith(RobolectricTestRunner::class)
class SendoFlutterPluginsTest {

    /**
     * Records one answer: a success value, an error code (the message and details are dropped), or
     * "notImplemented" as the code. answered turns true on any of them.
     */
    private class Reply : MethodChannel.Result {
        var value: Any? = null
        var errorCode: String? = null
        var answered = false
        override fun success(result: Any?) { value = result; answered = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { this.errorCode = errorCode; answered = true }
        override fun notImplemented() { errorCode = "notImplemented"; answered = true }
    }

    /**
     * Keeps every controller opened during a test, so the After method can destroy all of them.
     */
    private val screens = mutableListOf<ActivityController<SendoFlutterActivity>>()

    /**
     * Each call builds a new screen on the common route and registers its controller for teardown.
     */
    private fun openScreen(): SendoFlutterActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, SendoFlutterActivity::class.java).putExtra(SendoFlutterActivity.KEY_ROUTE, SendoFlutterActivity.routeCommon)
        return Robolectric.buildActivity(SendoFlutterActivity::class.java, intent).setup().also { screens += it }.get()
    }

    // Each screen is closed as the user leaves it, so its engine lets go of the plug-ins' channels.
    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    private fun SendoFlutterActivity.call(channel: String, method: String, arguments: Any?): Reply {
        val reply = Reply()
        // Fails at once if the screen has no bridge. The tests read the Reply right after this
        // returns, without idling, so an answer must already be recorded for the plug-ins that
        // reply at once.
        MethodChannel(bridge!!.engine.dartExecutor, channel).invokeMethod(method, arguments, reply)
        return reply
    }

    @Test
    fun coreLibAnswersThePlatformVersion() {
        val reply = openScreen().call("core_lib", "getPlatformVersion", null)
        // The expected text is built from the device's release string, so the check holds on any
        // SDK Robolectric runs.
        assertEquals("Android ${android.os.Build.VERSION.RELEASE}", reply.value)
    }

    @Test
    fun evrevexServiceTellsWhetherTheDeviceHasNfc() {
        val screen = openScreen()
        val reply = screen.call("evrevex_service", "getNFCAvailable", null)
        // Compares with the package manager's own answer, so the check holds whether or not the
        // device reports NFC.
        assertEquals(screen.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC), reply.value)
    }

    @Test
    fun evrevexPluginAsksForTheCameraAndAnswersWithItsStatus() {
        val screen = openScreen()
        // the wallet's permission calls name the camera as group 1 and a denied permission as 0
        assertEquals(0, screen.call("vn.evrevex.plugin", "permission:checkPermissionStatus", 1).value)
        // The argument is a list of permission groups; here it holds only group 1.
        val reply = screen.call("vn.evrevex.plugin", "permission:requestPermissions", arrayListOf(1))

        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The request only asks for the permission; the reply stays empty until the permission
        // result comes back.
        assertTrue(!reply.answered)

        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        // The result is given to the screen with the request code and permissions it asked with,
        // so the screen can match it to the waiting call.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The answer maps each group asked for to its new status.
        assertEquals(mapOf(1 to 1), reply.value)
    }

    @Test
    fun externalLinkOpensTheWebViewAndRepliesWithItsResult() {
        val screen = openScreen()
        // The plug-in reads the link from the "params" map inside the first element of the
        // argument list.
        val arguments = arrayListOf(mapOf("params" to hashMapOf<String, Any>("url" to "https://pay.example/vietlott")))
        val reply = screen.call("com.garlano.pc3", "actionGoToVietlot", arguments)

        // The web view is started for a result, which the screen must later return to the waiting
        // call.
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WebviewActivity::class.java.name, started.intent.component!!.className)
        assertEquals("https://pay.example/vietlott", started.intent.getStringExtra("url"))
        assertTrue(!reply.answered)

        // the web view's result comes back through the Flutter screen to the plug-in's call
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("result", "paid"))
        // The "result" extra of the returned intent comes back to the call as a one-entry map.
        assertEquals(mapOf("result" to "paid"), reply.value)
    }

    @Test
    fun cameraOpensTheCameraAndAnswersWithThePhotoTaken() {
        val screen = openScreen()
        // The call asks for the camera with type 0.
        val reply = screen.call("vn.garlano.camera", "startCamera", mapOf("type" to 0))

        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        assertTrue(!reply.answered)

        // The photo's content URI comes back in the result intent's data.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        // The call answers with that URI as a string.
        assertEquals("content://media/external/images/media/7", reply.value)
    }

    /** The device's calendar store: keeps each row added to a table and answers no query. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Each insert is kept as its URI path with a copy of its values, in the order the inserts
         * happened.
         */
        val rows = mutableListOf<Pair<String, ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += uri.path!! to ContentValues(values)
            // The new row's id is the row count after the insert, so the first insert gets id 1,
            // the second 2, and so on.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun calendarEventAsksForThePermissionThenAddsTheEvent() {
        // Registered on the calendar authority, so the screen's calendar inserts land in this
        // stub.
        val calendar = Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY).get()
        val screen = openScreen()
        val event = mapOf("title" to "Live sale", "description" to "Shop's live sale", "from" to 1_800_000_000_000L,
            "to" to 1_800_003_600_000L, "alert" to 15)
        // from and to are epoch milliseconds one hour apart, and alert 15 becomes the reminder's
        // minutes.
        val reply = screen.call("event", "addEvent", event)

        // no calendar permission yet: the screen asks for it and the call waits
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), asked.requestedPermissions.toList())
        assertTrue(!reply.answered)

        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // One grant value is given for each permission asked for, in the same order.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))

        // the app's calendar, then the event in it, then its reminder; the call answers with the event's id
        assertEquals(listOf("/calendars", "/events", "/reminders"), calendar.rows.map { it.first })
        // Row 0 is the calendar and row 1 is the event, so index 1 holds the event's values.
        val added = calendar.rows[1].second
        assertEquals("Live sale", added.getAsString(CalendarContract.Events.TITLE))
        assertEquals(1_800_000_000_000L, added.getAsLong(CalendarContract.Events.DTSTART))
        // The calendar was the first insert and got id 1, so the event must point at calendar id
        // 1.
        assertEquals(1L, added.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals(15, calendar.rows[2].second.getAsInteger(CalendarContract.Reminders.MINUTES))
        // The event was the second insert and got id 2, and the call answers with that id as a
        // string.
        assertEquals("2", reply.value)
    }

    @Test
    fun socialShareOpensTheSystemShareSheetWithTheMessage() {
        val screen = openScreen()
        // This call answers at once with "Success"; only the chooser start is recorded.
        val reply = screen.call("clone_social_share", "system_share", mapOf("msg" to "Xem shop này https://www.garlano.vn/shop"))

        assertEquals("Success", reply.value)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, and the message is carried as its EXTRA_TEXT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Xem shop này https://www.garlano.vn/shop", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun videoCalendarMakesAPlayerWithItsEventStreamAndDisposesIt() {
        val screen = openScreen()
        val clip = java.io.File.createTempFile("clip", ".mp4").apply { deleteOnExit() }
        // Points the player at an empty temp file that is removed when the JVM exits.
        val reply = screen.call("online_grocery_app", "createVideoPlayer", arrayListOf(mapOf("data_source" to Uri.fromFile(clip).toString())))

        // The create call answers with the texture id as a Long, and the event channel's name is
        // built from it.
        val textureId = reply.value as Long
        val messenger = screen.bridge!!.engine.dartExecutor
        // Creating the player sets a stream handler on "videoEvents" followed by the texture id.
        assertTrue(messenger.streamHandlerOf("videoEvents$textureId") != null)
        assertEquals("Successful", screen.call("online_grocery_app", "playVideoPlayer", null).value)

        // Disposing must remove that handler, as the next check shows.
        assertEquals("Successful", screen.call("online_grocery_app", "disposeVideoPlayer", null).value)
        assertEquals(null, messenger.streamHandlerOf("videoEvents$textureId"))
        // After dispose, play answers with a message instead of playing, so a disposed player is
        // not used again.
        assertEquals("There is no video player", screen.call("online_grocery_app", "playVideoPlayer", null).value)
    }
}
