/*
 * Declares the Retrofit endpoints of the notification inbox, and each method returns an RxJava
 * Observable of the parsed response. The first group takes a full @Url, so the caller supplies
 * every endpoint address. The V2 group builds its addresses from the companion constant plus a
 * fixed path, which leaves only query values to the caller. POST methods send a
 * PostNetcoreNotifyRequest as a JSON body, while GET, PUT and DELETE calls here send no body.
 */
package com.garlano.notification.notify.dataservice.remote

import androidx.annotation.Keep
import com.garlano.notification.notify.model.NetcoreNotify
import com.garlano.notification.notify.model.NotifyMessageRespone
import io.reactivex.Observable
import unnamed.ApiErrorResponse
import unnamed.ApiListResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import unnamed.ResultHolder
import unnamed.TabResponse
import retrofit2.http.Url

@Keep
interface RemoteNotifyService {
    @GET
    fun getTabNotify(@Url url: String): Observable<NotifyMessageRespone>

    @GET
    fun getTab(@Url url: String): Observable<TabResponse>

    /**
     * Each filters entry is appended to url as a query parameter, and the body is serialized as
     * JSON.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun getNotifyMessage(@Url url: String, @QueryMap filters: Map<String, String>, @Body body: NetcoreNotify.PostNetcoreNotifyRequest): Observable<NotifyMessageRespone>

    @POST
    @Headers("Content-Type: application/json")
    fun getMessageUnseen(@Url url: String, @Body body: NetcoreNotify.PostNetcoreNotifyRequest): Observable<NotifyMessageRespone>

    @POST
    @Headers("Content-Type: application/json")
    fun getDataTab(@Url url: String, @Body body: NetcoreNotify.PostNetcoreNotifyRequest): Observable<ResultHolder>

    @PUT
    fun readAllMessage(@Url url: String): Observable<NotifyMessageRespone>

    @PUT
    fun updateReadNoti(@Url url: String): Observable<ApiErrorResponse>

    /**
     * message_id is appended to the caller's url as a query parameter.
     */
    @Headers("Content-Type: application/json")
    @PUT
    fun readMessage(@Url url: String, @Query("message_id") messageId: String): Observable<NotifyMessageRespone>

    @DELETE
    fun deleteAllMessage(@Url url: String): Observable<NotifyMessageRespone>

    @GET
    fun getFlashSale(@Url url: String): Observable<ApiListResponse>

    /**
     * The constant is an absolute URL, so Retrofit uses the resulting string as is instead of
     * joining it to the client's base URL.
     */
    @GET("${mNotifyPrefixPath}/messages")
    fun getNotifyMessageV2(@QueryMap filters: Map<String, String>): Observable<NotifyMessageRespone>

    @GET("${mNotifyPrefixPath}/messages/unseen")
    fun getMessageUnseenV2(): Observable<NotifyMessageRespone>

    @GET("${mNotifyPrefixPath}/tabs")
    fun getTabNotifyV2(): Observable<NotifyMessageRespone>

    @PUT("${mNotifyPrefixPath}/messages")
    fun readAllMessageV2(): Observable<NotifyMessageRespone>

    @DELETE("${mNotifyPrefixPath}/messages")
    fun deleteAllMessageV2(): Observable<NotifyMessageRespone>

    /**
     * This uses the same path and verb as readAllMessageV2, and only the message_id query
     * parameter tells the two calls apart.
     */
    @Headers("Content-Type: application/json")
    @PUT("${mNotifyPrefixPath}/messages")
    fun readMessageV2(@Query("message_id") messageId: String): Observable<NotifyMessageRespone>

    companion object{
        // The value must be const because annotation arguments accept only compile-time constants.
        const val mNotifyPrefixPath = "https://notification-inbox.shop.example/apiapi"
    }
}
