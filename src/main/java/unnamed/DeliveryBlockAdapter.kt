/*
 * Shows a product's delivery blocks in a RecyclerView, one card per entry in the product detail's
 * blocks list. Each card is inflated through data binding and shows the block service's title,
 * description and icon, with the same placeholder drawable while loading and on error. Taps on a
 * card go through the companion's onBlockClick extension, which receives this adapter and the
 * tapped view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.DeliveryBlock
import com.garlano.model.ProductDetail
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions

class DeliveryBlockAdapter(
    private val mContext: Context?,
    private val mProductDetail: ProductDetail?,
    private val clickBadgeListener: OnBlockClickListener? = null
) : ProductListAdapter3<DeliveryBlockAdapter.DeliveryBlockViewHolder>() {
    interface OnBlockClickListener

    inner class DeliveryBlockViewHolder(val binding: CardDeliveryBlockBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemRoot: View? = itemView
    }

    /**
     * Holds only the most recently inflated binding; each holder keeps its own, which is what
     * binding reads.
     */
    private var binding: CardDeliveryBlockBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBlockViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.card_delivery_block,
            parent,
            false
        )
        return DeliveryBlockViewHolder(binding!!)
    }

    /**
     * A null detail or a null blocks list gives zero rows.
     */
    override fun getItemCount(): Int = mProductDetail?.blocks?.size ?: 0

    override fun onBindViewHolder(holder: DeliveryBlockViewHolder, position: Int) {
        // The position stays in range because getItemCount reads the same blocks list.
        val block: DeliveryBlock? = mProductDetail?.blocks?.get(position)
        // The listener is set even when the block is null, since onBlockClick accepts a nullable
        // receiver.
        holder.itemRoot?.setOnClickListener { block.onBlockClick(this, it) }
        block?.run {
            // A missing service writes empty text, so a recycled card does not keep the previous
            // block's title.
            holder.binding.titleView.text = (this.service?.title ?: "")

            holder.binding.subtitleView.text = (this.service?.description ?: "")
            ImageLoader.loadModel(
                holder.binding.root.context,
                holder.binding.imageView,
                this.service?.icon,
                RequestOptions()
                    .placeholder(R.drawable.img_place_holder_1)
                    .error(R.drawable.img_place_holder_1)
            )
        }
    }

    companion object {
        // Clicking a delivery block has no action
        fun DeliveryBlock?.onBlockClick(deliveryBlockAdapter: DeliveryBlockAdapter, it: View) {
        }
    }
}
