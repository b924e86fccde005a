/*
 * Fetches the first page of brands (page 1, 20 per page) from the remote brand service, which is
 * built on the API base URL. The data or the error is delivered through two callbacks on the
 * Android main thread, and instance lazily creates one shared repository.
 */
package unnamed

import com.garlano.dc2widgetsdk.model.BrandData
import com.garlano.dc2widgetsdk.service.remote.RemoteBrandService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BrandRepository private constructor() {
    private val remoteBrandsService: RemoteBrandService =
        ApiClient.buildRetrofit(baseUrl = ApiClient.instance.getApiUrl()).create(RemoteBrandService::class.java)

    fun fetchBrands(success: (data: BrandData) -> Unit, failed: (throwable: Throwable) -> Unit) {
        remoteBrandsService.fetchBrands(limit = 20, page = 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                if (response.status != 1 || response.data == null) {
                    throw Exception(response.message)
                }
                response.data
            }
            .subscribe({ success(it!!) }, { failed(it) })
    }

    companion object {
        val instance by lazy {
            BrandRepository()
        }
    }
}
