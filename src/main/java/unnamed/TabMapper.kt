/*
 * Maps API tab data into two presentation tab models, replacing each null field with an empty
 * string so the results hold no nulls.
 */
package unnamed

import com.garlano.list_order.data.model.DataTabApi
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemTab

class TabMapper {
    /**
     * emptyImage, emptyTitle and emptyContent feed image, title and content; for example, a null
     * id becomes "".
     */
    fun toItemTab(dataTabApi: DataTabApi): ItemTab {
        return ItemTab(
            id = dataTabApi.id ?: "",
            value = dataTabApi.value ?: "",
            image = dataTabApi.emptyImage ?: "",
            title = dataTabApi.emptyTitle ?: "",
            content = dataTabApi.emptyContent ?: "",
        )
    }

    /**
     * Same null-to-empty rule as toItemTab, but the empty-state field names carry over unchanged.
     */
    fun toItemInsuranceTab(dataTabApi: DataTabApi): ItemInsuranceTab {
        return ItemInsuranceTab(
            id = dataTabApi.id ?: "",
            value = dataTabApi.value ?: "",
            emptyImage = dataTabApi.emptyImage ?: "",
            emptyTitle = dataTabApi.emptyTitle ?: "",
            emptyContent = dataTabApi.emptyContent ?: "",
        )
    }
}
