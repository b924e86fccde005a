/*
 * Shows a horizontal strip of the user's orders on the home screen: a progress card for each
 * order, and a rating card for each order that can be rated. addContent sets up the recycler and
 * hands OrderAdapter the widget's items list itself, not a copy. So bind, removeItemById and the
 * delayed refreshes all edit that one list in place and then notify. bind expects addContent to
 * have run first, because it casts the recycler's layout params. Closing a card removes it and
 * stores its id in SendoApp.instance.lstItemClose, which every later bind filters out; rating taps
 * open the rating flow and, 1500 ms later, drop all rateable orders from the list.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.my_rating.activity.MyRatingActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.customview.SendoTextView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.DateUtils
import unnamed.DeepLinkRouter
import unnamed.ImageLoader
import unnamed.ItemSpacingDecoration
import unnamed.ProductListAdapter3
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds

/**
 * Holds the order list and the step-coloring helpers that the inner adapter and holders reach
 * through this@WidgetOrder.
 */
class WidgetOrder constructor(context: Context, attrs: AttributeSet) : PortalViewItemHome(context, attrs) {
    /**
     * Last widget passed to bind, kept as given, null included.
     */
    private var widget: Widget? = null
    private var adapter: OrderAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The one list the adapter reads, so bind, removeItemById and the refresh methods change it in
     * place and then notify rather than replacing it.
     */
    private val items: ArrayList<HomeModelItem> = ArrayList()
    override fun bind(w: Widget?) {
        widget = w
        // Cleared before refilling so that a repeated bind doesn't stack the previous widget's
        // orders on top of the new ones.
        items.clear()
        val data = w?.data?.homeModelItems as List<HomeModelItem>
        items.addAll(data)
        // Orders closed earlier stay in the app-wide lstItemClose list and are dropped again on
        // every bind; each stored id removes at most one matching order.
        for (itemId in SendoApp.instance.lstItemClose) {
            removeItemById(itemId)
        }
        adapter?.notifyDataSetChanged()
        // Margins are chosen from data, the list as it was before closed orders were removed, not
        // from the filtered items.
        val params = recyclerView?.layoutParams as LinearLayout.LayoutParams
        // A single rateable order gets a negative right margin of margin_20, pulling the strip
        // past its right edge; if margin_20 resolves to 40 px this is setMargins(0, 0, -40, 0).
        // Every other case resets margins to zero, which matters because bind can run again on the
        // same view.
        if (data.size == 1) {
            if (data[0].canRate()) {
                params.setMargins(0, 0, -context.resources.getDimension(R.dimen.margin_20).toInt(), 0)
            } else {
                params.setMargins(0, 0, 0, 0)
            }
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        recyclerView?.layoutParams = params
    }

    override fun addContent() {
        // Looks up the recycler inside this view's inflated layout and makes it scroll
        // horizontally.
        recyclerView = findViewById<View>(R.id.recyclerViewOrder) as RecyclerView?
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Passes the widget's own items instance, which is what lets later in-place edits of that
        // list show up in the adapter.
        adapter = OrderAdapter(items)
        // Uses the inherited viewPool, so holders of matching view types can be reused by other
        // recyclers given the same pool.
        recyclerView?.setRecycledViewPool(viewPool)
        recyclerView?.adapter = adapter
        // Gap between cards comes from margin_8; the resources are read null-safely here.
        recyclerView?.addItemDecoration(ItemSpacingDecoration(context?.resources?.getDimension(R.dimen.margin_8)?.toInt()))
    }

    /**
     * The inactive helpers gray a step's label and circle, give its arrow the inactive drawable
     * and hide its icon; this one pairs the complete step with transferArrow. A null holder makes
     * them do nothing.
     */
    fun setCompleteStepInactive(holder: FollowOrderViewHolder?) {
        holder?.completeStatusText?.setTextColor(resources.getColor(R.color.gray))
        holder?.completeStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_grey)
        holder?.transferArrow?.background = resources.getDrawable(R.drawable.widget_order_next_inactive)
        holder?.completeIcon?.visibility = View.INVISIBLE
    }

    /**
     * Works on the confirmed* views and confirmArrow, the same views that setConfirmStepActive
     * colors.
     */
    fun setConfirmedStepInactive(holder: FollowOrderViewHolder?) {
        holder?.confirmedStatusText?.setTextColor(resources.getColor(R.color.gray))
        holder?.confirmedStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_grey)
        holder?.confirmArrow?.background = resources.getDrawable(R.drawable.widget_order_next_inactive)
        holder?.confirmedIcon?.visibility = View.INVISIBLE
    }

    /**
     * Pairs the transfer step with confirmedArrow, matching setTransferStepActive.
     */
    fun setTransferStepInactive(holder: FollowOrderViewHolder?) {
        holder?.transferStatusText?.setTextColor(resources.getColor(R.color.gray))
        holder?.transferStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_grey)
        holder?.confirmedArrow?.background = resources.getDrawable(R.drawable.widget_order_next_inactive)
        holder?.transferIcon?.visibility = View.INVISIBLE
    }

    /**
     * Removes only the first order whose incrementId equals itemId exactly (case-sensitive); a
     * null id matches an order with a null incrementId. It notifies the adapter even when nothing
     * matched.
     */
    fun removeItemById(itemId: String?) {
        var itemIndex = -1
        for (i in items.indices) {
            val item: HomeModelItem? = items[i]
            if (item?.incrementId.equals(itemId, ignoreCase = false)) {
                itemIndex = i
                break
            }
        }
        if (itemIndex != -1) {
            items.removeAt(itemIndex)
        }
        adapter?.notifyDataSetChanged()
        // Once the last order is gone, the whole widget collapses by setting its own height to 0.
        if (items.size <= 0) {
            layoutParams.height = 0
        }
    }

    /**
     * Navigates only when context is a BaseActivity; a missing orderId is sent as an empty string,
     * and the home-activity argument is null unless context is a BaseHomeActivity.
     */
    fun trackOrderAction(item: HomeModelItem?, actionType: Float, rating: String?) {
        val activity = context
        if (activity is BaseActivity) {
            activity.appNavigator?.openRatingOrder(null, item?.orderId ?: "", actionType, context as? BaseHomeActivity, rating)
        }
    }

    /**
     * Active helpers use yellow_notify text, an orange circle and the active arrow. Unlike the
     * inactive ones they leave icons alone, except setConfirmStepActive, which hides confirmIcon.
     */
    fun setCompleteStepActive(holder: FollowOrderViewHolder?) {
        holder?.completeStatusText?.setTextColor(resources.getColor(R.color.yellow_notify))
        holder?.completeStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_orange)
        holder?.transferArrow?.background = resources.getDrawable(R.drawable.widget_order_next_active)
    }

    fun setConfirmStepActive(holder: FollowOrderViewHolder?) {
        holder?.confirmedStatusText?.setTextColor(resources.getColor(R.color.yellow_notify))
        holder?.confirmedStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_orange)
        holder?.confirmArrow?.background = resources.getDrawable(R.drawable.widget_order_next_active)
        holder?.confirmIcon?.visibility = View.INVISIBLE
    }

    fun setTransferStepActive(holder: FollowOrderViewHolder?) {
        holder?.transferStatusText?.setTextColor(resources.getColor(R.color.yellow_notify))
        holder?.transferStatus?.background = resources.getDrawable(R.drawable.widget_order_circle_orange)
        holder?.confirmedArrow?.background = resources.getDrawable(R.drawable.widget_order_next_active)
    }

    inner class OrderAdapter(mData: List<HomeModelItem>?) : ProductListAdapter3<RecyclerView.ViewHolder>() {
        var items: List<HomeModelItem>?
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
            val item = items?.get(position)
            val type = getItemViewType(position)
            if (type == 1) {
                val holder = holderItem as? FollowOrderViewHolder
                // With one order the card fills the width; with several, each card is fixed at
                // _280sdp. The width is set on every bind because holders are recycled between
                // these cases.
                val params = holder?.followOrderRoot?.layoutParams as RecyclerView.LayoutParams
                if (items?.size == 1) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.width = context.resources.getDimension(R.dimen._280sdp).toInt()
                }
                holder?.followOrderRoot?.layoutParams = params
                // A TextView must be selected for a marquee ellipsize to scroll.
                holder?.orderTitle?.isSelected = true
                holder?.orderTitle?.text = context.getString(R.string.widget_order_title).toString() + item?.incrementId
                // The status line is the label plus the date in parentheses; instant-shipping
                // orders swap both parts for the follow_order and instant_3h strings.
                var orderStatusTxt = item?.statusLabel.toString() + " "
                var orderStatusDate = "( " + DateUtils.format(item?.updatedDate.toString(), true) + " )"
                if (item?.isShippingInstant == true) {
                    orderStatusTxt = resources.getString(R.string.follow_order) + " "
                    orderStatusDate = resources.getString(R.string.instant_3h)
                }
                val mixStr = SpannableString(orderStatusTxt + orderStatusDate)
                // Bold covers the label with its trailing space and italic covers the rest; for
                // "Delivering " that is bold over 0..11 and italic from 11 to the end.
                mixStr.setSpan(StyleSpan(Typeface.BOLD), 0, orderStatusTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mixStr.setSpan(StyleSpan(Typeface.ITALIC), orderStatusTxt.length, mixStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder?.statusText?.text = mixStr
                holder?.statusText?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onOrderClick(item, this@WidgetOrder, view)
                    }
                })
                // Loads the first product's image; when the holder has no usable ImageView, a
                // throwaway one takes the load so the call still goes through.
                ImageLoader.loadImage(context, holder?.productImage as? ImageView ?: ImageView(context), item?.products?.get(0)?.imgUrlMob ?: "")
                holder?.closeImage?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onCloseClick(this@WidgetOrder, item, view)
                    }
                })
                // Status steps and the instant badge are set last, from item.status.
                bindStatus(holderItem, item)
            } else {
                // Type 2, the rating card.
                val holder = holderItem as? RatingViewHolder
                ImageLoader.loadImage(context, holder?.productImage as? ImageView ?: ImageView(context), item?.products?.get(0)?.imgUrlMob ?: "")
                // Zero is passed to the rating bar on every bind, so a recycled rating card is set
                // afresh for this order.
                holder?.ratingBar?.setChoosingStar(0, false, 0)
                holder?.productName?.text = item?.products?.get(0)?.name ?: ""
                // Same width rule as the follow card, but with several cards each also gets a
                // margin_14 left margin, which is cleared again for a single card.
                val params = holder?.ratingRoot?.layoutParams as RecyclerView.LayoutParams
                if (items?.size == 1) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.setMargins(0, 0, 0, 0)
                } else {
                    params.width = context.resources.getDimension(R.dimen._280sdp).toInt()
                    params.setMargins(context.resources.getDimension(R.dimen.margin_14).toInt(), 0, 0, 0)
                }
                holder?.ratingRoot?.layoutParams = params
                // Tapping the card starts rating this order, and the arrow opens the rating
                // screen; both later filter rateable orders out of the strip.
                holder?.mainRating?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onRatingClick(this@WidgetOrder, item, this@OrderAdapter, view)
                    }
                })
                holder?.arrow?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        openRatingAndRefresh(this@WidgetOrder, this@OrderAdapter, view)
                    }
                })
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Items that can be rated are type 2 and get the rating layout. Everything else is type 1,
            // a follow-order card.
            return if (items?.get(position)?.canRate() == true) 2 else 1
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        /**
         * For type 2 the loop only checks that some order can be rated and then inflates the
         * rating layout; otherwise it falls through to a follow-order holder built on parent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_follow_order_item, parent, false)
                FollowOrderViewHolder(view, itemCount)
            } else {
                if (viewType == 2) {
                    for (item in items ?: ArrayList<HomeModelItem>()) {
                        if (item.canRate()) {
                            val view = LayoutInflater.from(parent.context)
                                    .inflate(R.layout.home_rating_order_item, parent, false)
                            return RatingViewHolder(view, itemCount)
                        }
                    }
                }
                FollowOrderViewHolder(parent, itemCount)
            }
        }

        /**
         * Runs 1500 ms after MyRatingActivity opens. Filtering comes before the clear because
         * adapter.items is the very list being cleared; clearing first would leave nothing to
         * filter.
         */
        fun refreshAfterRatingOpen(adapter: OrderAdapter) {
            // Refills the widget's own items in place with the filtered list, so the adapter keeps
            // showing that list and later binds and removeItemById reach it.
            val kept = adapter.filterOutRated(adapter.items as MutableList<HomeModelItem>)
            this@WidgetOrder.items.clear()
            this@WidgetOrder.items.addAll(kept)
            adapter.notifyDataSetChanged()
        }

        /**
         * Returns a new list of the orders that can't be rated, in their original order, and
         * leaves the input unchanged; for example [A rateable, B, C rateable] gives [B].
         */
        fun filterOutRated(originalList: MutableList<HomeModelItem>): MutableList<HomeModelItem> {
            val filteredList: MutableList<HomeModelItem> = ArrayList()
            for (item in originalList) {
                if (!item.canRate()) {
                    filteredList.add(item)
                }
            }
            return filteredList
        }

        /**
         * Every status branch below sets all three step pairs, so a recycled holder gets each step
         * recolored.
         */
        fun bindStatus(holderItem: RecyclerView.ViewHolder, item: HomeModelItem?) {
            val holder = holderItem as? FollowOrderViewHolder
            var isImgDisplay = false
            // The instant badge needs both isShippingInstant and a non-empty icon URL. Otherwise it is set
            // to GONE so a recycled holder doesn't keep it.
            if (item?.isShippingInstant == true && !item.urlIconInstant.isNullOrEmpty()) {
                holder?.instant3hImage?.visibility = View.VISIBLE
                val nameImgUrl = item.urlIconInstant
                ImageLoader.loadImage(context, holder?.instant3hImage as? ImageView ?: ImageView(context), nameImgUrl)
                isImgDisplay = true
            }
            if (!isImgDisplay) {
                holder?.instant3hImage?.visibility = View.GONE
            }
            // new and delay show only the first icon with all steps gray; processing, accept and
            // delayed light the confirm step; delivering, sorting and picking_up light confirm and
            // transfer; any other status, null included, lights all three with the complete icon.
            when (item?.status) {
                "ecom_delivering", "ecom_sorting", "ecom_picking_up" -> {
                    holder?.transferIcon?.visibility = View.VISIBLE
                    setConfirmStepActive(holder)
                    setTransferStepActive(holder)
                    setCompleteStepInactive(holder)
                }
                "ecom_processing", "ecom_accept", "ecom_delayed" -> {
                    holder?.confirmedIcon?.visibility = View.VISIBLE
                    setConfirmStepActive(holder)
                    setTransferStepInactive(holder)
                    setCompleteStepInactive(holder)
                }
                "ecom_new", "ecom_delay" -> {
                    holder?.confirmIcon?.visibility = View.VISIBLE
                    setConfirmedStepInactive(holder)
                    setTransferStepInactive(holder)
                    setCompleteStepInactive(holder)
                }
                else -> {
                    holder?.completeIcon?.visibility = View.VISIBLE
                    setConfirmStepActive(holder)
                    setTransferStepActive(holder)
                    setCompleteStepActive(holder)
                }
            }
        }

        /**
         * Tracks the close, removes the order at once, then records its incrementId app-wide so
         * later binds keep it out; a null id is recorded as an empty string.
         */
        fun onCloseClick(order: WidgetOrder, item: HomeModelItem?, view: View) {
            val trackingEvent = TrackingEvents.TrackingEvent()
            trackingEvent.category = TrackingEvents.EventKeys2.widgetOrderCategory
            trackingEvent.action = TrackingEvents.EventKeys2.closeWidgetOrderAction
            TrackingUtils.getInstance(order.context).trackEventAsync(trackingEvent)
            order.removeItemById(item?.incrementId)
            val closedItems = SendoApp.instance.lstItemClose
            closedItems.add(item?.incrementId ?: "")
        }

        /**
         * Opens the rating flow with action 0.0f and the first product's id as text, then after
         * 1500 ms drops rateable orders from the strip.
         */
        fun onRatingClick(order: WidgetOrder, item: HomeModelItem?, adapter: OrderAdapter, view: View) {
            order.trackOrderAction(item, 0.0f, item?.products?.get(0)?.productId.toString())
            // Handler() binds to the calling thread's looper, here the click's UI thread, so the
            // refresh runs on that thread.
            Handler().postDelayed({ refreshAfterRatingClick(adapter) }, 1500)
        }

        /**
         * Same refresh as refreshAfterRatingOpen, including filtering before clearing the shared
         * list.
         */
        fun refreshAfterRatingClick(adapter: OrderAdapter) {
            val kept = adapter.filterOutRated(adapter.items as MutableList<HomeModelItem>)
            this@WidgetOrder.items.clear()
            this@WidgetOrder.items.addAll(kept)
            adapter.notifyDataSetChanged()
        }

        /**
         * Starts MyRatingActivity from the widget's context, then schedules the same 1500 ms
         * refresh.
         */
        fun openRatingAndRefresh(order: WidgetOrder, adapter: OrderAdapter, view: View) {
            order.context.startActivity(Intent(order.context, MyRatingActivity::class.java))
            Handler().postDelayed({ refreshAfterRatingOpen(adapter) }, 1500)
        }

        /**
         * An instant-shipping order that is being delivered and has a tracking URL opens that URL
         * in a form screen; every other tap opens ListOrderActivity for this incrementId. The
         * click is tracked in both cases, after navigation.
         */
        fun onOrderClick(item: HomeModelItem?, order: WidgetOrder, view: View) {
            var bHandle = false
            if (item?.isShippingInstant == true && !item.trackingUrl.isNullOrEmpty()) {
                when (item.status) {
                    "ecom_delivering" -> {
                        val bundle = Bundle()
                        bundle.putString("WEBVIEW_URL_KEY", item.trackingUrl)
                        val baseActivity = if (order.context is BaseActivity) order.context as BaseActivity else null
                        baseActivity?.appNavigator?.goToFormScreen(order.context, bundle)
                        bHandle = true
                    }
                }
            }
            if (!bHandle) {
                val bundle = Bundle()
                bundle.putString("increment_id", item?.incrementId ?: "")
                DeepLinkRouter.startFragmentActivity(order.context, ListOrderActivity::class.java, bundle)
            }
            val trackingEvent = TrackingEvents.TrackingEvent()
            trackingEvent.category = TrackingEvents.EventKeys2.widgetOrderCategory
            trackingEvent.action = TrackingEvents.EventKeys2.clickWidgetOrderAction
            TrackingUtils.getInstance(order.context).trackEventAsync(trackingEvent)
        }

        init {
            // Keeps the passed list by reference; addContent passes the widget's items.
            items = mData
        }
    }

    /**
     * Caches each view of the follow-order card once; findViewById gives null for an id missing
     * from the layout, which the nullable fields and ?. calls allow.
     */
    inner class FollowOrderViewHolder(itemView: View, size: Int) : RecyclerView.ViewHolder(itemView) {
        val productImage: CircleImageView?
        val orderTitle: SendoTextView?
        val statusText: SendoTextView?
        val closeImage: SddsImageView?
        val confirmStatus: SendoTextView?
        val confirmedStatus: SendoTextView?
        val transferStatus: SendoTextView?
        val completeStatus: SendoTextView?
        val confirmStatusText: TextView?
        val confirmedStatusText: TextView?
        val transferStatusText: TextView?
        val completeStatusText: TextView?
        val confirmArrow: SddsImageView?
        val confirmedArrow: SendoTextView?
        val transferArrow: SendoTextView?
        val statusLayout: LinearLayout?
        val confirmIcon: ImageView?
        val confirmedIcon: ImageView?
        val transferIcon: ImageView?
        val completeIcon: ImageView?
        val instant3hImage: SddsImageView?
        val followOrderRoot: RelativeLayout?

        init {
            productImage = itemView.findViewById(ViewIds.imgCircleProduct)
            orderTitle = itemView.findViewById(ViewIds.txtOrder)
            statusText = itemView.findViewById(ViewIds.txtStatus)
            closeImage = itemView.findViewById(ViewIds.imgClose)
            confirmStatus = itemView.findViewById(ViewIds.txtStatusConfirm)
            confirmedStatus = itemView.findViewById(ViewIds.txtStatusConfirmed)
            transferStatus = itemView.findViewById(ViewIds.txtStatusTranfer)
            completeStatus = itemView.findViewById(ViewIds.txtStatusComplete)
            confirmStatusText = itemView.findViewById(ViewIds.txtStatusConfirmText)
            confirmedStatusText = itemView.findViewById(ViewIds.txtStatusConfirmedText)
            transferStatusText = itemView.findViewById(ViewIds.txtStatusTranferText)
            completeStatusText = itemView.findViewById(ViewIds.txtStatusCompleteText)
            confirmArrow = itemView.findViewById(ViewIds.txtStatusConfirmArrow)
            confirmedArrow = itemView.findViewById(ViewIds.txtStatusConfirmedArrow)
            transferArrow = itemView.findViewById(ViewIds.txtStatusTranferArrow)
            statusLayout = itemView.findViewById(ViewIds.ll_status)
            confirmIcon = itemView.findViewById(ViewIds.imgConfirm)
            confirmedIcon = itemView.findViewById(ViewIds.imgConfirmed)
            transferIcon = itemView.findViewById(ViewIds.imgTranfer)
            completeIcon = itemView.findViewById(ViewIds.imgComplete)
            instant3hImage = itemView.findViewById(ViewIds.imgInstant3h)
            followOrderRoot = itemView.findViewById(ViewIds.rootViewFollowOrder)
        }
    }

    // Holder of the order rating item
    inner class RatingViewHolder(itemView: View, size: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views of the rating card, each looked up once through ViewIds; a missing id leaves the
         * field null.
         */
        val productImage: ImageView?
        val productName: SddsSendoTextView?
        val ratingBar: CustomRatingView?
        val ratingRoot: LinearLayout?
        val mainRating: RelativeLayout?
        val arrow: ImageView?

        init {
            productImage = itemView.findViewById(ViewIds.ivProduct)
            productName = itemView.findViewById(ViewIds.tvNameProduct)
            ratingBar = itemView.findViewById(ViewIds.crvRatingBar)
            ratingRoot = itemView.findViewById(ViewIds.lnRootViewRating)
            mainRating = itemView.findViewById(ViewIds.rlMainRating)
            arrow = itemView.findViewById(ViewIds.ivArrow)
        }
    }

    companion object
}
