package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import com.garlano.ui.base.BaseActivity
import com.garlano.user.model.Product

/**
 * The liked-products list: a row per product, with the same selection mode as the followed-shops
 * list (a tap toggles the row while select-all is on, otherwise it opens the product).
 */
class FavouriteProductAdapter(
    favouriteProducts: List<Product>?
) : FavouriteListAdapter<Product>(favouriteProducts?.toMutableList()) {

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val product = if ((items?.size.valueOrZero()) > position) items?.get(position) else null
        val binding = holder.viewDataBinding
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
        product?.let { binding.setVariable(BR.product, it) }
        // Listeners are replaced on every bind because holders are recycled.
        if (selectAllToggled) {
            checkBox?.setOnCheckedChangeListener { _, isChecked ->
                setSelected(position, isChecked)
            }
            holder.itemView.setOnClickListener {
                toggleSelection(position)
            }
        } else {
            checkBox?.setOnCheckedChangeListener(null)
            holder.itemView.setOnClickListener {
                openProduct(product, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = BindingInflater.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_favourite_product,
            null,
            false
        )
        return BindingViewHolder(binding)
    }

    private fun openProduct(product: Product?, view: View) {
        val b = Bundle()
        b.putInt("product_id", product?.productId.valueOrZero())
        (view.context as? BaseActivity)?.navigator?.goToProductDetailScreen(view.context, b)
    }
}
