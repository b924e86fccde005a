package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.presentation.model.ItemDetailOrder
import com.garlano.list_order.presentation.model.MainDetailOrder
import com.garlano.list_order.presentation.model.PaymentTransferInfo

/**
 * The order detail screen's rows, one per ItemDetailOrder, by its type: progress (1), bank transfer
 * (2), shipping (3), the order itself (4, the header the screen reads its order values from),
 * payment contract (5), the cancel button (6, when the order has a button), the complaint (7), the
 * rating label (8) and the remaining sections. Tapping the progress row of a group-buy order hands its
 * invite link to onShare, and that of an order with a tracking message follows its delivery
 * (onRefundRequested, which the order screen pairs with the follow-order page); tapping the transfer
 * row asks the listener to show it, the cancel row to cancel the order, the complaint row to show the
 * complaint choices and the rating row to list the order's ratings.
 */
class DetailOrderAdapter(
    items: List<ItemDetailOrder>,
    private val listener: Listener,
    private val fragment: Fragment,
    private val onShare: (String) -> Unit
) : RecyclerView.Adapter<DetailOrderAdapter.DetailViewHolder>() {

    var items: List<ItemDetailOrder> = items
        private set

    interface Listener {
        fun onRatingRequested()
        fun onCancelOrderRequested()
        fun onRefundRequested(incrementId: String)
        fun hideRepaymentButton()
        fun showOrderNote(note: String)
        fun showPaymentInfo(paymentTransferInfo: PaymentTransferInfo)
        fun showComplainDialog()
    }

    fun updateItems(items: List<ItemDetailOrder>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Drops the rows when the screen's view goes away. */
    fun release() {
        items = emptyList()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
        DetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail_order_section, parent, false))

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = items[position]
        when (item.type) {
            1 -> holder.bindProgress(item)
            paymentTransferType() -> holder.bindTransfer(item.paymentTransferInfo)
            3 -> holder.show(item.shippingInfo.name + " - " + item.shippingInfo.phone,
                item.shippingInfo.location)
            HEADER_TYPE -> holder.bindDetail(item.mainDetailOrder)
            paymentContractType() -> holder.show(item.paymentContract.label,
                item.paymentContract.urls.joinToString("\n") { it.name })
            6 -> holder.bindAction(R.string.cancel_order) { listener.onCancelOrderRequested() }
            7 -> holder.bindAction(R.string.title_claim_alias) { listener.showComplainDialog() }
            RATING_TYPE -> holder.bindRating(item.mainDetailOrder)
            else -> holder.show(item.mainDetailOrder.shopName, item.mainDetailOrder.note)
        }
    }

    inner class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tvSectionTitle)
        private val content: TextView = itemView.findViewById(R.id.tvSectionContent)

        fun show(titleText: String, contentText: String) {
            title.text = titleText
            content.text = contentText
            itemView.setOnClickListener(null)
        }

        fun bindAction(text: Int, action: () -> Unit) {
            show(itemView.context.getString(text), "")
            itemView.setOnClickListener { action() }
        }

        fun bindProgress(item: ItemDetailOrder) {
            val progress = item.dataProgress
            show(progress.status, listOf(progress.subStatus, progress.trackOrderMessage).filter { it.isNotEmpty() }.joinToString("\n"))
            val link = progress.groupBuy?.linkInvite
            if (!link.isNullOrEmpty()) itemView.setOnClickListener { onShare(link) }
            else if (progress.trackOrderMessage.isNotEmpty() && progress.incrementID.isNotEmpty())
                itemView.setOnClickListener { listener.onRefundRequested(progress.incrementID) }
        }

        fun bindRating(detail: MainDetailOrder) {
            show(detail.labelRating, "")
            itemView.setOnClickListener { listener.onRatingRequested() }
        }

        fun bindTransfer(info: PaymentTransferInfo) {
            show(info.bankName, info.bankAccountName + "\n" + info.bankAccountNumber + "\n" + info.totalPayment)
            itemView.setOnClickListener { listener.showPaymentInfo(info) }
        }

        /** The shop, then each product (name, quantity, price) and the order's total. */
        fun bindDetail(detail: MainDetailOrder) {
            show(detail.shopName, (detail.listItemProduct.map { "${it.name} x${it.quantity} ${it.finalPrice}" } + detail.totalPayment).joinToString("\n"))
            if (detail.note.isNotEmpty()) itemView.setOnClickListener { listener.showOrderNote(detail.note) }
        }
    }

    companion object {
        const val HEADER_TYPE = 4

        /** The row of the order's rating label (OrderDetailMapper adds it when the server gives one). */
        const val RATING_TYPE = 8

        fun paymentTransferType(): Int = 2

        fun paymentContractType(): Int = 5
    }
}
