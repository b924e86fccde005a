/*
 * Shows search recommendation items in a RecyclerView, two per row, and reports each shown and
 * tapped item to analytics. setItems replaces the whole list and redraws; onCreateViewHolder
 * inflates one row layout, and onBindViewHolder logs an impression, sizes the row from the screen
 * width, wires a click that logs and opens the item's deeplink, then fills the title and image.
 * The context passed in drives screen measurement and navigation, which only happen when it is a
 * BaseActivity, and tracking is skipped when it is null.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoImageView
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.search.model.SendoRecommendItem

class SearchRecommendAdapter(private val context: Context?) :
    ProductListAdapter3<RecyclerView.ViewHolder>() {
    /**
     * Only setItems changes this list, so getItemCount and binding always read the same contents.
     */
    private val items = mutableListOf<SendoRecommendItem>()

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: SendoTextView = itemView.findViewById(ViewIds.tvSendoRecommendProductTitle)
        private val imageView: SendoImageView = itemView.findViewById(ViewIds.ivSendoRecommendProduct)

        fun bind(item: SendoRecommendItem) {
            titleView.text = item.title
            imageView.loadImage(item.imgUrl ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.baseui_sendo_recommend_item, parent, false)
        return RecommendViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecommendViewHolder) {
            // An impression is logged on every bind, so a row scrolled back into view is reported
            // again.
            items[position]?.let { item ->

                trackItemImpression(item, position)

                // Metrics are filled only for a BaseActivity; otherwise widthPixels stays 0.
                val displayMetrics = DisplayMetrics()
                if (context is BaseActivity) {
                    context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                }
                val margin = DimensionUtils.roundFloatToInt(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        40F,
                        context?.resources?.displayMetrics
                    )
                )

                // two items per row, sharing the screen width minus 40dp
                val width = (displayMetrics.widthPixels - margin) / 2
                // With a 1080px screen at density 2.625 the 40dp margin is 105px, so each row is
                // (1080 - 105) / 2 = 487px wide.
                holder.itemView.layoutParams.width = width
                holder.itemView.setOnClickListener {
                    // adapterPosition is read at tap time, so the logged position follows the
                    // row's current place rather than the one it was bound at.
                    trackItemClick(item, holder.adapterPosition)
                    (context as? BaseActivity)?.navigator()?.let {
                        // A null itemUrl is passed on as an empty string.
                        it.goToDeeplink(
                            context,
                            item.itemUrl ?: "",
                            "",
                            null,
                            null,
                            true
                        )
                    }
                }
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(dataList: List<SendoRecommendItem>) {
        items.clear()
        items.addAll(dataList)
        // Every row is rebound, which also logs a fresh impression for each visible item.
        notifyDataSetChanged()
    }

    private fun trackItemImpression(item: SendoRecommendItem, position: Int) {
        val event = TrackingEvents.TrackingEvent().apply {
            eventName = "buyer_search_suggestionitem_impression"
            properties = HashMap<String, Any?>()
            properties["position"] = position
            properties["url"] = item.itemUrl
            properties["view_type"] = item.type
            properties["view_item"] = item.id
            properties["sendo_platform"] = "android"
        }
        // A null context returns before sending, so the event is dropped.
        TrackingUtils.AnalyticsHub.getInstance(context ?: return).trackEventAsync(event)
    }

    /**
     * Sends the same properties as the impression event, under the click event name.
     */
    private fun trackItemClick(item: SendoRecommendItem, position: Int) {
        val event = TrackingEvents.TrackingEvent().apply {
            eventName = "buyer_search_suggestionitem_click"
            properties = HashMap<String, Any?>()
            properties["position"] = position
            properties["url"] = item.itemUrl
            properties["view_type"] = item.type
            properties["view_item"] = item.id
            properties["sendo_platform"] = "android"
        }
        TrackingUtils.AnalyticsHub.getInstance(context ?: return).trackEventAsync(event)
    }
}
