/*
 * Shows a list of rating groups in which each row is a loading placeholder, an empty-state card or
 * a nested list of order details. getItemViewType picks a type for each item, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills empty and data rows, leaving loading
 * rows as inflated. Each data row builds its own vertical OrderDetailAdapter over the item's
 * listOrderDetail, hides the follow control for repeated shops and passes itemListener to it.
 * items can only be reassigned inside this class.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

class WaitRatingAdapter(listItemMyRating: List<ItemMyRating>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var noDataViewType = 0
    private val dataViewType = 1
    private val loadingViewType = 2

    private var context: Context
    var items = listItemMyRating
        private set
    var itemListener: OrderDetailAdapter.OnFollowShopListener? = null

    init {
        this.context = context
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].isLoading -> loadingViewType
            // Only the first order detail is checked, so every item that is not loading must have
            // at least one entry in listOrderDetail; an empty product list in that entry selects
            // the empty-state card.
            items[position].listOrderDetail[0].products.size == 0 -> noDataViewType
            else -> dataViewType
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (viewHolder.itemViewType) {
            noDataViewType -> {
                (viewHolder as NoDataViewHolder).bind(context, position)
            }
            dataViewType -> {
                (viewHolder as DataViewHolder).setListener(itemListener)
                viewHolder.bind(items[position].listOrderDetail, context)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    )
            : RecyclerView.ViewHolder = when {
        viewType == noDataViewType -> createNoDataViewHolder(viewGroup, R.layout.item_wait_rating_no_data)
        viewType == dataViewType -> createDataViewHolder(viewGroup, R.layout.item_wait_rating_data)
        viewType == loadingViewType -> createLoadingViewHolder(viewGroup, R.layout.item_loading_rating)
        else -> createDataViewHolder(viewGroup, R.layout.item_wait_rating_data)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun createNoDataViewHolder(viewGroup: ViewGroup, layoutRes: Int): NoDataViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        return NoDataViewHolder(view)
    }

    private fun createDataViewHolder(viewGroup: ViewGroup, layoutRes: Int): DataViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        return DataViewHolder(view)
    }

    private fun createLoadingViewHolder(viewGroup: ViewGroup, layoutRes: Int): LoadingViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        return LoadingViewHolder(view)
    }

    class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The position picks the wording: an empty card at position 0 gets the wait rating texts,
         * and any later one gets the history texts; for example, an empty card at position 2 shows
         * history_no_data_title.
         */
        fun bind(context: Context, i: Int) {
            ImageCache.loadImage(context, "bg_product_not_rate", itemView.findViewById<ImageView>(R.id.ivNoData))
            if (i == 0) {
                itemView.findViewById<SddsSendoTextView>(R.id.tvHistoryTitle).text =
                    context.resources.getString(R.string.wait_rating_title)
                itemView.findViewById<SddsSendoTextView>(R.id.tvHistorySubTitle).text =
                    context.resources.getString(R.string.wait_rating_sub_title)
            } else {
                itemView.findViewById<SddsSendoTextView>(R.id.tvHistoryTitle).text =
                    context.resources.getString(R.string.history_no_data_title)
                itemView.findViewById<SddsSendoTextView>(R.id.tvHistorySubTitle).text =
                    context.resources.getString(R.string.history_no_data_sub_title)
            }

        }
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var mDataAdapter: OrderDetailAdapter
        private var listener: OrderDetailAdapter.OnFollowShopListener? = null

        fun setupAdapter(list: MutableList<OrderDetail>, context: Context) {
            itemView.findViewById<RecyclerView>(R.id.rvData).layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // every item after the first one of the same shop is marked as duplicate
            val mhs = hashMapOf<String, Boolean>()
            // The flag is written into the caller's list items, so the change stays in the shared
            // data; for example, shops A, B, A hide the follow control only at index 2.
            list.forEachIndexed { i, orderDetail ->
                if (mhs[orderDetail.shopId] == true) {
                    list[i].isFollowHidden = true
                } else {
                    mhs[orderDetail.shopId] = true
                }
            }


            // A new inner adapter is created on every bind, so a recycled holder never keeps the
            // previous row's adapter.
            mDataAdapter = OrderDetailAdapter(list, context)
            listener?.let { mDataAdapter.setFollowShopListener(it) }
            // Both fields get this row's position in the outer list; for example, the third row
            // passes 2.
            mDataAdapter.selectedPosition = adapterPosition
            mDataAdapter.viewMode = adapterPosition
            itemView.findViewById<RecyclerView>(R.id.rvData).adapter = mDataAdapter
        }

        fun bind(
            listOrederDetail: MutableList<OrderDetail>,
            context: Context
        ) {
            setupAdapter(listOrederDetail, context)
        }

        fun setListener(listener: OrderDetailAdapter.OnFollowShopListener?) {
            this.listener = listener
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
