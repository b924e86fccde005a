package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the upcoming-streams list: its view type (1001 or 1002) and the stream it shows.
 */
class StreamItem(private val type: Int, val data: Any?) : MultiItemEntity {
    override fun getItemType(): Int = type
}
