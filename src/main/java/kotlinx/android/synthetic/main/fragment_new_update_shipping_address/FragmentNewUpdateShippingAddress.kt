/*
 * Gives each view of the shipping address form a typed getter on Fragment that fetches the
 * fragment's root through requireView and searches it with findViewById at every read. requireView
 * throws IllegalStateException when the fragment has no view, so reads belong between view
 * creation and view destruction, not in callbacks that can arrive after it.
 */
package kotlinx.android.synthetic.main.fragment_new_update_shipping_address

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.SwitchCompat
import com.garlano.R

/** The views of layout fragment_new_update_shipping_address that NewUpdateShippingAddressFragmentV2 reads, looked up in the fragment's view. */
val Fragment.edtFullAddress: EditText
    get() = requireView().findViewById(R.id.edtFullAddress)

/**
 * Reading a property twice returns the same object while the fragment's view is unchanged; once
 * the view is recreated it returns the new one, so references kept from earlier reads can point at
 * a discarded view.
 */
val Fragment.edtPhone: EditText
    get() = requireView().findViewById(R.id.edtPhone)

val Fragment.edtUserName: EditText
    get() = requireView().findViewById(R.id.edtUserName)

val Fragment.ivErrorFullAdress: ImageView
    get() = requireView().findViewById(R.id.ivErrorFullAdress)

val Fragment.ivErrorPhone: ImageView
    get() = requireView().findViewById(R.id.ivErrorPhone)

val Fragment.ivErrorUserName: ImageView
    get() = requireView().findViewById(R.id.ivErrorUserName)

val Fragment.switchDefaultAddress: SwitchCompat
    get() = requireView().findViewById(R.id.switchDefaultAddress)

val Fragment.tvAddressCompany: TextView
    get() = requireView().findViewById(R.id.tvAddressCompany)

val Fragment.tvAddressPrivateHouse: TextView
    get() = requireView().findViewById(R.id.tvAddressPrivateHouse)

val Fragment.tvCity: TextView
    get() = requireView().findViewById(R.id.tvCity)

val Fragment.tvDistrict: TextView
    get() = requireView().findViewById(R.id.tvDistrict)

val Fragment.tvErrorFullAddress: TextView
    get() = requireView().findViewById(R.id.tvErrorFullAddress)

val Fragment.tvErrorInputPhone: TextView
    get() = requireView().findViewById(R.id.tvErrorInputPhone)

val Fragment.tvErrorInputUserName: TextView
    get() = requireView().findViewById(R.id.tvErrorInputUserName)

val Fragment.tvSave: TextView
    get() = requireView().findViewById(R.id.tvSave)

val Fragment.tvWard: TextView
    get() = requireView().findViewById(R.id.tvWard)
