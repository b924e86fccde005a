/*
 * Runs a shipping address form that either creates a new address or edits an existing one. A
 * caller stores the starting values with setAddressInfo, and onActivityCreated later copies them
 * into the widgets, registers LiveData observers and then binds the input listeners. Each text
 * edit and each city, district or ward choice calls validateForm on the fragment-scoped
 * AddressFormViewModel with the current texts and error-label visibilities. Its LiveData then
 * drive field backgrounds, error labels and the save button. Saving hands the form to the
 * activity-scoped AddressViewModel and calls createAddress when addressId is empty, or
 * updateAddress otherwise.
 */
package com.garlano.user.view

import android.os.Bundle
import unnamed.StringResourceIds
import unnamed.DrawableIds10
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_new_update_shipping_address.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddressFormViewModel
import unnamed.AddressTypeDialog
import unnamed.AddressViewModel
import unnamed.CityPickerDialog
import unnamed.ColorResources
import unnamed.DrawableResources
import unnamed.EventObserver
import unnamed.LayoutResources
import unnamed.StringResources

/**
 * Implements CityPickerCallback so that the picker dialogs, which receive this fragment as their
 * callback, can report the chosen city, district or ward.
 */
class NewUpdateShippingAddressFragmentV2 : Fragment(), CityPickerDialog.CityPickerCallback{
    /**
     * userName through street only carry the values given to setAddressInfo until initViewModels
     * copies them into the widgets. After that, the widgets hold the displayed values.
     */
    private var userName : String =""
    private var phone: String = ""
    private var district: String =""
    private var city : String = ""
    private var ward : String =""
    private var street : String = ""
    /**
     * cityId, districtId and wardId are kept apart from the displayed names. The picker callbacks
     * update them, the pickers receive them to scope their lists, and the save calls send them
     * along.
     */
    private var cityId : String ="" //id region
    private var districtId : String ="" //district_id
    private var wardId : String ="" //ward id
    private var rootView : View? = null
    /**
     * When this is true at initialisation, the default switch starts checked and gets a
     * TouchConsumer.
     */
    private var defaultAddressChecked : Boolean =false
    private lateinit var mShippingAddressViewModelV2 : AddressFormViewModel
    private lateinit var mShareViewModel : AddressViewModel
    /**
     * Handed to toggleError once during initialisation.
     */
    private var pendingType : Int=0
    /**
     * Holds the coroutine that turns the save button back on. It is cancelled in onDestroyView and
     * again in onDetach.
     */
    private var saveJob : Job? =null
    // nếu id address rỗng là thêm
    private var addressId : String=""

    /**
     * Choosing a city clears the district and ward texts and puts them back to the placeholder
     * style. District becomes pickable, but ward stays disabled until a district is chosen. Only
     * cityId changes here, while districtId and wardId keep their earlier values.
     */
    override fun onRegionSelected(regionID: String, name: String) {
        tvCity.text = name
        tvCity.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_valid)
        tvDistrict.text =""
        tvDistrict.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_place_holder)
        tvDistrict.isEnabled= true
        tvWard.text=""
        tvWard.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_place_holder)
        tvWard.isEnabled=false
        cityId=regionID
        // The form is revalidated after the widgets change, so validateForm receives empty
        // district and ward texts at this point.
        mShippingAddressViewModelV2.validateForm(
            tvErrorInputUserName.visibility
            ,tvErrorInputPhone.visibility
            ,tvErrorFullAddress.visibility
            ,tvCity.text.toString()
            ,tvDistrict.text.toString()
            ,tvWard.text.toString()
            ,edtUserName.text.toString()
            ,edtPhone.text.toString()
            ,edtFullAddress.text.toString()
        )
    }

    override fun onCreateView(  inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?  ): View? {
        // Inflated with attachToRoot false, because the Fragment framework attaches the returned
        // view itself.
        rootView=inflater.inflate(LayoutResources.fragment_new_update_shipping_address, container, false)
        return rootView
    }

    override fun onDestroyView() {
        // Stops a pending re-enable so it does not touch tvSave after the view is gone.
        saveJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Only stores values and touches no widget. It therefore has to run before onActivityCreated
     * calls initViewModels, or the values never reach the form. An empty addressID makes the later
     * save create a new address instead of updating one.
     */
    fun setAddressInfo(
        userName: String,
        phone: String,
        city: String,
        cityID: String,
        district: String,
        districtID: String,
        ward: String,
        wardID: String,
        street: String,
        pendingType:Int,
        defaultAddressChecked : Boolean,
        addressID: String
    ){
        this.userName = userName
        this.phone = phone
        this.city = city
        this.cityId = cityID
        this.district = district
        this.districtId = districtID
        this.ward = ward
        this.wardId = wardID
        this.street = street
        this.pendingType=pendingType
        this.defaultAddressChecked = defaultAddressChecked
        this.addressId = addressID
    }
    /**
     * The form view model is scoped to this fragment, while the shared AddressViewModel is scoped
     * to the activity so that AddressTypeDialog and other screens see the same instance.
     * setListener links the two. The widgets are filled before the seeding calls below, so
     * setAddressDetails and validateForm read the prefilled values.
     */
    private fun initViewModels(){
        mShippingAddressViewModelV2 = ViewModelProvider(this).get(AddressFormViewModel::class.java)
        mShareViewModel=ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
        mShippingAddressViewModelV2.setListener(mShareViewModel)
        // No TextWatcher is registered yet, because bindListeners runs later, so these setText
        // calls trigger no per-field validation.
        edtUserName.setText(userName)
        edtPhone.setText(phone)
        tvCity.text = city
        tvDistrict.text=district
        tvWard.text=ward
        edtFullAddress.setText(street)
        switchDefaultAddress.isChecked = defaultAddressChecked
        mShippingAddressViewModelV2.updateSaveButtonText(cityId)
        mShippingAddressViewModelV2.toggleError(pendingType)
        // Passes the same seven values, in the same order, that the singleEvents observer later
        // sends to checkChanges.
        mShippingAddressViewModelV2.setAddressDetails(
            edtUserName.text.toString()
            ,edtPhone.text.toString()
            ,tvCity.text.toString()
            ,tvDistrict.text.toString()
            ,tvWard.text.toString()
            ,edtFullAddress.text.toString()
            ,switchDefaultAddress.isChecked
        )
        // A single explicit validation pass, since the prefill above did not fire any watcher.
        mShippingAddressViewModelV2.validateForm(
            tvErrorInputUserName.visibility
            ,tvErrorInputPhone.visibility
            ,tvErrorFullAddress.visibility
            ,tvCity.text.toString()
            ,tvDistrict.text.toString()
            ,tvWard.text.toString()
            ,edtUserName.text.toString()
            ,edtPhone.text.toString()
            ,edtFullAddress.text.toString()
        )
        // The TouchConsumer goes on only when the address starts as default. It swallows every
        // touch, so the switch cannot be turned off. A switch that starts unchecked stays freely
        // toggleable.
        if(switchDefaultAddress.isChecked){
            switchDefaultAddress.setOnTouchListener(TouchConsumer())
        }
    }

    /**
     * The when has only an else branch, so onTouch returns true for every action, including a null
     * event. Every touch is consumed before the view handles it.
     */
    class TouchConsumer : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return when(event?.action){
                else ->{
                    true
                }
            }
        }
    }

    /**
     * Ward is the lowest level, so nothing below it needs resetting. Only the ward name, its style
     * and wardId change before revalidating.
     */
    override fun onWardSelected(wardID: String, name: String) {
        tvWard.text = name
        tvWard.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_valid)
        wardId = wardID
        mShippingAddressViewModelV2.validateForm(
            tvErrorInputUserName.visibility
            ,tvErrorInputPhone.visibility
            ,tvErrorFullAddress.visibility
            ,tvCity.text.toString()
            ,tvDistrict.text.toString()
            ,tvWard.text.toString()
            ,edtUserName.text.toString()
            ,edtPhone.text.toString()
            ,edtFullAddress.text.toString()
        )
    }

    /**
     * Choosing a district clears the ward text, restores its placeholder style and enables it.
     * wardId keeps its earlier value until a new ward is picked.
     */
    override fun onDistrictSelected(districtID: String, name: String) {
        tvDistrict.text = name
        tvDistrict.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_valid)
        tvWard.text =""
        tvWard.setBackgroundResource(DrawableIds10.bg_edt_input_shipping_address_place_holder)
        tvWard.isEnabled = true
        districtId= districtID
        mShippingAddressViewModelV2.validateForm(
            tvErrorInputUserName.visibility
            ,tvErrorInputPhone.visibility
            ,tvErrorFullAddress.visibility
            ,tvCity.text.toString()
            ,tvDistrict.text.toString()
            ,tvWard.text.toString()
            ,edtUserName.text.toString()
            ,edtPhone.text.toString()
            ,edtFullAddress.text.toString()
        )
    }

    /**
     * Runs after initViewModels, so the prefill setText calls above do not reach these watchers.
     * Each watcher first runs the check for its own field and then the whole-form validateForm,
     * which reads the error-label visibilities at the moment it is called.
     */
    private fun bindListeners(){
        tvSave.setOnClickListener {
            onSaveClick(it)
        }
        tvAddressCompany.setOnClickListener {
            onCompanyTypeClick(it)
        }
        tvAddressPrivateHouse.setOnClickListener {
            onPrivateHouseTypeClick(it)
        }
        tvWard.setOnClickListener {
            onWardClick(it)
        }
        tvDistrict.setOnClickListener {
            onDistrictClick(it)
        }
        tvCity.setOnClickListener {
            onCityClick(it)
        }
        edtFullAddress.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // s.toString() on a null Editable gives the string "null" rather than throwing.
                mShippingAddressViewModelV2.validateFullAddress(s.toString())
                mShippingAddressViewModelV2.validateForm(
                    tvErrorInputUserName.visibility
                    ,tvErrorInputPhone.visibility
                    ,tvErrorFullAddress.visibility
                    ,tvCity.text.toString()
                    ,tvDistrict.text.toString()
                    ,tvWard.text.toString()
                    ,edtUserName.text.toString()
                    ,edtPhone.text.toString()
                    ,edtFullAddress.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Do nothing
            }
        })
        edtPhone.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                mShippingAddressViewModelV2.validatePhone(s.toString())
                mShippingAddressViewModelV2.validateForm(
                    tvErrorInputUserName.visibility
                    ,tvErrorInputPhone.visibility
                    ,tvErrorFullAddress.visibility
                    ,tvCity.text.toString()
                    ,tvDistrict.text.toString()
                    ,tvWard.text.toString()
                    ,edtUserName.text.toString()
                    ,edtPhone.text.toString()
                    ,edtFullAddress.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Do nothing
            }
        })
        edtUserName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                mShippingAddressViewModelV2.validateUserName(s.toString())
                mShippingAddressViewModelV2.validateForm(
                    tvErrorInputUserName.visibility
                    ,tvErrorInputPhone.visibility
                    ,tvErrorFullAddress.visibility
                    ,tvCity.text.toString()
                    ,tvDistrict.text.toString()
                    ,tvWard.text.toString()
                    ,edtUserName.text.toString()
                    ,edtPhone.text.toString()
                    ,edtFullAddress.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Do nothing
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The order matters. initViewModels sets the lateinit view models that observeViewModels
        // and bindListeners both use, and observers are in place before any listener can trigger
        // an update.
        super.onActivityCreated(savedInstanceState)
        initViewModels()
        observeViewModels()
        bindListeners()
    }

    override fun onDetach() {
        super.onDetach()
        // A second cancel that covers detachment as well as view destruction.
        if(saveJob!=null){
            saveJob!!.cancel()
        }
    }

    /**
     * This and the small setters below exist only as observer targets in observeViewModels.
     */
    private fun setDistrictEnabled(enable: Boolean){
        tvDistrict.isEnabled=enable
    }
    private fun setWardEnabled(enable : Boolean){
        tvWard.isEnabled=enable
    }
    private fun setUserNameBackground(id : Int){
        edtUserName.setBackgroundResource(id)
    }
    /**
     * The error text and its icon always share one visibility value.
     */
    private fun setUserNameErrorVisibility(visibility: Int){
        tvErrorInputUserName.visibility = visibility
        ivErrorUserName.visibility = visibility
    }
    private fun setUserNameErrorText(text : String){
        tvErrorInputUserName.text = text
    }
    private fun setPhoneBackground(id : Int){
        edtPhone.setBackgroundResource(id)
    }
    private fun setPhoneErrorVisibility(visibility: Int){
        tvErrorInputPhone.visibility = visibility
        ivErrorPhone.visibility = visibility
    }
    private fun setPhoneErrorText(text : String){
        tvErrorInputPhone.text = text
    }
    private fun setFullAddressBackground(id : Int){
        edtFullAddress.setBackgroundResource(id)
    }
    private fun setFullAddressErrorVisibility(visibility: Int){
        tvErrorFullAddress.visibility = visibility
        ivErrorFullAdress.visibility = visibility
    }
    private fun setFullAddressErrorText(text: String){
        tvErrorFullAddress.text = text
    }
    private fun setSaveButtonText(text: String){
        tvSave.text = text
    }
    /**
     * first is a background drawable id and second is a colour resource id resolved through
     * ContextCompat. The private house option is reset to bg_type_address with color_grey_500, so
     * only one type looks selected.
     */
    private fun applyCompanyTypeState(job : Pair<Int,Int>){
        tvAddressCompany.setBackgroundResource(job.first)
        tvAddressCompany.setTextColor(ContextCompat.getColor(requireContext(),job.second))
        tvAddressPrivateHouse.setBackgroundResource(DrawableIds10.bg_type_address)
        tvAddressPrivateHouse.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_grey_500))
    }
    /**
     * This mirrors applyCompanyTypeState with the two options swapped.
     */
    private fun applyPrivateHouseTypeState(job: Pair<Int,Int>){
        tvAddressPrivateHouse.setBackgroundResource(job.first)
        tvAddressPrivateHouse.setTextColor(ContextCompat.getColor(requireContext(),job.second))
        tvAddressCompany.setBackgroundResource(DrawableIds10.bg_type_address)
        tvAddressCompany.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.color_grey_500))
    }
    /**
     * first sets whether the save button is enabled and second sets its background drawable.
     */
    private fun applySaveButtonState(list : Pair<Boolean,Int>){
        tvSave.isEnabled=list.first
        tvSave.setBackgroundResource(list.second)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * a recreated view does not collect duplicate observers. Each event from the shared
     * singleEvents, wrapped in EventObserver, makes the form view model run checkChanges on the
     * current form values. The city message sets the save button text, and hasDistrict and hasWard
     * decide whether those pickers are enabled.
     */
    private fun observeViewModels(){
        mShareViewModel.singleEvents.observe(viewLifecycleOwner,EventObserver{
            mShippingAddressViewModelV2.checkChanges(
                edtUserName.text.toString()
                ,edtPhone.text.toString()
                ,tvCity.text.toString()
                , tvDistrict.text.toString()
                ,tvWard.text.toString()
                ,edtFullAddress.text.toString()
                ,switchDefaultAddress.isChecked
            )
        })
        mShippingAddressViewModelV2.getUserNameStyle().observe(viewLifecycleOwner, Observer {
            this.setUserNameBackground(it)
        })
        mShippingAddressViewModelV2.getUserNameMessage().observe(viewLifecycleOwner, Observer {
            this.setUserNameErrorText(it)
        })
        mShippingAddressViewModelV2.getUserNameErrorVisibility().observe(viewLifecycleOwner, Observer {
            this.setUserNameErrorVisibility(it)
        })
        mShippingAddressViewModelV2.getPhoneStyle().observe(viewLifecycleOwner, Observer {
            this.setPhoneBackground(it)
        })
        mShippingAddressViewModelV2.getPhoneErrorVisibility().observe(viewLifecycleOwner, Observer {
            this.setPhoneErrorVisibility(it)
        })
        mShippingAddressViewModelV2.getPhoneMessage().observe(viewLifecycleOwner, Observer {
            this.setPhoneErrorText(it)
        })
        mShippingAddressViewModelV2.getFullAddressStyle().observe(viewLifecycleOwner, Observer {
            this.setFullAddressBackground(it)
        })
        mShippingAddressViewModelV2.getFullAddressVisibility().observe(viewLifecycleOwner, Observer {
            this.setFullAddressErrorVisibility(it)
        })
        mShippingAddressViewModelV2.getFullAddressMessage().observe(viewLifecycleOwner, Observer {
            this.setFullAddressErrorText(it)
        })
        mShippingAddressViewModelV2.getCityMessage().observe(viewLifecycleOwner, Observer {
            this.setSaveButtonText(it)
        })
        mShippingAddressViewModelV2.getCompanyTypeState().observe(viewLifecycleOwner, Observer {
            this.applyCompanyTypeState(it)
        })
        mShippingAddressViewModelV2.getPrivateHouseTypeState().observe(viewLifecycleOwner, Observer {
            this.applyPrivateHouseTypeState(it)
        })
        mShippingAddressViewModelV2.getSaveButtonState().observe(viewLifecycleOwner, Observer {
            this.applySaveButtonState(it)
        })
        mShippingAddressViewModelV2.getAddressTypeDialogEvent().observe(viewLifecycleOwner, Observer {
            this.showAddressTypeDialog(it)
        })
        mShippingAddressViewModelV2.getHasDistrict().observe(viewLifecycleOwner, Observer {
            this.setDistrictEnabled(it)
        })
        mShippingAddressViewModelV2.getHasWard().observe(viewLifecycleOwner, Observer {
            this.setWardEnabled(it)
        })
    }
    /**
     * Disables save at once so that repeated taps cannot send the request twice. Both branches
     * pass the same form values and the address type from the form view model. updateAddress also
     * takes addressId, placed between the default flag and the type arguments.
     */
    private fun onSaveClick(view: View ){
        tvSave.isEnabled = false
        if(addressId ==""){
            mShareViewModel.createAddress(
                edtUserName.text.toString()
                , edtFullAddress.text.toString()
                ,tvWard.text.toString()
                ,wardId
                ,tvDistrict.text.toString()
                ,districtId
                , tvCity.text.toString()
                , cityId
                , edtPhone.text.toString()
                ,switchDefaultAddress.isChecked
                ,mShippingAddressViewModelV2.isAddressTypeSelected()
                ,mShippingAddressViewModelV2.getAddressType()
            )
        }else{
            mShareViewModel.updateAddress(
                edtUserName.text.toString()
                , edtFullAddress.text.toString()
                ,tvWard.text.toString()
                ,wardId
                ,tvDistrict.text.toString()
                ,districtId
                , tvCity.text.toString()
                , cityId
                , edtPhone.text.toString()
                ,switchDefaultAddress.isChecked
                ,addressId
                ,mShippingAddressViewModelV2.isAddressTypeSelected()
                ,mShippingAddressViewModelV2.getAddressType()
            )
        }
        // re-enable the save button after one second
        saveJob= CoroutineScope(Dispatchers.IO).launch{
            delay(1000L)
            // The delay runs on Dispatchers.IO, so the widget change switches to the main thread.
            withContext(Dispatchers.Main){
                tvSave.isEnabled = true
            }
        }
    }
    /**
     * The form view model reports the new selection through getCompanyTypeState, and
     * applyCompanyTypeState restyles both options.
     */
    private fun onCompanyTypeClick(view: View){
        mShippingAddressViewModelV2.selectCompanyType()
    }
    private fun onPrivateHouseTypeClick(view: View){
        mShippingAddressViewModelV2.selectPrivateHouseType()
    }
    /**
     * The host context is cast to ShippingAddressActivity, which throws if the fragment lives in
     * another activity. The parent id argument is an empty string for cities, cityId for districts
     * and districtId for wards. All three pickers also receive the current three ids. The dialog
     * window is stretched to fill the screen before show.
     */
    private fun onCityClick(view: View){
        val cityListDialog = CityPickerDialog(
            requireContext()
            ,requireContext().resources.getString(StringResourceIds.hint_city1)
            ,requireContext().resources.getString(StringResourceIds.search_region)
            , requireContext() as ShippingAddressActivity
            , this
            , CityPickerDialog.TYPE_CITY
            ,""
            ,cityId
            ,districtId
            ,wardId
        )
        val window: Window? = cityListDialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        cityListDialog.show()
    }
    private fun onDistrictClick(view: View){
        // This works like onCityClick, but with district texts and TYPE_DISTRICT, and with cityId
        // as the parent.
        val cityListDialog = CityPickerDialog(
            requireContext()
            ,requireContext().resources.getString(StringResourceIds.hint_district1)
            ,requireContext().resources.getString(StringResourceIds.search_district)
            , requireContext() as ShippingAddressActivity
            , this
            , CityPickerDialog.TYPE_DISTRICT
            ,cityId
            ,cityId
            ,districtId
            ,wardId
        )
        val window: Window? = cityListDialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        cityListDialog.show()
    }
    private fun onWardClick(view: View){
        // This works like onCityClick, but with ward texts and TYPE_WARD, and with districtId as
        // the parent.
        val cityListDialog = CityPickerDialog(
            requireContext()
            ,requireContext().resources.getString(StringResourceIds.hint_ward1)
            ,requireContext().resources.getString(StringResourceIds.search_ward1)
            , requireContext() as ShippingAddressActivity
            , this
            ,CityPickerDialog.TYPE_WARD
            ,districtId
            ,cityId
            ,districtId
            ,wardId
        )
        val window: Window? = cityListDialog.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        cityListDialog.show()
    }
    /**
     * Opened each time the form view model emits through getAddressTypeDialogEvent. The dialog
     * gets the shared AddressViewModel and is sized to full width with a wrapped height.
     */
    private fun showAddressTypeDialog(value : Int){
        val addressDialog = AddressTypeDialog(requireContext(),mShareViewModel)
        val windowAddressDialog = addressDialog.window
        if(windowAddressDialog!=null){
            windowAddressDialog.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        addressDialog.show()
    }
}
