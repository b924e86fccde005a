/*
 * RecyclerView adapter that shows a paged order list through data binding. loadOrders requests a
 * page for the current statuses string, passes the result through filterOrders, and appends it to
 * orders, clearing the list first when the page is the start page. Only the start page reports its
 * raw data or error to the listener. onBindViewHolder binds each order and colors its status
 * label, and a tap sends the order's ids and position to the activity's navigator. The string set
 * by updateStatuses drives both the request and the filter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.Order
import com.garlano.user.model.OrderResponde

class OrderAdapter constructor(private val activity: BaseActivity?) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    /**
     * getOrderList returns this same list object, not a copy.
     */
    var orders: ArrayList<Order> = ArrayList()
        private set
    private var statuses: String = ""

    private var listener: ResultCallback3<List<Order>>? = null

    private val statusColors = StatusColorMap.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.order_listing_item_2,
            parent,
            false
        )

        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {

        // A position outside the list leaves the holder with whatever it last showed.
        if (position < 0 || position >= orders.size) return

        val order = orders[position]

        val viewDataBinding: ViewDataBinding = holder.binding
        viewDataBinding.setVariable(BR.order, order)

        var tvStatusLabel: TextView? = viewDataBinding.root.findViewById<SendoTextView>(R.id.tvStatusLabel);

        // Unknown statuses map to resource id 0; the text color then falls back to 0.
        val statusColorRes = statusColors[order?.status] ?: 0
        tvStatusLabel?.setTextColor(
            if (activity != null && statusColorRes != 0) ContextCompat.getColor(
                activity,
                statusColorRes
            ) else 0
        );
        tvStatusLabel?.background = null

        // Recent orders override the status color with order_bg_2, so this step has to run after
        // the status color is set.
        if (order != null && order.isRecented) {
            tvStatusLabel?.setTextColor(
                if (activity != null) ContextCompat.getColor(
                    activity,
                    R.color.order_bg_2
                ) else 0
            )
        }


        viewDataBinding.root.setOnClickListener { onOrderClick(order, position, this, it) }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Replaces the entry without notifying, so the caller must notify for the row to redraw; a
     * position outside the list throws IndexOutOfBoundsException.
     */
    fun updateOrder(position: Int, order: Order) {
        orders[position] = order

    }

    fun getOrderList(): List<Order> {
        return orders
    }

    fun updateStatuses(statuses: String) {
        this.statuses = statuses
    }

    fun setOrderListener(listener: ResultCallback3<List<Order>>) {
        this.listener = listener
    }

    private fun onOrderClick(order: Order?, position: Int, orderAdapter: OrderAdapter, view: View) {
        val args = Bundle()
        // Missing ids become empty strings, so the Bundle always carries both keys.
        args.putString("order_id", order?.id?.toString() ?: "")
        args.putString("increment_id", order?.incrementId ?: "")
        args.putInt("order_position", position)
        orderAdapter.activity?.navigator?.goToNewsScreen(orderAdapter.activity, args)
    }

    fun clearOrders() {
        orders.clear()
    }

    fun loadOrders(page: Int) {
        UserService.instance.couponProvider.byPage(page)
            .subscribeOn(AppConfig2.instance.timeoutSeconds)
            .withStatus(statuses)
            .subscribe(object : Subscriber<OrderResponde>() {
                override fun onNext(ordersResponse: OrderResponde) {
                    // An empty page changes nothing and sends no notify, so an empty start page
                    // leaves the previous orders on screen.
                    if ((ordersResponse.data?.size ?: 0) > 0) {
                        val responseOrders = filterOrders(ordersResponse.data?.toMutableList())
                        if (page == AppConfig2.instance.pageStart) {
                            clearOrders()
                        }
                        if (responseOrders != null) orders.addAll(responseOrders)
                        notifyDataSetChanged()
                    }
                    if (page == AppConfig2.instance.pageStart) {
                        // The listener gets the unfiltered response data, not the filtered orders.
                        listener?.onItem(ordersResponse.data.orEmpty())
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors on later pages are not reported to the listener.
                    if (page == AppConfig2.instance.pageStart) {
                        listener?.onError2(e.message.orEmpty())
                    }
                }
            })
    }

    private fun filterOrders(orders: MutableList<Order>?): List<Order>? {
        // For the first entry of order_status_array, COMPLETE orders are dropped when
        // totalDueUpdateActionSku is above 0 or dueUpdateActionSku equals 0. For example, COMPLETE
        // with a total of 2 is removed, while COMPLETE with a total of 0 and a due of 3 is kept.
        if (statuses == activity?.resources?.getStringArray(R.array.order_status_array)?.get(0)) {
            // Removing through the iterator avoids ConcurrentModificationException, and a null
            // list comes back as null.
            val iterator = orders?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val order = iterator.next()
                if (order?.status == EcomStatus.COMPLETE.value
                    && ((order.totalDueUpdateActionSku ?: 0) > 0 || order.dueUpdateActionSku == 0)
                ) {
                    iterator.remove()
                }
            }
        }
        // For the second entry of the array, only COMPLETE orders with a totalDueUpdateActionSku
        // of exactly 0 can be removed.
        if (statuses == activity?.resources?.getStringArray(R.array.order_status_array)?.get(1)) {
            val iterator = orders?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val order = iterator.next()
                if (order?.status == EcomStatus.COMPLETE.value
                    && order.totalDueUpdateActionSku == 0 && (order.dueUpdateActionSku
                        ?: 0 > 0)
                ) {
                    iterator.remove()
                }
            }
        }
        return orders
    }

    inner class OrderViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        var binding: ViewDataBinding = viewDataBinding
            set(value) {
                field = value
            }

        init {
            // Applies pending bindings at once, when the holder is created.
            viewDataBinding.executePendingBindings()
        }

    }

}
