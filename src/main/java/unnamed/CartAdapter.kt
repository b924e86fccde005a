package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Cart
import com.garlano.model.CartItem
import com.garlano.model.ProductDetail
import com.garlano.module.checkout.view.CartFragment

/**
 * The shops of the cart screen (CartFragment): one row a shop, with its logo, its name and the products
 * chosen from it. A tap on the shop header opens the shop.
 */
class CartAdapter(
    private val fragment: CartFragment?,
    private val context: Context?
) : RecyclerView.Adapter<CartAdapter.ShopViewHolder>() {

    /** The shops shown, in the cart's order. */
    val items: MutableList<CartItem> = ArrayList()
    /** While editing, products show a check box instead of their quantity, for removal. */
    var editMode = false
        private set
    private var dialog: AlertDialog? = null

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setCart(cart: Cart?) {
        items.clear()
        cart?.data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    /** The confirmation dialog the list has open, if any; the fragment dismisses it when it stops. */
    fun getPopupDialog(): AlertDialog? = dialog

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding = DataBindingUtil.inflate<ShopInfoBindingBase>(LayoutInflater.from(parent.context), R.layout.cart_parent_item, parent, false)
        return ShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ShopViewHolder(val binding: ShopInfoBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CartItem) {
            binding.shopNameText.setText(item.shopInfo?.name ?: "")
            if (!item.shopInfo?.logo.isNullOrEmpty()) binding.avatarImage.setImageUrl(item.shopInfo?.logo)
            binding.headerLayout.setOnClickListener {
                DeepLinkRouter.openShopById(context ?: fragment?.context, item.shopInfo?.id)
            }
            val products = item.productList?.flatMap { it?.data ?: emptyList() }?.filterNotNull() ?: emptyList()
            binding.firstList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.firstList.isFocusable = false
            binding.firstList.adapter = ProductRowAdapter(products)
        }
    }

    /** The products of one shop: name, and the quantity chosen (or a check mark place while editing). */
    inner class ProductRowAdapter(private val products: List<ProductDetail>) : RecyclerView.Adapter<ProductRowAdapter.RowHolder>() {
        inner class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
            val detail: TextView = view.findViewById(android.R.id.text2)
        }

        override fun getItemCount(): Int = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val product = products[position]
            holder.name.text = product.name
            holder.detail.text = if (editMode) "" else "x${product.quantitySelect ?: product.quantity ?: 0}"
        }
    }
}
