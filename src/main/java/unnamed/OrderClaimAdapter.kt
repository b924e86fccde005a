/*
 * Shows orders with claims in a RecyclerView. The list is filled by appendOrders, called directly
 * or through loadData. Binding a row fills its image, first product name and date. Both the row
 * and its follow text open the rating screen with the order id and, when a claim exists, its claim
 * id, and the cancel text reports the order to the OrderClickListener. The isHideActions flag is
 * read by both bind and bindCancelVisibility, and it only affects rows bound after it changes,
 * because setting it triggers no refresh.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.Order
import com.garlano.user.model.OrderResponde

class OrderClaimAdapter(var context: Context?, private var listener: OrderClickListener?) :  RecyclerView.Adapter<OrderClaimAdapter.OrderClaimViewHolder>() {
    /**
     * The only backing list. Its size is the item count, and appendOrders is the only method that
     * changes it.
     */
    private val orders = ArrayList<Order>()
    var isHideActions: Boolean = false

    override fun onBindViewHolder(viewHolder: OrderClaimViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the recycled holder unchanged.
        if (position in 0 until this.orders.size) {
            val order: Order? = this.orders[position]
            viewHolder.bind(order)
            viewHolder.itemView.setOnClickListener { view ->
                val bundle = Bundle()
                // A missing order id is sent as an empty string. claim_id is added only when a
                // claim exists, and a null claimId becomes 0.
                bundle.putString("order_id", order?.orderId ?: "")
                if (order?.claim != null) {
                    bundle.putInt(
                            "claim_id", if (order.claim != null && order.claim?.claimId != null) order.claim!!.claimId!!
                            else 0
                    )
                }
                ((this.context as? BaseActivity)?.getNavigator())?.goToMyRating(
                        this.context,
                        bundle
                )
            }
            // This must run after bind, because bind can only hide the cancel text and this call
            // settles its final visibility for the row.
            bindCancelVisibility(order, viewHolder)
            // The order passed on may be null; notifyOrderClicked hands it to the listener as is.
            viewHolder.getCancelText().setOnClickListener { view -> notifyOrderClicked(order) }
        }
    }

    fun bindCancelVisibility(order: Order?, viewHolder: OrderClaimViewHolder) {
        // Cancel is hidden when actions are hidden or when a claim exists and its canCancel is 0;
        // otherwise a null order or claim shows it.
        if (isHideActions || (order != null && order.claim != null && order.claim?.canCancel == 0)) {
            viewHolder.getCancelText().visibility = View.GONE
        } else {
            viewHolder.getCancelText().visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return this.orders.size
    }




    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderClaimViewHolder {
        return OrderClaimViewHolder(
               LayoutInflater.from(viewGroup.context)
                  .inflate(com.garlano.R.layout.order_claiming_item, viewGroup, false)
        )
    }


    fun appendOrders(orders: List<Order>?, pageNum: Int?) {
        if (orders != null) {
            // A null or ≤1 page number replaces the list, and a higher one appends: page 1 with 5
            // orders leaves 5, then page 2 with 3 more gives 8. Null orders change nothing and
            // trigger no refresh.
            if ((pageNum ?: 0) <= 1) {
                this.orders.clear()
            }
            this.orders.addAll(orders)
            notifyDataSetChanged()
        }
    }

     /**
      * It is an inner class so that it can read the adapter's isHideActions and context.
      */
     inner class OrderClaimViewHolder(itemView: View) :
             RecyclerView.ViewHolder(itemView) {
        /**
         * Views that may be absent from the layout are nullable and skipped when missing.
         * cancelText is cast as non-null, so a layout without tvCancel throws when the holder is
         * created.
         */
        private val imageView: SddsImageView? = itemView.findViewById<View>(ViewIds.imvProduct) as SddsImageView?
        private val firstItemText: SendoTextView? = itemView.findViewById<View>(ViewIds.tvFirstItemName) as SendoTextView?
        private val createdAtText: SendoTextView? = itemView.findViewById<View>(ViewIds.tvOrderCreatedAt) as SendoTextView?
        private val followText: SendoTextView? = itemView.findViewById<View>(ViewIds.tvFollow) as SendoTextView?
        private val cancelText: SendoTextView = itemView.findViewById<View>(ViewIds.tvCancel) as SendoTextView;


         fun getCancelText(): SendoTextView {
             return cancelText
         }

        fun bind(order: Order?) {
            // This only hides the cancel text; bindCancelVisibility runs after bind in
            // onBindViewHolder and keeps it hidden while actions are hidden.
            if (this@OrderClaimAdapter.isHideActions) {
                this.cancelText.visibility = View.GONE
            }
            if (this.firstItemText != null) {
                // Only the first product is shown; an empty product list shows no name.
                this.firstItemText.text = order?.products?.getOrNull(0)?.name
            }
            val context = this@OrderClaimAdapter.context
            if (context != null && this.imageView != null) {
                ImageLoader.helper.loadUrl(
                        context,
                        this.imageView,
                        order?.products?.getOrNull(0)?.imgUrl
                )
            }
            if (this.createdAtText != null) {
                // createdDate is multiplied by 1000 before being turned into a string (5 becomes
                // "5000"). A null order or date passes the text "null" to the formatter.
                createdAtText.text = DateUtils.formatter
                    .format(order?.createdDate?.let { it * 1000 }.toString())
            }
            // The bundle is built at bind time and captured by the follow listener, so a tap uses
            // the order bound at that moment.
            val bundle = Bundle()
            bundle.putString("order_id", order?.orderId ?: "")
            if (order?.claim != null) {
                bundle.putInt(
                        "claim_id", if (order.claim != null && order.claim!!.claimId != null) order.claim!!.claimId!!
                    else 0
                )
            }
            if (this.followText != null) {
                this.followText.setOnClickListener { view ->
                    ((this@OrderClaimAdapter.context as? BaseActivity)?.getNavigator())?.goToMyRating(
                            this@OrderClaimAdapter.context,
                            bundle
                    )
                }
            }
        }


    }

    /** Loads the first page of the buyer's claims into the list; the callback hears how it went. */
    fun loadData(callback: ResultCallback3<Any?>) {
        // The response counts as page 1, so it replaces the list, and the callback hears of it
        // only after the rows are refreshed. An error without a message is reported as an empty
        // string.
        UserService.instance.bannerProvider.setOrderId(1).execute(object : Subscriber<OrderResponde>() {
            override fun onNext(result: OrderResponde) {
                appendOrders(result.data, 1)
                callback.onItem(result)
            }

            override fun onError(e: Throwable) {
                callback.onError2(e.message ?: "")
            }
        })
    }

    /**
     * With no listener set, cancel taps are ignored.
     */
    fun notifyOrderClicked(order: Order?) {
        if (this.listener != null) {
            listener?.onOrderClick(order)
        }
    }

    interface OrderClickListener {
        fun onOrderClick(order: Order?)
    }

    companion object
}
