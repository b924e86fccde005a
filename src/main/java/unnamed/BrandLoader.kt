/*
 * Loads a Brand from the service, using a copy cached in preferences as a hash key source and as a
 * fallback. loadBrand parses the cached JSON and sends its metadata hashKey with the request. On
 * success it caches the new brand as JSON and passes it to the listener; on error it passes the
 * last cached brand that parsed, or null. The fragment's loading state is switched on before the
 * request and off in either callback.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.Brand
import com.garlano.ui.base.BaseFragment
import java.io.IOException

class BrandLoader {
    private var brand: Brand? = null
    private var fragment: BaseFragment? = null
    private var listener: BrandListener? = null
    private var brandKey : String = "key_brand"

    interface BrandListener{
        fun onBrandLoaded(brand: Brand?)
    }

    fun loadBrand(){
        fragment?.onLoadingChanged(true)
        val brandStr = AppPreferences.getInstance().getString(brandKey)

        // An empty key is sent when nothing is cached or the cached JSON cannot be parsed.
        var hashKey = ""
        if(StringUtils2.isEmpty(brandStr).not()){
            try {
                brand = LoganSquare.parse(brandStr, Brand::class.java)
                hashKey = brand?.metadata?.hashKey ?: ""
            } catch (e: IOException) {
            }
        }

        CommonService.getInstance().getBrandRequest().setHashKey(hashKey).subscribe(object : Subscriber<Brand>() {
            override fun onNext(brandTemp: Brand) {
                fragment?.onLoadingChanged(false)
                try {
                    AppPreferences.getInstance().putString(brandKey, LoganSquare.serialize(brandTemp))
                } catch (e: IOException) {
                }

                listener?.onBrandLoaded(brandTemp)
            }

            override fun onError(e: Throwable) {
                fragment?.onLoadingChanged(false)
                listener?.onBrandLoaded(brand)
                e.printStackTrace()
            }
        })
    }

    fun setFragment(brandFragment: BaseFragment) {
        fragment = brandFragment
    }

    fun setListener(listenerLoadBrand: BrandListener) {
        listener = listenerLoadBrand
    }
}
