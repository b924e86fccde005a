/*
 * Records one item in the outVp list of the listing impression model fetched for the fragment's
 * listingId, then hands that model back to the Function0 caller.
 */
package com.garlano.module.product.view

import com.garlano.base_tracking.tracking.model.BaseTrackingModel
import com.garlano.base_tracking.tracking.model.ItemHyperTracking
import unnamed.TrackingHelper

class ImpressionOutVpUpdater(private val fragment: ProductListFragment, private val tracking: ItemHyperTracking): Function0<BaseTrackingModel?> {
    override fun invoke(): BaseTrackingModel? {
        val hyper = TrackingHelper.getInstance((fragment.context))
            .getHyperListingImpression("impression", fragment.listingId)
        hyper?.let {
            val sameItems = tracking?.let { item ->
                it.outVp?.filter { filterItem ->
                    filterItem.id == item.id && filterItem.pos == item.pos
                }
            }
            // A match needs both id and pos equal, so the same id at a new pos is still added; a
            // missing outVp list means nothing is added.
            if (sameItems.isNullOrEmpty()) {
                it.outVp?.add(tracking)
            }
        }
        // Returns the model even if unchanged, or null if TrackingHelper has none.
        return hyper
    }

}
