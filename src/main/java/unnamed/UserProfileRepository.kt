/*
 * Fetches the user profile through a Retrofit service built at construction from the API client's
 * URL, shared through a lazily created instance.
 */
package unnamed

import com.garlano.dc2widgetsdk.model.UserProfileResponse
import com.garlano.dc2widgetsdk.service.remote.RemoteUserProfileService

class UserProfileRepository {
    private val remoteService: RemoteUserProfileService

    init {
        remoteService = ApiClient.buildRetrofit(baseUrl = ApiClient.instance.getApiUrl())
            .create(RemoteUserProfileService::class.java)
    }

    fun fetchUserProfile(
        success: (UserProfileResponse) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // A cached profile is returned synchronously with no request; otherwise the call
        // subscribes on the io scheduler and delivers to success or failed on the main-thread
        // scheduler. The cache is only read here.
        cachedUserProfile?.let {
            success(it)
        } ?: remoteService.fetchIcons().observeOn(UiSchedulers.mainThread()).subscribeOn(Schedulers2.io())
            .subscribe({ response ->
                success(response)
            }, { error ->
                failed(error)
            })
    }

    companion object {
        private val instanceLazy = lazy { UserProfileRepository() }
        val instance by instanceLazy

        var cachedUserProfile: UserProfileResponse? = null
    }
}
