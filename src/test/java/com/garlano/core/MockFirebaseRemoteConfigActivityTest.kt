/*
 * Checks the debug screen for pasted remote-config JSON. Valid JSON is shown and stored under
 * FIREBASE_AB_TESTING; text that fails to parse clears both the shown text and the stored value,
 * and raises a toast. SharedPrefsManager is initialised with the application before each test, so
 * the screen and the assertions use the same store.
 */
package com.garlano.core

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.SharedPrefsManager

@RunWith(RobolectricTestRunner::class)
class MockFirebaseRemoteConfigActivityTest {

    @Before
    fun prefs() {
        SharedPrefsManager.init2(ApplicationProvider.getApplicationContext<Application>())
    }

    // The debug screen keeps pasted remote-config JSON for the next start; text that is not JSON
    // wipes what was kept.
    @Test
    fun savingJsonKeepsItAndSavingOtherTextWipesIt() {
        val activity = Robolectric.buildActivity(MockFirebaseRemoteConfigActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.edtJsonMockFirebase)
        val shown = activity.findViewById<TextView>(R.id.txtView)

        // The same string is expected back unchanged, so the screen stores what was typed rather
        // than a reformatted copy.
        input.setText("""{"home_v2":true}""")
        activity.findViewById<TextView>(R.id.btnSave).performClick()
        assertEquals("""{"home_v2":true}""", shown.text.toString())
        assertEquals("""{"home_v2":true}""", SharedPrefsManager.getInstance().getString("FIREBASE_AB_TESTING"))

        input.setText("not json")
        activity.findViewById<TextView>(R.id.btnSave).performClick()
        // After invalid input, the empty string is both shown and stored, and the toast text is
        // compared exactly.
        assertEquals("", shown.text.toString())
        assertEquals("", SharedPrefsManager.getInstance().getString("FIREBASE_AB_TESTING"))
        assertEquals("Dữ liệu không hợp lệ, các dữ liệu trước đó đã bị xóa!", ShadowToast.getTextOfLatestToast())
    }
}
