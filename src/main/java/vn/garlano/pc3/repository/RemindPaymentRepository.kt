/*
 * Loads payment reminders for the cached user from the service at the environment's dgUrl and
 * passes the reminder list to the caller's observer. The request goes out with fixed extra params,
 * and RemindObserver unwraps each RemindResponse before forwarding it.
 */
package vn.garlano.pc3.repository

import com.garlano.core.network.BaseService
import java.io.IOException
import unnamed.ApiClientFactory
import unnamed.ApiEnvironment
import unnamed.ApiObserver
import unnamed.UserSessionCache
import vn.garlano.pc3.model.remind.RemindData
import vn.garlano.pc3.model.remind.RemindResponse
import vn.garlano.pc3.repository.service.WidgetAPIService

class RemindPaymentRepository(config: ApiEnvironment) : BaseService() {

    /**
     * Built once, when the repository is constructed, from config.dgUrl.
     */
    val apiServices: WidgetAPIService =
        ApiClientFactory
            .createClient(
                baseUrl = config.dgUrl
            )
            .create(WidgetAPIService::class.java)

    fun fetchRemindList(observer: ApiObserver<List<RemindData>>) {
        val remindObserver = RemindObserver(observer)
        setThrottleDuration(3L)
        // The params are the cached user name followed by "profile" and then "bill,telco", in that
        // order.
        executeWithService(
            apiServices,
            WidgetAPIService::getListRemind,
            remindObserver,
            params = arrayOf(UserSessionCache.accessor.userName, "profile", "bill,telco")
        )
    }

    /**
     * Wraps the caller's observer and forwards only the data list taken from onNext.
     */
    class RemindObserver(
        private val observer: ApiObserver<List<RemindData>>
    ) : ApiObserver<RemindResponse>() {

        override fun onNext(result: RemindResponse) {
            val data = result.data
            if (data != null) {
                observer.onNext(data)
            } else {
                // A response without data is reported as an IOException
                observer.onError(IOException())
            }
        }
    }
}
