package com.garlano.list_order.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.list_order.data.model.InsuranceResItem
import com.garlano.list_order.presentation.model.ItemOrder
import unnamed.ItemOrderDiffCallback
import unnamed.ItemProduct

/**
 * Rows of an order tab (ItemOrder) or of an insurance tab (InsuranceResItem); clicks go to the
 * listener until release is called.
 */
class OrderAdapter(
    private val tabId: String,
    private val items: MutableList<Any>,
    private var listener: Listener?
) : RecyclerView.Adapter<OrderAdapter.RowViewHolder>() {

    /**
     * Every member has an empty default, so the order tab and the insurance tab each override only
     * the ones their rows use.
     */
    interface Listener {
        fun loadProductHash(listItemProduct: List<ItemProduct>, shopID: String, isPayLater: Boolean, isInstallment: Boolean) {}
        fun setDeeplinkAlt(deeplink: String) {}
        fun setDeeplink(deeplink: String) {}
        fun openDeeplink(deeplink: String) {}
        fun postMoveRating(orderID: String, numberProduct: Int, productID: String) {}
        fun setTrackingNumber(incrementID: String) {}
        fun setOrderIncrementId(incrementID: String) {}
        fun onInsuranceClick(fisID: String) {}
    }

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvShopName: TextView by lazy { view.findViewById<TextView>(R.id.tvShopName) }
        val tvOrderStatus: TextView by lazy { view.findViewById<TextView>(R.id.tvOrderStatus) }
        val tvOrderTime: TextView by lazy { view.findViewById<TextView>(R.id.tvOrderTime) }
        val tvPrice: TextView by lazy { view.findViewById<TextView>(R.id.tvPrice) }
        val tvRebuy: TextView by lazy { view.findViewById<TextView>(R.id.tvRebuy) }
    }

    /**
     * TabOrderViewModel marks its special rows by type: 0 is the row shown while the next page
     * loads, 2 ends the list; the end row has no text of its own, so it is drawn empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder = when (viewType) {
        0 -> RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.loading_more, parent, false))
        2 -> RowViewHolder(View(parent.context))
        else -> RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tab_order, parent, false))
    }

    override fun getItemViewType(position: Int): Int = (items[position] as? ItemOrder)?.type ?: 1

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        when (val item = items[position]) {
            is ItemOrder -> if (item.type == 1) bindOrder(holder, item)
            is InsuranceResItem -> bindInsurance(holder, item)
        }
    }

    private fun bindOrder(holder: RowViewHolder, order: ItemOrder) {
        holder.tvShopName.text = order.shopName
        holder.tvOrderStatus.text = order.status
        holder.tvOrderTime.text = order.time
        holder.tvPrice.text = order.paymentPrice
        holder.tvRebuy.visibility = if (order.isRepurchasable) View.VISIBLE else View.GONE
        holder.tvRebuy.setOnClickListener {
            listener?.loadProductHash(order.listItemProduct, order.shopID, order.isPaylater, order.isInstallment)
        }
        // Orders of type 1 open their detail by increment id; the others follow their deeplink.
        holder.itemView.setOnClickListener {
            if (order.orderType == 1) listener?.setOrderIncrementId(order.incrementID)
            else if (order.deeplink.isNotEmpty()) listener?.openDeeplink(order.deeplink)
        }
    }

    private fun bindInsurance(holder: RowViewHolder, item: InsuranceResItem) {
        holder.tvShopName.text = item.productInfo?.productName.orEmpty()
        holder.tvOrderStatus.text = item.insuranceInfo?.insuranceStatusLabel.orEmpty()
        item.insuranceInfo?.let { holder.tvOrderStatus.setTextColor(it.statusLabelColorValue) }
        holder.tvOrderTime.text = item.insuranceInfo?.endDate.orEmpty()
        holder.tvPrice.text = item.insuranceInfo?.insuranceTypeLabel.orEmpty()
        holder.tvRebuy.visibility = View.GONE
        holder.itemView.setOnClickListener { listener?.onInsuranceClick(item.txID.orEmpty()) }
    }

    /**
     * Order rows: only the rows that changed are rebound.
     */
    fun updateItems(list: List<ItemOrder>) {
        val old = items.filterIsInstance<ItemOrder>()
        val diff = DiffUtil.calculateDiff(ItemOrderDiffCallback(old, list))
        items.clear()
        items.addAll(list)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Insurance rows: the whole list is replaced.
     */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Drops the listener (the fragment) when its view goes away.
     */
    fun release() {
        listener = null
    }
}
