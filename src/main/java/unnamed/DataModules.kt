package unnamed

import com.garlano.rating_order.data.RatingOrderRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for rating-order dependencies. Use cases and mappers are factories, so each
 * injection gets a new instance.
 */
val module: Module = module {
    factory<GetOrderDetailUsecase> {
        GetOrderDetailUsecase(
            apiService = get()
        )
    }
    factory<GetListRecommendUsecase> {
        GetListRecommendUsecase(
            apiService = get()
        )
    }
    factory<GetAllPathGalleryUsecase> {
        GetAllPathGalleryUsecase(
            apiService = get()
        )
    }
    factory<RatingSubmitter> {
        RatingSubmitter(
            apiService = get()
        )
    }
    factory<RatingOrderLoader> {
        RatingOrderLoader(
            apiService = get()
        )
    }
    factory<RatingOrderUseCase>() {
        RatingOrderUseCase(
            apiService = get()
        )
    }
    factory<FollowShopUsecase> {
        FollowShopUsecase(
            apiService = get()
        )
    }
    factory<RecommendMapper> {
        RecommendMapper(
            mapper = get()
        )
    }
    factory<ModelEntityMapper> {
        ModelEntityMapper()
    }
    factory<OrderDetailMapper> {
        OrderDetailMapper()
    }
    factory<ProductMapper>() {
        ProductMapper(
            mapper = get()
        )
    }
    // Single repository instance shared app-wide; it needs the Android context, so the module must
    // be loaded after androidContext is set.
    single<RatingOrderRepository> {
        RatingOrderRepositoryImpl(
            ratingOrderService = get(),
            recommendMapper = get(),
            orderDetailMapper = get(),
            context = androidContext(),
            productMapper = get()
        )
    }
}
