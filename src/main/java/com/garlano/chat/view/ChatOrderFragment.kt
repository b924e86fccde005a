/*
 * Lists the user's orders with one shop in a RecyclerView and lets one be sent back to the chat.
 * The adapter gets the shared orders list; loadOrders asks ChatDataService with a shop_id filter
 * and refills that same list in place. Picking an order in the adapter arms the send button, and a
 * click on it hands the adapter's selected order to the OrderSelectListener set by the host. When
 * offline, the empty view offers a retry that loads once a connection is back.
 */
package com.garlano.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.dataservice.proxy.ChatDataService
import com.garlano.chat.model.Order
import com.garlano.chat.model.OrderResponde
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import unnamed.OrderListAdapter2
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds3
import unnamed.NetworkUtils
import unnamed.StringResourceIds5
import unnamed.Subscriber
import unnamed.ViewIds13

class ChatOrderFragment : BaseFragment(), View.OnClickListener {

    /**
     * Shared with the adapter by reference, so it is changed in place and never replaced.
     */
    lateinit var orders: MutableList<Order>
    var recyclerView: RecyclerView? = null
    var adapter: OrderListAdapter2? = null
    var sendButton: ImageView? = null
    var emptyView: EmptyView? = null
    private var adapterListener: OrderListAdapter2.OnOrderSelectListener? = null
    private var orderListener: OrderSelectListener? = null
    /**
     * Read from the "shop_id" argument; 0 when absent.
     */
    private var shopId: Long = 0

    init {
        // Built at construction so the listener exists before onCreateView hands it to the
        // adapter.
        initAdapterListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutIds3.fragment_chat_order, container, false)
        shopId = arguments?.getLong("shop_id", 0) ?: 0

        recyclerView = rootView.findViewById(ViewIds13.rvListOrder)
        sendButton = rootView.findViewById(ViewIds13.ivSendOrder)
        emptyView = rootView.findViewById(ViewIds13.flEmptyListOrder)
        // Kept across view recreation: a second onCreateView reuses the loaded list instead of a
        // new empty one.
        if (!::orders.isInitialized) orders = mutableListOf()
        adapter = OrderListAdapter2(context, orders)
        adapter?.setListener(adapterListener)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The send button stays inert until the first order is picked.
        sendButton?.setOnClickListener(null)
        initEmptyView()


        setNavigationState(9, true)
        setToolbarTag(getString(StringResourceIds5.chat_order_title_action_bar))

        return rootView
    }

    private fun initEmptyView() {
        if (emptyView != null) {
            // With a connection the loading state shows and the fetch starts right away; without
            // one, a retry button waits for the user.
            if (NetworkUtils.isNetworkConnected(context)) {
                emptyView?.showLoading()
                loadOrders(shopId)
            } else {
                emptyView?.showNoWifi()
                emptyView?.setOnClickRetryWifi(View.OnClickListener {
                    // Connectivity is checked again on each retry; while still offline only a
                    // toast appears.
                    if (!NetworkUtils.isNetworkConnected(context)) {
                        Toast.makeText(context, getString(StringResourceIds5.not_connect_internet), Toast.LENGTH_SHORT).show()
                    } else {
                        emptyView?.showLoading()
                        loadOrders(shopId)
                    }
                })
            }
        }
    }

    private fun initAdapterListener() {
        adapterListener = object : OrderListAdapter2.OnOrderSelectListener {
            override fun onOrderSelect(item: Order) {
                // Each pick registers the fragment as the button's click listener and swaps in the
                // send icon; repeated picks redo the same steps.
                if (sendButton != null) {
                    sendButton?.setOnClickListener(this@ChatOrderFragment)
                    sendButton?.setImageResource(DrawableResourceIds2.chat_send)
                }
            }
        }
    }

    fun loadOrders(shopId: Long) {
        // The signed-in user's orders with this shop; the list is refilled from each answer.
        val filters = HashMap<String, String>()
        filters["shop_id"] = shopId.toString()
        ChatDataService.instance.fetchOrderList(object : Subscriber<OrderResponde>() {
            override fun onNext(result: OrderResponde) {
                // Clearing before adding makes each answer replace the list; a null data field
                // leaves it empty.
                orders.clear()
                result.data?.let { orders.addAll(it) }
                adapter?.notifyDataSetChanged()
                emptyView?.hide()
            }

            override fun onError(e: Throwable) {
                // Any failure shows the no-internet text; with no context attached the message is
                // null.
                emptyView?.showRetryMessage(context?.getString(StringResourceIds5.not_connect_internet))
            }
        }, filters)
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds13.ivSendOrder -> {
                // Passes whatever the adapter reports as selected, which may be null; nothing
                // happens if no listener is set.
                orderListener?.onOrderSelected(adapter?.getSelectedOrder())
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Can be called at any time; passing null stops selections from being reported.
     */
    fun setOrderSelectListener(listener: OrderSelectListener?) {
        orderListener = listener
    }

    interface OrderSelectListener {
        fun onOrderSelected(order: Order?)
    }
}
