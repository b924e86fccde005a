/*
 * Fetches the category list, sending the last saved category version with the request. Each
 * response's version is stored; an empty list is replaced by the cached JSON list, and a non-empty
 * one is cached. The result goes to `callback`.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.model.Category
import com.garlano.model.ResCategory
import com.garlano.module.product.view.CategoryFragment

class CategoryLoader(private val mCategoryFragment: CategoryFragment) : BaseRequest<List<Category>?>() {

    fun loadCategories() {
        // The saved version is sent back to the server; when none is stored yet, "1" is used.
        var version = AppPreferences.instance.getString("cate_version")
        if (StringUtils2.isNullOrEmpty(version)) {
            version = "1"
        }
        //get cate từ sever
        CommonService.getInstance().getRootCategoryRequest().setVersion(version)
            .subscribe(categoryObserver())
    }

    fun categoryObserver() = object : Subscriber<ResCategory>() {
        override fun onNext(categories: ResCategory) {
            AppPreferences.getInstance().putString("cate_version", categories.version)
            // An empty or missing list falls back to the JSON cached by an earlier response.
            if (categories.data.isNullOrEmpty()) {
                categories.data =
                    LoganSquare.parseList(AppPreferences.instance.getString("cate_data"), Category::class.java)
            } else {
                AppPreferences.getInstance().putString(
                    "cate_data",
                    LoganSquare.serialize(categories.data, Category::class.java)
                )
            }
            callback?.onItem(categories.data)
        }

        override fun onError(e: Throwable) {
            Logger4.logError(javaClass.simpleName, e.message)
            // Errors with no message are passed on as an empty string.
            callback?.onError2(e.message ?: "")
        }

    }
}
