/*
 * Shows search product items in a RecyclerView with data-bound item views and routes taps on them.
 * setItems replaces the list and refreshes it. onBindViewHolder binds an item, and on a tap it
 * tells the listener, fetches the destination URL in the background, and opens the product URL
 * through the hosting BaseActivity's navigator.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseActivity
import java.net.URL

class ProductListAdapter2(var context: Context?, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<SearchProductItem> = ArrayList()

    /**
     * Screen width minus two 16dp side margins and one 8dp gap, divided by 2.5; e.g. a 1080 px
     * width with 16dp and 8dp converting to 48 and 24 px gives (1080 − 96 − 24) / 2.5 = 384.
     */
    private var itemHeight: Double = (DimensionUtils.screenWidth(
        context
    ) - DimensionUtils.dpToPx(
        context, 16f
    ) * 2 - DimensionUtils.dpToPx(
        context, 8f
    )) / 2.5

    fun setItems(items: List<SearchProductItem>?) {
        // A null list keeps the current items and skips the refresh.
        if (items != null) {
            this.items.clear()

            this.items.addAll(items)
            notifyDataSetChanged()
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions are ignored, which leaves the holder showing whatever it held
        // before.
        if (items.size <= position || position < 0) {
            return
        }
        val itemData = items[position]
        if (holder is ProductViewHolder) {
            holder.binding.setItem(itemData)
        }
        // position is captured at bind time, so the listener receives the index the item had when
        // it was bound.
        holder.itemView.setOnClickListener {
            itemData?.let { listener.onItemClick(position, it) }
            openLink(itemData?.destinationUrl)
            // Both branches open through the navigator only when context is a BaseActivity; a null
            // or empty product URL is opened as an empty string and is not logged.
            if (itemData?.productUrl.isNullOrEmpty()) {
                (context as? BaseActivity)?.getNavigator()
                    ?.let { it.openUrl(context, itemData?.productUrl ?: "") }
            } else {
                itemData?.productUrl?.let { itemUrl->

                    (context as? BaseActivity)?.getNavigator()?.let { navigator ->

                        navigator.openUrl(context, itemUrl)
                    }
                    Logger4.logVerbose("ShopClick link", itemUrl)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val t = DataBindingUtil.inflate<ProductItemBinding6>(
        inflater,
        R.layout.sdc_search_view_product_item,
        parent,
        false
    ) as ProductItemBinding6


        // The holder gets the adapter's own context, not the parent view's.
        return ProductViewHolder(t, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ProductViewHolder(val binding: ProductItemBinding6, mContext: Context?) :
        RecyclerView.ViewHolder(binding.root) {

        var image: ImageView? = null



        init {
            // Keeps a reference to the pro_image view found in the bound layout.
            image = binding.root?.findViewById(R.id.pro_image)
            binding.q()
            val params = image?.layoutParams as? LinearLayout.LayoutParams


        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, product: SearchProductItem?)
    }

    fun openLink(url: String?) {
        // fetch the link in the background; the response body is not used
        doAsync {
            // URL(null) throws, so with no destination URL this block fails before logging;
            // otherwise the whole body is read as UTF-8 first.
            var response = String(URL(url).readBytes(), Charsets.UTF_8)
            Logger4.logVerbose("ShopClick  link", url ?: "")
        }
    }

}
