/*
 * Backs the account screen with one ordered list of LayoutUserMain rows, published through
 * itemsLiveData, along with a notification check and a reload signal. For a signed-in user,
 * loadItems first lays out a skeleton of placeholder rows. Each handle* method then fetches one
 * section through a callApi* wrapper and either swaps its placeholder or old row in place, or
 * drops it when the reply is empty. Guests get a list built once by getDataFragment, plus a cart
 * row from updateCart. The handlers find their rows by view type, except the header and order
 * rows, which they write at indexes 0 and 1. Most observer classes at the end map one response
 * type into the value they resume a continuation with; the other two only ignore or log the
 * result.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.content.Context
import android.net.Uri
import com.garlano.common.SendoApp
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.garlano.core.models.UserLoginV2
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.CheckNotificationData
import com.garlano.user.model.MyOrdersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.lifecycle.viewModelScope
import com.garlano.user.model.CheckNotificationResponse
import com.garlano.user.model.CountRatingHistoryResponse
import com.garlano.user.model.FavoriteProductResponse
import com.garlano.user.model.PostResponse
import kotlin.coroutines.Continuation
import com.garlano.user.model.ItemSyntheticResponse
import com.garlano.user.model.VoucherResponse
import com.garlano.model.HomeModelItem

/**
 * ViewModel for the account screen. It keeps one shared, ordered list of LayoutUserMain rows, and
 * each handle* method patches its own rows by view type and then republishes the list. Those
 * methods wait for their replies concurrently, and patch the list on the main thread, one at a
 * time, so no section's rows are lost to another's.
 */
class UserMainV3ViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Guards the signed-in skeleton so it is built once per sign-in. loadItems sets one flag and
     * clears the other, so switching between signed-in and guest rebuilds the list on the next
     * call.
     */
    private var isLoggedInListBuilt = false
    /**
     * Set once getDataFragment has built the guest list. It is cleared when the signed-in skeleton
     * is built, so a later sign-out builds the guest list again.
     */
    private var isGuestListBuilt = false

    /**
     * Taken from the static application context rather than the application argument. It is used
     * for string resources, connectivity checks, analytics and image compression.
     */
    private val context: Context = SendoApp.appContext
    /**
     * The shared row list that every handler patches. Filtering steps replace it with a new list,
     * so code should read the property afresh rather than hold the old instance. No filter removes
     * the header or the order row, which keeps them at indexes 0 and 1.
     */
    private var items: MutableList<LayoutUserMain> = mutableListOf()
    /**
     * Source of every network request here. Each provider property is configured by chained
     * setters and started with execute and an observer.
     */
    private var userService = UserService()

    /**
     * Analytics event names: trackPageView sends the page view and trackBlockClick sends the
     * click.
     */
    private val pageViewEvent = "account_page_view"
    private val clickEvent = "account_page_click"

    /**
     * Within this class, only clearCache touches this value, and it only clears it.
     */
    var statusText = ""

    /**
     * Publishes the current row list after each patch; getItems exposes it as read-only LiveData.
     */
    var itemsLiveData = StateLiveData<List<LayoutUserMain>>()
    /**
     * Carries a bare Unit signal set by triggerReload, so observers learn only that a reload was
     * asked for.
     */
    private var reloadEvent = StateLiveData<Unit>()
    /**
     * Holds the latest notification check. It is null when that request failed, because
     * callApiCheckDisplayNotification resumes with null on error.
     */
    var notificationLiveData = StateLiveData<CheckNotificationData?>()

    /**
     * Registers the device's push IDs with the server. Nothing is sent when the stored
     * REGISTRATION_FIRE_BASE_ID_KEY value is empty, and the reply and any error are ignored.
     */
    fun syncRegistrationId() {
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        val firebaseId = sharedPrefsManager.getString("REGISTRATION_FIRE_BASE_ID_KEY")
        var registrationId = sharedPrefsManager.getString("REGISTRATION_ID_KEY")

        if (StringUtils.isEmpty(firebaseId)) return
        // The stored registration ID falls back to the firebase ID, so the request always carries
        // two non-empty IDs.
        if (StringUtils.isEmpty(registrationId)) {
            registrationId = firebaseId
        }

        // The channel comes from DeviceInfo.getPackagePrefix(), and both IDs go in the same
        // request.
        userService
            .invoiceProvider
            .channelId(DeviceInfo.getPackagePrefix())
            .registrationId(registrationId)
            .firebaseId(firebaseId)
            .execute(object : SendoObserver<Any>() {
                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    // The voucher block's tap: forgets the status text kept from the last cart request and moves the
    // home screen to its voucher tab (HomeActivityV2 watches that event).
    fun clearCache() {
        statusText = ""
        com.garlano.module.home.v2.viewmodel.HomeViewModel.showVoucherTab()
    }

    /**
     * Sends the page's click event with the caller's block and item strings under the keys block
     * and item, unchanged.
     */
    fun trackBlockClick(block: String, item: String) {
        val bundle = TrackingEvents.TrackingEvent()
        bundle.eventName = clickEvent
        bundle.params = hashMapOf(
            "block" to block,
            "item" to item
        )

        AnalyticsHub
            .getInstance(context)
            .trackCustomEvent(bundle)
    }

    /**
     * Reports a tap on a summary icon by copying its text, icon URL and group, plus a fixed
     * platform value.
     */
    fun trackSummaryClick(item: ItemSynthetic) {
        val bundle = TrackingEvents.TrackingEvent()
        bundle.eventName = "buyer_profile_summary_click"
        bundle.params = hashMapOf(
            "icon_name" to item.text,
            "icon_url" to item.icon,
            "group" to item.group,
            "sendo_platform" to "android"
        )

        AnalyticsHub
            .getInstance(context)
            .trackCustomEvent(bundle)
    }

    /**
     * Sends the page view event with no parameters.
     */
    fun trackPageView() {
        val bundle = TrackingEvents.TrackingEvent()
        bundle.eventName = pageViewEvent
        AnalyticsHub
            .getInstance(context)
            .trackCustomEvent(bundle)
    }

    /**
     * Turns every await-rating row back into a bare row of the same type, dropping its data, and
     * then publishes the list. When refreshAllSections runs on the main thread, the handlers it
     * started just before have only been dispatched, so this reset runs before any of their
     * patches.
     */
    private fun resetPlaceholderItems() {
        items.forEachIndexed { index, item ->
            if (item.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeAwaitRating) {
                val shimmerItem = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.viewTypeAwaitRating)
                items[index] = shimmerItem
            }
        }
        itemsLiveData.update(items)
    }

    /**
     * Starts one refresh per section. Each handler launches its own coroutine and returns at once,
     * so rows update in whatever order the replies arrive. Only resetPlaceholderItems does its
     * work during this call.
     */
    fun refreshAllSections() {
        handleRequestInforUserLogin()
        handleMyOrder()
        handleMyAwaitRatingProducts()
        handleCart()
        resetPlaceholderItems()
        handleVoucher()
        handleSynthetic()
        handleFavorite()
    }

    /**
     * Entry point for showing the screen. A signed-in user gets the placeholder skeleton the first
     * time, and every section is refreshed on each call. A guest gets the list from
     * getDataFragment the first time, and only the cart is refreshed on each call.
     */
    fun loadItems() {
        if (Session.isLoggedIn()) {
            if (!isLoggedInListBuilt) {
                isGuestListBuilt = false
                isLoggedInListBuilt = true
                // Rows are added in a fixed order: the header at index 0 and orders at index 1.
                // handleRequestInforUserLogin and handleMyOrder write those two rows by index.
                items.clear()

                val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion

                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeUserLogin))

                // Five order steps, numbered 0 to 4, each with its tab ID. The handlers later pair
                // response statuses with these by position.
                val listOrderStatus = mutableListOf<ItemIconOrder>()
                listOrderStatus.add(
                    ItemIconOrder(
                        iconNotActive = R.drawable.ic_step_0_not_active,
                        icon = R.drawable.ic_step_0_active,
                        title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                        tabID = "await_confirm",
                        isActive = false,
                        numberNoti = 0,
                        step = 0
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconNotActive = R.drawable.ic_step_1_not_active,
                        icon = R.drawable.ic_step_1_active,
                        title = context.resources.getString(R.string.user_v3_confirmed),
                        tabID = "await_delivery",
                        isActive = false,
                        numberNoti = 0,
                        step = 1
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconNotActive = R.drawable.ic_step_2_not_active,
                        icon = R.drawable.ic_step_2_active,
                        title = context.resources.getString(R.string.user_v3_delivering),
                        tabID = "delivering",
                        isActive = false,
                        numberNoti = 0,
                        step = 2
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconNotActive = R.drawable.ic_step_3_not_active_svg,
                        icon = R.drawable.ic_step_3_active_svg,
                        title = context.resources.getString(R.string.user_v3_delivered),
                        tabID = "delivered",
                        isActive = false,
                        numberNoti = 0,
                        step = 3
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconNotActive = R.drawable.ic_step_4_not_active,
                        icon = R.drawable.ic_step_4_active,
                        title = context.resources.getString(R.string.user_v3_change_product),
                        tabID = "claim",
                        isActive = false,
                        numberNoti = 0,
                        step = 4
                    )
                )

                // The order row starts with the five zeroed steps and a top divider; handleMyOrder
                // replaces it with filled data.
                val item = LayoutUserMain()
                item.type = viewTypeCompanion.viewTypeOrders
                item.itemOrders.icons = listOrderStatus
                item.itemOrders.showLineTop = true
                items.add(item)

                // Placeholder rows for await rating, voucher, cart and synthetic, each later
                // replaced or removed by its handler according to type. The insurance and
                // sdk-click rows have no handler in this class and stay as added.
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerAwaitRating))
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeInsurance))
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeSdkClick))
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerVoucher))
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerCart))
                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerSynthetic))

                // Started before the favourites placeholder is added. The coroutine only replaces
                // rows of the synthetic types, so the append below doesn't affect it.
                handleSynthetic()

                items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerFavorite))
                // Publishes the skeleton before any section reply has arrived, so the screen shows
                // placeholders at once.
                itemsLiveData.update(items)
            }

            // Runs on every signed-in call, including the first, so the newly built placeholders
            // get filled in.
            refreshAllSections()
        } else {
            if (!isGuestListBuilt) {
                isGuestListBuilt = true
                isLoggedInListBuilt = false
                // The guest list is built only once per switch to guest.
                getDataFragment()
            }

            // Runs on every guest call. updateCart removes any earlier cart row before adding a
            // new one, so repeated calls keep a single cart row.
            updateCart()
        }
    }

    /**
     * Compresses the chosen image into the cache, deletes the source file, uploads the compressed
     * copy, stores the returned avatar URL in the session and then refreshes all sections. When
     * compression returns null, nothing is uploaded.
     */
    fun uploadAvatar(imageFile: File, indexAvatar: Int) {

        var imageFileCache: File? = null
        context?.let { a ->
            imageFileCache = ImageCompressor.compressToCache(
                imageFile.name,
                a,
                Uri.fromFile(imageFile)
            )
        }

        // The original is deleted whether or not compression succeeded, so the caller cannot reuse
        // imageFile after this call.
        if (imageFile.exists()) imageFile.delete()

        if (imageFileCache != null) {
            userService
                .orderProvider
                .file(imageFileCache!!)
                .execute(object : SendoObserver<UserLoginV2>() {

                    override fun onNext(t: UserLoginV2) {

                        val response = t.result
                        var avatar = response?.data?.avatar

                        // When the response has no avatar, the stored avatar value is kept.
                        if (response == null || response.data == null || avatar == null) {
                            avatar = Session.getUserInfo()?.avatarUrl
                        }

                        // The session copy is written back with replaceUserInfo.
                        // refreshAllSections then rebuilds the header from the session, so the
                        // header picks up the new avatar.
                        Session.getUserInfo()?.let { it.avatarUrl = avatar; Session.replaceUserInfo(it) }
                        refreshAllSections()
                    }

                    // Upload errors are ignored, and the session avatar and the list stay
                    // unchanged.
                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    /**
     * Sends the push token to the server; the reply and any error are ignored.
     */
    fun sendPushToken(token: String) {
        userService
            .invoiceProvider
            .token(token)
            .execute(object : SendoObserver<Any>() {
                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /*
    * API
    * */
    private suspend fun callApiCheckDisplayNotification(): CheckNotificationData? =
        suspendCoroutine { continuation ->
            val deviceUuid = DeviceUuidFactory(SendoApp.appContext).getDeviceUuid()?.toString() ?: ""
            // Asks whether to show the notification prompt on the profile page for this device. A
            // failure resumes with null rather than throwing, and loadRemindNotificationContent
            // publishes that null.
            userService
                .profileProvider
                .deviceId(deviceUuid)
                .page("profile")
                .execute(object : SendoObserver<CheckNotificationData>() {
                    // Resuming a continuation a second time throws, so each of these wrappers
                    // relies on its request calling either onNext or onError once.
                    override fun onNext(t: CheckNotificationData) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(null)
                    }
                })
        }

    /**
     * Rating-history count from the subscriptionProvider request. An error yields 0, which the
     * header cannot tell apart from a real zero.
     */
    suspend fun callApiCountRatingHistory(): Int =
        suspendCoroutine { continuation ->
            userService
                .subscriptionProvider
                .execute(object : SendoObserver<Int>() {
                    override fun onNext(t: Int) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(0)
                    }
                })
        }

    /**
     * Liked-shop count shown in the header, read from the privacyProvider request; an error yields
     * 0.
     */
    suspend fun callApiCountShop(): Int =
        suspendCoroutine { continuation ->
            userService
                .privacyProvider
                .execute(object : SendoObserver<Int>() {
                    override fun onNext(t: Int) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(0)
                    }
                })
        }

    /**
     * First page of favourite products together with a total. An error yields an empty list and 0,
     * which handleFavorite treats the same as having no favourites.
     */
    suspend fun callApiGetFavoriteProduct(): Pair<MutableList<QuickItem>, Int> =
        suspendCoroutine { continuation ->
            userService
                .alertProvider
                .page("1")
                .execute(object : SendoObserver<Pair<MutableList<QuickItem>, Int>>() {
                    override fun onNext(t: Pair<MutableList<QuickItem>, Int>) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(Pair(ArrayList(), 0))
                    }
                })
        }

    /**
     * Cart items for the given device ID; handleCart and updateCart pass null. An error yields an
     * empty list and 0, which both treat as an empty cart.
     */
    suspend fun callApiGetListCart(deviceID: String?): Pair<MutableList<QuickItem>, Int> =
        suspendCoroutine { continuation ->
            userService
                .billingProvider
                .deviceId(deviceID)
                .execute(object : SendoObserver<Pair<MutableList<QuickItem>, Int>>() {
                    override fun onNext(t: Pair<MutableList<QuickItem>, Int>) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(Pair(ArrayList(), 0))
                    }
                })
        }

    /**
     * Products awaiting a rating. An error yields a freshly constructed RatingListResponse instead
     * of an exception.
     */
    suspend fun callApiGetListMyAwaitRatingProducts(): RatingListResponse =
        suspendCoroutine { continuation ->
            userService
                .walletProvider
                .execute(object : SendoObserver<RatingListResponse>() {
                    override fun onNext(t: RatingListResponse) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(RatingListResponse())
                    }
                })
        }

    /**
     * Recent orders and per-status counts. An error yields a default-constructed MyOrdersResponse
     * instead of an exception.
     */
    suspend fun callApiGetListMyOrders(): MyOrdersResponse =
        suspendCoroutine { continuation ->
            userService
                .searchProvider
                .execute(object : SendoObserver<MyOrdersResponse>() {
                    override fun onNext(t: MyOrdersResponse) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(MyOrdersResponse())
                    }
                })
        }

    /**
     * Summary icons for the synthetic row. An error yields an empty list, which handleSynthetic
     * still places as a row.
     */
    private suspend fun callApiGetListSynthetic(): List<ItemSynthetic> =
        suspendCoroutine { continuation ->
            userService
                .shopProvider
                .execute(object : SendoObserver<List<ItemSynthetic>>() {
                    override fun onNext(t: List<ItemSynthetic>) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(ArrayList())
                    }
                })
        }

    /**
     * Voucher summary and list. An error yields a default MyVoucherItem instead of an exception.
     */
    suspend fun callApiGetListVoucher(): MyVoucherItem =
        suspendCoroutine { continuation ->
            userService
                .searchHistoryProvider
                .execute(object : SendoObserver<MyVoucherItem>() {
                    override fun onNext(t: MyVoucherItem) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(MyVoucherItem())
                    }
                })
        }

    /**
     * Total cart product count from the favoriteProvider request; an error yields 0.
     */
    suspend fun callApiGetTotalProductInCart(deviceID: String?): Int =
        suspendCoroutine { continuation ->
            userService
                .favoriteProvider
                .deviceId(deviceID)
                .execute(object : SendoObserver<Int>() {
                    override fun onNext(t: Int) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(0)
                    }
                })
        }

    /**
     * Builds the whole list in one coroutine and publishes it once, with no placeholders patched
     * later. loadItems uses it for guests, and when the session is signed in it first fetches six
     * sections in parallel. Sections with no data are left out.
     */
    fun getDataFragment() {
        viewModelScope.launch(Dispatchers.Main) {
            // Clearing first makes this a full rebuild, so any rows from the signed-in skeleton
            // are dropped.
            items.clear()

            val userLoginItem = UserLoginItem()
            val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion
            val userLoginLayout = LayoutUserMain(type = viewTypeCompanion.viewTypeUserLogin)
            var myVoucher = MyVoucherItem()
            val favoriteCart = ItemFavoriteCart()
            var responseGetRatingItems = Pair<MutableList<QuickItem>, Int>(ArrayList(), 0)

            // Get data from api
            var responseGetListOrders = MyOrdersResponse()
            var awaitRatingList = RatingListResponse()

            var totalRatingHistory = 0
            var totalLikedShop = 0

            if (Session.isLoggedIn()) {

                // All six requests start before the first await, so they run concurrently. The
                // await order below only decides when each result is read.
                val listOrdersAsync = async { callApiGetListMyOrders() }
                val awaitRatingItemsAsync = async { callApiGetListMyAwaitRatingProducts() }
                val myVoucherAsync = async { callApiGetListVoucher() }
                val favoriteProductAsync = async { callApiGetFavoriteProduct() }
                val ratingHistoryAsync = async { callApiCountRatingHistory() }
                val likedShopsAsync = async { callApiCountShop() }

                // Fixed values for the signed-in header; the guest branch never uses
                // userLoginItem.
                userLoginItem.isLinkedEvreVex = false
                userLoginItem.countViewPer = "0"

                // Get response data api
                responseGetListOrders = listOrdersAsync.await()
                myVoucher = myVoucherAsync.await()
                responseGetRatingItems = favoriteProductAsync.await()
                totalRatingHistory = ratingHistoryAsync.await()
                totalLikedShop = likedShopsAsync.await()
                awaitRatingList = awaitRatingItemsAsync.await()
            }

            // The session is checked a second time here. Either the signed-in header or the
            // not-logged-in row is added, always as the first row.
            if (Session.isLoggedIn()) {
                val userInfo = Session.getUserInfo()

                // Set data item account
                userLoginItem.userName = userInfo?.fullName ?: ""
                userLoginItem.avatar = userInfo?.avatarUrl ?: ""
                userLoginItem.company = userInfo?.company ?: ""

                // Get data from cache
                val productViewedResponse = SharedPrefsManager.getInstance().getString(
                    "CACHE_PRODUCT_LIST_VIEWED"
                )
                // Counts viewed products from the cached JSON array. A cached array of 4 entries
                // gives countLastView 4, and an empty cache string gives 0.
                val listProductViewed = if (productViewedResponse != "") {
                    Gson().fromJson(productViewedResponse, Array<HomeModelItem>::class.java).toList()
                } else {
                    null
                }
                // Set total product items viewed
                userLoginItem.countLastView = listProductViewed?.size ?: 0

                userLoginItem.countRatingHistory = totalRatingHistory

                // Set total liked shop
                userLoginItem.countLikedShop = totalLikedShop

                userLoginLayout.itemUserLogin = userLoginItem
                items.add(userLoginLayout)

            } else {
                items.add(
                    LayoutUserMain(
                        type = viewTypeCompanion.viewTypeNotLogin
                    )
                )
            }
            // Add list my orders

            val listOrderStatus = mutableListOf<ItemIconOrder>()

            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_0_not_active,
                    icon = R.drawable.ic_step_0_active,
                    title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                    tabID = "await_confirm",
                    isActive = false,
                    numberNoti = 0,
                    step = 0
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_1_not_active,
                    icon = R.drawable.ic_step_1_active,
                    title = context.resources.getString(R.string.user_v3_confirmed),
                    tabID = "await_delivery",
                    isActive = false,
                    numberNoti = 0,
                    step = 1
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_2_not_active,
                    icon = R.drawable.ic_step_2_active,
                    title = context.resources.getString(R.string.user_v3_delivering),
                    tabID = "delivering",
                    isActive = false,
                    numberNoti = 0,
                    step = 2
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_3_not_active_svg,
                    icon = R.drawable.ic_step_3_active_svg,
                    title = context.resources.getString(R.string.user_v3_delivered),
                    tabID = "delivered",
                    isActive = false,
                    numberNoti = 0,
                    step = 3
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_4_not_active,
                    icon = R.drawable.ic_step_4_active,
                    title = context.resources.getString(R.string.user_v3_change_product),
                    tabID = "claim",
                    isActive = false,
                    numberNoti = 0,
                    step = 4
                )
            )

            val listOrder = mutableListOf<OrderPreview>()
            val listStatusState = mutableListOf<OrderStatusState>()
            listStatusState.add(OrderStatusState(isActive = false, position = 0))
            listStatusState.add(OrderStatusState(isActive = false, position = 1))
            listStatusState.add(OrderStatusState(isActive = false, position = 2))
            listStatusState.add(OrderStatusState(isActive = false, position = 3))
            listStatusState.add(OrderStatusState(isActive = false, position = 4))

            // Statuses and orders are filled only when the reply has at least one status.
            // Otherwise the row keeps five zeroed steps and no orders.
            if ((responseGetListOrders.result?.data?.statuses?.size ?: 0) > 0) {
                // This pairs the five local statuses with the response statuses by index. Local
                // statuses with no matching response entry keep their defaults.
                listOrderStatus.forEachIndexed { index, _ ->
                    listOrderStatus[index].orderNumbers =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listStatusState[index].orderNumbers =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listOrderStatus[index].numberNoti =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.total ?: 0
                    listOrderStatus[index].deeplink =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.deeplink ?: ""
                }

                // Each order maps to an OrderPreview, with defaults for missing fields. For
                // example, a null totalAmount becomes "0" and a null quantity becomes 1.
                responseGetListOrders.result?.data?.orders?.forEach { order ->
                    val orderItem = OrderPreview()
                    orderItem.productName = order.productName ?: ""
                    orderItem.productImage = order.productImage ?: ""
                    orderItem.totalAmount = (order.totalAmount ?: 0L).toString()
                    orderItem.shopName = order.shop?.name ?: ""
                    orderItem.shopLogo = order.shop?.logo ?: ""
                    orderItem.orderNumber = order.orderNumber ?: ""
                    orderItem.deeplink = order.deeplink ?: ""
                    orderItem.isRated = order.isRated ?: false
                    orderItem.isRefund = order.isRefund ?: false
                    orderItem.statusName = order.statusName ?: ""
                    orderItem.statusCode = order.statusCode ?: ""
                    orderItem.quantity = order.quantity ?: 1
                    listOrder.add(orderItem)
                }

                // Highlight the status that contains the most recent order
                if (listOrder.size > 0) {
                    for (index in 0 until listOrderStatus.size) {
                        for (orderId in listOrderStatus[index].listOrderId) {
                            if (orderId == listOrder[0].orderId) {
                                listOrderStatus[index].isActive = true
                                listStatusState[index].isActive = true
                            }
                        }
                    }
                }
            }

            // The order row is added for guests too, with its zeroed defaults, because no request
            // runs when signed out.
            val itemListOrderStatus = LayoutUserMain()
            itemListOrderStatus.type = viewTypeCompanion.viewTypeOrders
            itemListOrderStatus.itemOrders.icons = listOrderStatus
            itemListOrderStatus.itemOrders.listOrder = listOrder
            itemListOrderStatus.itemOrders.listStatusState = listStatusState

            items.add(itemListOrderStatus)

            val awaitRatingItemList = mutableListOf<ItemAwaitRatingProduct>()
            if (awaitRatingList.items.size > 0) {
                awaitRatingList.items.forEach {
                    awaitRatingItemList.add(
                        ItemAwaitRatingProduct(
                            productImage = it.getImageUrl(),
                            orderType = it.getOrderType(),
                            productName = it.getName(),
                            orderID = it.getOrderId().toLongOrNull() ?: 0L,
                            productID = it.getProductId(),
                            ratingDeeplink = it.getRatingDeeplink()
                        )
                    )
                }
                val awaitRatingItem = LayoutUserMain()
                awaitRatingItem.type = viewTypeCompanion.viewTypeAwaitRating
                awaitRatingItem.itemAwaitRatingProducts = AwaitRatingProductsItem(awaitRatingItemList)
                items.add(awaitRatingItem)
            }

            items = items.filter {
                it.type != viewTypeCompanion.viewTypeAwaitRating
            } as MutableList<LayoutUserMain>

            // Add voucher
            val itemVoucher = LayoutUserMain(type = viewTypeCompanion.viewTypeVoucher)
            // The voucher row appears only when the summary count is above zero, whereas
            // handleVoucher checks the list size instead.
            if (myVoucher.totalVoucher > 0) {
                itemVoucher.itemMyVoucher = myVoucher
                items.add(itemVoucher)
            }

            // A synthetic placeholder is added and handleSynthetic is launched to fill it. Its
            // coroutine patches by type, so it works on whichever list items refers to when it
            // resumes.
            items.add(LayoutUserMain(type = viewTypeCompanion.viewTypeShimmerSynthetic))
            handleSynthetic()

            // Add favorite cart
            favoriteCart.listData = responseGetRatingItems.first ?: ArrayList()
            favoriteCart.isShowLineBottom = false
            favoriteCart.isShowLineTop = true
            favoriteCart.totalProduct = responseGetRatingItems.second
            if (favoriteCart.listData.size > 0) {
                val favoriteItem = LayoutUserMain(type = viewTypeCompanion.viewTypeViewedProductAlt)
                favoriteItem.itemFavoriteCart = favoriteCart
                favoriteItem.itemFavoriteCart.title = context.resources.getString(R.string.user_v3_favorite)
                items.add(favoriteItem)
            } else {
                // With no favourites, the bottom divider of the current last row is hidden; the
                // catch covers an empty list.
                try {
                    // get last item in list and set isShowLine to false
                    items[items.size - 1].itemFavoriteCart.isShowLineBottom = false
                } catch (e: Exception) {
                }
            }

            // The single publish for this rebuild, after every row has been added.
            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Read-only view of the row list for the screen to observe.
     */
    fun getItems(): LiveData<List<LayoutUserMain>> {
        return itemsLiveData
    }

    /**
     * Read-only view of the reload signal.
     */
    fun getReloadEvent(): LiveData<Unit> {
        return reloadEvent
    }

    /**
     * Read-only view of the notification check result.
     */
    fun getNotificationData(): LiveData<CheckNotificationData?> {
        return notificationLiveData
    }

    /**
     * Refreshes the cart row of the signed-in list. The item list and total count are fetched in
     * parallel. The cart placeholder or old cart row is then replaced, or removed when the cart is
     * empty and the device is online.
     */
    fun handleCart() {
        viewModelScope.launch(Dispatchers.Main) {
            val listCartAsync = async { callApiGetListCart(null) }
            val totalProductInCartAsync = async { callApiGetTotalProductInCart(null) }
            val response = listCartAsync.await()
            val favoCart = ItemFavoriteCart()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = true
            favoCart.isShowLineTop = false
            // The count comes from its own request, so it can differ from the number of listed
            // products.
            favoCart.totalProduct = totalProductInCartAsync.await()

            if (favoCart.listData.size > 0) {
                val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion
                val cartItem = LayoutUserMain(viewTypeCompanion.viewTypeViewedProduct)
                cartItem.itemFavoriteCart = favoCart
                cartItem.itemFavoriteCart.title = context.resources.getString(R.string.usre_v3_cart)
                // An extra QuickItem tagged viewTypeOrders is appended after the products, so the
                // row's data has one entry more than the cart: 3 products give 4 entries.
                val item = QuickItem()
                item.viewType = viewTypeCompanion.viewTypeOrders
                (favoCart.listData as MutableList<SimilarItemInterface>).add(item)
                // Every matching row receives the same cartItem instance.
                items.forEachIndexed { index, layoutItem ->
                    if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerCart ||
                        layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProduct
                    ) {
                        items[index] = cartItem
                    }
                }
            } else {
                try {
                    if (NetworkUtils.isConnected(context)) {
                        // The cart row and its placeholder are dropped only when the device is online.
                        // Offline, an empty result leaves the existing rows, so cached content is
                        // not cleared by a failed fetch.
                        items = items.filter {
                            it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerCart &&
                                it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProduct
                        } as MutableList<LayoutUserMain>
                    }
                } catch (e: Exception) {
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Refreshes the favourites row the way handleCart refreshes the cart, but from a single
     * request and with the user_v3_favorite title.
     */
    fun handleFavorite() {
        viewModelScope.launch(Dispatchers.Main) {
            // Awaited right after starting, so this behaves like a direct call.
            val response = async { callApiGetFavoriteProduct() }.await()
            val favoCart = ItemFavoriteCart()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = false
            favoCart.isShowLineTop = true
            favoCart.totalProduct = response.second
            // add Favorite
            if (favoCart.listData.size > 0) {
                val itemData =
                    LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProductAlt)
                itemData.itemFavoriteCart = favoCart
                itemData.itemFavoriteCart.title =
                    context.resources.getString(R.string.user_v3_favorite)
                items.forEachIndexed { index, layoutItem ->
                    if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerFavorite ||
                        layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProductAlt
                    ) {
                        if (index >= 0 && index < items.size) {
                            items[index] = itemData
                        } else {
                            items.add(itemData)
                        }
                    }
                }
            } else {
                try {
                    if (NetworkUtils.isConnected(context)) {
                        // The favorite row and its placeholder are removed only when online. The bottom
                        // divider on the new last row is then hidden, and an empty list throws
                        // inside the try, which the catch swallows.
                        items = items.filter {
                            it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerFavorite &&
                                it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProductAlt
                        } as MutableList<LayoutUserMain>
                    }
                    // get last item in list and set isShowLine to false
                    items[items.size - 1].itemFavoriteCart.isShowLineBottom = false
                } catch (e: Exception) {
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Replaces the await-rating placeholder or row with the products to rate, or removes both when
     * there are none. Unlike the voucher, cart and favourite handlers, this removal has no
     * connectivity check, so a failed request also removes the row.
     */
    fun handleMyAwaitRatingProducts() {
        viewModelScope.launch(Dispatchers.Main) {
            val awaitRatingList = async { callApiGetListMyAwaitRatingProducts() }.await()

            // orderID keeps only IDs that parse as Long: "12345" gives 12345, and an ID with
            // letters gives 0.
            val awaitRatingItemList = mutableListOf<ItemAwaitRatingProduct>()
            awaitRatingList.items?.forEach {
                awaitRatingItemList.add(
                    ItemAwaitRatingProduct(
                        productImage = it.getImageUrl(),
                        orderType = it.getOrderType(),
                        productName = it.getName(),
                        orderID = it.getOrderId().toLongOrNull() ?: 0L,
                        productID = it.getProductId(),
                        ratingDeeplink = it.getRatingDeeplink()
                    )
                )
            }

            val ratingList = AwaitRatingProductsItem(awaitRatingItemList)
            val item = LayoutUserMain()
            item.type = UserMainV3Adapter.ViewTypeCompanion.viewTypeAwaitRating
            item.itemAwaitRatingProducts = ratingList
            if (awaitRatingItemList.size > 0) {
                items.forEachIndexed { index, userLoginItem ->
                    if (userLoginItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerAwaitRating ||
                        userLoginItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeAwaitRating
                    ) {
                        items[index] = item
                    }
                }
            } else {
                // Removing here leaves the header and order rows untouched, so the index writes of
                // the other handlers still land on the right rows.
                items = items.filter {
                    it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerAwaitRating &&
                        it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeAwaitRating
                } as MutableList<LayoutUserMain>
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Rebuilds the order row with status counts, descriptions, deep links and order previews, and
     * writes it at index 1.
     */
    fun handleMyOrder() {
        viewModelScope.launch(Dispatchers.Main) {
            val myOrder = async { callApiGetListMyOrders() }.await()

            val listOrderStatus = mutableListOf<ItemIconOrder>()
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_0_not_active,
                    icon = R.drawable.ic_step_0_active,
                    title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                    tabID = "await_confirm",
                    isActive = false,
                    numberNoti = 0,
                    step = 0
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_1_not_active,
                    icon = R.drawable.ic_step_1_active,
                    title = context.resources.getString(R.string.user_v3_confirmed),
                    tabID = "await_delivery",
                    isActive = false,
                    numberNoti = 0,
                    step = 1
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_2_not_active,
                    icon = R.drawable.ic_step_2_active,
                    title = context.resources.getString(R.string.user_v3_delivering),
                    tabID = "delivering",
                    isActive = false,
                    numberNoti = 0,
                    step = 2
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_3_not_active_svg,
                    icon = R.drawable.ic_step_3_active_svg,
                    title = context.resources.getString(R.string.user_v3_delivered),
                    tabID = "delivered",
                    isActive = false,
                    numberNoti = 0,
                    step = 3
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconNotActive = R.drawable.ic_step_4_not_active,
                    icon = R.drawable.ic_step_4_active,
                    title = context.resources.getString(R.string.user_v3_change_product),
                    tabID = "claim",
                    isActive = false,
                    numberNoti = 0,
                    step = 4
                )
            )

            val listOrder = mutableListOf<OrderPreview>()
            val listStatusState = mutableListOf<OrderStatusState>()
            listStatusState.add(OrderStatusState(isActive = false, position = 0))
            listStatusState.add(OrderStatusState(isActive = false, position = 1))
            listStatusState.add(OrderStatusState(isActive = false, position = 2))
            listStatusState.add(OrderStatusState(isActive = false, position = 3))
            listStatusState.add(OrderStatusState(isActive = false, position = 4))

            // Status data is filled only when the reply has at least one status. Otherwise the
            // five steps keep zero counts and empty deep links.
            if ((myOrder.result?.data?.statuses?.size ?: 0) > 0) {
                // This indexes the response statuses by the five local status positions. It
                // assumes the server returns them in the same order. Positions with no matching
                // response entry keep their defaults.
                listOrderStatus.forEachIndexed { index, _ ->
                    listOrderStatus[index].orderNumbers =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    val description = myOrder.result?.data?.statuses?.getOrNull(index)?.description
                    // A status without a description gets an empty one.
                    listOrderStatus[index].description = description ?: ""
                    listStatusState[index].orderNumbers =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listOrderStatus[index].numberNoti =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.total ?: 0
                    listOrderStatus[index].deeplink =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.deeplink ?: ""
                }

                // Missing order fields get defaults: a null shop gives empty name and logo, and a
                // null isRated gives false.
                myOrder.result?.data?.orders?.forEach { order ->
                    val orderItem = OrderPreview()
                    orderItem.productName = order.productName ?: ""
                    orderItem.productImage = order.productImage ?: ""
                    orderItem.totalAmount = (order.totalAmount ?: 0L).toString()
                    orderItem.shopName = order.shop?.name ?: ""
                    orderItem.shopLogo = order.shop?.logo ?: ""
                    orderItem.orderNumber = order.orderNumber ?: ""
                    orderItem.deeplink = order.deeplink ?: ""
                    orderItem.isRated = order.isRated ?: false
                    orderItem.isRefund = order.isRefund ?: false
                    orderItem.statusName = order.statusName ?: ""
                    orderItem.statusCode = order.statusCode ?: ""
                    orderItem.quantity = order.quantity ?: 1
                    listOrder.add(orderItem)
                }

                // Highlight the status that contains the most recent order
                if (listOrder.size > 0) {
                    for (index in 0 until listOrderStatus.size) {
                        for (orderId in listOrderStatus[index].listOrderId) {
                            if (orderId == listOrder[0].orderId) {
                                listOrderStatus[index].isActive = true
                                listStatusState[index].isActive = true
                            }
                        }
                    }
                }
            }

            // Written by index, not by type: index 1 holds the order row in both the skeleton and
            // the getDataFragment layout.
            val item = LayoutUserMain()
            item.type = UserMainV3Adapter.ViewTypeCompanion.viewTypeOrders
            item.itemOrders.icons = listOrderStatus
            item.itemOrders.listOrder = listOrder
            item.itemOrders.listStatusState = listStatusState
            items[1] = item

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Rebuilds the signed-in header from the session, the cached viewed-products list and two
     * counts fetched in parallel, and then writes it at index 0.
     */
    fun handleRequestInforUserLogin() {
        viewModelScope.launch(Dispatchers.Main) {
            val userLogin = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.viewTypeUserLogin)

            // Get total liked shop
            val totalLikedShopAsync = async { callApiCountShop() }

            // Get total rating history
            val totalRatingHistoryAsync = async { callApiCountRatingHistory() }

            val userLoginItem = UserLoginItem()
            // Both counts were started before either await, so the two requests overlap.
            val totalLikedShop = totalLikedShopAsync.await()
            val totalRatingHistory = totalRatingHistoryAsync.await()

            val currentUser = Session.getUserInfo()
            userLoginItem.userName = (currentUser?.fullName ?: "")
            userLoginItem.avatar = (currentUser?.avatarUrl ?: "")
            userLoginItem.company = (currentUser?.company ?: "")

            // Same viewed-product count as getDataFragment: the cached JSON array's size, or 0
            // when the cache string is empty.
            val productViewedResponse = SharedPrefsManager.getInstance().getString(
                "CACHE_PRODUCT_LIST_VIEWED"
            )
            val listProductViewed = if (productViewedResponse != "") {
                Gson().fromJson(productViewedResponse, Array<HomeModelItem>::class.java).toList()
            } else {
                null
            }
            userLoginItem.countLastView = listProductViewed?.size ?: 0
            userLoginItem.countRatingHistory = totalRatingHistory
            userLoginItem.countLikedShop = totalLikedShop
            userLogin.itemUserLogin = userLoginItem
            // Replaces index 0 whatever row is there.
            items[0] = userLogin

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Fills the synthetic row in place of its placeholder or previous row. The row is kept even
     * when the reply is empty, so a failed request leaves an empty synthetic row rather than
     * removing it.
     */
    private fun handleSynthetic() {
        viewModelScope.launch(Dispatchers.Main) {
            val syntheticItem = LayoutUserMain()
            val synthetic = ItemSyntheticRoot()

            val listSynthetic = async { callApiGetListSynthetic() }.await()
            for (item in listSynthetic) {
                synthetic.listItemSynthetic.add(item)
            }

            syntheticItem.type = UserMainV3Adapter.ViewTypeCompanion.viewTypeSynthetic
            syntheticItem.itemSyntheticRoot = synthetic
            // Every synthetic or synthetic-placeholder row gets the same syntheticItem instance.
            items.forEachIndexed { index, layoutItem ->
                if ((layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeSynthetic ||
                        layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerSynthetic) &&
                    index >= 0 && index < items.size
                ) {
                    items[index] = syntheticItem
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Replaces the voucher placeholder or row when the reply lists vouchers. When it lists none
     * and the device is online, both are removed; offline with no vouchers, the placeholder stays.
     */
    fun handleVoucher() {
        viewModelScope.launch(Dispatchers.Main) {
            val myVoucherResponse = async { callApiGetListVoucher() }.await()
            val itemVoucher =
                LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.viewTypeVoucher)

            // This checks the list, not totalVoucher as getDataFragment does. A reply with a
            // summary count of 5 but no listed vouchers counts as empty here.
            if (myVoucherResponse.listItemVoucher.size > 0) {
                itemVoucher.itemMyVoucher = myVoucherResponse
                items.forEachIndexed { index, layoutItem ->
                    if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerVoucher ||
                        layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeVoucher
                    ) {
                        items[index] = itemVoucher
                    }
                }
            } else if (NetworkUtils.isConnected(context)) {
                items = items.filter {
                    it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeShimmerVoucher &&
                        it.type != UserMainV3Adapter.ViewTypeCompanion.viewTypeVoucher
                } as MutableList<LayoutUserMain>
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * Runs the notification check on the IO dispatcher and publishes its result, null on failure,
     * from Main.
     */
    fun loadRemindNotificationContent() {
        viewModelScope.launch(Dispatchers.IO) {
            val checkNotifiData = async { callApiCheckDisplayNotification() }.await()
            withContext(Dispatchers.Main) {
                notificationLiveData.update(checkNotifiData)
            }
        }
    }

    /**
     * Emits a reload signal; this class does nothing else in response.
     */
    fun triggerReload() {
        reloadEvent.update(Unit)
    }

    /**
     * Cart refresh for the guest list: it fetches on IO, then on Main appends a fresh cart row at
     * the end. Unlike handleCart, it leaves any cart placeholder alone and makes no connectivity
     * check.
     */
    fun updateCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // List and count requests are both started before either await, so they overlap.
            val listCartAsync = async { callApiGetListCart(null) }
            val totalProductInCartAsync = async { callApiGetTotalProductInCart(null) }
            val response = listCartAsync.await()
            val favoCart = ItemFavoriteCart()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = true
            favoCart.isShowLineTop = false
            favoCart.totalProduct = totalProductInCartAsync.await()

            withContext(Dispatchers.Main) {
                // This runs on Main, as the other handlers do. Any earlier cart row is removed
                // first, so repeated calls never stack cart rows, and a new one is appended only
                // when the cart is non-empty.
                items.removeAll {
                    it.type == UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProduct
                }
                // An empty cart leaves no cart row at all, because the old one was already removed
                // above.
                if (response.first.size > 0) {
                    val cartItem = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.viewTypeViewedProduct)
                    cartItem.itemFavoriteCart = favoCart
                    cartItem.itemFavoriteCart.title = context.resources.getString(R.string.usre_v3_cart)
                    items.add(cartItem)
                }
                itemsLiveData.update(items)
            }
        }
    }

    // Coroutine bodies run by UserMainV3ViewModel; each one performs a single refresh or request.

    suspend fun refreshDataCoroutine() {
        // postValue may be called from any thread and delivers on the main thread. This
        // republishes the list as it stands, without fetching.
        itemsLiveData.postValue(items)
    }

    /**
     * Thin delegates to the callApi* wrappers for callers outside this class.
     */
    suspend fun favoriteProductsCoroutine(): Pair<List<ProductItem>, Int> = callApiGetFavoriteProduct()

    suspend fun awaitRatingCoroutine(): RatingListResponse = callApiGetListMyAwaitRatingProducts()

    suspend fun myOrdersCoroutine(): MyOrdersResponse = callApiGetListMyOrders()

    suspend fun voucherCoroutine(): MyVoucherItem = callApiGetListVoucher()

    suspend fun ratingHistoryCountCoroutine(): Int = callApiCountRatingHistory()

    suspend fun shopCountCoroutine(): Int = callApiCountShop()

    suspend fun cartRefreshCoroutine() {
        // Republishes the current list unchanged, the same as refreshDataCoroutine.
        itemsLiveData.postValue(items)
    }

    /**
     * Passes an empty device ID, where handleCart and updateCart pass null.
     */
    suspend fun cartListCoroutine(): Pair<List<ProductItem>, Int> = callApiGetListCart("")

    suspend fun cartCountCoroutine(): Int = callApiGetTotalProductInCart("")
}

/**
 * Observer for login-shaped replies that ignores both the result and errors.
 */
class UserLoginObserver : SendoObserver<UserLoginV2>() {
    override fun onNext(t: UserLoginV2) {
    }
    
    override fun onError(e: Throwable) {
    }
}

/**
 * Resumes the continuation with the data of the check reply, or with a default
 * CheckNotificationData on error, so the waiting coroutine always gets a value.
 */
class NotificationCheckObserver(
    private val continuation: Continuation<CheckNotificationData>
) : SendoObserver<CheckNotificationResponse>() {
    override fun onNext(result: CheckNotificationResponse) {
        continuation.resume(result.result.data)
    }
    
    override fun onError(e: Throwable) {
        continuation.resume(CheckNotificationData())
    }
}

/**
 * Only logs the unregister reply or error under the UserMainFragment tag; no state changes.
 */
class UnregisterDeviceObserver : SendoObserver<PostResponse>() {
    override fun onNext(t: PostResponse) {
        AppLogger.logDebug("UserMainFragment", "Unregister Device -> ${t.message}")
    }
    
    override fun onError(e: Throwable) {
        AppLogger.logDebug("UserMainFragment", "Unregister Device Error -> ${e.message}")
    }
}

/**
 * Resumes with the history count. It uses 0 when dataCountHistory or its count is null, and on
 * error.
 */
class RatingHistoryCountObserver(
    private val continuation: Continuation<Int>
) : SendoObserver<CountRatingHistoryResponse>() {
    override fun onNext(response: CountRatingHistoryResponse) {
        val count = response.dataCountHistory?.count ?: 0
        continuation.resume(count)
    }
    
    override fun onError(error: Throwable) {
        continuation.resume(0)
    }
}

/**
 * Resumes with result.data as the count, or 0 when it is null or the request fails.
 */
class ResponseCountObserver(
    private val continuation: Continuation<Int>
) : SendoObserver<RatingResultHolder>() {
    override fun onNext(response: RatingResultHolder) {
        val count = response.result.data ?: 0
        continuation.resume(count)
    }
    
    override fun onError(error: Throwable) {
        continuation.resume(0)
    }
}

/**
 * Maps favourite products to ProductItem and pairs them with the server's total rather than the
 * list size. A page of 10 products with totalCount 37 resumes with those 10 items and 37.
 */
class FavoriteProductObserver(
    private val continuation: Continuation<Pair<List<ProductItem>, Int>>
) : SendoObserver<FavoriteProductResponse>() {
    override fun onNext(response: FavoriteProductResponse) {
        val products = ArrayList<ProductItem>()
        // Each shopName is filled from categoryPath, and timePosted is always empty.
        response.result?.data?.forEach { favoriteProduct ->
            products.add(
                ProductItem(
                    imageUrl = favoriteProduct.imageUrl ?: "",
                    title = favoriteProduct.productName ?: "",
                    price = favoriteProduct.finalPrice ?: 0,
                    timePosted = "",
                    shopName = favoriteProduct.categoryPath ?: "",
                    hasVideo = favoriteProduct.hasVideo ?: false
                )
            )
        }
        
        val count = response.result?.metaData?.totalCount ?: 0
        continuation.resume(products to count)
    }
    
    override fun onError(error: Throwable) {
        continuation.resume(ArrayList<ProductItem>() to 0)
    }
}

/**
 * Flattens the cart's shops, groups and items into one ProductItem list, keeping the first
 * occurrence of each product ID. The count is the size after de-duplication.
 */
class ProductListContinuationObserver(private val continuation: Continuation<Pair<List<ProductItem>, Int>>) :
    ApiObserver<CartShopListResponse>() {
    override fun onNext(response: CartShopListResponse) {
        val listMobile = mutableListOf<ProductItem>()
        // Tracks product IDs already added: items with IDs A, B, A across two shops give two
        // products and a count of 2.
        val listIds = HashMap<String?, Boolean>()
        response.data?.shopItems?.forEach {
            it.groups?.forEach { item ->
                item.items?.forEach { productInfo ->
                    if (!listIds.containsKey(productInfo.productId)) {
                        val product = ProductItem(
                            title = productInfo.name ?: "",
                            imageUrl = productInfo.imageUrl ?: "",
                            price = productInfo.price ?: 0,
                            timePosted = "",
                            hasVideo = false
                        ).also { it.productId = productInfo.productId ?: "" }
                        listMobile.add(product)
                        listIds[productInfo.productId ?: ""] = true
                    }
                }
            }
        }
        // Unlike FavoriteProductObserver, this count is the list size, not a server total.
        continuation.resume(Pair(listMobile, listMobile.size))
    }

    override fun onError(e: Throwable) {
        val listMobile = mutableListOf<ProductItem>()
        continuation.resume(Pair(listMobile, 0))
    }
}

/**
 * Passes the rating list through unchanged; an error becomes a default RatingListResponse.
 */
class RawResponseObserver(private val continuation: Continuation<RatingListResponse>) :
    ApiObserver<RatingListResponse>() {
    override fun onNext(response: RatingListResponse) {
        continuation.resume(response)
    }

    override fun onError(e: Throwable) {
        continuation.resume(RatingListResponse())
    }
}

/**
 * Passes the orders reply through unchanged; an error becomes a default MyOrdersResponse.
 */
class MyOrdersObserver(private val continuation: Continuation<MyOrdersResponse>) :
    ApiObserver<MyOrdersResponse>() {
    override fun onNext(result: MyOrdersResponse) {
        continuation.resume(result)
    }

    override fun onError(e: Throwable) {
        continuation.resume(MyOrdersResponse())
    }
}

/**
 * Copies the icon, text, url, type and group of each entry into an ItemSynthetic. A null or empty
 * list, or an error, resumes with an empty list.
 */
class SyntheticItemsObserver(private val continuation: Continuation<List<ItemSynthetic>>) :
    ApiObserver<ItemSyntheticResponse>() {
    override fun onNext(result: ItemSyntheticResponse) {
        val listSynthetic = mutableListOf<ItemSynthetic>()
        if (result.result.listSynthetic?.isNotEmpty() == true) {
            result.result.listSynthetic?.forEach { model ->
                val synthetic = ItemSynthetic(
                    model.icon,
                    model.text,
                    model.url,
                    model.type,
                    model.group,
                )
                listSynthetic.add(synthetic)
            }
        }
        continuation.resume(listSynthetic)
    }

    override fun onError(e: Throwable) {
        continuation.resume(emptyList())
    }
}

/**
 * Builds a MyVoucherItem whose total comes from the summary count and whose list maps each
 * voucher's type to a title, a display value and an action label.
 */
class VoucherObserver(private val continuation: Continuation<MyVoucherItem>) :
    ApiObserver<VoucherResponse>() {
    override fun onNext(response: VoucherResponse) {
        val myVoucher = MyVoucherItem()
        // The total is the server's summary count, so it can differ from the number of vouchers in
        // the list.
        myVoucher.totalVoucher = response.result?.summary?.count ?: 0
        val listVal = mutableListOf<ItemVoucher>()
        // Debug message; built but not logged
        "response: ${response.result?.vouchers?.size}"
        response.result?.vouchers?.forEach { voucherItem ->
            val v = ItemVoucher()
            v.type = voucherItem.type ?: ""
            // Only shipping, discount and cashback get a title, value and action text. Any other
            // type is still listed, with just its type and quantity.
            if (v.type == "shipping") {
                v.title = "Freeship"
                // Amount values are formatted by PriceFormatter with a đ suffix. Percent values
                // are truncated to an int, so 12.9 becomes "12%". A discountType matching neither
                // leaves value at its default.
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${PriceFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toInt() + '%'
                }
                v.actionText = "Chi tiết"
            } else if (v.type == "discount") {
                v.title = "Giảm giá"
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${PriceFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toInt() + '%'
                }
                v.actionText = "Chi tiết"
            } else if (v.type == "cashback") {
                v.title = "Hoàn tiền"
                if (voucherItem.discountType.contains("amount")) {
                    v.value = "${PriceFormatter.formatFloat(voucherItem.value ?: 0f)}đ"
                } else if (voucherItem.discountType.contains("percent")) {
                    v.value = "" + (voucherItem.value ?: 0f).toInt() + '%'
                }
                v.actionText = "Chi tiết"
            }
            // Quantity defaults to 0 when the reply has none.
            v.quantity = voucherItem.quantity ?: 0
            listVal.add(v)
        }
        myVoucher.listItemVoucher = listVal
        continuation.resume(myVoucher)
    }

    override fun onError(e: Throwable) {
        // Debug message; built but not logged
        "error: $e"
        // On error, the coroutine gets a default MyVoucherItem instead of an exception.
        val myVoucher = MyVoucherItem()
        continuation.resume(myVoucher)
    }
}

/**
 * Parses the cart total from a string: "7" gives 7, and a null or non-numeric total gives 0, as
 * does an error.
 */
class CountObserver(private val continuation: Continuation<Int>) :
    ApiObserver<DataHolder>() {
    override fun onNext(response: DataHolder) {
        continuation.resume(response.cartTotal.total?.toIntOrNull() ?: 0)
    }

    override fun onError(e: Throwable) {
        continuation.resume(0)
    }
}
