/*
 * Lists chat products, and tapping a row toggles its selection, which a listener may veto.
 * Selected product IDs live in selectedIds. Binding draws each row's overlay and checkbox from
 * that list, and the click handler updates the list and the row's views directly, without
 * notifying the adapter. A null product ID is tracked as 0.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.Product

class ProductSelectionAdapter(
    private val mContext: Context?,
    private val mData: List<Product>?
) : ProductListAdapter3<ProductSelectionAdapter.ProductViewHolder>() {

    /**
     * Because null IDs count as 0, every product without an ID shares one selection state.
     */
    private var selectedIds = arrayListOf<Int>()
    private var listener: SelectionListener? = null

    /**
     * Resets the selection.
     */
    fun resetSelection() {
        // Replaces the list without notifying the adapter, so visible rows keep their checked look
        // until they are rebound. clearSelection redraws them.
        selectedIds = arrayListOf()
    }

    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    /**
     * Controls every tap: a click changes the selection only when the matching method returns
     * true. With no listener set, nothing can be selected or deselected.
     */
    interface SelectionListener {
        fun canSelect(product: Product): Boolean
        fun canDeselect(product: Product): Boolean
    }

    inner class ProductViewHolder(
        var binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val mBinding = BindingInflater.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.chat_product_item_11,
            parent, false
        )
        return ProductViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        mData?.let {
            val product = it[position] ?: return
            val binding = holder.binding
            binding.setVariable(BR.product, product)
            binding.setVariable(BR.adapter, this)
            // Both branches set the overlay and checkbox, because a recycled holder may still show
            // the previous product's state.
            if (selectedIds.contains(product.productId ?: 0)) {
                binding.root.findViewById<View>(R.id.overlay).visibility = View.VISIBLE
                binding.root.findViewById<ImageView>(R.id.check_box).setImageResource(
                    R.drawable.ic_sdds_checkbox_checked
                )
            } else {
                binding.root.findViewById<View>(R.id.overlay).visibility = View.GONE
                binding.root.findViewById<ImageView>(R.id.check_box).setImageResource(
                    R.drawable.ic_sdds_checkbox_uncheck
                )
            }
            // The click listener is replaced on each bind and captures this product, so a recycled
            // row always toggles the product it currently shows.
            binding.root.setOnClickListener {
                if (selectedIds.contains(product.productId ?: 0)) {
                    if (listener?.canDeselect(product) == true) {
                        selectedIds.remove(product.productId ?: 0)
                        binding.root.findViewById<View>(R.id.overlay).visibility = View.GONE
                        binding.root.findViewById<ImageView>(R.id.check_box).setImageResource(
                            R.drawable.ic_sdds_checkbox_uncheck
                        )
                    }
                } else {
                    if (listener?.canSelect(product) == true) {
                        selectedIds.add(product.productId ?: 0)
                        binding.root.findViewById<View>(R.id.overlay).visibility = View.VISIBLE
                        binding.root.findViewById<ImageView>(R.id.check_box).setImageResource(
                            R.drawable.ic_sdds_checkbox_checked
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows.
        return if (mData?.isNotEmpty() == true) {
            mData?.size ?: 0
        } else {
            0
        }
    }
}
