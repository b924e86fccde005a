/*
 * Declares the notification inbox calls. Every method takes its whole address through @Url, so the
 * caller builds each URL, and the annotations fix only the HTTP verb and, for readMessage, the
 * content type.
 */
package com.garlano.common.dataservice.remote

import androidx.annotation.Keep

import com.garlano.model.notify.NotifyMessageRespone

import io.reactivex.Observable

import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.QueryMap

@Keep
interface RemoteNotifyService {
    companion object {
        const val mNotifyPrefixPath = "https://notification-inbox.marketplace.example/apiapi"
    }

    /**
     * messageId is appended to the given url as the message_id query parameter, so "abc" gives
     * url?message_id=abc.
     */
    @PUT
    @Headers("Content-Type: application/json")
    fun readMessage(@Url url: String, @Query("message_id") messageId: String):
        Observable<NotifyMessageRespone>

    @PUT
    fun readAllMessage(@Url url: String):
            Observable<NotifyMessageRespone>

    @GET
    fun getTabNotify(@Url url: String): Observable<NotifyMessageRespone>

    @DELETE
    fun deleteAllMessage(@Url url: String): Observable<NotifyMessageRespone>

    @GET
    fun getNotifyMessage(@Url url: String, @QueryMap filters: Map<String, String>): Observable<NotifyMessageRespone>

    @GET
    fun getMessageUnseen(@Url url: String): Observable<NotifyMessageRespone>
}
