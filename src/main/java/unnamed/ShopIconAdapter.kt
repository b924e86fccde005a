/*
 * Shows one shop icon per string in the list, treating each string as an image URL. Each holder
 * inflates the shop icon item layout and looks up its ImageView once. Binding loads the URL at
 * that position through ImageLoader with default request options. The item count always equals the
 * list size.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.garlano.R

class ShopIconAdapter(private val iconList: List<String>, private val context: Context) : RecyclerView.Adapter<ShopIconAdapter.IconViewHolder>() {

    inner class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iconShop)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shop_icon_cart_item, parent, false)
        return IconViewHolder(view)
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val icon = iconList[position]
        ImageLoader.loadUrl(context, holder.iconView, icon ?: "", RequestOptions())
    }
}
