package unnamed

import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.garlano.livestreambuyer.data.entity.response.ActionRes
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * The stream screen's shared state (ViewStreamActivity and its fragments, through VSBaseFragment):
 * the stream the viewer picked (the selection store, CartSelector) and its details from the server,
 * with the seconds left before a scheduled stream starts, and the streams the viewer pages through.
 * Made by the stream screens' Koin module (ViewModelsKt).
 */
class LiveStreamViewModel(
    private val repository: LiveStreamRepository2,
    private val useCase: LiveStreamService,
    private val scheduler: Scheduler,
    private val dataManager: CartSelector,
    private val gameService: GameService2? = null
) : BaseViewModel3() {

    private val streamInfoData = MutableLiveData<DataResponse>()
    /** The details of the current stream, each time they are loaded. */
    val streamInfo: LiveData<DataResponse> = streamInfoData

    private val streamChangedData = MutableLiveData<LiveStream>()
    /** The current stream, each time its details arrive (the players play it: VideoFragment). */
    val streamChanged: LiveData<LiveStream> = streamChangedData

    private val countDownData = MutableLiveData<Long>()
    /** Seconds left before a scheduled stream starts, as the server counts them. */
    val countDown: LiveData<Long> = countDownData

    private val orientationData = MutableLiveData(ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT)
    /** How the viewer is turned (the screen sets it); the stream's panels (VoucherFragment) lay out by it. */
    val orientationLiveData: LiveData<ScreenOrientation> = orientationData

    @get:JvmName("screenOrientationValue")
    val screenOrientation: ScreenOrientation
        get() = orientationData.value ?: ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT

    fun setScreenOrientation(orientation: ScreenOrientation) {
        if (orientationData.value != orientation) orientationData.value = orientation
    }

    /** How the viewer is turned, as the chat page asks for it. */
    fun getScreenOrientation(): ScreenOrientation = screenOrientation

    /** How the viewer is turned, as the game and chat pages read it. */
    fun getScreenOrientationLive(): LiveData<ScreenOrientation> = orientationLiveData

    /** Where the game button stands across the screen (its x, once laid out); the game pages' arrow points there. */
    val ranking = MutableLiveData<Int>()

    private val gameInfoData = MutableLiveData<GameInfoResponse?>()

    /** The stream's running game (its status: 1 while answers are taken), as the game pages read it. */
    fun getGameInfoLive(): LiveData<GameInfoResponse?> = gameInfoData

    /** The same, as the player's information panel reads it. */
    fun getGameInfo(): LiveData<GameInfoResponse?> = gameInfoData

    /** The same, as the rankings pages read it. */
    @get:JvmName("gameInfoLiveValue")
    val gameInfoLive: LiveData<GameInfoResponse?> get() = gameInfoData

    /** The stream on screen; the list or a deep link sets it before the screen opens. */
    val currentEntity: LiveStream?
        get() = dataManager.primaryItem

    // The viewer's action layer (LSContentFragment) reads the detail reply, the stream and the
    // orientation under these names.
    val streamDetailResponse: LiveData<DataResponse> get() = streamInfo
    val streamDetail: LiveStream? get() = currentEntity
    val orientationChanged: LiveData<ScreenOrientation> get() = orientationLiveData

    /** Makes [entity] the current stream, for this screen and the ones it opens. */
    fun saveLiveStreamEntity(entity: LiveStream) {
        dataManager.primaryItem = entity
    }

    private var liveStreamEntities: MutableList<LiveStream>? = null

    /**
     * The streams the viewer pages through (LSMainScreen): those of the selection store, read once and
     * kept for the screen, so the pager and the page it appends share one list.
     */
    fun getLiveStreamEntities(): MutableList<LiveStream>? {
        if (liveStreamEntities == null) liveStreamEntities = dataManager.items.orEmpty().toMutableList()
        return liveStreamEntities
    }

    /** Loads again what the screen shows of the current stream, after a page made another stream current. */
    fun reloadAll() {
        refreshStreamInfo()
    }

    /** Loads the current stream's details and keeps them as the current stream. */
    fun refreshStreamInfo() {
        val id = currentEntity?.id?.takeIf { it.isNotEmpty() } ?: return
        compositeDisposable.add(
            repository.getLiveStreamDetail(id)
                .observeOn(scheduler)
                .subscribe({ res ->
                    res.data?.let { dataManager.primaryItem = it }
                    streamInfoData.value = res
                    res.data?.let { streamChangedData.value = it }
                    res.data?.gameDndInfo?.let { gameDndData.value = it }
                }, { postError(it) })
        )
    }

    private val pinnedProductData = MutableLiveData<PinnedProduct?>()
    /** The stream's pinned product, as the viewer's action layer sets it from the detail and the room's events. */
    val pinnedProductEvent: LiveData<PinnedProduct?> = pinnedProductData

    fun updatePinnedProduct(product: PinnedProduct?) {
        pinnedProductData.value = product
    }

    /** Drops the pinned product held, before the room's new one is set. */
    fun clearPinnedProduct() {
        pinnedProductData.value = null
    }

    private val productListData = MutableLiveData<ProductListResult>()
    /** The current stream's products, each time they are loaded. */
    val productList: LiveData<ProductListResult> = productListData

    /** Loads the current stream's products. */
    fun loadProductList() {
        val id = currentEntity?.id?.takeIf { it.isNotEmpty() } ?: return
        compositeDisposable.add(
            repository.getProductDetail(id)
                .observeOn(scheduler)
                .subscribe({ productListData.value = it }, { postError(it) })
        )
    }

    private val chatHiddenData = MutableLiveData(true)
    /**
     * Which of its two lists the stream's chat (ChatStreamFragment) shows: true the room's messages,
     * false the stream's actions; a tap on the chat's action bar switches.
     */
    fun getChatHiddenLive(): LiveData<Boolean> = chatHiddenData

    fun toggleChatHidden() {
        chatHiddenData.value = chatHiddenData.value != true
    }

    private val actionListData = MutableLiveData<List<ActionRes.Data.Item>?>()
    /** The stream's action list (follows, shares, buys) that the chat shows in its action mode. */
    fun getActionList(): LiveData<List<ActionRes.Data.Item>?> = actionListData

    private var chatReady = false

    /** The viewer has joined a live stream's chat room, so a message can go out. */
    fun setChatReady(ready: Boolean) {
        chatReady = ready
    }

    fun canSendMessage(): Boolean = chatReady

    fun isLandscape(): Boolean = screenOrientation == ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE

    /** Whether the view model is loading (the base's loading state), as the chat's action list shows it. */
    fun getActionListLoading(): LiveData<ValueHolder<Boolean>> = loadingLiveData

    private val userActionData = MutableLiveData<UserAction?>()
    /** The last action the room told of (a viewer came in, followed, shared, bought). */
    fun getUserActionLive(): LiveData<UserAction?> = userActionData

    /** An action the room told of, for the chat's action bar. */
    fun addUserAction(userAction: UserAction) {
        userActionData.value = userAction
    }

    /** A row of the action list as the room's action, for the chat's rotating action bar. */
    fun toUserAction(item: ActionRes.Data.Item): UserAction? =
        UserAction(action = item.actionType ?: 0, userName = item.fullName.orEmpty(), message = item.message, count = item.count, fptId = item.fptId)

    /**
     * What the chat's action bar shows of an action: its own text (null or empty: the bar's own
     * "just came in") and the user's name, to which that text is appended.
     */
    fun getUserActionSpan(action: UserAction): Pair2<String?, SpannableStringBuilder?> =
        Pair2(action.message, SpannableStringBuilder("${action.userName} "))

    /** What the chat's action bar shows of a room message: the sender's name, to which the message is appended. */
    fun getPresenceSpanStatic(message: StampedToken): Pair2<String?, SpannableStringBuilder?> =
        Pair2(message.name, SpannableStringBuilder("${message.owner.username}: "))

    private val loadingData = MutableLiveData<OneTimeEvent<Boolean>>()
    /** Whether the action layer (LSContentFragment) still waits for the stream's data: its loading view. */
    val loading: LiveData<OneTimeEvent<Boolean>> = loadingData

    private val stopPermissionData = MutableLiveData<StreamStatus>()
    /** Whether the viewer may stop the stream (the action layer's stop item). */
    val stopPermission: LiveData<StreamStatus> = stopPermissionData

    /**
     * Loads what the action layer shows of the stream beside its details: the products and whether
     * the viewer may stop it; the loading view goes once the permission is answered.
     */
    fun loadStreamData(streamId: String?) {
        if (streamId.isNullOrEmpty()) return
        loadProductList()
        compositeDisposable.add(
            repository.getStopLiveStreamReasons()
                .observeOn(scheduler)
                .subscribe({
                    stopPermissionData.value = it
                    loadingData.value = OneTimeEvent(false)
                }, {
                    loadingData.value = OneTimeEvent(false)
                    postError(it)
                })
        )
    }

    /** The product ids of the stream's products, as the product row's tracking sends them. */
    fun getProductIdList(): List<Int> = productListData.value?.data.orEmpty().mapNotNull { it.productId }

    private val shareInfoData = MutableLiveData<ShareEventResponse>()
    /** The reply of a share of the stream (its data: the stream's share count). */
    val shareInfo: LiveData<ShareEventResponse> = shareInfoData

    /** Tells the server the viewer shared the stream. */
    fun shareStream(streamId: String) {
        compositeDisposable.add(
            repository.shareLiveStream(streamId)
                .observeOn(scheduler)
                .subscribe({ shareInfoData.value = it }, { postError(it) })
        )
    }

    private var following = false
    private val followStateData = MutableLiveData<Boolean>()
    /** Whether the viewer follows the stream's shop, after each follow or unfollow. */
    val followState: LiveData<Boolean> = followStateData
    private val followResultData = MutableLiveData<FollowResult?>()
    /** A follow went through: the action layer thanks the viewer. */
    val followResult: LiveData<FollowResult?> = followResultData
    /** The stream's details, each time they arrive, for its follow state and follower count. */
    val followInfo: LiveData<LiveStream> get() = streamChanged

    fun isFollowing(): Boolean = following

    fun onFollowed() {
        following = true
    }

    fun onNotFollowed() {
        following = false
    }

    /** Follows the shop of [detail] (the stream's shop). */
    fun followShop(detail: LiveStream?) {
        val shopId = detail?.shopId?.toString() ?: return
        compositeDisposable.add(
            repository.followUser(FollowRequest(shopId))
                .observeOn(scheduler)
                .subscribe({
                    val followed = it.data?.isFollow ?: true
                    followStateData.value = followed
                    if (followed) followResultData.value = FollowResult()
                }, { postError(it) })
        )
    }

    /** Stops following the current stream's shop. */
    fun unfollowShop() {
        val shopId = streamDetail?.shopId?.toString() ?: return
        compositeDisposable.add(
            repository.unfollowUser(FollowRequest(shopId))
                .observeOn(scheduler)
                .subscribe({ followStateData.value = it.data?.isFollow ?: false }, { postError(it) })
        )
    }

    private val gameSettingsData = MutableLiveData<GameInfoSetting?>()
    /** The stream's game texts and blocks (GameInfoSetting), as the game pages read them. */
    @get:JvmName("gameSettingsLive")
    val gameSettings: LiveData<GameInfoSetting?> = gameSettingsData
    /** The same settings, as the action layer makes the game's manager on them. */
    @get:JvmName("gameInfoSettings")
    val gameInfo: LiveData<GameInfoSetting?> get() = gameSettings

    fun getGameSettings(): LiveData<GameInfoSetting?> = gameSettings

    /** Whether the stream has a game: its settings are loaded. */
    fun hasGame(): Boolean = gameSettingsData.value != null

    private val gameGifVisibleData = MutableLiveData<Boolean>()
    /** Whether the game's animated button shows. */
    val gameGifVisible: LiveData<Boolean> = gameGifVisibleData
    private val gameDndData = MutableLiveData<GameDndInfo?>()
    /** The game's do-not-disturb state: its arrival makes the action layer load the game again. */
    val gameDnd: LiveData<GameDndInfo?> = gameDndData
    private val gameVisibleData = MutableLiveData<Boolean>()
    /** Whether the game shows; the input row makes room for it in landscape. */
    val gameVisible: LiveData<Boolean> = gameVisibleData

    /** Loads the game of the stream [streamId] (its settings), for the action layer and the game pages. */
    fun loadGame(streamId: String) {
        if (streamId.isEmpty()) return
        compositeDisposable.add(
            repository.getGameInfoSetting(streamId)
                .observeOn(scheduler)
                .subscribe({ res ->
                    res.data?.let { gameSettingsData.value = it }
                }, { postError(it) })
        )
    }

    /** The same state (status, current question, page), as the game pages read it. */
    fun getGameShortInfo(): LiveData<GameDndInfo?> = gameDndData

    private val liveVisibleData = MutableLiveData(false)
    /** Whether a game page covers the stream (the game manager sets it as pages show and go). */
    val liveVisible: LiveData<Boolean> = liveVisibleData

    fun setLiveVisible(visible: Boolean) {
        liveVisibleData.value = visible
    }

    private var pageIndex = 0
    /** The game's page: 0 the questions, 1 the final rankings. */
    fun getPageIndex(): Int = pageIndex

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    private var refreshing = false
    /** A game was started on this screen (the manager's reset works only then). */
    fun getIsRefreshing(): Boolean = refreshing

    fun setRefreshing(value: Boolean) {
        refreshing = value
    }

    private val mutedStateData = MutableLiveData(false)
    /** Whether the stream's sound gives way to the game's (true while a game runs). */
    val mutedState: LiveData<Boolean> = mutedStateData

    fun publishMutedState(muted: Boolean) {
        mutedStateData.value = muted
    }

    /** The VOD's game button shows (nothing in the tree acts on it). */
    fun setLoadingMore(value: Boolean) {
    }

    /** Loads the stream's running game ([getGameInfoLive]; the game manager starts it when it arrives). */
    fun loadGameInfo(context: android.content.Context?, sessionId: String?) {
        val id = sessionId?.takeIf { it.isNotEmpty() } ?: return
        val service = gameService ?: return
        compositeDisposable.add(
            service.getGameInfo(id)
                .observeOn(scheduler)
                .subscribe({ gameInfoData.value = it }, { postError(it) })
        )
    }

    /**
     * The game's play mode as the information panel asks for it: 1 while the game shows its final
     * rankings (the page index; a reading, as no file names the modes).
     */
    fun getPlayMode(): Int = pageIndex

    private val panelVisibleData = MutableLiveData(true)
    /** Whether the player's information panel shows (a rankings or rule sheet hides it). */
    val panelVisible: LiveData<Boolean> = panelVisibleData

    fun setPanelVisible(visible: Boolean) {
        panelVisibleData.value = visible
    }

    /** The stream the game's tracking events name. */
    fun getTrackingInfo(): LiveStream? = currentEntity

    private val userPositionData = MutableLiveData<GamePosition?>()
    /** The viewer's place in the running game. */
    fun getUserPosition(): LiveData<GamePosition?> = userPositionData

    /** Loads the viewer's place in the game of the session [sessionId]. */
    fun loadGamePosition(context: android.content.Context?, sessionId: String?) {
        val service = gameService ?: return
        if (sessionId.isNullOrEmpty()) return
        compositeDisposable.add(
            service.showGamePosition(sessionId)
                .observeOn(scheduler)
                .subscribe({ userPositionData.value = it?.data }, { postError(it) })
        )
    }

    /** The stream's details with its shop, each time they arrive. */
    fun getShopDetail(): LiveData<LiveStream> = streamChanged

    // The game's phone step (GameFillPhoneFragment, GameFillOTPFragment): each page clears a value
    // once it has acted on it.
    private val profileUpdateData = MutableLiveData<String?>()
    /** The number was taken: the OTP page opens. */
    val profileUpdateMessage: LiveData<String?> = profileUpdateData

    fun setProfileUpdateMessage(message: String?) {
        profileUpdateData.value = message
    }

    private val userInfoUpdateData = MutableLiveData<String?>()
    /** The OTP was right: the number is verified. */
    val userInfoUpdateMessage: LiveData<String?> = userInfoUpdateData

    fun setUserInfoUpdateMessage(message: String?) {
        userInfoUpdateData.value = message
    }

    private val otpResponseData = MutableLiveData<OtpResponse?>()
    /** A new OTP was sent. */
    val otpResponseLive: LiveData<OtpResponse?> = otpResponseData

    fun setOtpResponse(response: OtpResponse?) {
        otpResponseData.value = response
    }

    private val errorMessageData = MutableLiveData<String?>()
    /** What a failed phone or OTP request says. */
    val errorMessage: LiveData<String?> = errorMessageData

    fun setErrorMessage(message: String?) {
        errorMessageData.value = message
    }

    /**
     * Sends the viewer's profile with the phone number: without an OTP token ([requestOtp] true) it
     * asks for the OTP, with one it verifies the number.
     */
    fun updateProfile(context: android.content.Context?, request: UserUpdateRequest, requestOtp: Boolean) {
        val service = gameService ?: return
        compositeDisposable.add(
            service.submitFields(request)
                .observeOn(scheduler)
                .subscribe({
                    if (requestOtp) profileUpdateData.value = it else userInfoUpdateData.value = it
                }, { errorMessageData.value = CoinFormatter.parseErrorMessage(it) })
        )
    }

    /** Sends the OTP again to the phone of [fields]. */
    fun requestOtp(context: android.content.Context?, fields: Map<String, String>) {
        val service = gameService ?: return
        compositeDisposable.add(
            service.requestOTP(fields)
                .observeOn(scheduler)
                .subscribe({ otpResponseData.value = it }, { errorMessageData.value = CoinFormatter.parseErrorMessage(it) })
        )
    }

    private var remainingTime = 0

    /** The seconds left on the question's count-down when the viewer picked an answer. */
    fun setPageSize(seconds: Int) {
        remainingTime = seconds
    }

    /** What the question shows of its count-down once answered: the seconds left at the pick. */
    fun getRemainingTime(): Int = remainingTime

    private val showStateData = MutableLiveData(true)
    /** False only while a question's count-down runs unanswered. */
    val showState: LiveData<Boolean> = showStateData

    fun publishShowState(show: Boolean) {
        showStateData.value = show
    }

    /** In this viewer full screen is the landscape turn (the full-screen button turns the video). */
    fun isFullScreen(): Boolean = isLandscape()

    private var streamFinished = false

    /** The room told the stream finished. */
    fun setStreamFinished(finished: Boolean) {
        streamFinished = finished
    }

    /** Loads the finished stream's details again, so the screen shows how it ended. */
    fun finishStream() {
        refreshStreamInfo()
    }

    /** Asks the server every [COUNT_DOWN_PERIOD_S] seconds how long a scheduled stream still waits. */
    fun startCountDownUpdates() {
        val id = currentEntity?.id?.takeIf { it.isNotEmpty() } ?: return
        compositeDisposable.add(
            Observable.interval(COUNT_DOWN_PERIOD_S, COUNT_DOWN_PERIOD_S, TimeUnit.SECONDS)
                .flatMapSingle { repository.getLiveStreamDetail(id) }
                .observeOn(scheduler)
                .doOnError { postError(it) }
                .retry()
                .subscribe({ res ->
                    res.data?.countDown?.let { countDownData.value = it }
                }, { postError(it) })
        )
    }

    /**
     * What a row of the stream's activity list (ViewStreamActionAdapter) shows before the action's own
     * message: the action's count and the name of the user who did it; null for no row.
     */
    fun getActionAdapterTitle(item: ActionRes.Data.Item?): Pair<Int?, String?>? =
        item?.let { Pair(it.count, it.fullName) }

    /** The icon of a row of the activity list, by what the user did (follow, share, buy); null for none. */
    @DrawableRes
    fun getActionIconResForUser(item: ActionRes.Data.Item?): Int? = when (item?.actionType) {
        ACTION_FOLLOW -> DrawableResources9.b_ic_action_follow
        ACTION_SHARE -> DrawableResources9.b_ic_action_share
        ACTION_BUY -> DrawableResources9.b_ic_action_buy
        else -> null
    }

    companion object {
        private const val COUNT_DOWN_PERIOD_S = 30L
        /**
         * The action types of the stream's activity list (`action_type`). No file of the tree names their
         * numbers; these follow the order of the three action icons (follow, share, buy).
         */
        const val ACTION_FOLLOW = 1
        const val ACTION_SHARE = 2
        const val ACTION_BUY = 3
    }
}
