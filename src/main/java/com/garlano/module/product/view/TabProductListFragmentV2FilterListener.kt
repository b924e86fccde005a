/*
 * Applies the filter returned by a quick-filter bottom sheet to a product listing fragment's
 * filter parameters. Only a result that differs from the original filter is applied. A range
 * filter rebuilds its min and max keys, and other filters are compared value by value with the
 * original. Afterwards the original takes the new values, the fragment reapplies its filters, and
 * its quick filters are updated and rendered again.
 */
package com.garlano.module.product.view

import com.garlano.model.Filter
import com.garlano.module.product2.view.QuickFilterListingBottomSheet
import unnamed.AppConfig2
import unnamed.StringHelper

class TabProductListFragmentV2FilterListener(
    val originalFilter: Filter,
    val fragment: TabProductListFragmentV2,
) : QuickFilterListingBottomSheet.DismissListener {
    override fun onFilterResult(filter: Filter?) {
        // An unchanged result leaves the fragment untouched.
        if (originalFilter.isModifiedFrom(filter)) {
            filter?.let { nFilter ->
                val originalFilter = this.originalFilter
                with(fragment) {
                    // Both range keys are cleared first so that old bounds do not linger. Each
                    // selected value then adds its non-blank priceMin and priceMax, so two
                    // selected ranges add two values under each key.
                    if (nFilter.type == AppConfig2.BatchConfig.FilterTypes.rangeType) {
                        getFiltersOf()?.removeParam(nFilter.searchKeyMin)
                        getFiltersOf()?.removeParam(nFilter.searchKeyMax)
                        nFilter.values?.forEach {
                            it?.let {
                                if (it.isSelected) {
                                    if (it.priceMin != null && !StringHelper.isBlank(it.priceMin)) {
                                        getFiltersOf()?.addValue(nFilter.searchKeyMin, it.priceMin)
                                    }
                                    if (it.priceMax != null && !StringHelper.isBlank(it.priceMax)) {
                                        getFiltersOf()?.addValue(nFilter.searchKeyMax, it.priceMax)
                                    }
                                }
                            }
                        }
                    } else {
                        // Iterates over the new list's positions, and getOrNull below keeps a
                        // shorter original list from being indexed out of range.
                        for (position in 0 until (nFilter.values?.size ?: 0)) {
                            // A value with its own searchKey in the original is a separate
                            // parameter, set to its optionId or removed only when the keys match
                            // and its selection flipped. Otherwise the value is an option under
                            // the filter's shared searchKey, added or removed on every pass.
                            if (!StringHelper.isBlank(originalFilter.values?.getOrNull(position)?.searchKey ?: "")) {
                                if (originalFilter.values?.get(
                                        position
                                    )?.searchKey == nFilter.values?.get(
                                        position
                                    )?.searchKey
                                ) {
                                    if (originalFilter.values?.get(position)?.isSelected != nFilter.values?.get(
                                            position
                                        )?.isSelected
                                    ) {
                                        if (nFilter.values?.get(position)?.isSelected == true) {
                                            getFiltersOf()?.setParam(
                                                nFilter.values?.get(position)?.searchKey,
                                                nFilter.values?.get(position)?.optionId
                                            )
                                        } else {
                                            getFiltersOf()?.removeParam(nFilter.values?.get(position)?.searchKey)
                                        }
                                    }
                                }
                            } else {
                                if (nFilter.values?.get(position)?.isSelected == true) {
                                    getFiltersOf()?.addValue(
                                        nFilter.searchKey,
                                        nFilter.values?.get(position)?.optionId
                                    )
                                } else {
                                    getFiltersOf()?.removeValue(
                                        nFilter.searchKey,
                                        nFilter.values?.get(position)?.optionId
                                    )
                                }
                            }
                        }
                    }
                    // The original keeps the new values so that the next comparison starts from
                    // what was just applied.
                    originalFilter.values = nFilter.values
                    TabProductListFragmentV2.applyFilterFromDialog(fragment, getFiltersOf())
                }
            }
            // Also runs when filter is null and isModifiedFrom reported a change, even though the
            // let block above was skipped.
            TabProductListFragmentV2.updateFilterStatic(fragment, filter)
            TabProductListFragmentV2.getQuickFiltersStatic(fragment)?.run {
                TabProductListFragmentV2.renderQuickFiltersStatic(fragment, this)
            }
        }
    }
}
