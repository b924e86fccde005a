package com.garlano.sendoclicksdk.dataservice.remote

import androidx.annotation.Keep
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import io.reactivex.Observable
import retrofit2.http.POST as cr5
import retrofit2.http.Body as cy

/**
 * Kept so the annotated method signatures survive shrinking.
 */
@Keep
interface RemoteTrackingRnD2Service {
    /**
     * Each method posts the same tracking model to its own relative path; the body is returned as
     * a raw String.
     */
    @cr5("piggy_clickproducts")
    fun trackingSDCClickProduct(@cy param: ProductRnD2TrackingModel?): Observable<String>

    @cr5("piggy_impressionproducts")
    fun trackingSDCImpressionProduct(@cy param: ProductRnD2TrackingModel): Observable<String>

    @cr5("piggy_responseproducts")
    fun trackingSDCResProduct(@cy param: ProductRnD2TrackingModel): Observable<String>

    @cr5("piggy_viewableproducts")
    fun trackingSDCViewableProduct(@cy param: ProductRnD2TrackingModel?): Observable<String>
}
