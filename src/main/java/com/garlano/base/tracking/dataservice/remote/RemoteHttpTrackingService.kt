/*
 * Declares the Retrofit HTTP calls that send tracking events. Each returns an RxJava Observable,
 * so nothing is sent until a caller subscribes. Most calls take the full target address through
 * @Url, so the caller chooses the endpoint on each call. The request body is a typed model or a
 * prebuilt string, which the configured converter turns into the payload. One group of calls marks
 * the body as newline-delimited JSON, two GET calls turn a map into query parameters, and the last
 * call fetches a WhiteListTracking that the converter must be able to build from the response.
 */
package com.garlano.base.tracking.dataservice.remote

import androidx.annotation.Keep
import com.garlano.base_tracking.tracking.model.TrackingC360AddToCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360ProductPurchaseModel
import com.garlano.base_tracking.tracking.model.TrackingC360ScreenViewModel
import com.garlano.base_tracking.tracking.model.TrackingC360SearchModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewCartModel
import com.garlano.base_tracking.tracking.model.TrackingC360ViewProductModel
import com.garlano.base_tracking.tracking.model.TrackingOrder
import com.garlano.base_tracking.tracking.model.TrackingProductImpression
import com.garlano.base_tracking.tracking.model.TrackingSearchApp
import com.garlano.base_tracking.tracking.model.TrackingSearchProductImpression
import com.garlano.base_tracking.tracking.model.TrackingSearchResultClick
import com.garlano.core.models.CategoryTracking
import com.garlano.core.models.ProductTrackingAddToCartRes
import com.garlano.core.models.ProductTrackingCheckoutRes
import com.garlano.core.models.ProductTrackingRes
import com.garlano.core.models.ProductTrackingSaleCompleteRes
import com.garlano.core.models.ProductTrackingViewCartRes
import com.garlano.core.models.ProductTrackingViewProductRes
import com.garlano.core.models.SearchTrackingEx
import com.garlano.core.tracking.model.TrackingBlockClick
import com.garlano.core.tracking.model.TrackingBlockImpression
import com.garlano.core.tracking.model.TrackingBlockView
import com.garlano.core.tracking.model.TrackingCategoryAccess
import com.garlano.core.tracking.model.TrackingProductClick
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Url
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.GET

@Keep
interface RemoteHttpTrackingService {
    /**
     * Observable<String> hands back the response body as text, so the converter registered on the
     * Retrofit instance must support String responses.
     */
    @POST
    fun trackingBlockImpression(@Url url: String, @Body trackingBlockImpression: TrackingBlockImpression): Observable<String>

    @POST
    fun trackingBlockClick(@Url url: String, @Body trackingBlockClick: TrackingBlockClick): Observable<String>

    @POST
    fun trackingOrder(@Url url: String, @Body trackingOrder: TrackingOrder): Observable<String>

    @POST
    fun trackingSearchApp(@Url url: String, @Body trackingSearchApp: TrackingSearchApp): Observable<String>

    @POST
    fun trackingProductImpression(@Url url: String, @Body trackingProductImpression: TrackingProductImpression): Observable<String>

    @POST
    fun trackingCategoryAccess(@Url url: String, @Body trackingCategoryAccess: TrackingCategoryAccess): Observable<String>

    @POST
    fun trackingSearchProductImpression(@Url url: String, @Body trackingSearchProductImpression: TrackingSearchProductImpression): Observable<String>

    @POST
    fun trackingProductClick(@Url url: String, @Body trackingProductClick: TrackingProductClick): Observable<String>

    @POST
    fun trackingSearchResultClick(@Url url: String, @Body trackingSearchResultClick: TrackingSearchResultClick): Observable<String>

	@POST
	fun trackingBlockView(@Url url: String, @Body trackingBlockView: TrackingBlockView): Observable<String>

	/**
	 * This Content-Type header replaces the converter's default and marks the body as
	 * newline-delimited JSON. Each ndjson call below repeats the header, so a new call of this
	 * kind needs it too.
	 */
	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingViewCategory(@Url url: String, @Body param: CategoryTracking): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingViewProduct(@Url url: String, @Body param: ProductTrackingViewProductRes): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingViewCart(@Url url: String, @Body param: ProductTrackingViewCartRes): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingRemoveFromCart(@Url url: String, @Body param: ProductTrackingRes): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingAddToCart(@Url url: String, @Body param: ProductTrackingAddToCartRes): Observable<String>

	/**
	 * Takes a ready-made String body, so the caller must already have joined the records into
	 * newline-delimited lines; no model is serialized for this call.
	 */
	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingCustomer360Events(@Url url: String,
								  @Body body: String): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingCheckout(@Url url: String, @Body param: ProductTrackingCheckoutRes): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingSaleComplete(@Url url: String, @Body param: ProductTrackingSaleCompleteRes): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingSearchProduct(@Url url: String
							  , @Body param: SearchTrackingEx): Observable<String>

	@POST
	@Headers("Content-Type: application/x-ndjson")
	fun trackingSearchEvents(@Url url: String
							  , @Body body: String): Observable<String>

	@GET("https://t.o-s.io/aclick")
	fun trackingOnlineSale(@QueryMap filters: Map<String, String>): Observable<String>

	@GET("https://t.o-s.io/appsflyer")
	fun trackingImpressionOnlineSale(@QueryMap filters: Map<String, String>): Observable<String>

	// Customer 360

	//view category
	@POST
	fun trackingC360ViewCategory(@Url url: String
								 , @Body body: TrackingC360CateViewModel): Observable<String>

	//search product
	@POST
	fun trackingC360SearchProduct(@Url url: String
								  , @Body body: TrackingC360SearchModel): Observable<String>

	//view product
	@POST
	fun trackingC360ViewProduct(@Url url: String
								, @Body body: TrackingC360ViewProductModel): Observable<String>

	//add to cart
	@POST
	fun trackingC360AddToCart(@Url url: String
							  , @Body body: TrackingC360AddToCartModel): Observable<String>

	//view cart tracking
	@POST
	fun trackingC360ViewCart(@Url url: String
							 , @Body body: TrackingC360ViewCartModel): Observable<String>

	//track c360 product purchase
	@POST
	fun trackingC360ProductPurchase(@Body body: TrackingC360ProductPurchaseModel): Observable<String>

	/**
	 * As in the other C360 posts, the body is a typed model and the caller supplies the address.
	 */
	@POST
	fun trackingC360ScreenView(@Url url: String
							   , @Body body: TrackingC360ScreenViewModel): Observable<String>

	/**
	 * A fixed GET with no parameters. Its result type is parsed from the response body rather than
	 * returned as text.
	 */
	@GET("http://mapi.test.shop.example/mob/tracking/white-list")
	fun trackingWhiteList(): Observable<WhiteListTracking>
}
