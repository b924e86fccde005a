/*
 * Sends product tracking events through a Retrofit service built against ApiClient's tracking URL,
 * with one call for a viewable product and one for a clicked product. Each public method wraps the
 * tracking model in a one-element array. It passes that array, with the factory and a call object,
 * to the inherited executeWithServiceDefaults. The two call objects differ only in which service
 * endpoint they hit, and both yield Observable<String>.
 */
package com.garlano.sendoclicksdk.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.sendoclicksdk.dataservice.remote.RemoteTrackingRnD2Service
import com.garlano.sendoclicksdk.model.tracking.ProductRnD2TrackingModel
import io.reactivex.Observable
import unnamed.ApiClient
import unnamed.SendoObserver

class SDCTrackingService : BaseService() {

    /**
     * Holds the factory, not a built service; each invoke builds a new Retrofit client for the
     * tracking domain.
     */
    val retrofitCustomDomain by lazy { RemoteTrackingServiceFactory() }

    fun <T> trackViewableProduct(
      observer: SendoObserver<T>,
      productRnD2TrackingModel: ProductRnD2TrackingModel,
    ) {
        executeWithServiceDefaults(
          service = retrofitCustomDomain,
          call = TrackViewableCall,
          observer = observer,
          params = arrayOf(productRnD2TrackingModel)
        )
    }

    fun <T> trackClickProduct(
      observer: SendoObserver<T>,
      productRnD2TrackingModel : ProductRnD2TrackingModel,
    ) {
        executeWithServiceDefaults(
          service = retrofitCustomDomain,
          call = TrackClickCall,
          observer = observer,
          params = arrayOf(productRnD2TrackingModel)
        )
    }

    companion object {
        /**
         * Returns a new instance on each call; this class keeps no shared instance.
         */
        fun create() = SDCTrackingService()
    }

    private object RemoteTrackingServiceFactory : Function0<RemoteTrackingRnD2Service> {
        override fun invoke(): RemoteTrackingRnD2Service =
          ApiClient.buildRetrofit(baseUrl = ApiClient.instance.getTrackUrl())
            .create(RemoteTrackingRnD2Service::class.java)
    }

    /**
     * Accepts a nullable model and passes it through as given, though both public methods supply a
     * non-null one.
     */
    private object TrackViewableCall :
      Function2<RemoteTrackingRnD2Service, ProductRnD2TrackingModel?, Observable<String>> {
        override fun invoke(
          service: RemoteTrackingRnD2Service,
          model: ProductRnD2TrackingModel?,
        ): Observable<String> = service.trackingSDCViewableProduct(model)
    }

    private object TrackClickCall :
      Function2<RemoteTrackingRnD2Service, ProductRnD2TrackingModel?, Observable<String>> {
        override fun invoke(
          service: RemoteTrackingRnD2Service,
          model: ProductRnD2TrackingModel?,
        ): Observable<String> = service.trackingSDCClickProduct(model)
    }

}
