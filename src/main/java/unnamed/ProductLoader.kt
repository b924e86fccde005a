package unnamed

import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.common.dataservice.remote.RemoteCommonService
import com.garlano.model.Category
import com.garlano.module.product.view.PromotionListFragment

/**
 * Loads the category strip of the promotion list (mob/category/promotion) or of the hot-sale list
 * (mob/category/hot-sale) for the attached PromotionListFragment. Results arrive on the main
 * thread; while no fragment is attached they are dropped.
 */
class ProductLoader {
    private var view: PromotionListFragment? = null

    fun attachView(view: PromotionListFragment) {
        this.view = view
    }

    fun loadCatePromotion() {
        CommonService.getInstance().executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getCategoryPromotion,
            object : Subscriber<List<Category>>() {
                override fun onNext(result: List<Category>) {
                    // The fragment puts its two "all" entries in front, so it gets a list of its own.
                    view?.onGetCatePromotion(result.toMutableList())
                }

                override fun onError(e: Throwable) {
                    view?.onError2(e.message ?: "")
                }
            })
    }

    fun loadCateHotSale() {
        CommonService.getInstance().executeRequest(
            RemoteCommonService::class.java,
            RemoteCommonService::getCategoryHotSale,
            object : Subscriber<List<Category>>() {
                override fun onNext(result: List<Category>) {
                    view?.onGetCateHotSale(result)
                }

                override fun onError(e: Throwable) {
                    view?.onError2(e.message ?: "")
                }
            })
    }
}
