/*
 * Adds one item's tracking record to the inVp list of the listing impression model, which
 * TrackingHelper looks up by the fragment's listingId, and returns that model to whoever invokes
 * this Function0.
 */
package com.garlano.module.product.view

import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.garlano.base_tracking.tracking.model.ItemHyperTracking
import unnamed.TrackingHelper

class ImpressionInVpUpdater(private val fragment: ProductListFragment, private val tracking: ItemHyperTracking): Function0<BaseTrackingModel?> {
    override fun invoke(): BaseTrackingModel? {
        val hyper = TrackingHelper.getInstance((fragment.context))
            .getHyperListingImpression("impression", fragment.listingId)
        hyper?.let {
            val sameItems = tracking?.let { item ->
                it.inVp?.filter { filterItem ->
                    filterItem.id == item.id && filterItem.pos == item.pos
                }
            }
            // Adds a record only if none has the same id and pos; a null inVp list gives null
            // sameItems, but the safe call then skips the add.
            if (sameItems.isNullOrEmpty()) {
                it.inVp?.add(tracking)
            }
        }
        // Null when no impression model exists for this listing, and then nothing is recorded.
        return hyper
    }

}
