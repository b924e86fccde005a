/*
 * Hosts the shipping-address flow in a single container: it starts with the address list and swaps
 * in an editor when the view model publishes a selected address. Three LiveData streams drive the
 * screen. A selection opens the editor, while a completed save or a delete pops the back stack and
 * returns the toolbar to new-address mode, and a delete also reloads the list. editAddressId is
 * the state the selection observer shares with the editor and the delete dialog. Back presses are
 * decided by the back stack depth.
 */
package com.garlano.user.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView
import unnamed.AddressEditDialog
import unnamed.AppHelper
import unnamed.ColorResources7
import unnamed.DrawableIds
import unnamed.FragmentReplacer
import unnamed.KeyboardHelper
import unnamed.LayoutRes2
import unnamed.AddressViewModel
import unnamed.StatusBarHelper
import unnamed.StringResourceIds4
import unnamed.ViewIds10

class ShippingAddressActivity: AppCompatActivity() {
    /**
     * Assigned in setupViewModel, which onCreate must call before observeViewModel and
     * setupListeners use it.
     */
    private lateinit var mShippingAddressViewModelV2: AddressViewModel
    /**
     * An empty value means a new address is being added; a non-empty value is the ID of the
     * address being edited, and it is also handed to the delete dialog.
     */
    private var editAddressId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarBackground(this, DrawableIds.bg_status_bar)
        // The navigation bar color is set only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, ColorResources7.color_grey_25)
        }

        setContentView(LayoutRes2.activity_shipping_address)

        setupViewModel()
        observeViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        mShippingAddressViewModelV2 = ViewModelProvider(this).get(AddressViewModel::class.java)
        val ivBack = findViewById<ImageView>(ViewIds10.ivBack)
        ivBack.setImageDrawable(AppHelper.tintDrawable(this, DrawableIds.ic_24_arrow_back, Color.WHITE))

        // Set initial fragment
        if (supportFragmentManager.findFragmentById(ViewIds10.frContent) == null) {
            // No fragment in the container means a first creation, so the list is shown. After
            // recreation the fragment manager has already restored the container, so only the
            // toolbar is reset.
            showAddressList()
        } else {
            resetToNewAddressMode()
        }
    }

    private fun observeViewModel() {
        // After a save, the top fragment is popped and the toolbar returns to new-address mode.
        mShippingAddressViewModelV2.completedLive.observe(this) {
            supportFragmentManager.popBackStack()
            resetToNewAddressMode() // Reset toolbar mode
        }
        // After a delete, the same pop and toolbar reset run, and the address list is reloaded
        // with true.
        mShippingAddressViewModelV2.deleteStatusLive.observe(this) { data ->
            supportFragmentManager.popBackStack()
            resetToNewAddressMode() // Reset toolbar mode
            mShippingAddressViewModelV2.loadAddresses(true)
        }
        mShippingAddressViewModelV2.selectedInfoLive.observe(this) { data ->
            if (data.cityID != "") {
                // A non-empty cityID marks an existing address. For example, a default address
                // with cityID "12" enters edit mode with Delete hidden, while an empty cityID
                // clears editAddressId and shows the add-new title.
                editAddressId = data.addressID
                if(data.isDefault)
                    findViewById<SendoTextView>(ViewIds10.tvDelete).visibility = View.GONE
                else
                    findViewById<SendoTextView>(ViewIds10.tvDelete).visibility = View.VISIBLE
                findViewById<SddsSendoTextView>(ViewIds10.tvTitle).text = resources.getString(StringResourceIds4.edit_address_shipping)
            } else {
                editAddressId = ""
                findViewById<SendoTextView>(ViewIds10.tvDelete).visibility = View.GONE
                findViewById<SddsSendoTextView>(ViewIds10.tvTitle).text = resources.getString(StringResourceIds4.add_new_shipping_address)
            }
            // A new editor is created for every emission and receives every field plus the current
            // editAddressId before it replaces the container content.
            val updateFragment = NewUpdateShippingAddressFragmentV2()
            updateFragment.setAddressInfo(
                data.userName,
                data.phone,
                data.city,
                data.cityID,
                data.district,
                data.districtID,
                data.ward,
                data.wardID,
                data.street,
                data.typeAddress,
                data.isDefault,
                editAddressId
            )
            FragmentReplacer.replaceFragment(
                this,
                ViewIds10.frContent,
                updateFragment
            )

        }
    }

    private fun setupListeners() {
        findViewById<ImageView>(ViewIds10.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<SendoTextView>(ViewIds10.tvDelete).setOnClickListener {
            // The dialog is built with the editAddressId current at tap time.
            showDeleteDialog(it)
        }

    }

    private fun showDeleteDialog(view: View) {
        val addAdressEditDialog = AddressEditDialog(this, mShippingAddressViewModelV2, editAddressId)
        addAdressEditDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addAdressEditDialog.show()
    }

    private fun resetToNewAddressMode() {
        // Hides the keyboard, clears the edit ID, hides Delete and sets the new-address title, so
        // no edit state is left over.
        KeyboardHelper.hideKeyboardIfAttached(findViewById<LinearLayout>(ViewIds10.lnRoot), this)
        editAddressId = ""
        findViewById<SendoTextView>(ViewIds10.tvDelete).visibility = View.GONE
        findViewById<SddsSendoTextView>(ViewIds10.tvTitle).text = this.resources.getString(StringResourceIds4.new_shipping_address)
    }

    private fun showAddressList() {
        resetToNewAddressMode()
        val listFragment = ShippingAddressListFragmentV2()
        FragmentReplacer.replaceFragment(this, ViewIds10.frContent, listFragment)
    }

    override fun onBackPressed() {
        // With 2 back stack entries the view model emits an event, and with 1 the activity
        // finishes. Any other count does nothing, and super is never called.
        if (supportFragmentManager.backStackEntryCount == 2) {
            mShippingAddressViewModelV2.emitEvent()
        }else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
    }

}
