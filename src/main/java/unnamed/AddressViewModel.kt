/*
 * Manages the address-book screen: a paged list of shipping addresses plus create, update and
 * delete calls, all exposed to the UI through LiveData. loadAddresses fetches one page and
 * rebuilds addressList, ending it with a footer row: add-new when rows exist, no-address when none
 * do. loadMore appends a load-more spinner row, moves to the next page and calls loadAddresses one
 * second later. After a successful create or update, completed fires and the list reloads from
 * page 1; a successful delete only posts 0 to deleteStatus. Failures show a Toast, and setValue
 * needs every callback to arrive on the main thread.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.R
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.AddNewAddressResponse
import com.garlano.user.model.ListAddressResponse
import com.garlano.user.model.RequestCreateNewAddress

class AddressViewModel(application: Application) : AndroidViewModel(application) {
    private val appContext = application.applicationContext
    private var userService = UserService()
    private var deleteStatus = MutableLiveData<Int>()
    private var selectedInfo = MutableLiveData<AddressInfo>()
    private var completed = MutableLiveData<Unit>()
    val singleEvents: MutableLiveData<OneTimeEvent<Unit>> by lazy { MutableLiveData<OneTimeEvent<Unit>>() }
    private var addresses = MutableLiveData<List<ShippingAddressV2>>()
    /**
     * Guards loadMore: cleared when a page request starts and set again only from a successful
     * response, so after a failed page it stays false and stops further paging.
     */
    private var hasMore = true
    /**
     * Page index starting at 1; a refresh resets it to 1.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Working list handed to the adapter, holding address rows plus footer rows; loadAddresses
     * swaps it for a filtered copy on every response.
     */
    private var addressList = mutableListOf<ShippingAddressV2>()

    fun loadMore() {
        if (hasMore) {
            // Cleared before the delayed request so repeated scroll callbacks queue only one load.
            hasMore = false
            page++
            addressList.add(ShippingAddressV2(ShippingAddressAdapter2.TYPE_LOAD_MORE))
            addresses.setValue(addressList)
            // Handler() binds to the calling thread's looper, and the next page is requested after
            // 1000 ms.
            Handler().postDelayed({
                loadAddresses(false)
            }, 1000)
        }
    }

    /**
     * toInt on the three id strings throws NumberFormatException when an id is empty or not
     * numeric, before any request is sent.
     */
    fun createAddress(fullName: String, street: String,    ward: String, ward_id: String,    district: String, district_id: String ,    city: String, city_id: String, phone: String, isDefault: Boolean, isTypeOne: Boolean, isTypeTwo: Boolean) {
        val address = RequestCreateNewAddress()
        address.customer_id = Session.userCode.toLong()
        address.fpt_id = Session.loadUserInfo()?.fptId
        address.first_name = fullName
        address.last_name = ""
        address.email = Session.loadUserInfo()?.email
        address.phone = phone
        address.street = street
        address.ward = ward
        address.ward_id = ward_id.toInt()
        address.district = district
        address.district_id = district_id.toInt()
        address.city = city
        address.city_id = city_id.toInt()
        address.country_id = "VN"
        address.is_default = isDefault
        // Built by joining the parts with commas, e.g. "12 Main St, Ward 1, District 3, City".
        address.full_address = "$street, $ward, $district, $city"
        // isTypeOne takes precedence when both flags are true; when neither is set the type is 0.
        if (isTypeOne) {
            address.type = 1
        } else if (isTypeTwo) {
            address.type = 2
        } else {
            address.type = 0
        }
        userService.socialProvider.body(address).execute(object : SendoObserver<AddNewAddressResponse>() {
            override fun onNext(response: AddNewAddressResponse) {
                // Only the codes "0" and "200" count as success; any other code, or a missing
                // status, shows the server's error text.
                if(response.status?.code == "0" || response.status?.code == "200"){
                    completed.setValue(Unit)
                    // Reloads from page 1 so the saved address appears and paging starts over.
                    loadAddresses(true)
                }
                else{
                    Toast.makeText(appContext, response.result?.data?.error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(e: Throwable) {
                Toast.makeText(appContext, appContext.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * With refresh false, the current page is requested and its rows are appended to the ones
     * already held.
     */
    fun loadAddresses(refresh: Boolean) {
        if (refresh) {
            page = 1
            addressList.clear()
        }
        userService.accountProvider.page(page.toString()).limit(pageSize.toString())
                .execute(object : SendoObserver<ListAddressResponse>() {
                    override fun onNext(response: ListAddressResponse) {
                        // keep only real address rows, dropping the footer row before appending the page
                        var exitsList = addressList.filter {
                            it.type == ShippingAddressAdapter2.TYPE_ADDRESS
                        }.toMutableList()
                        addressList =exitsList
                        // A full page means more may follow: 10 items with pageSize 10 gives true,
                        // 7 gives false, and a missing list counts as 0, which gives false.
                        hasMore = (response.result?.data?.list?.size
                                ?: 0) >= pageSize
                        response.result?.data?.list?.forEach {
                            var bc = ShippingAddressV2()
                            bc.id = it.address_id?:""
                            bc.detailAddress = it.full_address?:""
                            bc.isDefault = it.is_default?:false
                            bc.name = "${it.first_name} ${it.last_name}"
                            bc.type = ShippingAddressAdapter2.TYPE_ADDRESS
                            bc.phone = it.phone?:""
                            bc.city = it.city?:""
                            bc.cityID = it.city_id?:""
                            bc.district = it.district?:""
                            bc.districtID = it.district_id?:""
                            bc.ward = it.ward?:""
                            bc.wardID = it.ward_id?:""
                            bc.street = it.street?:""
                            bc.typeAddress = it.type?:0
                            addressList.add(bc)
                        }
                        // The size includes earlier pages, so the no-address row appears only when
                        // no addresses are held at all.
                        if (addressList.size > 0) {
                            addressList.add(ShippingAddressV2(ShippingAddressAdapter2.TYPE_ADD_NEW))
                        } else {
                            addressList.add(ShippingAddressV2(ShippingAddressAdapter2.TYPE_NO_ADDRESS))
                        }
                        addresses.setValue(addressList)
                    }

                    // Keeps the rows already loaded and always ends with the add-new row, even on
                    // an empty list; hasMore is left unchanged.
                    override fun onError(e: Throwable) {
                        var exitsList = addressList.filter {
                            it.type == ShippingAddressAdapter2.TYPE_ADDRESS
                        }.toMutableList()
                        addressList =exitsList
                        addressList.add(ShippingAddressV2(ShippingAddressAdapter2.TYPE_ADD_NEW))
                        addresses.setValue(addressList)
                    }
                })
    }

    /**
     * Sends the same payload as createAddress, addressed to addressID through a different
     * provider.
     */
    fun updateAddress(fullName: String, street: String, ward: String, ward_id: String, district: String, district_id: String ,city: String, city_id: String,phone: String, isDefault: Boolean, addressID: String, isTypeOne: Boolean, isTypeTwo: Boolean) {
        val address = RequestCreateNewAddress()
        address.customer_id = Session.userCode.toLong()
        address.fpt_id = Session.loadUserInfo()?.fptId
        address.first_name = fullName
        address.last_name = ""
        address.email = Session.loadUserInfo()?.email
        address.phone = phone
        address.street = street
        address.ward = ward
        address.ward_id = ward_id.toInt()
        address.district = district
        address.district_id = district_id.toInt()
        address.city = city
        address.city_id = city_id.toInt()
        address.country_id = "VN"
        address.is_default = isDefault
        address.full_address = "$street, $ward, $district, $city"
        if (isTypeOne) {
            address.type = 1
        } else if (isTypeTwo) {
            address.type = 2
        } else {
            address.type = 0
        }
        userService.currencyProvider.body(address).addressId(addressID).execute(object : SendoObserver<AddNewAddressResponse>() {
            override fun onNext(response: AddNewAddressResponse) {
               if(response.status?.code == "0" || response.status?.code == "200"){
                    completed.setValue(Unit)
                    loadAddresses(true)
                }
                else{
                    Toast.makeText(appContext, response.result?.data?.error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(e: Throwable) {
                Toast.makeText(appContext, appContext.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun selectInfo(infor : AddressInfo){
        selectedInfo.setValue(infor)
    }

    /**
     * Fires completed without any network call.
     */
    fun markCompleted() {
        completed.setValue(Unit)
    }

    /**
     * A successful delete does not reload the list here; observers of deleteStatusLive must handle
     * the refresh.
     */
    fun deleteAddress(addressID: String) {
        userService.authProvider.addressId(addressID).execute(object : SendoObserver<AddNewAddressResponse>() {
            override fun onNext(response: AddNewAddressResponse) {
               if(response.status?.code == "0" || response.status?.code == "200"){
                    deleteStatus.setValue(0)
                }
                else{
                    Toast.makeText(appContext, response.result?.data?.error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(e: Throwable) {
                Toast.makeText(appContext, appContext.resources.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Posts a new OneTimeEvent on every call.
     */
    fun emitEvent() {
        singleEvents.setValue(OneTimeEvent(Unit))
    }
    /**
     * Read-only views of the private MutableLiveData fields, so only this class can post values.
     */
    val deleteStatusLive: LiveData<Int>
        get() = deleteStatus
    val addressesLive: LiveData<List<ShippingAddressV2>>
        get() = addresses
    val selectedInfoLive: LiveData<AddressInfo>
        get() = selectedInfo
    val completedLive: LiveData<Unit>
        get() = completed
}
