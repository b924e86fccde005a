/*
 * Drives the edit form of ShippingAddressActivity against served replies: openTheEditForm waits
 * for the served address to fill the list, taps its edit button, and returns the activity with the
 * form's root view. The first test checks the form's filled values, then the prompt on leaving
 * after a change; the second opens the city picker dialog and checks its layout. Replies come from
 * servingShopServers, keyed by path, with addressPage shared by both tests.
 */
package com.garlano.user.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.assertApart
import com.garlano.module.assertSeen
import com.garlano.module.assertSeenControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ShippingAddressAdapter2

@RunWith(RobolectricTestRunner::class)
class ShippingAddressEditTest {

    /**
     * An address row's edit button opens the form with the address and its type (2, company) picked;
     * after a change, back asks before leaving, and leaving goes back to the list.
     */
    @Test
    fun editingAnAddressShowsItsTypeAndBackOnAChangedFormAsksFirst() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The servers answer only while openTheEditForm runs; the Pair it returns passes through
        // servingShopServers' generic result, and the rest of the test works without them.
        val (screen, form) = servingShopServers(mapOf(addressPage)) { openTheEditForm() }
        val title = screen.findViewById<TextView>(R.id.tvTitle)
        assertEquals(context.getString(R.string.edit_address_shipping), title.text.toString())
        assertEquals("Tran B", form.findViewById<EditText>(R.id.edtUserName).text.toString())
        // The company label shows in the red colour, read as the picked type for the served type
        // 2.
        assertEquals(ContextCompat.getColor(context, R.color.color_red_500), form.findViewById<TextView>(R.id.tvAddressCompany).currentTextColor)

        form.findViewById<EditText>(R.id.edtUserName).setText("Tran Binh")
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt is the latest dialog, cast to the appcompat AlertDialog; its positive button
        // is the one that leaves.
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Leaving drops the form fragment and the title returns to the list's text.
        assertEquals(context.getString(R.string.new_shipping_address), title.text.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is NewUpdateShippingAddressFragmentV2 })
    }

    /**
     * The form's city field opens the picker on a white page: the search field across, then the served cities, each
     * name with its choose mark at icon size beside it.
     */
    @Test
    fun theCityFieldOpensThePickerWithEachRowsNameAndMarkSeen() {
        val cities = listOf("Hồ Chí Minh", "Hà Nội")
        // Ids count from 1: "Hồ Chí Minh" is region 1 and "Hà Nội" region 2, joined into the data
        // array of the region reply.
        val reply = cities.mapIndexed { i, name -> """{"region_id":"${i + 1}","region_name":"$name"}""" }
        servingShopServers(mapOf(addressPage, "/bapi/address/region" to """{"result":{"data":[${reply.joinToString(",")}]}}""")) {
            val (_, form) = openTheEditForm()
            form.findViewById<TextView>(R.id.tvCity).performClick()
            val picker = ShadowDialog.getLatestDialog()
            val rows = picker.findViewById<RecyclerView>(R.id.rvCity)
            fun mark(i: Int) = rows.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<ImageView>(R.id.ivChoose)
            val end = System.currentTimeMillis() + 30_000
            // Waits until every city row is bound with a drawable on its mark, idling the main
            // looper between sleeps, for up to 30 s.
            while (cities.indices.any { mark(it)?.drawable == null } && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

            // The page is the list's parent; the cast fails if its background is not a plain
            // ColorDrawable.
            assertEquals(Color.WHITE, ((rows.parent as View).background as ColorDrawable).color)
            val search = assertSeen("the search field", picker.findViewById<EditText>(R.id.edtCity))
            // Wider than three quarters of the root: with a 1080 px root it must exceed 810 px.
            assertTrue("the search field is ${search.width} px wide", search.width > rows.rootView.width * 3 / 4)
            // 24 dp turned into pixels: 24 at density 1.0, 48 at density 2.0.
            val icon = (24 * rows.resources.displayMetrics.density).toInt()
            cities.forEachIndexed { i, city ->
                val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
                val name = assertSeen(city, row.findViewById<TextView>(R.id.tvName))
                assertEquals(city, name.text.toString())
                val mark = row.findViewById<ImageView>(R.id.ivChoose)
                assertSeenControl(mark, "$city's mark")
                assertEquals(listOf(icon, icon), listOf(mark.width, mark.height))
                assertApart("$city's row", name, mark)
            }
        }
    }

    /** The server's page of addresses: one company address (type 2). */
    private val addressPage = "/bapi/customer/address" to """{"result":{"data":{"address_list":[{"address_id":"a-7","first_name":"Tran",
        |"last_name":"B","phone":"0901234567","city":"HCM","city_id":"1","district":"Q1","district_id":"2","ward":"P1","ward_id":"3",
        |"street":"12 Le Loi","type":2}]}}}""".trimMargin()

    /** The address list as the server's page fills it (AddressViewModel.loadAddresses); the address's edit button opens the form with it. */
    private fun openTheEditForm(): Pair<ShippingAddressActivity, View> {
        val screen = Robolectric.buildActivity(ShippingAddressActivity::class.java).setup().visible().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvShippingAddress)
        val end = System.currentTimeMillis() + 30_000
        // Waits for at least two rows, then requires row 0 to be the served address rather than
        // the add-new row.
        while (rows.adapter!!.itemCount < 2 && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(ShippingAddressAdapter2.TYPE_ADDRESS, rows.adapter!!.getItemViewType(0))
        // One more idle so row 0 is laid out and has a view holder before its edit button is read.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvEdit)
        assertSeenControl(edit, "the address's edit button")
        edit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<NewUpdateShippingAddressFragmentV2>().single().requireView()
    }
}
