/*
 * Three calls of the news feed service (a page of the feed, a like on a feed and a comment post)
 * go through one private request helper. It runs each call on the io scheduler, delivers the
 * answer on the main thread and keeps the subscription in one CompositeDisposable. Page and like
 * answers go to whichever list or like callback is set when they arrive, and a null callback drops
 * them. Comment answers go to the callback passed with the call.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.garlano.common.dataservice.remote.RemoteNewsFeedService
import com.garlano.model.FeedComment
import com.garlano.model.FeedItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The news feed's requests through [RemoteNewsFeedService]: a page of the feed, a feed's like and a
 * comment post; answers come back on the main thread.
 */
class FeedLoader {
    interface ListCallback {
        fun onLoaded(feedItems: List<FeedItem>?)
        fun onError(throwable: Throwable?)
    }

    interface LikeCallback {
        fun onLikeChanged(like: Boolean, position: Int)
        fun onLikeFailed()
    }

    abstract class PostCommentCallback {
        abstract fun onSuccess(comment: FeedComment?)
        abstract fun onError(string: String?)
    }

    private val service = HttpEngine.createService(RemoteNewsFeedService::class.java) as RemoteNewsFeedService
    private val requests = CompositeDisposable()
    private var listCallback: ListCallback? = null
    private var likeCallback: LikeCallback? = null

    // Requests still running when the owner is destroyed are dropped.
    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) requests.clear()
        })
    }

    fun setListCallback(callback: ListCallback?) { listCallback = callback }

    fun setLikeCallback(callback: LikeCallback?) { likeCallback = callback }

    fun loadPage(page: Int) = request(service.getNewsFeed(page, PAGE_SIZE),
        { listCallback?.onLoaded(it.feedItems) }, { listCallback?.onError(it) })

    /**
     * A null item sends feed id 0, and the like state passed on is true only when hasLiked is
     * exactly true, so a null hasLiked reports false.
     */
    fun likeFeed(item: FeedItem?, position: Int) = request(service.followFeed(item?.feedId ?: 0L),
        { likeCallback?.onLikeChanged(it.hasLiked == true, position) }, { likeCallback?.onLikeFailed() })

    /**
     * The comment body is a one-entry map under the key content; a failure hands over only the
     * throwable's message, which may be null.
     */
    fun postComment(feedId: Long, content: String, callback: PostCommentCallback) =
        request(service.addFeedComment(feedId, mapOf("content" to content)),
            { callback.onSuccess(it.comment) }, { callback.onError(it.message) })

    private fun <T : Any> request(request: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        requests.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { onError(it) }))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
