package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.core.models.SendoFilter
import com.garlano.model.Cart
import com.garlano.model.Category
import com.garlano.model.product.ListCateHomeModel

/**
 * Backs the category product list: the filter the list opened with, the child categories shown
 * as tabs (loaded for the category the list opened with) and the cart badge.
 */
class ProductListViewModel : ViewModel() {
    private val oneDayCategory = MutableLiveData<List<Category>>()
    private var filter: SendoFilter? = null

    fun getFilter(): SendoFilter? = filter

    // Setting the filter loads the tabs of the category the list opened with: the filter's category
    // (the home tab's category and the search suggestions put it there), else the one saved by the
    // all-categories screen.
    fun setFilter(filter: SendoFilter?) {
        this.filter = filter
        loadCategories(filter?.getParam(FilterKeys.CATEGORY_ID)?.toIntOrNull()
            ?: SharedPrefsManager.getInstance().getString(ProductPostBuilder.cateIdKey()).toIntOrNull() ?: 0)
    }

    fun getOneDayCategory(): LiveData<List<Category>> = oneDayCategory

    // Cart total as stored in the app preferences.
    fun getBadgeCount(): Int = Cart().getCartTotal()

    private fun loadCategories(cateId: Int) {
        ProductApi.newChildCategoryRequest().setCateId(cateId).subscribe(object : Subscriber<ListCateHomeModel>() {
            override fun onNext(result: ListCateHomeModel) {
                // Each tab carries the name of the category the list opened with (the filter's), which the
                // list shows in its bar.
                oneDayCategory.postValue(result.data.orEmpty().map {
                    Category(
                        categoryId = it.id, name = it.name, image = it.image, urlPath = it.urlPath,
                        parentId = it.parentId, redirectLink = it.redirectLink, catePath = it.path,
                        cateName = filter?.getParam(ProductPostBuilder.cateNameKey())
                    )
                })
            }
        })
    }
}
