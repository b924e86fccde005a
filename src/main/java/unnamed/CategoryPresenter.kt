/*
 * Loads the category tree and the device's favorite categories through CommonService, and saves a
 * new favorite selection. Results and errors go to the inherited value, when it is set, through
 * onItem and onError2. The category fetch keeps two preferences in step: "cate_version" is sent
 * with each request and replaced by the response's version, and "cate_data" caches the last
 * non-empty list so that an empty response can still show categories. A successful save finishes a
 * BaseStartActivity context and, 200 ms later, posts a reload event.
 */
package unnamed

import android.content.Context
import android.os.Handler
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.Category
import com.garlano.model.FavoriteCategory
import com.garlano.model.FavoriteCategoryItem
import com.garlano.model.FavoriteCategoryResponse
import com.garlano.model.ResCategory
import com.garlano.ui.base.BaseStartActivity
import org.greenrobot.eventbus.EventBus

class CategoryPresenter(private val context: Context) : Holder<List<Category>>() {
    fun fetchCategories() {
        // Sends the version stored by the last successful fetch; with none stored, "1" is sent
        // instead.
        var versionName = AppPreferences.getInstance().getString("cate_version")
        if (StringUtils.isEmpty(versionName)) versionName = "1"
        CommonService.getInstance().getRootCategoryRequest().setVersion(versionName).
                subscribe(createCategoryObserver() as Subscriber<ResCategory?>)
    }

    /**
     * callback runs only on success, with the response's haveFavoriteCategories flag, or false
     * when metadata is missing; errors reach only value.
     */
    fun loadFavoriteCategories(limit:Int = 1000, callback: (Boolean) -> Unit) {
        CommonService.getInstance().getFavoriteCategoryRequest()
                .setDeviceId(AppPreferences.getInstance().getString("ADVERTISING_ID_KEY"))
                .setLimit(limit)
                .loadCategories(object : Subscriber<ResCategory>() {
                    override fun onNext(result: ResCategory) {
                        AppLogger.logError("cse_load_favor_cats_size", (result.data?.size ?: 0).toString())
                        // A null data list is delivered as an empty list rather than skipped.
                        value?.onItem(result.data.orEmpty())
                        callback(result.metadata?.haveFavoriteCategories ?: false)
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.logError("cse_load_favor_cats_err", e.message)
                        value?.onError2(e.message ?: "")
                    }

                })
    }

    fun saveFavoriteCategories(categories:List<Category>, reload: Boolean){
        val req = FavoriteCategory()
        req.categories = ArrayList()
        // Each category becomes a (categoryId, level) item, kept in input order.
        categories.forEach { req.categories.add(FavoriteCategoryItem(it.categoryId, it.level)) }
        CommonService.getInstance().getFavoriteCategoryRequest()
                .setDeviceId(AppPreferences.getInstance().getString("ADVERTISING_ID_KEY"))
                .setCategories(req)
                .saveCategories(object : Subscriber<FavoriteCategoryResponse>(){
                    override fun onNext(result: FavoriteCategoryResponse) {
                        // Only a BaseStartActivity is finished; any other context stays open while
                        // the reload still gets posted.
                        if (context is BaseStartActivity) {
                            context.finish()
                        }
                        // Runs 200 ms later, after the finish call above, on the looper of the
                        // thread that creates this Handler.
                        Handler().postDelayed({ postReloadEvent() }, 200)
                    }

                    private fun postReloadEvent() {
                        // Success is announced as an ErrorMessage carrying "reload_categories" on
                        // the default EventBus, for whatever subscribers handle that type.
                        EventBus.getDefault().post(ErrorMessage("reload_categories"))
                    }

                    // Save failures are logged and passed to value, with no reload event.
                    override fun onError(e: Throwable) {
                        AppLogger.logError("cse_favor_cats_err", e.message)
                        value?.onError2(e.message ?: "")
                    }

                })
    }

    private fun createCategoryObserver(): Subscriber<ResCategory> {
        return object : Subscriber<ResCategory>() {
            override fun onError(e: Throwable) {
                AppLogger.logError(javaClass.simpleName, e.message)
                value?.onError2(e.message ?: "")
            }

            override fun onNext(result: ResCategory) {
                // The version is stored even when the data turns out empty, so the next fetch
                // sends it.
                AppPreferences.getInstance().putString("cate_version", result.version)
                if (result.data.isNullOrEmpty()) {
                    // An empty response is tracked with the CATEGORY event's name and value and a
                    // URL marked with a nulldata_ prefix.
                    val event = TrackingEvents.TrackingEvent()
                    val af = CATEGORY
                    event.eventName = af.eventName
                    event.eventValue = af.eventValue
                    event.eventUrl = "nulldata" + "_" + "https://mapi.shopco.example/mob/category/all"

                    TrackingUtils.getInstance(context).trackEventAsync(event)

                    // If response category is null, use data category from storage instead
                    result.data = LoganSquare.parseList(AppPreferences.getInstance().getString("cate_data"), Category::class.java)
                } else {
                    // Save category data to storage, use it if categories response return empty data
                    AppPreferences.getInstance().putString("cate_data", LoganSquare.serialize(result.data, Category::class.java))
                }
                // orEmpty covers the case where neither the response nor the cache produced a
                // list.
                value?.onItem(result.data.orEmpty())
            }

        }
    }
}
