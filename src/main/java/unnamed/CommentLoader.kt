/*
 * Fetches a feed's comments with Rx. The call runs on the io scheduler, and its result comes back
 * on the main thread to whichever callback is set when it arrives.
 */
package unnamed

import com.garlano.common.dataservice.remote.RemoteNewsFeedService
import com.garlano.model.FeedCommentRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Loads a feed's comments through [RemoteNewsFeedService] and hands them to [callback]. */
class CommentLoader {
    var callback: ResponseCallback2<FeedCommentRes>? = null

    /**
     * A null feedId is sent as 0. The success value, the error's message and completion each go to
     * callback only if it is set.
     */
    fun loadComments(feedId: Long?) {
        (HttpEngine.createService(RemoteNewsFeedService::class.java) as RemoteNewsFeedService)
            .getFeedComments(feedId ?: 0L)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onSuccess(it) }, { callback?.onError(it.message) }, { callback?.onComplete() })
    }
}
