package com.garlano.module.product.view

import androidx.fragment.app.Fragment
import com.garlano.core.models.SendoFilter
import com.garlano.model.ProductListAutoFilterData

/**
 * The listing page that the listing filter sheets (filter/ProductFilterDialogFragment and the
 * bottom-sheet filter2/ProductFilterDialogFragment) hand their applied filter to: the members the
 * sheets call. The listing itself is the page that extends it.
 */
abstract class ProductListFragment : Fragment() {
    /** True while the list reloads; the sheets then send their refresh flag. */
    abstract val isRefreshingList: Boolean

    /** The count the sheets show when they open. */
    abstract val pageNumber: Int?

    /** The filters the list picked for its search (`mob/product/search/autoFilter`); the bottom sheet marks them selected. */
    abstract val autoFilterData: ProductListAutoFilterData?

    abstract fun reloadProducts()

    abstract fun updateProductList(filter: SendoFilter)

    abstract fun updateFilterIcon()

    abstract fun setFilterUpdated(updated: Boolean)

    abstract fun reloadWithFilter(filter: SendoFilter, sort: Boolean)

    abstract fun applyFilter(filter: SendoFilter, reload: Boolean, merge: Boolean)

    /** True when the list pages on (the sheet then tracks its apply under the category path). */
    abstract fun isLoadMore(): Boolean

    abstract fun setFilterPlacement(placement: String)

    abstract fun setFilterDialogShowing(showing: Boolean)

    // The members the listing's handlers call (ImpressionInVpUpdater, ImpressionOutVpUpdater,
    // IntroAnimationListener).

    /** The listing's tracking page id: its impressions are queued under it. */
    abstract val listingId: String?

    /** The list's header, which holds the intro's hand image. */
    abstract val headerView: android.view.View?
}
