/*
 * RecyclerView adapter that shows a list of VoucherUtil items as voucher cards, filling in code,
 * expiry, availability button, description, condition link, access-level label and discount in
 * onBindViewHolder. Callers load data with setVouchers or addVouchers and register lambdas for the
 * use-now button and the condition link. The adapter invokes those lambdas on taps, and a
 * condition tap first sends a tracking event. Every position uses one view type and one layout,
 * and the discount text goes through formatCoin or formatPercent depending on the voucher's
 * cashback type.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlano.user.model.VoucherUtil
import kotlinx.android.synthetic.main.voucher_util_wallet_home_sendo.view.*
import java.text.DecimalFormat

class VoucherWalletAdapter2(private val context: Context?,private val typeOrientation: Orientation) : ProductListAdapter3<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position, read by both getItemCount and binding; it starts empty
     * rather than null.
     */
    private var vouchers: MutableList<VoucherUtil>? = mutableListOf()
    private var voucherClickListener:((VoucherUtil?) -> Unit)? = null
    fun setVoucherClickListener(listener: (VoucherUtil?) -> Unit){
        voucherClickListener = listener
    }
    /**
     * Receives the voucher's condition id and host, and each is replaced by an empty string when
     * null.
     */
    private var conditionListener: ((zendeskPath:String, zendeskHost:String)-> Unit)? = null

    fun setConditionListener(listener: (zendeskPath:String, zendeskHost:String)-> Unit){
        conditionListener = listener
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Elvis binds tighter than the comparison, so a null list compares the position against 0
        // and binds nothing.
        if (position < 0 || position >= vouchers?.size?: 0) return
        val item = vouchers?.get(position)
        when (holder) {
            is VoucherViewHolder -> {
                item?.code?.let {
                    holder.itemView.tvCodeDiscountVoucherUtil.text = it
                }
                // The due date is scaled from seconds to milliseconds and handed to the formatter
                // as a string, and a missing due date formats 0.
                val voucherDate = DateUtils.formatter.formatTime((if (item?.dueDate != null) item.dueDate!!*1000 else 0).toString())
                // When the start time, scaled from seconds, is still in the future, the button is
                // disabled and gets the unavailable text and styling; a missing start date counts
                // as 0, so that voucher is treated as already started.
                if (System.currentTimeMillis() < if (item?.startDate != null) item.startDate!!*1000 else 0) {
                    holder.itemView.tvSaveCodeVoucherUtil.isEnabled = false
                    holder.itemView.tvSaveCodeVoucherUtil.text =
                        context?.resources?.getString(R.string.voucher_unavaiable) ?: ""
                    holder.itemView.tvSaveCodeVoucherUtil.background = context?.let { ContextCompat.getDrawable(it,R.drawable.bg_voucher_save_code_disable) }
                    holder.itemView.tvSaveCodeVoucherUtil.setTextColor(context?.let { ContextCompat.getColor(it,R.color.save_code_disable) } ?: 0)
                } else {
                    holder.itemView.tvSaveCodeVoucherUtil.isEnabled = true
                    holder.itemView.tvSaveCodeVoucherUtil.text =
                        context?.resources?.getString(R.string.voucher_use_now) ?: ""
                    holder.itemView.tvSaveCodeVoucherUtil.setTextColor(context?.let { ContextCompat.getColor(it,R.color.voucher_save_code) } ?: 0)
                }
                holder.itemView.tvTimeExpiredVoucherUtil.text = context?.getString(R.string.voucher_wallet_time_expired, voucherDate)
                // The handler captures this position's item, so each rebind replaces it with the
                // newly bound voucher.
                holder.itemView.tvSaveCodeVoucherUtil.setDebouncedClickListener {
                    voucherClickListener?.invoke(item)
                }
                holder.itemView.findViewById<TextView>(R.id.tvDescription)?.let { tv ->
                    val descrip = item?.description?.replace("\\n"," \n")
                    tv.text = descrip
                }

                // Visibility changes only when a condition id exists: an empty id hides the link
                // and a non-empty one shows it, while a null id leaves the recycled view's
                // previous visibility.
                item?.conditionZendeskId?.let {
                    when {
                        it.isEmpty() -> {
                            holder.itemView.findViewById<TextView>(R.id.tvCondition)?.visibility =
                                View.GONE
                        }
                        else -> {
                            holder.itemView.findViewById<TextView>(R.id.tvCondition)?.visibility =
                                View.VISIBLE
                        }
                    }

                }

                // Assigning paintFlags to just the underline flag underlines the text and clears
                // any other paint flags.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvCondition)?.let {
                    it.setOnClickListener { view ->
                        onConditionClicked(item, it, this, view)
                    }
                    it.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                }

                holder.itemView.findViewById<TextView>(R.id.tvShopNameVoucherUtil)?.let { tv ->
                    if (item?.cashbackAccessLevel == 1) {
                        tv.text = "Mã dành riêng cho bạn"
                        tv.visibility = View.VISIBLE
                    } else {
                        tv.visibility = View.INVISIBLE
                    }
                }
                // The cashback type picks the formatter, and any other type leaves the discount
                // text as it was last bound.
                if (item?.cashbackType == "amount") {
                    val discount = item?.amount
                    holder.itemView.tvDiscountVoucherUtil.text = discount?.let {
                        formatCoin(
                            it
                        )
                    }
                } else if (item?.cashbackType == "percent") {
                    val discount = item?.percent
                    holder.itemView.tvDiscountVoucherUtil.text = discount?.let { formatPercent(it) }
                }
            }
        }
    }
    fun formatPercent(number: Float?): String {
        // One decimal is rendered, a locale comma separator is turned into a dot and ".0" is
        // removed, so 12.5 gives "12.5%" and 10.0 gives "10%".
        return "%.1f".format(number).replace(",", ".").replace(".0", "") + "%"
    }

    // Shortens the amount with a K, M or B suffix; a null amount gives "null".
    fun formatCoin(coin: Float?): String {
        if (coin != null) {
            when {
                // Amounts from 0 to 999999 are shown in thousands with no decimals, so 25000 gives
                // "25K".
                coin in 0.0f..999999.0f -> {
                    val number = coin?.div(1000)
                    return "%.0fK".format(number)
                }
                // Millions keep one decimal with ".0" removed, so 2500000 gives "2.5M" and 3000000
                // gives "3M".
                coin >= 1000000.0f && coin < 1000000000.0f -> {
                    val number = coin?.div(1000000f)
                    return "%.1fM".format(number).replace(",", ".").replace(".0", "")
                }
                // Billions follow the same rule, so 1200000000 gives "1.2B".
                coin >= 1000000000.0f -> {
                    val number = coin?.div(1000000000f)
                    return "%.1fB".format(number).replace(",", ".").replace(".0", "")
                }
                else -> {
                    // Negative amounts land here and are printed in full with group separators
                    // turned into dots, so -1500 gives "-1.500".
                    val number = DecimalFormat("###,###,###").format(coin).replace(",", ".")
                    return "%s".format(number)
                }
            }
        }
        return coin.toString().replace(",", ".")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Both branches inflate the same layout, and getItemViewType returns 1 for every
                // position.
                VoucherViewHolder(LayoutInflater.from(context).inflate(R.layout.voucher_util_wallet_home_sendo, parent, false), itemCount)
            }
            else -> VoucherViewHolder(LayoutInflater.from(context).inflate(R.layout.voucher_util_wallet_home_sendo, parent, false), itemCount)
        }
    }

    inner class VoucherViewHolder(itemView: View, itemCount: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            bindItemView(itemView, itemCount)
        }
    }

    override fun getItemCount(): Int {
        return vouchers?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    fun addVouchers(listOfData: List<VoucherUtil>?) {
        val originalSize = vouchers?.size ?: 0
        // A null list appends nothing, but the change notification is still sent.
        if (listOfData != null) {
            vouchers?.addAll(listOfData)
        }
        this.notifyItemRangeChanged(originalSize, vouchers?.size ?: 0)
    }
    fun setVouchers(listOfData: List<VoucherUtil>?) {
        // A null list keeps the current items, and a non-null one replaces all of them before the
        // whole list is redrawn.
        if(listOfData!=null) {
            vouchers?.clear()
            vouchers?.addAll(listOfData)
        }
        this.notifyDataSetChanged()
    }
    private fun bindItemView(view: View, position: Int) {
    }

    companion object {
        /**
         * It is in the companion object, so the adapter is passed in explicitly. It logs a
         * tracking event carrying the voucher code, or an empty string when the code is missing,
         * through the view's context. It then hands the condition id and host to the adapter's
         * condition listener.
         */
        private fun onConditionClicked(
            item: VoucherUtil?,
            view: AppCompatTextView,
            adapter: VoucherWalletAdapter2,
            clickedView: View?
        ) {
            val event = Tracking.TrackingEvent().apply {
                eventName = "digital_voucher_condition"
                properties = HashMap<String, Any?>().apply {
                    this["cashback_code"] = item?.code ?: ""
                }
            }
            EventBus2.getInstance(view.context).trackEvent(event)
            adapter.conditionListener?.invoke(
                item?.conditionZendeskId?: "",
                item?.conditionZendeskHost?: "",
            )
        }
    }

    enum class Orientation {
        HORIZONTAL, VERTICAL
    }
}
