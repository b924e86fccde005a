/*
 * Declares Retrofit POST calls that send a ProductRnD2TrackingModel body as tracking events and
 * emit the response as a String; the relative paths resolve against the base URL of the Retrofit
 * instance that creates this service, and only the click and viewable calls accept a null body.
 */
package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Body

@Keep
interface RemoteTrackingRnD2Service {
    @POST("piggy_clickproducts")
    fun trackingSDCClickProduct(@Body param: ProductRnD2TrackingModel?): Observable<String>

    @POST("piggy_impressionproducts")
    fun trackingSDCImpressionProduct(@Body param: ProductRnD2TrackingModel): Observable<String>

    @POST("piggy_responseproducts")
    fun trackingSDCResProduct(@Body param: ProductRnD2TrackingModel): Observable<String>

    @POST("piggy_viewableproducts")
    fun trackingSDCViewableProduct(@Body param: ProductRnD2TrackingModel?): Observable<String>
}
