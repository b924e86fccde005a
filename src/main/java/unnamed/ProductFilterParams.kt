/*
 * Builds category-filter request parameters on top of BaseParams, setting the filter type to
 * "CATEGORY" at construction. setParam writes all three category levels, the price range, the
 * category path, categories and brands in one call. A missing brand list or price removes its key
 * rather than leaving an earlier value. Pagination is switched on only when categories are
 * non-empty.
 */
package unnamed

open class ProductFilterParams: BaseParams() {
    init {
        setFilterType("CATEGORY")
    }

    fun setParam(
        cat1Name: String? = null,
        cat1Id: Int? = null,
        cat2Name: String? = null,
        cat2Id: Int? = null,
        cat3Name: String? = null,
        cat3Id: Int? = null,
        minPrice: String? = null,
        maxPrice: String? = null,
        brandIdList: Array<String>? = null
    ) {
        setCat1Name(cat1Name)
        setCat2Name(cat2Name)
        setCat3Name(cat3Name)

        setCat1Id(cat1Id)
        setCat2Id(cat2Id)
        setCat3Id(cat3Id)
        setPriceRange(minPrice, maxPrice)
        setCatPath(catPath)
        params["categories[]"] = categories
        // Removing the key for a null or empty list keeps brands from a previous setParam call
        // from carrying over.
        if (brandIdList != null && brandIdList.isNotEmpty()) {
            params["brands"] = brandIdList
        } else {
            params.remove("brands")
        }
        enablePagination(categories.isNotEmpty())
    }

    fun setPriceRange(minPrice: String?, maxPrice: String?) {
        // Only null or exactly "" removes the key, so a blank string such as " " is still stored
        // as a price.
        if (minPrice != null && !minPrice.equals("")) {
            filterParams["min_price"] = minPrice
        } else {
            filterParams.remove("min_price")
        }

        if (maxPrice != null && !maxPrice.equals("")) {
            filterParams["max_price"] = maxPrice
        } else {
            filterParams.remove("max_price")
        }
    }
}
