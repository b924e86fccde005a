/*
 * Starts ShippingAddressActivity with no server answering and checks the list's first state, the
 * switch to the blank add form, and the state after recreation. Both tests idle the main looper,
 * since rows and fragments appear only after posted work runs.
 */
package com.garlano.user.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.module.assertSeenControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShippingAddressAdapter2

@RunWith(RobolectricTestRunner::class)
class ShippingAddressActivityTest {

    /**
     * The account settings' address row opens this screen: with no server to answer, the list keeps
     * only its add-new row; tapping it swaps in the blank form and the title says so.
     */
    @Test
    fun addNewRowOpensTheBlankAddressForm() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(ShippingAddressActivity::class.java,
            Intent(context, ShippingAddressActivity::class.java)).setup().visible().get()
        val title = screen.findViewById<TextView>(R.id.tvTitle)
        assertEquals(context.getString(R.string.new_shipping_address), title.text.toString())

        val rows = screen.findViewById<RecyclerView>(R.id.rvShippingAddress)
        val deadline = System.currentTimeMillis() + 30_000
        // Polls in real time for up to 30 s until the adapter has any item; with no reply that
        // item must be the add-new row.
        while (rows.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(ShippingAddressAdapter2.TYPE_ADD_NEW, rows.adapter!!.getItemViewType(0))
        // Another idle lays the new row out so its view holder exists for the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val addNew = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAddNewAddress)
        assertSeenControl(addNew, "add address")
        addNew.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The title changes from the list's text to the add-form text, and the delete action stays
        // gone for a blank address.
        assertEquals(context.getString(R.string.add_new_shipping_address), title.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvDelete).visibility)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.frContent) is NewUpdateShippingAddressFragmentV2)
    }

    /** Turning the phone on the address list keeps one list under its title, and back closes the screen. */
    @Test
    fun aTurnedScreenKeepsOneListAndBackClosesIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = Robolectric.buildActivity(ShippingAddressActivity::class.java,
            Intent(context, ShippingAddressActivity::class.java)).setup().visible()
        // recreate() destroys and rebuilds the activity as a configuration change does;
        // controller.get() afterwards returns the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()

        // Exactly one back-stack entry, so recreation did not add a second list.
        assertEquals(1, screen.supportFragmentManager.backStackEntryCount)
        assertEquals(context.getString(R.string.new_shipping_address), screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvDelete).visibility)
        // Back finishes the activity even though one back-stack entry remains.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
