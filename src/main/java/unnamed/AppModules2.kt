/*
 * Declares a Koin module that builds each rating screen view model, resolving their use cases and
 * mapper from the Koin graph through get().
 */
package unnamed

import com.garlano.rating_order.presentation.ui.list_detail_rating.viewmodel.ListDetailRatingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    /**
     * RatingOrder
     */
    viewModel {
        RatingOrderViewModel(
            getOrderDetailUsecase = get(),
            itemInformationRatingViewMapper = get(),
            getListRecommendUsecase = get(),
            rateOrderUsecase = get(),
            followShopUsecase = get()
        )
    }

    viewModel {
        GalleryViewModel(
            getAllPathGalleryUsecase = get()
        )
    }

    viewModel {
        OrderRatingViewModel(
            getAllOrderWaitToRatingUsecase = get(),
            getAllOrderHistory = get(),
            followShopUsecase = get()
        )
    }

    viewModel {
        ListDetailRatingViewModel()
    }

    // A factory definition creates a new mapper on every lookup, so each consumer that asks for it
    // gets its own instance.
    factory {
        ItemInformationRatingViewMapper()
    }
}
