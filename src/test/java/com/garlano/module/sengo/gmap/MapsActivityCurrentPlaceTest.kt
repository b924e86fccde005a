/*
 * Runs Robolectric tests of MapsActivityCurrentPlace, each started with a fixed position and the
 * address "Quận 1". They check that confirming finishes the screen with result code 200 and
 * returns the position and the shown address text. They also check that the suggestion list shows
 * when the search box has text and hides when it is empty, and that picking a suggestion fills the
 * box and empties the list.
 */
package com.garlano.module.sengo.gmap

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.google.android.gms.maps.model.LatLng
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PlacePrediction
import unnamed.PlaceSuggestionAdapter

@RunWith(RobolectricTestRunner::class)
class MapsActivityCurrentPlaceTest {

    /**
     * Is the position passed in as "latlng" and expected back as "latlng_detect".
     */
    private val saigon = LatLng(10.7769, 106.7009)

    private fun launch(): MapsActivityCurrentPlace {
        val start = Intent(ApplicationProvider.getApplicationContext(), MapsActivityCurrentPlace::class.java)
            .putExtra("latlng", saigon)
            .putExtra("address", "Quận 1")
        // setup runs create, start and resume, so the views are bound before any lookup.
        return Robolectric.buildActivity(MapsActivityCurrentPlace::class.java, start).setup().get()
    }

    @Test
    fun confirmingTheMapReturnsThePickedPositionAndItsAddressText() {
        val screen = launch()
        val address = screen.findViewById<TextView>(R.id.tvAddressDetail)
        // Expects the address label to start with the sticky position string, not with the passed
        // "Quận 1", which goes to the search box.
        assertEquals(screen.getString(R.string.shipping_address_position_sticky), address.text.toString())

        screen.findViewById<View>(R.id.btnLocationConfirm).performClick()

        val result = shadowOf(screen)
        assertTrue(screen.isFinishing)
        // Expects the result code to be the literal 200, not Activity.RESULT_OK.
        assertEquals(200, result.resultCode)
        assertEquals(saigon, result.resultIntent.getParcelableExtra<LatLng>("latlng_detect"))
        // The returned name is whatever the label showed, which is the sticky string here.
        assertEquals(address.text.toString(), result.resultIntent.getStringExtra("name_location"))
    }

    @Test
    fun typingShowsThePlaceListAndClearingHidesIt() {
        val screen = launch()
        val search = screen.findViewById<EditText>(R.id.etSearch)
        val list = screen.findViewById<View>(R.id.suggestionList)
        assertEquals("Quận 1", search.text.toString())

        search.setText("Bến Thành")
        // Expects the list visibility to follow the text synchronously, with no looper idling in
        // between.
        assertEquals(View.VISIBLE, list.visibility)

        search.setText("")
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun pickingASuggestedPlacePutsItsNameInTheSearchBoxAndClearsTheList() {
        val screen = launch()
        val list = screen.findViewById<RecyclerView>(R.id.suggestionList)
        val places = list.adapter as PlaceSuggestionAdapter
        val benThanh = PlacePrediction("Bến Thành#0", "Chợ Bến Thành, Quận 1", 10.7725, 106.6980)
        // Fills the adapter directly with two predictions so the clearing can be seen as itemCount
        // going from 2 to 0.
        places.updateData(listOf(benThanh, PlacePrediction("Bến Thành#1", "Bến Thành, Thủ Dầu Một", 10.98, 106.65)))
        assertEquals(2, places.itemCount)

        // Passes a one-element list and index 0, picking benThanh.
        screen.onSuggestionClick(arrayListOf(benThanh), 0)

        assertEquals("Chợ Bến Thành, Quận 1", screen.findViewById<EditText>(R.id.etSearch).text.toString())
        assertEquals(0, places.itemCount)
    }
}
