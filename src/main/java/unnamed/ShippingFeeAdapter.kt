/*
 * Shows a list of shipping carriers with their delivery time, name and fee, and tracks a single
 * selected row. The constructor preselects the first carrier whose carrierId equals
 * currentCarrierID; tapping a row moves the selection and redraws the whole list. Whenever the
 * selected row is bound, the adapter reports that carrier to the CarrierSelectListener. The
 * callback therefore fires on first display and again after each tap-triggered rebind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.core.models.Carrier
import com.garlano.ui.customview.SendoTextView

class ShippingFeeAdapter(
    currentCarrierID: Int,
    dataSource: List<Carrier>?,
    mContext: Context?,
    mShippingAdapterCallBack: CarrierSelectListener?,
    isCod: Boolean?,
) : ProductListAdapter3<ShippingFeeAdapter.CarrierViewHolder>() {

    /**
     * -1 means no row is selected; no row is then marked and the callback is not called until a
     * row is tapped.
     */
    private var selectedPosition: Int? = -1
    private val context: Context? = mContext
    private val callback: CarrierSelectListener? = mShippingAdapterCallBack
    private var carriers: List<Carrier?>? = ArrayList()
    private var isCod: Boolean? = false
    private var inflater: LayoutInflater? = LayoutInflater.from(mContext)


    init {
        this.isCod = isCod
        dataSource?.let { this.carriers = it }
        // Stops at the first match: carrier ids [3, 7, 7] with currentCarrierID 7 give
        // selectedPosition 1. With no match, the value stays -1.
        for (i in carriers?.indices ?: IntRange.EMPTY) {
            if (selectedPosition != -1) break
            if (carriers?.get(i)?.carrierId == currentCarrierID) {
                selectedPosition = i
            }
        }
    }

    override fun getItemCount(): Int {
        return this.carriers?.size ?: 0
    }

    fun isContactDelivery(): Boolean {
        return false
    }

    override fun onBindViewHolder(holder: CarrierViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierViewHolder {
        // The !! makes creation throw if the inflater is null, instead of returning a holder
        // without a view.
        val view =
            inflater?.inflate(R.layout.item_shipping_fee_v2, parent, false)!!
        return CarrierViewHolder(view)
    }

    inner class CarrierViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private var chooseIcon: ImageView? = itemView.findViewById(ViewIds11.ivChooseDelivery)
        private var timeText: TextView? = itemView.findViewById<SendoTextView>(ViewIds11.tvTimeDelivery)
        private var feeText: TextView? = itemView.findViewById<SendoTextView>(ViewIds11.tvDeliveryFee)
        private var nameText: TextView? = itemView.findViewById<SendoTextView>(ViewIds11.tvDeliveryName)
        private var parentLayout: LinearLayout? = itemView.findViewById(ViewIds11.llParent)

        fun bind(position: Int){
            if (isContactDelivery()) {
                timeText?.text = context?.resources?.getString(R.string.product_detail_title_delivery_contact);
                feeText?.text =
                    context?.resources?.getString(R.string.product_detail_title_delivery_contact);
                chooseIcon?.isSelected = true;
            } else {
                timeText?.text = carriers?.get(position)?.dateDelivery;
                nameText?.text = carriers?.get(position)?.carrierName;
                // A missing discount counts as 0, which shows the free-ship text unless an online
                // note is set.
                val shippingFee: Long = carriers?.get(position)?.deliveryFeeDiscount ?: 0L;

                val isSpecialShipping =
                    carriers?.get(position)?.deliveryFeeOnlineNote?.isNotEmpty() ?: false
                // A non-empty online note overrides the numeric fee. Otherwise a positive fee is
                // formatted with the vnd string appended, and 0 or less shows the free_ship
                // string.
                if (isSpecialShipping) {
                    feeText?.text = carriers?.get(position)?.deliveryFeeOnlineNote
                } else {
                    val deliveryFee: String? = if (shippingFee > 0) {
                        PriceFormatter.formatLong(shippingFee) +
                                context?.resources?.getString(R.string.vnd)
                    } else {
                        context?.resources?.getString(R.string.free_ship)
                    }
                    feeText?.text = deliveryFee
                }

            }
            // Every bind of the selected row calls the listener, so it can be called several times
            // for the same carrier as the list redraws.
            if (selectedPosition != null && position == selectedPosition!!) {
                chooseIcon?.isSelected = true;
                callback?.onCarrierSelected(carriers?.get(position));
            } else {
                chooseIcon?.isSelected = false;
            }

            // position is captured at bind time. notifyDataSetChanged rebinds every row, so the
            // old mark is cleared and the new row is marked and reported.
            parentLayout?.setOnClickListener {
                selectedPosition = position;
                this@ShippingFeeAdapter.notifyDataSetChanged();
            }
        }
    }

    companion object
}
