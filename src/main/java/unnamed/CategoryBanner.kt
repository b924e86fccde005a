package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.garlano.dc2bannersdk.model.banner_cate.CateBanner
import com.garlano.dc2bannersdk.service.remote.RemoteBannerService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The category screen's event banner: refresh loads the current category event banner and shows
 * its first image; a tap opens the banner's link. A failed or empty load leaves the view empty.
 */
class CategoryBanner(private val context: Context) {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    private var banner: CateBanner? = null
    private var request: Disposable? = null

    val view: View
        get() = imageView

    init {
        imageView.setOnClickListener {
            banner?.url?.takeIf { it.isNotEmpty() }?.let { DeepLinkRouter.openUrl(context, it) }
        }
    }

    fun refresh() {
        request?.dispose()
        request = ApiClient.createServiceNoCache(RemoteBannerService::class.java)
            .getBannerCategoryEvent("{\"device_id\":\"" + DeviceUtils.getDeviceId() + "\"}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                banner = response.data?.bannerList?.firstOrNull()
                imageView.visibility = if (banner == null) View.GONE else View.VISIBLE
                banner?.let { ImageLoader.loadImage(context, imageView, it.image) }
            }, { error -> AppLogger.logError("category_banner", error.message) })
    }
}
