/*
 * Runs the request log screen against two stored entries and checks its count, search filter, copy
 * on tap and clear button. Before each test, logged() initialises SharedPrefsManager and writes a
 * list of TrackingModel under CURRENT_TRACKING_DATA. open() then starts TrackingActivity with
 * TRACKING_TYPE_PARAM 0, the value under which these tests expect that list to be shown.
 */
package com.garlano.core.network.tracking

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.R
import unnamed.SharedPrefsManager

@RunWith(RobolectricTestRunner::class)
class TrackingActivityTest {

    @Before
    fun logged() {
        SharedPrefsManager.init2(ApplicationProvider.getApplicationContext<Application>())
        // Entry 1 got HTTP 200 and entry 2 got 401; only entry 2's command contains login, which
        // the filter test relies on.
        SharedPrefsManager.getInstance().putTrackingModels(
            "CURRENT_TRACKING_DATA",
            arrayListOf(
                TrackingModel(1, "curl https://api.example/cart", 200, "{\"ok\":true}"),
                TrackingModel(2, "curl https://api.example/login", 401, "denied")
            )
        )
    }

    private fun open() = Robolectric.buildActivity(
        TrackingActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), TrackingActivity::class.java).putExtra("TRACKING_TYPE_PARAM", 0)
    ).setup().get()

    // The tracking log lists the recorded requests, filters them by the search text and copies a
    // tapped request to the clipboard.
    @Test
    fun listsFiltersAndCopiesTheRecordedRequests() {
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.listView)
        assertEquals("Count: 2", activity.findViewById<TextView>(R.id.txtCount).text.toString())
        assertEquals(2, list.adapter.count)

        // The query LOGIN is in upper case while the command holds login, so the filter must match
        // regardless of case; with submit false, the text change alone filters the list.
        activity.findViewById<SearchView>(R.id.searchView).setQuery("LOGIN", false)
        assertEquals(1, list.adapter.count)
        assertEquals(2, (list.adapter.getItem(0) as TrackingModel).id)

        // Position 0 of the filtered list is entry 2, and the copied text is its command and its
        // response joined by one space.
        list.performItemClick(null, 0, 0)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("curl https://api.example/login denied", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun clearEmptiesTheLog() {
        val activity = open()
        activity.findViewById<TextView>(R.id.btnClear).performClick()

        // Clearing removes the adapter instead of giving it an empty one, and also empties the
        // stored list.
        assertNull(activity.findViewById<ListView>(R.id.listView).adapter)
        assertEquals("Count: 0", activity.findViewById<TextView>(R.id.txtCount).text.toString())
        assertEquals(0, SharedPrefsManager.getInstance().getTrackingModels("CURRENT_TRACKING_DATA", TrackingModel::class.java).size)
    }
}
