/*
 * Shows reminder cards in a RecyclerView and picks one of three layouts from each item's category.
 * getItemViewType maps utility-bill categories to 0, top-up and scratch-card to 1 and everything
 * else to -1. onCreateViewHolder and onBindViewHolder switch on the same codes, so all three must
 * stay in step. Both card holders open the item's deep link, with a navigation parameter appended,
 * through the hosting activity's navigator, or open a fixed utility page when the link is null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import vn.garlano.pc3.model.remind.RemindData

// Adapter của remind
class RemindAdapter(listItemRemind : List<RemindData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        /**
         * It lives in the companion so the nested, non-inner view holders can call it without an
         * adapter instance.
         */
        fun appendTiennganhNavigation(oldDeepLink: String?): String = "$oldDeepLink&navigation=profile"
    }

    /**
     * The list is fixed at construction; nothing here replaces it, and positions index straight
     * into it.
     */
    private var remindItems : List<RemindData> = listItemRemind
    override fun getItemViewType(position: Int): Int {
        return when{
            // The category checks use the member extensions below, which are visible only inside
            // this adapter.
            remindItems[position].category.isUtilityBill() -> 0
            remindItems[position].category.isTopupOrScratchCard() -> 1
            else-> -1
        }
    }
    fun String?.isTopupOrScratchCard(): Boolean = (this == "topup" || this == "scratch-card")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder for the same code. Any
        // unmatched category falls to the empty holder, which binds nothing.
        when(holder.itemViewType){
            0 ->{
                //BillingViewHolder
                (holder as BillingViewHolder).apply {bind(remindItems[position])}
            }
            1 ->{
                // initial telco holder
                (holder as TelcoViewHolder).apply {bind(remindItems[position]) }
            }
            else->{
                (holder as EmptyViewHolder).apply { bindEmpty()  }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            0 -> {
                //BillingViewHolder
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_remind_billing, viewGroup, false);
                return BillingViewHolder(view)
            }
            1 -> {
                //TelcoViewHolder
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_remind_telco, viewGroup, false);
                return TelcoViewHolder(view)
            }
            else -> {
                // emptyViewholder
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_remind_empty, viewGroup, false);
                return EmptyViewHolder(view)
            }
        }

    }

    override fun getItemCount(): Int = remindItems.size


    fun String?.isUtilityBill(): Boolean {
        return when (this) {
            "internet-bill", "electric-bill", "water-bill" -> true
            else -> false
        }
    }

    //Item loại là TopUp/Card khi itemType là 1
    class TelcoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is looked up by id on each bind and the click listener is replaced, so a
         * recycled holder never keeps a previous item's link.
         */
        fun bind(itemRemind: RemindData) {
            itemView.findViewById<SendoTextView>(R.id.tvTitleTelco).text = itemRemind.title
            // The phone number shows only for "topup"; scratch cards get blank text.
            itemView.findViewById<SendoTextView>(R.id.tvPhone).text = if (itemRemind.category.isTopup()) itemRemind.phoneNumber else ""
            // INVISIBLE rather than GONE keeps the promo's space in the layout when the promotion
            // is null or empty.
            if ((itemRemind.promotion).isNullOrEmpty()) itemView.findViewById<SendoTextView>(R.id.tvPromo).visibility = View.INVISIBLE
            else {
                itemView.findViewById<SendoTextView>(R.id.tvPromo).visibility = View.VISIBLE
                itemView.findViewById<SendoTextView>(R.id.tvPromo).text = itemRemind.promotion
            }
            // A missing total or discount counts as 0.
            itemView.findViewById<SendoTextView>(R.id.tvTotalTelco).text = formatTotal(itemRemind.total ?: 0f, itemRemind.discount ?: 0f)
            itemView.findViewById<SendoTextView>(R.id.tvDiscountTelco).text = formatDiscount(itemRemind.total?: 0f, itemRemind.discount ?: 0f)
            itemView.findViewById<SendoTextView>(R.id.tvPaymentTelco).text = itemRemind.btnLabel
            ImageLoader.loadModel(itemView.context, itemView.findViewById<android.widget.ImageView>(R.id.imgSupplier), itemRemind.supplierIcon)
            // Does nothing unless the view's context is a BaseActivity with a navigator. A null
            // deep link opens the fixed utility page; any other link gets the navigation
            // parameter.
            itemView.findViewById<ConstraintLayout>(R.id.clTelco).setOnClickListener {
                val url = itemRemind.deepLink
                when (url){
                    null -> {
                        (itemView.context as? BaseActivity)?.getAppNavigator()?.also {
                            it.openUrl(itemView.context, "https://www.shop.example/tien-ich")
                        }
                    }
                    else -> {
                        (itemView.context as? BaseActivity)?.getAppNavigator()?.also {
                            it.openUrl(itemView.context, appendTiennganhNavigation(url) )
                        }
                    }
                }
            }
        }
        /**
         * A discount above 0 that differs from the total is shown as the price. For example, a
         * total of 100000 with a discount of 90000 shows 90000 here and 100000 in the discount
         * field, each formatted and followed by "đ". With a discount of 0, or one equal to the
         * total, only the total shows and formatDiscount returns empty text.
         */
        fun formatTotal(total: Float, discount: Float): String {
            if (total != discount && discount > 0) return (PriceFormatter.formatFloat(discount) + "đ")
            else return (PriceFormatter.formatFloat(total) + "đ")
        }

        fun formatDiscount(total: Float, discount: Float): String {
            if (total != discount && discount > 0) return (PriceFormatter.formatFloat(total) + "đ");
            else return ""
        }

        fun String?.isTopup(): Boolean = this == "topup"
    }
    // Item loại là TiềnĐiện/TiềnNước/TiềnInternet khi itemType là 0
    class BillingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(itemRemind: RemindData) {
            itemView.findViewById<SendoTextView>(R.id.tvTitleBilling).text = itemRemind.title
            itemView.findViewById<SendoTextView>(R.id.tvCustomerId).text = itemRemind.customerId
            itemView.findViewById<SendoTextView>(R.id.tvCustomerName).text = itemRemind.customerName
            // Billing cards always show the full total and have no discount handling.
            itemView.findViewById<SendoTextView>(R.id.tvTotalBilling).text = (PriceFormatter.formatFloat(itemRemind.total?: 0f) + "đ")
            itemView.findViewById<SendoTextView>(R.id.tvPaymentBilling).text = itemRemind.btnLabel
            // Uses the same navigation rule as the telco card.
            itemView.findViewById<ConstraintLayout>(R.id.clBilling).setOnClickListener {
                val url = itemRemind.deepLink
                when (url){
                    null -> {
                        (itemView.context as? BaseActivity)?.getAppNavigator()?.also {
                            it.openUrl(itemView.context, "https://www.shop.example/tien-ich")
                        }
                    }
                    else -> {
                        (itemView.context as? BaseActivity)?.getAppNavigator()?.also {
                            it.openUrl(itemView.context, appendTiennganhNavigation(url) )
                        }
                    }
                }
            }
        }
    }
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindEmpty() {

        }
    }
}
