package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler

/**
 * The livestream home feed: pages of the timeline, following a feed's shop and the cart badge.
 * The list activity reads its channels through the get...() names, the home fragment through the
 * properties; both are the same channels.
 */
class CartViewModel3(
    private val useCase: LiveStreamService,
    private val scheduler: Scheduler,
    private val dataManager: CartSelector
) : BaseViewModel3() {

    private var deviceUuid: String? = null
    private var streamChecked = false
    private var refreshing = false

    val requestFailed: LiveData<ValueHolder<Throwable>> = errorLiveData
    val refreshFinished = MutableLiveData<Boolean>()
    /** True while a page loads (the screens show the shimmer), false once it is in. */
    val emptyState: LiveData<ValueHolder<Boolean>> = loadingLiveData
    /** When true the screens open the selected feed's stream. */
    val followState = MutableLiveData<Boolean?>()
    val feedLoaded = MutableLiveData<PagedListRes?>()
    val followSuccess = MutableLiveData<Boolean>()
    val cartCount = MutableLiveData<Int>()

    var selectedFeed: FeedEntity? = null

    var selectedStream: LiveStream?
        get() = dataManager.primaryItem
        set(value) {
            dataManager.primaryItem = value
        }

    fun getErrorEvent(): LiveData<ValueHolder<Throwable>> = requestFailed
    fun getCompleteEvent(): LiveData<Boolean> = refreshFinished
    fun getLoadingEvent(): LiveData<ValueHolder<Boolean>> = emptyState
    fun getOpenStreamResult(): LiveData<Boolean?> = followState
    fun getFeedResult(): LiveData<PagedListRes?> = feedLoaded
    fun getFollowResult(): LiveData<Boolean> = followSuccess
    fun getCartCount(): LiveData<Int> = cartCount
    fun getCurrentFeed(): FeedEntity? = selectedFeed

    /** Keeps the device's id (the home fragment sends it on each resume) and loads the cart badge for it. */
    fun setDeviceUuid(uuid: String) {
        deviceUuid = uuid
        fetchCartCount(uuid)
    }

    fun setStreamChecked(checked: Boolean) {
        streamChecked = checked
    }

    fun setRefreshing(isRefreshing: Boolean) {
        refreshing = isRefreshing
    }

    fun setLiveStream(item: LiveStream) {
        selectedStream = item
    }

    /**
     * Loads one page of the timeline; the loading channel is posted only for the first load
     * (showLoading), later pages load under the list.
     */
    fun fetchFeed(page: Int?, limit: Int?, deviceId: String?, nextPage: String?, lastId: String?, showLoading: Boolean) {
        val client = deviceId?.takeIf { it.isNotEmpty() } ?: deviceUuid
        compositeDisposable.add(
            useCase.getComments(page, client, nextPage, limit, lastId)
                .observeOn(scheduler)
                .doOnSubscribe { if (showLoading) postLoading(true) }
                .doFinally {
                    if (showLoading) postLoading(false)
                    refreshing = false
                    refreshFinished.postValue(true)
                }
                .subscribe({ feedLoaded.value = it }, { postError(it) })
        )
    }

    fun fetchCartCount(deviceId: String?) {
        val client = deviceId?.takeIf { it.isNotEmpty() } ?: deviceUuid ?: ""
        compositeDisposable.add(
            useCase.getCartTotal(client)
                .observeOn(scheduler)
                .subscribe({ cartCount.value = it.data?.total ?: 0 }, { Logger2.error(it) })
        )
    }

    /** Follows the shop of the feed; the feed stays selected for the follow result. */
    fun followShop(feed: FeedEntity, source: String) {
        selectedFeed = feed
        compositeDisposable.add(
            useCase.followShop(FollowRequest(feed.header?.shopEnternalID, source))
                .observeOn(scheduler)
                .subscribe({ followSuccess.value = it.data?.isFollow ?: true }, {
                    followSuccess.value = false
                    postError(it)
                })
        )
    }

    fun selectLive(feed: FeedEntity, source: String) = followShop(feed, source)
}
