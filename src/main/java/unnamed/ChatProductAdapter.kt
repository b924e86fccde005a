/*
 * Shows chat bot products as RecyclerView rows, binding each row to its product. Tapping a row
 * sends that product's url to the listener as a text reply. products is a public mutable list that
 * both the item count and binding read, so it must be filled before the adapter is notified of
 * changes.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.chat.model.ChatMessageBotExtraDetailProduct
import com.garlano.chat.view.WidgetChatBotButtons

class ChatProductAdapter(private val context: Context, private var listener: WidgetChatBotButtons.PostbackButtonClickListener?) : BaseAdapter2<RecyclerView.ViewHolder>() {
    var products: ArrayList<ChatMessageBotExtraDetailProduct> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holderItem: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        // The cast holds because onCreateViewHolder creates only ProductViewHolder instances.
        val holder = holderItem as ProductViewHolder
        holder.binding.setProduct(product)
        // The listener captures this position's product, so rebinding the holder replaces it.
        holder.binding.root.setOnClickListener { view: View? ->
            handleItemClick(this, product, view)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root's XML layout params are not applied and the
        // RecyclerView supplies defaults.
        val view = ChatBotProductItemBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(view)
    }

    inner class ProductViewHolder(var binding: ChatBotProductItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    companion object {
        /**
         * Does nothing when the adapter's listener is null; otherwise the product's url becomes
         * the reply text.
         */
        fun handleItemClick(adapter: ChatProductAdapter, item: ChatMessageBotExtraDetailProduct, v: View?) {
            if(adapter.listener != null) {
                adapter.listener?.onTextReply(item.url)
            }
        }
    }

}
