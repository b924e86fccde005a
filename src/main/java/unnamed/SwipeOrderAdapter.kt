/*
 * Shows a list of recent orders in a RecyclerView. Each card marks its status under a row of
 * status icons and may offer a repay button. The adapter owns the mutable order list and replaces
 * its contents in place through DiffUtil, while the icon groups are shared by every card. Clicks
 * are not acted on here: the view holder posts a URL, deep link, repayment link or order code to
 * one of three LiveData fields for observers to handle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.customview.SendoTextView

class SwipeOrderAdapter(
    listItemIconOrder: List<IconOrderItem>,
    listItemSwipeOrder: MutableList<SwipeOrderItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val orderListUrl = "https://profile.shop.example/don-hang-tien-ich/"
        val orderDetailUrl = "https://profile.shop.example/chi-tiet-don-hang/"
        const val defaultStatus = 1
        /**
         * Order status that, together with a non-blank repayment link, shows the repay button.
         */
        const val repaymentStatus = 3
    }

    /**
     * One entry per icon column, each holding the status codes that column covers.
     */
    var iconOrders = listItemIconOrder
    /**
     * This is the list passed to the constructor, and updateSwipeOrders mutates it in place.
     */
    val swipeOrders = listItemSwipeOrder

    /**
     * Receives the deep link or order URL when a card is tapped.
     */
    var moveToOrderDetail: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the order code when repay is tapped and the order has no repayment link.
     */
    var moveToRepayment: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the repayment link itself when the order has one.
     */
    var moveToRepaymentOg: MutableLiveData<String> = MutableLiveData()

    fun updateSwipeOrders(listSwipeOrderNew: List<SwipeOrderItem>) {
        // The diff must be computed before clear(), because the callback is given this same list
        // object; clearing first would diff against an empty list.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(
                this.swipeOrders,
                listSwipeOrderNew
            )
        )
        swipeOrders.clear()
        swipeOrders.addAll(listSwipeOrderNew)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return swipeOrders.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_swipe_my_order, viewGroup, false)
        return SwipeOrderViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates SwipeOrderViewHolder, so this cast holds for every
        // row.
        with(viewHolder as SwipeOrderViewHolder) {
            bind(iconOrders, swipeOrders[position], moveToOrderDetail, moveToRepayment, moveToRepaymentOg)
        }
    }

    class SwipeOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read once per holder; the indicator offset is based on the full screen width, not the
         * RecyclerView's width.
         */
        private val screenWidth = DimensionUtils.getScreenWidth(itemView.context)

        fun bind(
            listItemIconOrder: List<IconOrderItem>, itemSwipeOrder: SwipeOrderItem,
            moveToOrderDetail: MutableLiveData<String>, moveToRepayment: MutableLiveData<String>,
            moveToRepaymentOG: MutableLiveData<String>
        ) {
            // Relative image paths are served from the media host
            if (!itemSwipeOrder.imageUrl.startsWith("http")) {
                ImageLoader.helper.loadImage(
                    itemView.context,
                    itemView.findViewById(R.id.ivProduct),
                    "https://media3.cdn.example" + itemSwipeOrder.imageUrl
                )
            } else {
                ImageLoader.helper.loadImage(
                    itemView.context,
                    itemView.findViewById(R.id.ivProduct),
                    itemSwipeOrder.imageUrl
                )
            }
            // A value of -1 means no group contains the order's listCode. When several groups
            // match, the last one wins because the loop keeps overwriting.
            var selectedStatusIndex = -1
            for ((iconOffset, iconOrder) in listItemIconOrder.withIndex()) {
                for (code in iconOrder.listCodeStatus) {
                    if (code == itemSwipeOrder.listCode) {
                        selectedStatusIndex = iconOffset
                    }
                }
            }
            if (selectedStatusIndex > -1) {
                val ivIconRow = itemView.findViewById<ImageView>(R.id.iconRow)
                ivIconRow.visibility = View.VISIBLE
                val lnOrderSwipe = itemView.findViewById<LinearLayout>(R.id.lnOrderSwipe)
                val paramLnOrder = lnOrderSwipe.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = paramLnOrder.leftMargin
                val layoutParams = ivIconRow.layoutParams as ViewGroup.MarginLayoutParams
                // Center the indicator under the matching status column (five equal columns)
                layoutParams.leftMargin = (selectedStatusIndex * 2 + 1) * (screenWidth - leftMargin * 2) / 10 + leftMargin - leftMargin / 3
                ivIconRow.layoutParams = layoutParams
            } else {
                // Both branches set visibility because holders are recycled and would otherwise
                // keep the previous card's state; INVISIBLE keeps the row's space.
                itemView.findViewById<ImageView>(R.id.iconRow).visibility = View.INVISIBLE
            }

            val statusText = itemView.findViewById<SendoTextView>(R.id.tvStatus)
            statusText.text = itemSwipeOrder.statusText

            val subTitleText = itemView.findViewById<SendoTextView>(R.id.tvSubTitle)
            subTitleText.text = itemSwipeOrder.subTitle

            // The button shows for a repayment-status order with a link, or whenever canRepay is
            // set, whatever the status; otherwise it is GONE.
            if (itemSwipeOrder.orderStatus == repaymentStatus && !itemSwipeOrder.repaymentLink.isBlank()) {
                val repayment = itemView.findViewById<SendoTextView>(R.id.tvRepayment)
                repayment.visibility = View.VISIBLE
            } else if (itemSwipeOrder.canRepay) {
                itemView.findViewById<SendoTextView>(R.id.tvRepayment).visibility = View.VISIBLE
            } else {
                itemView.findViewById<SendoTextView>(R.id.tvRepayment).visibility = View.GONE
            }

            // The listener is replaced on each bind, so a recycled card reports the order bound
            // now. A non-blank deep link comes first, then shop orders use orderListUrl + orderId,
            // and all others use orderDetailUrl + orderCode.
            itemView.setOnClickListener {
                if (!itemSwipeOrder.deepLink.isBlank()) {
                    moveToOrderDetail.value = itemSwipeOrder.deepLink
                } else if (itemSwipeOrder.isShopOrder) {
                    moveToOrderDetail.value = orderListUrl + itemSwipeOrder.orderId
                } else {
                    moveToOrderDetail.value = orderDetailUrl + itemSwipeOrder.orderCode
                }
            }
            // A repayment link goes to moveToRepaymentOG as is; without one, only the order code
            // is posted, to moveToRepayment.
            itemView.findViewById<SendoTextView>(R.id.tvRepayment).setOnClickListener {
                if (!itemSwipeOrder.repaymentLink.isBlank()) {
                    moveToRepaymentOG.value = itemSwipeOrder.repaymentLink
                } else {
                    moveToRepayment.value = itemSwipeOrder.orderCode
                }
            }
        }
    }
}
