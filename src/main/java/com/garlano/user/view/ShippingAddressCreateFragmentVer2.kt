package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.model.ShippingAddress
import unnamed.AddressViewModel

/**
 * The add/edit address form shown as a dialog over the address list. It hosts
 * NewUpdateShippingAddressFragmentV2, prefilled from the address (null opens an empty form for a
 * new address); once the form saves, the dialog closes and the list loads its addresses again.
 */
class ShippingAddressCreateFragmentVer2 : DialogFragment() {

    private var address: ShippingAddress? = null
    private var listFragment: ShippingAddressListFragmentVer2? = null

    fun setCallerFragment(fragment: ShippingAddressListFragmentVer2) {
        listFragment = fragment
    }

    fun setListFragment(fragment: ShippingAddressListFragmentVer2) {
        listFragment = fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val form = NewUpdateShippingAddressFragmentV2()
            address?.let {
                form.setAddressInfo(
                    it.recipientName,
                    it.phone ?: "",
                    it.cityName ?: "",
                    (it.cityId ?: 0).toString(),
                    it.districtName ?: "",
                    (it.districtId ?: 0).toString(),
                    it.wardName ?: "",
                    (it.wardId ?: 0).toString(),
                    it.street ?: "",
                    0,
                    it.isDefault == 1,
                    (it.addressId ?: 0).toString()
                )
            }
            childFragmentManager.beginTransaction().replace(view.id, form).commit()
        }
        // The form reports a finished save through the activity's shared view model; a value left
        // there by an earlier save is skipped.
        val completed = ViewModelProvider(requireActivity()).get(AddressViewModel::class.java).completedLive
        var skipStale = completed.value != null
        completed.observe(viewLifecycleOwner) {
            if (skipStale) {
                skipStale = false
            } else {
                listFragment?.reloadAddresses()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        fun newInstance(address: ShippingAddress?): ShippingAddressCreateFragmentVer2 =
            ShippingAddressCreateFragmentVer2().also { it.address = address }
    }
}
