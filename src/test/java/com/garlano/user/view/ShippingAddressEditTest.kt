package com.garlano.user.view

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ShippingAddressAdapter2
import unnamed.ShippingAddressV2

@RunWith(RobolectricTestRunner::class)
class ShippingAddressEditTest {

    /**
     * An address row's edit button opens the form with the address and its type (2, company) picked;
     * after a change, back asks before leaving, and leaving goes back to the list.
     */
    @Test
    fun editingAnAddressShowsItsTypeAndBackOnAChangedFormAsksFirst() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(ShippingAddressActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ShippingAddressListFragmentV2>().single()
        // The rows the server's page gives (AddressViewModel.loadAddresses).
        list.mShippingAddressAdapterV2.updateAddresses(listOf(
            ShippingAddressV2(ShippingAddressAdapter2.TYPE_ADDRESS, id = "a-7", name = "Tran B", phone = "0901234567",
                city = "HCM", cityID = "1", district = "Q1", districtID = "2", ward = "P1", wardID = "3", street = "12 Le Loi", typeAddress = 2),
            ShippingAddressV2(ShippingAddressAdapter2.TYPE_ADD_NEW)))
        val rows = screen.findViewById<RecyclerView>(R.id.rvShippingAddress)
        shadowOf(Looper.getMainLooper()).idle()
        val edit = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvEdit)
        assertSeenControl(edit, "the address's edit button")
        edit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val title = screen.findViewById<TextView>(R.id.tvTitle)
        assertEquals(context.getString(R.string.edit_address_shipping), title.text.toString())
        val form = screen.supportFragmentManager.fragments.filterIsInstance<NewUpdateShippingAddressFragmentV2>().single().requireView()
        assertEquals("Tran B", form.findViewById<EditText>(R.id.edtUserName).text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.color_red_500), form.findViewById<TextView>(R.id.tvAddressCompany).currentTextColor)

        form.findViewById<EditText>(R.id.edtUserName).setText("Tran Binh")
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(R.string.new_shipping_address), title.text.toString())
        assertTrue(screen.supportFragmentManager.fragments.none { it is NewUpdateShippingAddressFragmentV2 })
    }
}
