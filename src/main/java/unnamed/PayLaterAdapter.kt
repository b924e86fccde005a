/*
 * Binds a nullable list of PayLaterInfo rows into a RecyclerView, one data-bound item layout per
 * row. onCreateViewHolder inflates the layout and wraps it in a holder. onBindViewHolder then
 * either fills the holder with the row and loads its icon, or collapses it when the row has no
 * usable title. getItemCount counts null entries too, so those positions exist but render as GONE.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.databinding.ProductDetailPayLaterItemBinding
import com.garlano.model.product.PayLaterInfo

class PayLaterAdapter(mContext: Context, mPayLaterInfos: List<PayLaterInfo?>?) :
    ProductListAdapter3<PayLaterAdapter.PayLaterViewHolder>() {
    /**
     * Holds only the binding inflated most recently. Each holder keeps its own binding, and
     * binding uses that one.
     */
    var binding: ProductDetailPayLaterItemBinding? = null
    val context: Context
    val payLaterInfos: List<PayLaterInfo?>?
    override fun onBindViewHolder(holder: PayLaterViewHolder, position: Int) {
        val disInfo: PayLaterInfo?
        if (payLaterInfos != null) disInfo =
            payLaterInfos[position] else disInfo = null
        // A row is shown only when the list, the item and a non-empty title all exist. For
        // example, a title of "" gives length 0 and takes the GONE branch.
        if (disInfo != null && disInfo.title != null && disInfo.title?.length?:0 > 0) {
            holder.binding.root.visibility = View.VISIBLE
            holder.binding.payLaterInfo = disInfo
            val context = holder.binding.root.context
            val imageView: ImageView = holder.binding.ivIcon
            ImageLoader.helper.loadUrl(
                context,
                imageView,
                disInfo.iconUrl?:"https://",
                requestOptions =  RequestOptionsBuilder()
                    .centerInside()
                    .placeholderResource(R.drawable.img_place_holder_1)
                    .errorResource(R.drawable.img_place_holder_1)
            )
        } else {
            // Visibility is reset to VISIBLE in the bound branch, so a recycled holder
            // hidden here is shown again when reused for a valid row.
            holder.binding.root.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayLaterViewHolder {
        binding = DataBindingUtil.inflate<ProductDetailPayLaterItemBinding>(
            LayoutInflater.from(context),
            R.layout.product_detail_pay_later_item, parent, false
        )
        return PayLaterViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return if (payLaterInfos != null) payLaterInfos.size else 0
    }

    inner class PayLaterViewHolder(val binding: ProductDetailPayLaterItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        var view = itemView
    }

    init {
        context = mContext
        payLaterInfos = mPayLaterInfos
    }
}
