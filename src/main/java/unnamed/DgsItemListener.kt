package unnamed

import com.garlano.senmall.model.widgetdgs.DgsItem

/** What a utilities (DGS) icon row reports: an icon tapped (1-based position) and an icon shown. */
interface DgsItemListener {
    fun onItemClick(item: DgsItem, position: Int)

    fun onItemBound(item: DgsItem)
}
