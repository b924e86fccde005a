/*
 * Holds a cart for the badge count and loads categories from a product service request, publishing
 * them through read-only LiveData. On success, loadCategories marks the selected item through
 * applyParentMetadata, then puts a default entry first. The cart is created during construction.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.SendoFilter
import com.garlano.model.Cart
import com.garlano.model.Category
import com.garlano.model.ParentCategory
import com.garlano.model.ResCategory

class CategoryViewModel : BaseObservable() {

    private var cart: Cart? = null

    private val mutableCategories: SettableLiveData<List<Category>> = SettableLiveData()
    val categories: LiveData<List<Category>> = mutableCategories

    init {
        initCart()
    }

    fun getCartBadgeText(): String {
        // The cart total's text must match a non-negative decimal pattern, so a null total (text
        // "null") or a negative one gives "0". Totals above 99 are capped: 150 gives "99+" and 42
        // gives "42".
        return if (cart != null && cart?.cartTotal.toString().matches("\\d+(?:\\.\\d+)?".toRegex())) {
            if ((cart?.cartTotal ?: 0) > 99) {
                "99+"
            } else cart?.cartTotal.toString()
        } else "0"
    }

    fun loadCategories(sendoFilter: SendoFilter?) {
        val param = sendoFilter?.getParam(ProductPostBuilder.getParamKey())
        val request = ProductService.getInstance().newRequest()
        // A null or blank parameter leaves the request without one, but the same value is still
        // the fallback path for the default entry.
        if (!param.isNullOrBlank()) {
            request.setParam(param)
        }
        request.setAdvertisingId(AppPreferences.peekInstance().getString("ADVERTISING_ID_KEY"))
        request.subscribe(object : Subscriber<ResCategory>() {
            override fun onNext(resCategory: ResCategory) {
                val data = resCategory.data ?: ArrayList()
                val listCategory = data as? ArrayList
                // This runs before the default entry is inserted, so only items from the response
                // can take the current-category fields.
                applyParentMetadata(listCategory, resCategory.metaData?.currentCategory)
                //Category Tất cả mặc định
                listCategory?.add(0,
                    Category(
                        categoryPath = resCategory.metaData?.parentCategory?.categoryPath ?: param,
                        categoryIcon = resCategory.metaData?.parentCategory?.categoryIcon,
                        categoryName = "Tất cả",
                        currentCateName = resCategory.metaData?.parentCategory?.categoryName
                    )
                )
                mutableCategories.setData(listCategory)
            }

            override fun onError(e: Throwable) {
                // A failure replaces any earlier list with an empty one.
                mutableCategories.setData(ArrayList())
            }
        })
    }

    fun applyParentMetadata(listCategory: ArrayList<Category>?, parent: ParentCategory?) {
        // Only the first selected item is updated. A null list or no selected item changes
        // nothing, and a null parent sets all three fields to null.
        listCategory?.firstOrNull { it.isSelectCate == true }?.apply {
            setCurrentCateId(parent?.categoryId)
            setCurrentCateName(parent?.categoryName)
            setCurrentCatePath(parent?.categoryPath)
        }
    }

    private fun initCart() {
        if (cart == null) {
            cart = Cart()
        }
    }

}
