package com.garlano.module.product.view

import androidx.fragment.app.Fragment
import com.garlano.core.models.SendoFilter

/**
 * The listing page that the old listing filter sheet (filter/ProductFilterDialogFragment) hands its
 * applied filter to: the members the sheet calls. The listing itself is the page that extends it.
 */
abstract class ProductListFragment : Fragment() {
    /** True while the list reloads; the sheet then sends its refresh flag. */
    abstract val isRefreshingList: Boolean

    /** The count the sheet shows when it opens. */
    abstract val pageNumber: Int?

    abstract fun reloadProducts()

    abstract fun updateProductList(filter: SendoFilter)

    // The members the listing's handlers call (ImpressionInVpUpdater, ImpressionOutVpUpdater,
    // IntroAnimationListener).

    /** The listing's tracking page id: its impressions are queued under it. */
    abstract val listingId: String?

    /** The list's header, which holds the intro's hand image. */
    abstract val headerView: android.view.View?
}
