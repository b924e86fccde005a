/*
 * Keeps the state of an address edit form and publishes it to the view as LiveData: a drawable,
 * visibility and message per text field, the save button's enabled state, background and label,
 * and the look of two selections that exclude each other. setAddressDetails records a snapshot of
 * the starting values and the current selection. checkChanges later compares fresh input with that
 * snapshot and either calls markCompleted on the listener given to setListener or posts to
 * hasChanges. setAddressDetails must therefore run before checkChanges, and without setListener an
 * unchanged form produces no event. Every write goes through LiveData.setValue, so all these
 * methods must be called on the main thread.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AddressFormViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Limit on the trimmed user name: 50 characters pass, 51 produce the over-50 message.
     */
    private val MAX_NAME_CHARS = 50
    /**
     * Limit on the trimmed full address: 100 characters pass, 101 produce the over-100 message.
     */
    private val MAX_ADD_CHARS = 100
    /**
     * Application context, used only to resolve the string resources for messages and the save
     * button label.
     */
    private val appContext = getApplication<Application>().applicationContext
    val phonePrefix = listOf("090", "093", "089", "070", "079", "077", "076", "078", "091", "094", "088", "083", "084", "085", "081", "082", "087", "096", "097", "098", "086", "032", "033", "034", "035", "036", "037", "038", "039", "092", "052", "056", "058", "099", "095", "059", "055")

    /**
     * Address detail value of current address
     */
    private var editAddressUserName: String = ""
    private var editAddressPhone: String = ""
    private var editAddressRegion: String = ""
    private var editAddressDistrict: String = ""
    private var editAddressWard: String = ""
    private var editAddressStreet: String = ""

    /**
     * Address error flags
     */
    private var districtInvalid = false
    private var wardInvalid = false
    /**
     * Selection captured by setAddressDetails: 0 for none, 1 when districtInvalid is set, 2 when
     * wardInvalid is set; checkChanges compares against it.
     */
    private var errorState = 0
    private var isDefaultAddress = false

    /**
     * Reference to the form listener
     */
    private var saveListener: AddressViewModel? = null

    /**
     * Store the address details the form starts from, together with the current error state
     */
    fun setAddressDetails(userName: String, phone: String, region: String, district: String, ward: String, fullAddress: String, isDefault: Boolean) {
        // The snapshot fields are written only here and read only by checkChanges, so a later call
        // to this method resets what counts as unchanged.
        editAddressUserName = userName
        editAddressPhone = phone
        editAddressRegion = region
        editAddressDistrict = district
        editAddressWard = ward
        editAddressStreet = fullAddress
        isDefaultAddress = isDefault

        // districtInvalid is tested first, but the toggle methods never leave both flags true, so
        // the order only decides ties that cannot arise from them.
        errorState = when {
            districtInvalid -> 1
            wardInvalid -> 2
            else -> 0
        }

        if (isDefault) {
            defaultToggle.value = false
        } else {
            defaultToggle.value = true
        }

        // These compare with the empty string without trimming, so a district of a single space
        // still counts as present.
        hasDistrict.value = district != ""
        hasWard.value = ward != ""

    }

    /**
     * The Style fields carry drawable resource IDs, the Visibility fields carry View.VISIBLE or
     * View.GONE, and the Message fields carry resolved strings, empty when the field is valid.
     */
    private val userNameMessage: MutableLiveData<String> = MutableLiveData()
    private val userNameErrorVisibility: MutableLiveData<Int> = MutableLiveData()
    private val userNameStyle: MutableLiveData<Int> = MutableLiveData()
    private val phoneStyle: MutableLiveData<Int> = MutableLiveData()
    private val phoneMessage: MutableLiveData<String> = MutableLiveData()
    private val phoneErrorVisibility: MutableLiveData<Int> = MutableLiveData()
    private val fullAddressStyle: MutableLiveData<Int> = MutableLiveData()
    private val fullAddressMessage: MutableLiveData<String> = MutableLiveData()
    private val fullAddressVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * First is whether saving is allowed, second is the button background drawable; validateForm
     * writes it.
     */
    private val saveButtonState: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()
    private val saveButtonText: MutableLiveData<String> = MutableLiveData()
    private val hasChanges = MutableLiveData<Int>()
    private val regionStyle = MutableLiveData<Int>()
    private val hasDistrict = MutableLiveData<Boolean>()
    private val hasWard = MutableLiveData<Boolean>()
    private val defaultToggle = MutableLiveData<Boolean>()
    /**
     * Both style pairs hold a background drawable ID and a color resource ID, grey for unselected
     * and red for selected.
     */
    private val wardStyle = MutableLiveData<Pair<Int, Int>>()
    private val districtStyle = MutableLiveData<Pair<Int, Int>>()


    fun getUserNameMessage(): LiveData<String> {
        return userNameMessage
    }

    fun getUserNameStyle(): LiveData<Int> {
        return userNameStyle
    }

    fun getUserNameErrorVisibility(): LiveData<Int> {
        return userNameErrorVisibility
    }

    fun getPhoneMessage(): LiveData<String> {
        return phoneMessage
    }

    fun getPhoneStyle(): LiveData<Int> {
        return phoneStyle
    }

    fun getPhoneErrorVisibility(): LiveData<Int> {
        return phoneErrorVisibility
    }

    fun getFullAddressMessage(): LiveData<String> {
        return fullAddressMessage
    }

    fun getFullAddressStyle(): LiveData<Int> {
        return fullAddressStyle
    }

    fun getFullAddressVisibility(): LiveData<Int> {
        return fullAddressVisibility
    }

    // The form's names for the address type members: the type flags are districtInvalid (1, private
    // house) and wardInvalid (2, company), their looks districtStyle and wardStyle, and the back
    // press on a changed form is hasChanges.
    fun getCompanyTypeState(): LiveData<Pair<Int, Int>> = wardStyle

    fun getPrivateHouseTypeState(): LiveData<Pair<Int, Int>> = districtStyle

    /**
     * This returns the same object as getChangeFlag, so observers of either receive the same posts
     * from checkChanges.
     */
    fun getAddressTypeDialogEvent(): LiveData<Int> = hasChanges

    fun selectCompanyType() = toggleWardError()

    fun selectPrivateHouseType() = toggleDistrictError()

    /** Whether the private-house type is picked (the request's first type flag, type 1). */
    fun isAddressTypeSelected(): Boolean = districtInvalid

    /** Whether the company type is picked (the request's second type flag, type 2). */
    fun getAddressType(): Boolean = wardInvalid

    fun getSaveButtonState(): LiveData<Pair<Boolean, Int>> {
        return saveButtonState
    }

    /**
     * The label chosen by updateSaveButtonText is published through this getter.
     */
    fun getCityMessage(): LiveData<String> {
        return saveButtonText
    }

    fun getChangeFlag(): LiveData<Int> {
        return hasChanges
    }

    fun getHasDistrict(): LiveData<Boolean> {
        return hasDistrict
    }

    fun getHasWard(): LiveData<Boolean> {
        return hasWard
    }

    fun getDistrictStyle(): LiveData<Pair<Int, Int>> {
        return districtStyle
    }

    fun getWardStyle(): LiveData<Pair<Int, Int>> {
        return wardStyle
    }

    /**
     * Error flag getters
     */
    fun getIsDistrictInvalid(): Boolean {
        return districtInvalid
    }

    fun getIsWardInvalid(): Boolean {
        return wardInvalid
    }

    /**
     * Update save address button text depending on if the user is adding a new
     * address or editing the new one
     */
    fun updateSaveButtonText(cityID: String) {
        // An empty ID selects the plain save label and any other value selects the save-changes
        // label; no trimming, so " " picks save-changes.
        if (cityID == "") {
            saveButtonText.value = appContext.resources.getString(R.string.save)
        } else {
            saveButtonText.value = appContext.resources.getString(R.string.save_change)
        }
    }

    /**
     * Check for any address detail changes
     */
    fun checkChanges(userName: String, phone: String, region: String, district: String, ward: String, fullAddress: String, defaultAddress: Boolean) {
        // Derived exactly as errorState is in setAddressDetails, so toggling a selection after
        // that call counts as a change: snapshot 1, now ward selected, gives 2.
        val errorStateChk = when {
            districtInvalid -> 1
            wardInvalid -> 2
            else -> 0
        }

        // All eight comparisons must match for the form to count as unchanged; a single differing
        // character in any field takes the else branch.
        if (errorStateChk == errorState
                && userName == editAddressUserName
                && phone == editAddressPhone
                && region == editAddressRegion
                && district == editAddressDistrict
                && ward == editAddressWard
                && fullAddress == editAddressStreet
                && defaultAddress == isDefaultAddress) {
            // Does nothing when no listener has been set.
            saveListener?.markCompleted()
        } else {
            // setValue notifies active observers even when the value is already 0, so each changed
            // check raises a fresh event.
            hasChanges.value = 0
        }
    }

    /**
     * Set up listener
     */
    fun setListener(listener: AddressViewModel) {
        saveListener = listener
    }

    /**
     * Operations for save address button
     */
    fun validateForm(regionID: Int, districtID: Int, wardID: Int, inputRegion: String, inputDistrict: String, inputWard: String, inputUserName: String, inputPhone: String, inputAddress: String) {
        // Any ID of 0 or any input that is empty after trimming disables the button. Example: all
        // IDs set but a phone of "  " gives (false, inactive background).
        if (wardID == 0 || regionID == 0 || districtID == 0 ||
                inputRegion.trim().length == 0 || inputDistrict.trim().length == 0 || inputWard.trim().length == 0 ||
                inputUserName.trim().length == 0 || inputPhone.trim().length == 0 || inputAddress.trim().length == 0) {
            saveButtonState.value = Pair(false, R.drawable.bg_btn_save_not_active)
        } else {
            saveButtonState.value = Pair(true, R.drawable.bg_btn_save)
        }
    }

    /**
     * Operations for Full Address edit text
     */
    fun validateFullAddress(input: String) {
        // Checks run in order and the first match wins. Blank input yields the blank message; 101
        // characters after trimming yields the over-limit message.
        if (input.trim().isEmpty()){
            fullAddressStyle.value = R.drawable.bg_edt_input_shipping_address_error
            fullAddressVisibility.value = View.VISIBLE
            fullAddressMessage.value = appContext.resources.getString(R.string.error_blank_full_address)
        } else if(input.trim().length > MAX_ADD_CHARS){
            fullAddressStyle.value = R.drawable.bg_edt_input_shipping_address_error
            fullAddressVisibility.value = View.VISIBLE
            fullAddressMessage.value = appContext.resources.getString(R.string.error_over_100_characters)
        } else {
            fullAddressStyle.value = R.drawable.bg_edt_input_shipping_address_valid
            fullAddressVisibility.value = View.GONE
            fullAddressMessage.value = ""
        }
    }

    /**
     * Operations for Phone Number edit text
     */
    fun validatePhone(input: String) {

        // Length is checked on the trimmed input, but the first-character and digit checks below
        // use the untrimmed input.
        if (input.trim().isEmpty()){
            phoneStyle.value = R.drawable.bg_edt_input_shipping_address_error
            phoneErrorVisibility.value = View.VISIBLE
            phoneMessage.value = appContext.resources.getString(R.string.error_blank_phone_number)
        } else if(input.trim().length != 10){
            phoneStyle.value = R.drawable.bg_edt_input_shipping_address_error
            phoneErrorVisibility.value = View.VISIBLE
            phoneMessage.value = appContext.resources.getString(R.string.error_input_phone)
        } else {
            var valid = false
            // Only a ten-character input starting with "0" and made entirely of digits is valid.
            // Example: "0912345678" passes; "1234567890" fails on the first character.
            if (input.substring(0, 1) == "0") {
                // The digit test runs over the untrimmed string, so "0912345678 " passes the
                // trimmed length check but fails here because of the space.
                valid = input.all { Character.isDigit(it) }
            }
            if (!valid) {
                phoneStyle.value = R.drawable.bg_edt_input_shipping_address_error
                phoneErrorVisibility.value = View.VISIBLE
                phoneMessage.value = appContext.resources.getString(R.string.error_input_phone)
            } else {
                phoneStyle.value = R.drawable.bg_edt_input_shipping_address_valid
                phoneErrorVisibility.value = View.GONE
                phoneMessage.value = ""
            }
        }
    }

    /**
     * Operations for User Name edit text
     */
    fun validateUserName(input: String) {
        //Check special characters
        if (input.trim().isEmpty()){
            userNameStyle.value = R.drawable.bg_edt_input_shipping_address_error
            userNameErrorVisibility.value = View.VISIBLE
            userNameMessage.value = appContext.resources.getString(R.string.error_blank_user_name)
        } else if(input.trim().length > MAX_NAME_CHARS){
            userNameStyle.value = R.drawable.bg_edt_input_shipping_address_error
            userNameErrorVisibility.value = View.VISIBLE
            userNameMessage.value = appContext.resources.getString(R.string.error_over_50_characters)
        } else if(TextFormatter.countSpecialCharacters(input.trim()) > 0) {
            userNameStyle.value = R.drawable.bg_edt_input_shipping_address_error
            userNameErrorVisibility.value = View.VISIBLE
            userNameMessage.value = appContext.resources.getString(R.string.error_special_character)
        } else {
            userNameStyle.value = R.drawable.bg_edt_input_shipping_address_valid
            userNameErrorVisibility.value = View.GONE
            userNameMessage.value = ""
        }
    }

    /**
     * Operations for District Edit Text (1) or for Ward Edit Text (2)
     */
    fun toggleError(errorCase: Int) {
        // Codes other than 1 and 2 leave every flag and style untouched.
        when (errorCase) {
            1 -> toggleDistrictError()
            2 -> toggleWardError()
            else -> return
        }
    }

    /**
     * Each call flips the flag. Turning it on also clears wardInvalid and greys wardStyle, so at
     * most one selection is active at a time.
     */
    fun toggleDistrictError() {
        if (districtInvalid) {
            districtInvalid = false
            districtStyle.value = Pair(R.drawable.bg_type_address, R.color.color_grey_500)
        } else {
            districtInvalid = true
            // The ward flag is cleared and wardStyle goes back to its unselected look.
            wardInvalid = false
            wardStyle.value = Pair(R.drawable.bg_type_address, R.color.color_grey_500)
            districtStyle.value = Pair(R.drawable.bg_edt_input_shipping_address_error, R.color.color_red_500)
        }
    }

    /**
     * Turning this flag on clears districtInvalid, keeping the two selections exclusive; only
     * wardStyle is republished here.
     */
    fun toggleWardError() {
        if (wardInvalid) {
            wardInvalid = false
            wardStyle.value = Pair(R.drawable.bg_type_address, R.color.color_grey_500)
        } else {
            wardInvalid = true
            districtInvalid = false
            wardStyle.value = Pair(R.drawable.bg_edt_input_shipping_address_error, R.color.color_red_500)
        }
    }
}
