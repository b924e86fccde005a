/*
 * Declares Retrofit endpoints for group-buy data; each takes a full request URL through @Url and
 * emits the decoded response as an RxJava Observable, and only postCreateGroup sends a body.
 */
package com.garlano.group_buy.dataservice.remote

import androidx.annotation.Keep
import com.garlano.group_buy.model.CreateGroupsRes
import com.garlano.group_buy.model.CustomerGroupsRes
import com.garlano.group_buy.model.GroupInfoRes
import com.garlano.group_buy.model.WaitingGroupsRes
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface RemoteGroupBuyService {
    @GET
    fun getGroupInfo(
        @Url url: String
    ): Observable<GroupInfoRes>

    @GET
    fun getWaitingGroups(
        @Url url: String
    ): Observable<WaitingGroupsRes>

    @POST
    fun postCreateGroup(
        @Url url: String,
        @Body data: HashMap<String, Any>
    ): Observable<CreateGroupsRes>

    @GET
    fun getCustomerGroups(
        @Url url: String
    ): Observable<CustomerGroupsRes>

}
