/*
 * Backs a shipping address form that either creates a new address or edits the one passed in.
 * loadRegions, loadDistricts and loadWards fetch their lists into LiveData. The view reports the
 * chosen list positions through the index LiveData, and the find*Position methods map the edited
 * address's ids back to positions. saveAddress copies the chosen ids out of the lists,
 * validateInputs copies the text fields, and then an update or create request is sent. Results
 * come back as a success message id, a server message or an error message id, and a default
 * address is also written to the cached shipping info.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.garlano.core.models.Region
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.District
import com.garlano.user.model.ShippingAddress
import com.garlano.user.model.Ward
import javax.inject.Inject

class ShippingAddressViewModel(
    private val mUserService: UserService,
    private val mCommonService: CommonService,
    private val mLatLng: LatLng,
    private val mShippingAddress: ShippingAddress?
) : BaseViewModel2() {

    private val messageId = ValueLiveData<Int>()

    val messageIdLive: LiveData<Int>
        get() = messageId

    private val regions = ValueLiveData<List<Region>>()

    val regionsLive: LiveData<List<Region>>
        get() = regions

    private val districts = ValueLiveData<List<District>>()

    val districtsLive: LiveData<List<District>>
        get() = districts

    private val wards = ValueLiveData<List<Ward>>()

    val wardListLive: LiveData<List<Ward>>
        get() = wards

    private val errorMessageId = ValueLiveData<Int>()

    val errorMessageIds: LiveData<Int>
        get() = errorMessageId

    private val serverErrorMessage = ValueLiveData<String>()

    val serverErrorMessages: LiveData<String>
        get() = serverErrorMessage

    /**
     * Working copies of the form, which the requests read instead of the LiveData. The update*Id
     * methods fill the ids from the selected indexes, the update*Name methods fill the names, and
     * validateInputs fills name, phone and street.
     */
    private var regionId = 0
    private var districtId = 0
    private var wardId = 0
    private var name = ""
    private var phone = ""
    private var street = ""
    private var districtName = ""
    private var regionName = ""
    private var wardName = ""

    /**
     * Exposed as mutable so the view can write the typed text back. loadAddressInputs seeds them
     * from the address being edited.
     */
    private val nameInput = ValueLiveData<String>()
    val nameLive: ValueLiveData<String>
        get() = nameInput

    private val phoneInput = ValueLiveData<String>()
    val phoneLive: ValueLiveData<String>
        get() = phoneInput

    private val streetInput = ValueLiveData<String>()

    val streetLive: ValueLiveData<String>
        get() = streetInput

    /**
     * Positions chosen in the region, district and ward lists; a missing value is read as 0.
     */
    private val regionIndex = ValueLiveData<Int>()
    val regionIndexLive: ValueLiveData<Int>
        get() = regionIndex
    private val districtIndex = ValueLiveData<Int>()
    val districtIndexLive: ValueLiveData<Int>
        get() = districtIndex
    private val wardIndex = ValueLiveData<Int>()
    val wardIndexLive: ValueLiveData<Int>
        get() = wardIndex
    /**
     * Whether the address should become the default; null counts as false.
     */
    private val defaultFlag = ValueLiveData<Boolean>()
    val defaultFlagLive: ValueLiveData<Boolean>
        get() = defaultFlag

    /**
     * Location picked on a map. It starts as mLatLng and is replaced by setLatLng, which may also
     * set it to null.
     */
    private var currentLatLng: LatLng? = if (mLatLng == null) LatLng(0.0, 0.0) else mLatLng
        set(value) {
            field = value
        }

    fun setLatLng(latLng: LatLng?) {
        currentLatLng = latLng
    }

    /**
     * Position of the edited address's ward in the loaded list, or -1 when the list is not loaded
     * or no ward id matches; the first match wins.
     */
    private val wardPositionExist: Int
        get() {
            var index = 0
            wards.value?.let {
                for (ward in it) {
                    if (ward.wardId == mShippingAddress?.wardId) {
                        return index
                    }
                    index++
                }
            }
            return -1
        }

    /**
     * Converts the flag to the 1 or 0 that both requests send.
     */
    fun getDefaultFlagValue() = if (defaultFlag.value.orFalse()) 1 else 0

    /**
     * Same search over regions, matched against the address's cityId.
     */
    private val regionPositionExist: Int
        get() {
            var index = 0
            this.regions.value?.let {
                for (region in it) {
                    if (region.regionId == mShippingAddress?.cityId) {
                        return index
                    }
                    index++
                }
            }
            return -1
        }

    private val districtPositionExist: Int
        get() {
            var index = 0
            this.districts.value?.let {
                for (district in it) {
                    if (district.districtId == mShippingAddress?.districtId) {
                        return index
                    }
                    index++
                }
            }
            return -1
        }

    fun isDefaultAddress(): Boolean {
        return mShippingAddress?.isDefault == 1
    }

    /**
     * Errors are only printed, so the region list keeps its last value.
     */
    fun loadRegions() {
        mCommonService.getAllRegions(object : ApiSubscriber<List<Region>>() {
            override fun onNext(regions: List<Region>) {
                this@ShippingAddressViewModel.regions.value = regions
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    /**
     * The district id is set on the shared config object before the request, and each result
     * replaces the whole ward list.
     */
    fun loadWards(districtId: Int) {
        mCommonService.configQuaternary
            .setDistrictId(districtId)
            .loadWards(object : ApiSubscriber<List<Ward>>() {
                override fun onNext(wards: List<Ward>) {
                    this@ShippingAddressViewModel.wards.value = wards
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    /**
     * The city id is set on the shared config object before the request, and each result replaces
     * the whole district list.
     */
    fun loadDistricts(regionId: Int) {
        mCommonService.configPrimary
            .setCityId(regionId)
            .loadDistricts(object : ApiSubscriber<List<District>>() {
                override fun onNext(districts: List<District>) {
                    this@ShippingAddressViewModel.districts.value = districts
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    fun loadAddressInputs() {
        nameInput.value = mShippingAddress?.recipientName
        phoneInput.value = mShippingAddress?.phone
        streetInput.value = mShippingAddress?.street
    }

    /**
     * Falls back to position 0 when the address's region is not in the list, so the first region
     * is shown.
     */
    fun findRegionPosition(): Int {
        return toValidIndex(regionPositionExist)
    }

    fun findDistrictPosition(): Int {
        return toValidIndex(districtPositionExist)
    }

    fun findWardPosition(): Int {
        return toValidIndex(wardPositionExist)
    }

    fun updateRegionName() {
        // Reads the row at the selected index, or index 0 when none is chosen. Nothing changes
        // while the list is null.
        regions.value?.let { regionName = it[regionIndex.value.orZero()].regionName.orEmpty() }
    }

    fun updateRegionId() {
        regions.value?.let { regionId = it[regionIndex.value.orZero()].regionId.orZero() }
    }

    fun updateDistrictName() {
        districts.value?.let {
            districtName = it[districtIndex.value.orZero()].districtName.orEmpty()
        }
    }

    fun updateDistrictId() {
        districts.value?.let {
            districtId = it[districtIndex.value.orZero()].districtId.orZero()
        }
    }

    fun updateWardName() {
        wards.value?.let { wardName = it[wardIndex.value.orZero()].wardName.orEmpty() }
    }

    fun updateWardId() {
        wards.value?.let { wardId = it[wardIndex.value.orZero()].wardId.orZero() }
    }

    /**
     * For example, -1 becomes 0, while 3 stays 3.
     */
    fun toValidIndex(positionExist: Int) = if (positionExist == -1) 0 else positionExist

    /**
     * The ids must be copied from the lists first, because both requests send the id fields and
     * not the index LiveData. An edited address takes the update path; otherwise a new address is
     * created.
     */
    fun saveAddress() {
        updateDistrictId()
        updateRegionId()
        updateWardId()
        if (mShippingAddress != null) {
            updateAddress()
        } else {
            createAddress()
        }
    }

    fun updateAddress() {
        // Stops here when a field is invalid; validateInputs has already posted the error message
        // id.
        if (validateInputs()) {
            val isDefault = getDefaultFlagValue()

            var latLng: LatLng?
            try {
                // Fall back to the initial location when none is picked or a coordinate of the picked one is zero
                latLng = if (currentLatLng == null || currentLatLng?.latitude == 0.0 || currentLatLng?.longitude == 0.0) {
                    mLatLng
                } else {
                    currentLatLng
                }
            } catch (e: Exception) {
                // Any exception while choosing the location sends 0.0, 0.0.
                latLng = LatLng(0.0, 0.0)
            }
            // The update request carries the existing address id and country id, which the create
            // request does not send.
            mUserService.metricsProvider
                .addressId(mShippingAddress?.addressId.orZero())
                .regionId(regionId)
                .countryId(mShippingAddress?.countryId.orEmpty())
                .districtId(districtId)
                .name(name)
                .street(street)
                .isDefault(isDefault)
                .wardId(wardId)
                .phone(phone)
                .latitude(latLng!!.latitude)
                .longitude(latLng.longitude)
                .subscribe(object : ApiSubscriber<ShippingAddress>() {
                    override fun onNext(address: ShippingAddress) {
                        val errCode = address.errCode
                        // errCode 0 means success. A null or any other code shows the server's
                        // message instead.
                        if (errCode != null && errCode == 0) {
                            saveDefaultShippingInfo(address)
                            messageId.value = StringResourceIds.update_address_success
                        } else {
                            serverErrorMessage.value = address.message.orEmpty()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failed request posts the update failure message id.
                        errorMessageId.value = StringResourceIds.update_address_fail
                    }
                })
        }
    }

    fun createAddress() {
        if (validateInputs()) {
            // Same location choice as updateAddress: for example, a picked point with latitude 0.0
            // sends mLatLng instead.
            val latLng: LatLng? = try {
                // Fall back to the initial location when none is picked or a coordinate of the picked one is zero
                if (currentLatLng == null || currentLatLng?.latitude == 0.0 || currentLatLng?.longitude == 0.0) {
                    mLatLng
                } else {
                    currentLatLng
                }
            } catch (e: Exception) {
                LatLng(0.0, 0.0)
            }

            mUserService.shippingProvider
                .districtId(districtId)
                .regionId(regionId)
                .name(name)
                .street(street)
                .isDefault(getDefaultFlagValue())
                .wardId(wardId)
                .phone(phone)
                .latitude(latLng!!.latitude)
                .longitude(latLng.longitude)
                .subscribe(object : ApiSubscriber<ShippingAddress>() {

                    override fun onNext(address: ShippingAddress) {
                        if (address.errCode != null && address.errCode == 0) {
                            saveDefaultShippingInfo(address)
                            messageId.value = StringResourceIds.create_address_success
                        } else {
                            serverErrorMessage.value = address.message.orEmpty()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
        }
    }

    fun saveDefaultShippingInfo(address: ShippingAddress) {
        // Only a default address updates the cache. Its city becomes the cached region, with
        // regionCode set to -1. When nothing is cached, shippingInfo is null, no region is set,
        // and null is passed to saveLastShippingInfo.
        if (address.isDefault == 1) {
            val userSessionService = UserSessionCache
            val shippingInfo = userSessionService.loadShippingInfo()
            shippingInfo?.region = (shippingInfo?.region ?: Region()).apply {
                regionName = address.cityName
                regionCode = -1
                regionId = address.cityId
            }
            userSessionService.saveLastShippingInfo(shippingInfo)
        }
    }

    /**
     * Checks only that the street is non-empty; a null value counts as empty.
     */
    fun validateStreet(): Boolean {
        if (!streetInput.value?.isNotEmpty().orFalse()) {
            errorMessageId.value = StringResourceIds.limit_street
            return false
        }
        return true
    }

    /**
     * Copies the inputs into the working fields first, so they hold the latest text even when
     * validation fails. The checks then run in order and stop at the first failure, posting one
     * error id: blank name, name over 256 chars, blank phone, then blank street or street over
     * 1000 chars.
     */
    fun validateInputs(): Boolean {
        name = nameInput.value.orEmpty()
        phone = phoneInput.value.orEmpty()
        street = streetInput.value.orEmpty()
        if (name.isBlank()) {
            errorMessageId.value = StringResourceIds.invalid_name
            return false
        }
        if (name.length > 256) {
            errorMessageId.value = StringResourceIds.limit_name
            return false
        }
        if (phone.isBlank()) {
            errorMessageId.value = StringResourceIds.invalid_phone
            return false
        }
        if (street.isBlank() || street.length > 1000) {
            errorMessageId.value = StringResourceIds.limit_street
            return false
        }
        return true
    }

    /**
     * Refreshes the names from the current selections and joins them. For example, street "12 A",
     * ward W, district D and region R give "12 A, W, D, R". A null street appends the text null.
     */
    fun buildFullAddress(): String {
        updateDistrictName()
        updateRegionName()
        updateWardName()

        val sb = StringBuilder()

        sb.append(streetInput.value)
        sb.append(", ")
        sb.append(wardName)
        sb.append(", ")
        sb.append(districtName)
        sb.append(", ")
        sb.append(regionName)

        return sb.toString()
    }

    /**
     * Builds the view model from injected values. The constructor takes the address before the
     * location, while the view model takes the location first, so create reorders them. Asking for
     * any other class throws IllegalArgumentException.
     */
    class Factory @Inject
    constructor(
        private val userService: UserService,
        private val commonService: CommonService,
        private val shippingAddress: ShippingAddress?,
        private val defaultLatLng: LatLng
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(ShippingAddressViewModel::class.java)) {
                ShippingAddressViewModel(
                    userService,
                    commonService,
                    defaultLatLng,
                    shippingAddress
                ) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    companion object
}
