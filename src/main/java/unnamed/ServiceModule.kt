package unnamed

import com.garlano.rating_order.data.remote.RatingOrderService
import org.koin.core.module.Module
import org.koin.dsl.module

/** The remote services the Koin modules get(): built once on the app's default client. */
object ServiceModule {

    private val serviceModule = module {
        single { ApiServiceFactory.getInstance().create(RatingOrderService::class.java) }
    }

    fun getServiceModule(): Module = serviceModule
}
