/*
 * Declares a Koin module for the rating-order feature. Each use case, loader and mapper is a
 * factory, so every get() builds a new instance. RatingOrderRepository is a single
 * RatingOrderRepositoryImpl shared by all of them. Each get() resolves a constructor argument by
 * its type, so the service and mappers it asks for must be declared in some loaded module.
 */
package unnamed

import com.garlano.rating_order.data.RatingOrderRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val ratingDataModule: Module = module {
    factory<GetOrderDetailUsecase> {
        GetOrderDetailUsecase(
            ratingOrderRepository = get()
        )
    }
    factory<GetListRecommendUsecase> {
        GetListRecommendUsecase(
            ratingOrderRepository = get()
        )
    }
    factory<GetAllPathGalleryUsecase> {
        GetAllPathGalleryUsecase(
            ratingOrderRepository = get()
        )
    }
    factory<RatingSubmitter> {
        RatingSubmitter(
            ratingOrderRepository = get()
        )
    }
    factory<RatingOrderLoader> {
        RatingOrderLoader(
            ratingOrderRepository = get()
        )
    }
    factory<RatingOrderUseCase>() {
        RatingOrderUseCase(
            ratingOrderRepository = get()
        )
    }
    factory<FollowShopUsecase> {
        FollowShopUsecase(
            ratingOrderRepository = get()
        )
    }
    factory<RecommendMapper> {
        RecommendMapper()
    }
    factory<ModelEntityMapper> {
        ModelEntityMapper()
    }
    factory<OrderDetailMapper> {
        OrderDetailMapper()
    }
    factory<ProductMapper>() {
        ProductMapper(
            productEntityMapper = get()
        )
    }
    // androidContext() only works after Koin start-up has registered the Android context, and it
    // throws otherwise.
    single<RatingOrderRepository> {
        RatingOrderRepositoryImpl(
            ratingOrderService = get(),
            recommendEntityMapper = get(),
            orderDetailEntityMapper = get(),
            context = androidContext(),
            orderWaiRatingMapper = get()
        )
    }
}
