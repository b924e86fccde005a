/*
 * Declares the news-feed calls under the relative mob/feed/ prefix. There is a paged list, then
 * detail, follow and comment requests for one feed, each keyed by a Long feed id placed in the
 * path.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.FeedCommentRes
import com.garlano.model.FeedItem
import com.garlano.model.FeedRes
import com.garlano.model.LikeNewsFeed

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface RemoteNewsFeedService {
    companion object {
        const val mPrefixPath = "mob/feed/"
    }

    @GET("${mPrefixPath}list/")
    fun getNewsFeed(@Query("p") pageNumber: Int, @Query("s") pageSize: Int): Observable<FeedRes>

    @GET("${mPrefixPath}{feed_id}/detail")
    fun getFeedDetail(@Path("feed_id") feedId: Long): Observable<FeedItem>

    @POST("${mPrefixPath}{feed_id}/follow")
    fun followFeed(@Path("feed_id") feedId: Long): Observable<LikeNewsFeed>

    @GET("${mPrefixPath}{feed_id}/comment/list")
    fun getFeedComments(@Path("feed_id") feedId: Long): Observable<FeedCommentRes>

    /**
     * Returns the comment-list model, the same type that getFeedComments decodes.
     */
    @POST("${mPrefixPath}{feed_id}/comment/add")
    fun addFeedComment(@Path("feed_id") feedId: Long, @Body fields: Map<String, String>): Observable<FeedCommentRes>
}
