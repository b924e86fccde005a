/*
 * Builds the row list for an account screen and publishes copies of it through LiveData as each
 * network section arrives. loadItems picks a path by login state: signed in, it lays out a
 * skeleton of placeholder rows once and then calls refreshAllSections; as a guest, getDataFragment
 * assembles the whole list in one coroutine. Each callApi* wrapper turns an observer callback into
 * a suspend result and falls back to an empty, zero or null value on error, so awaiting it does
 * not throw for a failed request. The handle* loaders then swap, drop or append rows matched by
 * view type. The remaining methods send analytics events, upload an avatar or register a token,
 * and they publish nothing.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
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
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * ViewModel for the account screen. It keeps one shared, ordered list of LayoutUserMain rows, and
 * each handle* method patches its own rows by view type and then republishes the list. Those
 * methods run concurrently on Dispatchers.IO and patch the same list under itemsLock, each
 * publishing a copy of it.
 */
class UserMainV3ViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * These two flags let loadItems rebuild the list only when the login state changes. Setting
     * one always clears the other, so switching from guest to signed in (or back) forces the
     * matching rebuild on the next loadItems call.
     */
    private var isLoggedInListBuilt = false
    private var isGuestListBuilt = false

    /**
     * This context comes from AppContext.get() rather than from the Application passed to the
     * constructor. It serves string resources, the analytics hub, network checks and the image
     * cache.
     */
    private val context: Context = AppContext.get()
    /**
     * This is a var because several loaders replace it with a filtered copy rather than removing
     * in place. Every handle* method and updateCart touch it inside synchronized(itemsLock), and
     * each publishes items.toList(), so observers get a snapshot that later edits don't change.
     */
    private var items: MutableList<LayoutUserMain> = mutableListOf()
    /**
     * The lock is a separate fixed object because items itself is reassigned. Locking on the list
     * would let two threads hold monitors of different list instances at the same time.
     */
    private val itemsLock = Any()
    /**
     * Each request is built by picking a provider from this service, chaining its parameters and
     * ending with execute(observer). The observer receives either onNext or onError.
     */
    private var userService = UserService()

    private val pageViewEvent = "account_page_view"
    private val clickEvent = "account_page_click"

    var statusText = ""

    /**
     * The row lists published here reach the screen through getItems. Every loader publishes the
     * whole list, not just its own row.
     */
    private var itemsLiveData = StateLiveData<List<LayoutUserMain>>()
    /**
     * Carries no data; each triggerReload call pushes Unit here for observers of getReloadEvent.
     */
    private var reloadEvent = StateLiveData<Unit>()
    /**
     * Holds null when the notification check failed, because callApiCheckDisplayNotification
     * resumes with null in onError.
     */
    private var notificationLiveData = StateLiveData<CheckNotificationData?>()

    /**
     * Sends the stored device registration ids to the server. The fallback rule is that the
     * firebase id must be present, and an empty registration id is replaced by it, so both fields
     * then carry the same value.
     */
    private fun syncRegistrationId() {
        val sharedPrefsManager = SharedPrefsManager.getInstance()
        val firebaseId = sharedPrefsManager.getString("REGISTRATION_FIRE_BASE_ID_KEY")
        var registrationId = sharedPrefsManager.getString("REGISTRATION_ID_KEY")

        if (StringUtils.isEmpty(firebaseId)) return
        // Example: a stored firebase id "x" with an empty registration id sends "x" as both
        // registrationId and firebaseId.
        if (StringUtils.isEmpty(registrationId)) {
            registrationId = firebaseId
        }

        // A null channel id from DeviceInfo is sent as an empty string. The observer bodies are
        // empty, so neither success nor failure changes any state here.
        userService
            .fptSso
            .channelId(DeviceInfo.getChannelId() ?: "")
            .registrationId(registrationId)
            .firebaseId(firebaseId)
            .execute(object : SendoObserver<Any>() {
                override fun onNext(t: Any) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Sends one click event under clickEvent with the block and item names as parameters. The hub
     * instance is looked up for context on every call.
     */
    fun trackBlockClick(block: String, item: String) {
        val bundle = StringStub()
        bundle.eventName = clickEvent
        bundle.params = hashMapOf(
            "block" to block,
            "item" to item
        )

        AnalyticsHub
            .getInstance(context)
            .track(bundle)
    }

    /**
     * Maps fields of the tapped summary entry into the event parameters: icon becomes icon_name,
     * iconNotActive becomes icon_url and title becomes group. A fixed platform value is added to
     * these.
     */
    fun trackSummaryClick(item: ItemSyntheticRoot) {
        val bundle = StringStub()
        bundle.eventName = "buyer_profile_summary_click"
        bundle.params = hashMapOf(
            "icon_name" to item.icon,
            "icon_url" to item.iconNotActive,
            "group" to item.title,
            "sendo_platform" to "android"
        )

        AnalyticsHub
            .getInstance(context)
            .track(bundle)
    }

    /**
     * Sends pageViewEvent with no parameters; params is never set on this bundle.
     */
    fun trackPageView() {
        val bundle = StringStub()
        bundle.eventName = pageViewEvent
        AnalyticsHub
            .getInstance(context)
            .track(bundle)
    }

    /**
     * Replaces every getViewTypeAwaitRating row with a fresh row of the same type, which drops any
     * data attached to the old one. It then publishes a copy on the calling thread, where the
     * coroutine loaders switch to Dispatchers.Main first.
     */
    private fun resetPlaceholderItems() {
        synchronized(itemsLock) {
            items.forEachIndexed { index, item ->
                if (item.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeAwaitRating()) {
                    val shimmerItem = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.getViewTypeAwaitRating())
                    items[index] = shimmerItem
                }
            }
        }
        // The lock is taken a second time only to copy the list, so update runs outside the
        // monitor.
        itemsLiveData.update(synchronized(itemsLock) { items.toList() })
    }

    /**
     * Each call launches its own coroutine and returns at once. The order written here therefore
     * fixes only when the requests start, not when their rows land. Each loader publishes when it
     * finishes, so one refresh can publish the list several times.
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
     * On the signed-in path the skeleton is built only on the first call after a login-state
     * change, while refreshAllSections runs on every call. On the guest path getDataFragment runs
     * once per state change, and updateCart runs on every call.
     */
    fun loadItems() {
        if (UserLoginEntity.isLoggedIn()) {
            if (!isLoggedInListBuilt) {
                isGuestListBuilt = false
                isLoggedInListBuilt = true
                // The skeleton is rebuilt from scratch, so rows from an earlier guest list don't
                // survive.
                items.clear()

                val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion

                // This row sits at index 0, the slot that handleRequestInforUserLogin overwrites
                // with its getAccountType row.
                items.add(LayoutUserMain(type = viewTypeCompanion.getUserLoginType()))

                // Five order-status entries at positions 0 to 4, all inactive with count 0. The
                // query strings name each stage, and handleMyOrder later replaces the whole orders
                // row with a list built the same way and filled from the response.
                val listOrderStatus = mutableListOf<ItemIconOrder>()
                listOrderStatus.add(
                    ItemIconOrder(
                        iconIdNotActive = R.drawable.ic_step_0_not_active,
                        iconIdActive = R.drawable.ic_step_0_active,
                        title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                        query = "await_confirm",
                        isActive = false,
                        count = 0,
                        position = 0
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconIdNotActive = R.drawable.ic_step_1_not_active,
                        iconIdActive = R.drawable.ic_step_1_active,
                        title = context.resources.getString(R.string.user_v3_confirmed),
                        query = "await_delivery",
                        isActive = false,
                        count = 0,
                        position = 1
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconIdNotActive = R.drawable.ic_step_2_not_active,
                        iconIdActive = R.drawable.ic_step_2_active,
                        title = context.resources.getString(R.string.user_v3_delivering),
                        query = "delivering",
                        isActive = false,
                        count = 0,
                        position = 2
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconIdNotActive = R.drawable.ic_step_3_not_active_svg,
                        iconIdActive = R.drawable.ic_step_3_active_svg,
                        title = context.resources.getString(R.string.user_v3_delivered),
                        query = "delivered",
                        isActive = false,
                        count = 0,
                        position = 3
                    )
                )
                listOrderStatus.add(
                    ItemIconOrder(
                        iconIdNotActive = R.drawable.ic_step_4_not_active,
                        iconIdActive = R.drawable.ic_step_4_active,
                        title = context.resources.getString(R.string.user_v3_change_product),
                        query = "claim",
                        isActive = false,
                        count = 0,
                        position = 4
                    )
                )

                // The skeleton orders row sets showLineTop. The replacement row that handleMyOrder
                // builds does not set it.
                val item = LayoutUserMain()
                item.type = viewTypeCompanion.getOrdersType()
                item.myOrder.listCodeStatus = listOrderStatus
                item.myOrder.showLineTop = true
                items.add(item)

                // The order of these placeholder rows is relied on. The account row must stay at
                // index 0, because handleRequestInforUserLogin writes to that fixed slot.
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeOrdersOrNull()))
                // Each placeholder below is matched later by type. The getViewTypeOrdersOrNull row
                // above is the one handleMyAwaitRatingProducts replaces or removes. In this class,
                // getViewTypeAwaitRating rows are only reset by resetPlaceholderItems or filtered
                // out in getDataFragment.
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeViewedProduct()))
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeAwaitRating()))
                // handleVoucher turns this placeholder into a getVoucherType row. It removes the
                // placeholder when the voucher list is empty and the device is connected.
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeVoucher()))
                // handleCart, not handleSynthetic, matches this type: it becomes the cart row, or
                // it is removed when the cart is empty and the device is online.
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeSynthetic()))
                // handleSynthetic overwrites this placeholder with the loaded synthetic row, even
                // when that row's list is empty.
                items.add(LayoutUserMain(type = viewTypeCompanion.getSyntheticPlaceholderType()))

                // This only launches the coroutine. Its replacement of the placeholder above
                // happens later, after the request returns, and finds the row by type.
                handleSynthetic()

                // handleFavorite later replaces this insurance row with the favorite row. It
                // removes the row when no favorites come back and the device is connected.
                items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeInsurance()))
                itemsLiveData.update(items)
            }

            // This runs on every signed-in call, so returning to the screen reloads every section
            // even when the skeleton already exists.
            refreshAllSections()
        } else {
            if (!isGuestListBuilt) {
                isGuestListBuilt = true
                isLoggedInListBuilt = false
                // The flag is set before the build is launched, so another loadItems call while it
                // runs does not start a second build.
                getDataFragment()
            }

            // The cart is refreshed on every guest load, independent of whether getDataFragment
            // ran this time.
            updateCart()
        }
    }

    /**
     * Writes a compressed copy of the picked image into the cache, deletes the picked file, and
     * uploads the cache copy. On success it stores the returned avatar and reloads every section.
     * indexAvatar is not read here.
     */
    fun uploadAvatar(imageFile: File, indexAvatar: Int) {

        var imageFileCache: File? = null
        context?.let { a ->
            imageFileCache = ImageCompressor.saveImageToCache(
                imageFile.name,
                a,
                Uri.fromFile(imageFile)
            )
        }

        // The picked file is removed before the upload and whether or not caching succeeded. When
        // saveImageToCache returns null, the image is gone and no request is sent.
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
                            avatar = UserLoginEntity.getUserInfo()?.avatarUrl
                        }

                        // Either the new URL or the previously stored one is written back.
                        // refreshAllSections then rebuilds the rows, including the account row
                        // that handleRequestInforUserLogin fills from UserLoginEntity.
                        UserLoginEntity.setUserAvatar(avatar)
                        refreshAllSections()
                    }

                    override fun onError(e: Throwable) {
                    }
                })
        }
    }

    /**
     * Registers a push token through the invoice provider. The empty callbacks mean the result is
     * not checked or retried.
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
            val deviceUuid = DeviceUuidFactory(AppContext.get()).deviceUuid?.toString() ?: ""
            // Every callApi* wrapper relies on the observer calling exactly one of onNext or
            // onError once, because resuming a continuation twice throws IllegalStateException. A
            // missing device UUID is sent as an empty string, and the page is fixed to "profile".
            userService
                .profileProvider
                .deviceId(deviceUuid)
                .page("profile")
                .execute(object : SendoObserver<CheckNotificationData>() {
                    override fun onNext(t: CheckNotificationData) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(null)
                    }
                })
        }

    /**
     * A failed request resumes with 0, so the account row shows the same count for an error as for
     * no rating history.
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
     * Like the rating count, an error yields 0 liked shops rather than an exception.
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
     * The pair holds the favorite products first and their total second. The page is always "1",
     * and an error yields an empty list with total 0, which makes handleFavorite treat favorites
     * as empty.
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
     * Every caller in this class passes null as deviceID. An error yields an empty list with total
     * 0, which the cart loaders treat the same as an empty cart.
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
     * On error a default RatingListResponse is returned. Its items list drives whether the
     * await-rating row is shown or removed.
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
     * On error a default MyOrdersResponse is returned. The status mapping in callers runs only
     * when result.data.statuses is non-empty, so the default leaves the five statuses at count 0.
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
     * An error yields an empty list, which handleSynthetic still installs as an empty synthetic
     * row.
     */
    private suspend fun callApiGetListSynthetic(): List<ItemSyntheticRoot> =
        suspendCoroutine { continuation ->
            userService
                .shopProvider
                .execute(object : SendoObserver<List<ItemSyntheticRoot>>() {
                    override fun onNext(t: List<ItemSyntheticRoot>) {
                        continuation.resume(t)
                    }

                    override fun onError(e: Throwable) {
                        continuation.resume(ArrayList())
                    }
                })
        }

    /**
     * On error a default MyVoucherItem is returned. handleVoucher decides by its listVoucher size
     * and getDataFragment by its total.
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
     * An error yields 0, which the cart loaders store as totalProduct.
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
     * Assembles the whole list in one coroutine on Dispatchers.IO. When signed in, it starts six
     * requests together and waits for all of them. It then appends, in order, the account or
     * not-logged-in row, the orders row, an optional await-rating row, an optional voucher row,
     * the two synthetic rows and an optional favorite row, and publishes on the main thread.
     */
    fun getDataFragment() {
        viewModelScope.launch(Dispatchers.IO) {
            items.clear()

            val userLoginItem = UserLoginItem()
            val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion
            val userLoginLayout = LayoutUserMain(type = viewTypeCompanion.getAccountType())
            var myVoucher = MyVoucherItem()
            val favoriteCart = FavoriteCartItem()
            // Despite its name, this holds the favorite-product pair from
            // callApiGetFavoriteProduct. The guest defaults leave the favorite row out.
            var responseGetRatingItems = Pair<MutableList<QuickItem>, Int>(ArrayList(), 0)

            // Get data from api
            var responseGetListOrders = MyOrdersResponse()
            var awaitRatingList = RatingListResponse()

            var totalRatingHistory = 0
            var totalLikedShop = 0

            // All six requests run at the same time, so the total wait is the slowest one rather
            // than their sum. The awaits below read them in a fixed order, and each wrapper
            // returns a default on error.
            if (UserLoginEntity.isLoggedIn()) {

                val listOrdersAsync = async { callApiGetListMyOrders() }
                val awaitRatingItemsAsync = async { callApiGetListMyAwaitRatingProducts() }
                val myVoucherAsync = async { callApiGetListVoucher() }
                val favoriteProductAsync = async { callApiGetFavoriteProduct() }
                val ratingHistoryAsync = async { callApiCountRatingHistory() }
                val likedShopsAsync = async { callApiCountShop() }

                // These two account fields are fixed values here and are not read from any
                // response.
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

            // Login state is read again instead of reusing the earlier check. A state change
            // during the requests would build a signed-in row with default counts, or a guest row.
            if (UserLoginEntity.isLoggedIn()) {
                val userInfo = UserLoginEntity.getUserInfo()

                // Set data item account
                userLoginItem.userName = userInfo?.userName ?: ""
                userLoginItem.avatar = userInfo?.avatar ?: ""
                userLoginItem.company = userInfo?.company ?: ""

                // Get data from cache
                val productViewedResponse = SharedPrefsManager.getInstance().getString(
                    "CACHE_PRODUCT_LIST_VIEWED"
                )
                // The cached viewed-product JSON is parsed only to count entries. An empty cache
                // string gives null and therefore a count of 0, and a cached array of three
                // entries gives countLastView 3.
                val listProductViewed = if (productViewedResponse != "") {
                    Gson().fromJson(productViewedResponse, Array<ViewedProductResponse>::class.java).toList()
                } else {
                    null
                }
                // Set total product items viewed
                userLoginItem.countLastView = listProductViewed?.size ?: 0

                userLoginItem.countRatingHistory = totalRatingHistory

                // Set total liked shop
                userLoginItem.countLikedShop = totalLikedShop

                userLoginLayout.userLogin = userLoginItem
                items.add(userLoginLayout)

            } else {
                // Guests get a not-logged-in row in the account slot instead of the account data
                // row.
                items.add(
                    LayoutUserMain(
                        type = viewTypeCompanion.getNotLoginType()
                    )
                )
            }
            // Add list my orders

            val listOrderStatus = mutableListOf<ItemIconOrder>()

            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_0_not_active,
                    iconIdActive = R.drawable.ic_step_0_active,
                    title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                    query = "await_confirm",
                    isActive = false,
                    count = 0,
                    position = 0
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_1_not_active,
                    iconIdActive = R.drawable.ic_step_1_active,
                    title = context.resources.getString(R.string.user_v3_confirmed),
                    query = "await_delivery",
                    isActive = false,
                    count = 0,
                    position = 1
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_2_not_active,
                    iconIdActive = R.drawable.ic_step_2_active,
                    title = context.resources.getString(R.string.user_v3_delivering),
                    query = "delivering",
                    isActive = false,
                    count = 0,
                    position = 2
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_3_not_active_svg,
                    iconIdActive = R.drawable.ic_step_3_active_svg,
                    title = context.resources.getString(R.string.user_v3_delivered),
                    query = "delivered",
                    isActive = false,
                    count = 0,
                    position = 3
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_4_not_active,
                    iconIdActive = R.drawable.ic_step_4_active,
                    title = context.resources.getString(R.string.user_v3_change_product),
                    query = "claim",
                    isActive = false,
                    count = 0,
                    position = 4
                )
            )

            // listStatusState mirrors listOrderStatus position by position (0 to 4). It carries
            // the same orderNumbers and isActive values in a lighter form for the orders row.
            val listOrder = mutableListOf<OrderItem>()
            val listStatusState = mutableListOf<OrderStatusState>()
            listStatusState.add(OrderStatusState(isActive = false, position = 0))
            listStatusState.add(OrderStatusState(isActive = false, position = 1))
            listStatusState.add(OrderStatusState(isActive = false, position = 2))
            listStatusState.add(OrderStatusState(isActive = false, position = 3))
            listStatusState.add(OrderStatusState(isActive = false, position = 4))

            if ((responseGetListOrders.result?.data?.statuses?.size ?: 0) > 0) {
                // This pairs the five local statuses with the response statuses by index. When
                // the list holds fewer than five entries, the missing positions keep their
                // defaults.
                listOrderStatus.forEachIndexed { index, _ ->
                    listOrderStatus[index].orderNumbers =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listStatusState[index].orderNumbers =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listOrderStatus[index].count =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.total ?: 0
                    listOrderStatus[index].deeplink =
                        responseGetListOrders.result?.data?.statuses?.getOrNull(index)?.deeplink ?: ""
                }

                // Each response order becomes one OrderItem with null fields defaulted. A missing
                // totalAmount becomes "0", a missing quantity 1, and 125000 becomes the text
                // "125000".
                responseGetListOrders.result?.data?.orders?.forEach { order ->
                    val orderItem = OrderItem()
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
                    // Each status's listOrderId is compared with the orderId of the first mapped
                    // order. Every status holding a match is marked in both lists, so more than
                    // one can end up active.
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

            // The orders row carries all three lists, and the adapter draws it from these fields.
            val itemListOrderStatus = LayoutUserMain()
            itemListOrderStatus.type = viewTypeCompanion.getOrdersType()
            itemListOrderStatus.myOrder.listCodeStatus = listOrderStatus
            itemListOrderStatus.myOrder.listOrder = listOrder
            itemListOrderStatus.myOrder.listStatusState = listStatusState

            items.add(itemListOrderStatus)

            // The await-rating row is appended only when the response has items. Each productId is
            // converted with toLong, and the rating deeplink comes from each item's ratingInfo.
            val awaitRatingItemList = mutableListOf<AwaitRatingItem>()
            if (awaitRatingList.items.size > 0) {
                awaitRatingList.items.forEach {
                    awaitRatingItemList.add(
                        AwaitRatingItem(
                            imageUrl = it.imageUrl,
                            orderType = it.orderType,
                            name = it.name,
                            orderId = it.orderId,
                            merchantInfo = it.merchantInfo,
                            itemId = it.productId.toLong(),
                            ratingDeeplink = it.ratingInfo.deeplink
                        )
                    )
                }
                val awaitRatingItem = LayoutUserMain()
                awaitRatingItem.type = viewTypeCompanion.getAwaitRatingType()
                awaitRatingItem.awaitRatingProducts = AwaitRatingItemList(awaitRatingItemList)
                items.add(awaitRatingItem)
            }

            // The filter produces a new list, and items is pointed at it. Any reference to the old
            // list no longer sees later additions.
            items = items.filter {
                it.type != viewTypeCompanion.getViewTypeAwaitRating()
            } as MutableList<LayoutUserMain>

            // Add voucher
            val itemVoucher = LayoutUserMain(type = viewTypeCompanion.getVoucherType())
            // This method shows vouchers when total is above 0, while handleVoucher checks the
            // size of listVoucher instead.
            if (myVoucher.total > 0) {
                itemVoucher.myVoucher = myVoucher
                items.add(itemVoucher)
            }

            // These two rows match the skeleton. handleSynthetic, launched next, later overwrites
            // the placeholder-type row when its request returns.
            items.add(LayoutUserMain(type = viewTypeCompanion.getViewTypeSynthetic()))
            items.add(LayoutUserMain(type = viewTypeCompanion.getSyntheticPlaceholderType()))
            handleSynthetic()

            // Add favorite cart
            favoriteCart.listData = responseGetRatingItems.first ?: ArrayList()
            favoriteCart.isShowLineBottom = false
            favoriteCart.isShowLineTop = true
            favoriteCart.totalProduct = responseGetRatingItems.second
            if (favoriteCart.listData.size > 0) {
                val favoriteItem = LayoutUserMain(type = viewTypeCompanion.getFavoriteType())
                favoriteItem.favoriteCart = favoriteCart
                favoriteItem.favoriteCart.title = context.resources.getString(R.string.user_v3_favorite)
                items.add(favoriteItem)
            } else {
                // At this point items always holds at least the account and orders rows, and the
                // handler discards anything the access throws.
                try {
                    // get last item in list and set isShowLine to false
                    items[items.size - 1].divider.isShowLineBottom = false
                } catch (e: Exception) {
                }
            }

            // The list is published on the main thread once every row above is in place.
            withContext(Dispatchers.Main) {
                itemsLiveData.update(items)
            }
        }
    }

    /**
     * This exposes the rows as read-only LiveData so callers cannot push values themselves.
     */
    fun getItems(): LiveData<List<LayoutUserMain>> {
        return itemsLiveData
    }

    fun getReloadEvent(): LiveData<Unit> {
        return reloadEvent
    }

    fun getNotificationData(): LiveData<CheckNotificationData?> {
        return notificationLiveData
    }

    /**
     * Fetches the cart list and count together. A non-empty list gets one extra QuickItem with the
     * orders view type appended at its end, then replaces every getViewTypeSynthetic or cart row.
     * An empty list removes those rows, but only while online, so an offline failure keeps the old
     * row.
     */
    fun handleCart() {
        viewModelScope.launch(Dispatchers.IO) {
            val listCartAsync = async { callApiGetListCart(null) }
            val totalProductInCartAsync = async { callApiGetTotalProductInCart(null) }
            val response = listCartAsync.await()
            val favoCart = FavoriteCartItem()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = true
            favoCart.isShowLineTop = false
            favoCart.totalProduct = totalProductInCartAsync.await()

            if (favoCart.listData.size > 0) {
                val viewTypeCompanion = UserMainV3Adapter.ViewTypeCompanion
                val cartItem = LayoutUserMain(viewTypeCompanion.getViewTypeCart())
                cartItem.favoriteCart = favoCart
                cartItem.favoriteCart.title = context.resources.getString(R.string.usre_v3_cart)
                // Example: three cart products from the response become four entries in listData,
                // the last being this marker item.
                val item = QuickItem()
                item.viewType = viewTypeCompanion.getOrdersType()
                favoCart.listData.add(item)
                synchronized(itemsLock) {
                    items.forEachIndexed { index, layoutItem ->
                        if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeSynthetic() ||
                            layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeCart()
                        ) {
                            items[index] = cartItem
                        }
                    }
                }
            } else {
                // Both the network check and the removal sit inside the try, and any exception
                // from either is dropped without changing the list.
                try {
                    if (NetworkUtils.isConnected(context)) {
                        synchronized(itemsLock) {
                            items = items.filter {
                                it.type != UserMainV3Adapter.ViewTypeCompanion.getViewTypeSynthetic() &&
                                    it.type != UserMainV3Adapter.ViewTypeCompanion.getViewTypeCart()
                            } as MutableList<LayoutUserMain>
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A copy is published even when nothing changed, such as an empty cart while offline.
            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Replaces every insurance or favorite row with the new favorite row when the response has
     * products. Otherwise it removes those rows while online, and it always hides the last row's
     * bottom divider.
     */
    fun handleFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = async { callApiGetFavoriteProduct() }.await()
            val favoCart = FavoriteCartItem()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = false
            favoCart.isShowLineTop = true
            favoCart.totalProduct = response.second
            // add Favorite
            if (favoCart.listData.size > 0) {
                val itemData =
                    LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.getFavoriteType())
                itemData.favoriteCart = favoCart
                itemData.favoriteCart.title =
                    context.resources.getString(R.string.user_v3_favorite)
                synchronized(itemsLock) {
                    items.forEachIndexed { index, layoutItem ->
                        if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeInsurance() ||
                            layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getFavoriteType()
                        ) {
                            // forEachIndexed only yields valid indices, so this test always passes
                            // and the row is replaced in place.
                            if (index >= 0 && index < items.size) {
                                items[index] = itemData
                            } else {
                                items.add(itemData)
                            }
                        }
                    }
                }
            } else {
                // The divider step runs even offline, when no rows were removed. On an empty list
                // the access throws, and the handler swallows the exception.
                try {
                    synchronized(itemsLock) {
                        if (NetworkUtils.isConnected(context)) {
                            items = items.filter {
                                it.type != UserMainV3Adapter.ViewTypeCompanion.getViewTypeInsurance() &&
                                    it.type != UserMainV3Adapter.ViewTypeCompanion.getFavoriteType()
                            } as MutableList<LayoutUserMain>
                        }
                        // get last item in list and set isShowLine to false
                        items[items.size - 1].divider.isShowLineBottom = false
                    }
                } catch (e: Exception) {
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Maps the awaiting-rating products into one row. A non-empty list replaces every
     * getViewTypeOrdersOrNull or getAwaitRatingType row, and an empty list removes them. Unlike
     * the voucher, cart and favorite loaders, removal here does not depend on the network state.
     */
    fun handleMyAwaitRatingProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            val awaitRatingList = async { callApiGetListMyAwaitRatingProducts() }.await()

            val awaitRatingItemList = mutableListOf<AwaitRatingItem>()
            awaitRatingList.items?.forEach {
                awaitRatingItemList.add(
                    AwaitRatingItem(
                        imageUrl = it.imageUrl,
                        orderType = it.orderType,
                        name = it.name,
                        orderId = it.orderId,
                        merchantInfo = it.merchantInfo,
                        itemId = it.productId.toLong(),
                        ratingDeeplink = it.ratingInfo.deeplink
                    )
                )
            }

            val ratingList = AwaitRatingItemList(awaitRatingItemList)
            val item = LayoutUserMain()
            item.type = UserMainV3Adapter.ViewTypeCompanion.getAwaitRatingType()
            item.awaitRatingProducts = ratingList
            synchronized(itemsLock) {
                if (awaitRatingItemList.size > 0) {
                    items.forEachIndexed { index, userLoginItem ->
                        if (userLoginItem.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeOrdersOrNull() ||
                            userLoginItem.type == UserMainV3Adapter.ViewTypeCompanion.getAwaitRatingType()
                        ) {
                            items[index] = item
                        }
                    }
                } else {
                    // An error response also produces an empty list, so a failed request removes
                    // the row too.
                    items = items.filter {
                        it.type != UserMainV3Adapter.ViewTypeCompanion.getViewTypeOrdersOrNull() &&
                            it.type != UserMainV3Adapter.ViewTypeCompanion.getAwaitRatingType()
                    } as MutableList<LayoutUserMain>
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Rebuilds the orders row from the orders response, using the same status mapping as
     * getDataFragment plus each status's description. It then swaps in the new row at the first
     * getOrdersType position.
     */
    fun handleMyOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            val myOrder = async { callApiGetListMyOrders() }.await()

            val listOrderStatus = mutableListOf<ItemIconOrder>()
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_0_not_active,
                    iconIdActive = R.drawable.ic_step_0_active,
                    title = context.resources.getString(R.string.user_v3_wait_to_confirm),
                    query = "await_confirm",
                    isActive = false,
                    count = 0,
                    position = 0
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_1_not_active,
                    iconIdActive = R.drawable.ic_step_1_active,
                    title = context.resources.getString(R.string.user_v3_confirmed),
                    query = "await_delivery",
                    isActive = false,
                    count = 0,
                    position = 1
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_2_not_active,
                    iconIdActive = R.drawable.ic_step_2_active,
                    title = context.resources.getString(R.string.user_v3_delivering),
                    query = "delivering",
                    isActive = false,
                    count = 0,
                    position = 2
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_3_not_active_svg,
                    iconIdActive = R.drawable.ic_step_3_active_svg,
                    title = context.resources.getString(R.string.user_v3_delivered),
                    query = "delivered",
                    isActive = false,
                    count = 0,
                    position = 3
                )
            )
            listOrderStatus.add(
                ItemIconOrder(
                    iconIdNotActive = R.drawable.ic_step_4_not_active,
                    iconIdActive = R.drawable.ic_step_4_active,
                    title = context.resources.getString(R.string.user_v3_change_product),
                    query = "claim",
                    isActive = false,
                    count = 0,
                    position = 4
                )
            )

            // This is built fresh on every call, so statuses from the previous load do not carry
            // over.
            val listOrder = mutableListOf<OrderItem>()
            val listStatusState = mutableListOf<OrderStatusState>()
            listStatusState.add(OrderStatusState(isActive = false, position = 0))
            listStatusState.add(OrderStatusState(isActive = false, position = 1))
            listStatusState.add(OrderStatusState(isActive = false, position = 2))
            listStatusState.add(OrderStatusState(isActive = false, position = 3))
            listStatusState.add(OrderStatusState(isActive = false, position = 4))

            if ((myOrder.result?.data?.statuses?.size ?: 0) > 0) {
                // This indexes the response statuses by the five local status positions. It
                // assumes the server returns them in the same order. A list shorter than five
                // leaves the missing positions at their defaults.
                listOrderStatus.forEachIndexed { index, _ ->
                    listOrderStatus[index].orderNumbers =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    val description = myOrder.result?.data?.statuses?.getOrNull(index)?.description
                    // A status without a description keeps the default description.
                    if (description != null) {
                        listOrderStatus[index].description = description
                    }
                    listStatusState[index].orderNumbers =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.orderNumbers ?: ArrayList()
                    listOrderStatus[index].count =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.total ?: 0
                    listOrderStatus[index].deeplink =
                        myOrder.result?.data?.statuses?.getOrNull(index)?.deeplink ?: ""
                }

                myOrder.result?.data?.orders?.forEach { order ->
                    val orderItem = OrderItem()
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
                    // Every status whose listOrderId contains the first order's orderId is flagged
                    // in both parallel lists.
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

            // The new row holds only the three lists. Other fields, such as showLineTop set on the
            // skeleton row, take the defaults of a fresh LayoutUserMain.
            val item = LayoutUserMain()
            item.type = UserMainV3Adapter.ViewTypeCompanion.getOrdersType()
            item.myOrder.listCodeStatus = listOrderStatus
            item.myOrder.listOrder = listOrder
            item.myOrder.listStatusState = listStatusState
            // This replaces the orders row, found by its type. If no orders row is present,
            // nothing is replaced.
            synchronized(itemsLock) {
                val orderIndex = items.indexOfFirst {
                    it.type == UserMainV3Adapter.ViewTypeCompanion.getOrdersType()
                }
                if (orderIndex >= 0) {
                    items[orderIndex] = item
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Loads the liked-shop and rating-history counts together, fills the account data from
     * UserLoginEntity and the viewed-product cache, and writes the row into slot 0. The
     * precondition is a non-empty items list whose first row is the account row.
     */
    fun handleRequestInforUserLogin() {
        viewModelScope.launch(Dispatchers.IO) {
            // The written row uses getAccountType, while loadItems seeds slot 0 with
            // getUserLoginType.
            val userLogin = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.getAccountType())

            // Get total liked shop
            val totalLikedShopAsync = async { callApiCountShop() }

            // Get total rating history
            val totalRatingHistoryAsync = async { callApiCountRatingHistory() }

            val userLoginItem = UserLoginItem()
            val totalLikedShop = totalLikedShopAsync.await()
            val totalRatingHistory = totalRatingHistoryAsync.await()

            val currentUser = UserLoginEntity.getUserInfo()
            userLoginItem.userName = (currentUser?.userName ?: "")
            userLoginItem.avatar = (currentUser?.avatar ?: "")
            userLoginItem.company = (currentUser?.company ?: "")

            // Same cache parsing as in getDataFragment: an empty string counts as 0 viewed
            // products, and otherwise the count is the size of the parsed array.
            val productViewedResponse = SharedPrefsManager.getInstance().getString(
                "CACHE_PRODUCT_LIST_VIEWED"
            )
            val listProductViewed = if (productViewedResponse != "") {
                Gson().fromJson(productViewedResponse, Array<ViewedProductResponse>::class.java).toList()
            } else {
                null
            }
            userLoginItem.countLastView = listProductViewed?.size ?: 0
            userLoginItem.countRatingHistory = totalRatingHistory
            userLoginItem.countLikedShop = totalLikedShop
            userLogin.userLogin = userLoginItem
            // Slot 0 is overwritten by position and not by type, so the account row must stay
            // first for this to hit the right row.
            synchronized(itemsLock) {
                items[0] = userLogin
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Copies the synthetic list into one SyntheticRootItem and puts that same row object into
     * every synthetic or synthetic-placeholder slot. If neither type is present, the list is
     * unchanged but still republished.
     */
    private fun handleSynthetic() {
        viewModelScope.launch(Dispatchers.IO) {
            val syntheticItem = LayoutUserMain()
            val synthetic = SyntheticRootItem()

            val listSynthetic = async { callApiGetListSynthetic() }.await()
            // The items are copied one by one into the root item's own list rather than being
            // assigned.
            for (item in listSynthetic) {
                synthetic.listItemSynthetic.add(item)
            }

            syntheticItem.type = UserMainV3Adapter.ViewTypeCompanion.getSyntheticType()
            syntheticItem.syntheticRoot = synthetic
            synchronized(itemsLock) {
                items.forEachIndexed { index, layoutItem ->
                    if ((layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getSyntheticType() ||
                            layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getSyntheticPlaceholderType()) &&
                        index >= 0 && index < items.size
                    ) {
                        items[index] = syntheticItem
                    }
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Replaces every voucher placeholder or voucher row when the response has vouchers. It removes
     * them when the list is empty and the device is online. When offline with an empty list it
     * leaves the rows as they are, so a placeholder can remain.
     */
    fun handleVoucher() {
        viewModelScope.launch(Dispatchers.IO) {
            val myVoucherResponse = async { callApiGetListVoucher() }.await()
            val itemVoucher =
                LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.getVoucherType())

            synchronized(itemsLock) {
                if (myVoucherResponse.listVoucher.size > 0) {
                    itemVoucher.myVoucher = myVoucherResponse
                    items.forEachIndexed { index, layoutItem ->
                        if (layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeVoucher() ||
                            layoutItem.type == UserMainV3Adapter.ViewTypeCompanion.getVoucherType()
                        ) {
                            items[index] = itemVoucher
                        }
                    }
                } else if (NetworkUtils.isConnected(context)) {
                    items = items.filter {
                        it.type != UserMainV3Adapter.ViewTypeCompanion.getViewTypeVoucher() &&
                            it.type != UserMainV3Adapter.ViewTypeCompanion.getVoucherType()
                    } as MutableList<LayoutUserMain>
                }
            }

            withContext(Dispatchers.Main) {
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }

    /**
     * Fetches the notification check on Dispatchers.IO and posts the result, or null on failure,
     * to notificationLiveData from the main thread.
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
     * Each call emits a new Unit, so observers react once per call, even on repeated calls.
     */
    fun triggerReload() {
        reloadEvent.update(Unit)
    }

    /**
     * Unlike handleCart, this removes every cart row and appends at most one new cart row at the
     * end of the list. It adds no trailing marker item and leaves getViewTypeSynthetic rows alone.
     */
    fun updateCart() {
        viewModelScope.launch(Dispatchers.IO) {
            val listCartAsync = async { callApiGetListCart(null) }
            val totalProductInCartAsync = async { callApiGetTotalProductInCart(null) }
            val response = listCartAsync.await()
            val favoCart = FavoriteCartItem()
            favoCart.listData = response.first ?: ArrayList()
            favoCart.isShowLineBottom = true
            favoCart.isShowLineTop = false
            favoCart.totalProduct = totalProductInCartAsync.await()

            withContext(Dispatchers.Main) {
                // The list is edited on the main thread here, still under itemsLock, because the
                // IO loaders may change it at the same time.
                synchronized(itemsLock) {
                    items.removeAll {
                        it.type == UserMainV3Adapter.ViewTypeCompanion.getViewTypeCart()
                    }
                    // Testing response.first directly gives the same result as testing
                    // favoCart.listData, which was set from it above.
                    if (response.first.size > 0) {
                        val cartItem = LayoutUserMain(UserMainV3Adapter.ViewTypeCompanion.getViewTypeCart())
                        cartItem.favoriteCart = favoCart
                        cartItem.favoriteCart.title = context.resources.getString(R.string.usre_v3_cart)
                        items.add(cartItem)
                    }
                }
                itemsLiveData.update(synchronized(itemsLock) { items.toList() })
            }
        }
    }


}
