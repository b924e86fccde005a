package unnamed

import com.garlano.dc2widgetsdk.model.BrandData
import com.garlano.dc2widgetsdk.service.remote.RemoteBrandService

class BrandRepository private constructor() {
    private val remoteBrandsService: RemoteBrandService =
        ApiClient.buildRetrofit(apiUrl = ApiClient.instance.getApiUrl()).create(RemoteBrandService::class.java)

    fun fetchBrands(success: (data: BrandData) -> Unit, failed: (throwable: Throwable) -> Unit) {
        // Only the first page of 20 brands is requested.
        remoteBrandsService.getBrands(limit = 20, page = 1)
            .q(rb.a())
            .y(vp7.b())
            .p { response ->
                if (response.status != 1 || response.data == null) {
                    throw Exception(response.message)
                }
                response.data
            }
            .v({ success(it!!) }, { failed(it) })
    }

    companion object {
        val instance by lazy {
            BrandRepository()
        }
    }
}
