/*
 * Turns a DataReason into an unchecked ItemReason, substituting empty strings when its value or id
 * is null.
 */
package unnamed

import com.garlano.list_order.data.model.DataReason
import com.garlano.list_order.presentation.model.ItemReason

class ItemReasonMapper() {

    fun toItemReason(dataReason: DataReason): ItemReason {
        return ItemReason(
                title = dataReason.value ?: "",
                isCheck = false,
                id = dataReason.id ?: ""
        )
    }
}
