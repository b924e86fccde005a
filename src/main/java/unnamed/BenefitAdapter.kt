package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.RefundInfo

/**
 * The rows of the customer-benefits sheet (BenefitBottomSheetDialogFragment): each refund benefit's
 * icon, name and explanation. A null list shows no rows.
 */
class BenefitAdapter(
    private val mContext: Context?,
    private val mRefundInfos: List<RefundInfo>?
) : RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView? = itemView.findViewById(R.id.ivIcon)
        val titleView: TextView? = itemView.findViewById(R.id.tvTitle)
        val descriptionView: TextView? = itemView.findViewById(R.id.tvDescription)
    }

    override fun getItemCount(): Int = mRefundInfos?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view = LayoutInflater.from(mContext ?: parent.context)
            .inflate(R.layout.product_detail_benefit_item, parent, false)
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val info = mRefundInfos?.get(position)
        holder.titleView?.text = info?.displayName ?: ""
        // The explanation is the benefit's text, else its tooltip; a row with neither hides it.
        val description = if (!info?.text.isNullOrEmpty()) info?.text else info?.tooltip
        holder.descriptionView?.text = description ?: ""
        holder.descriptionView?.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.load(holder.itemView.context, holder.iconView, info?.iconUrl)
    }
}
