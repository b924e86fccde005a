/*
 * Lists sponsored products in a RecyclerView and sizes each cell to a fraction of the screen
 * width. setProducts replaces the list and refreshes every row. Binding passes each product to the
 * row's layout binding and attaches a click handler. The handler opens the product detail with the
 * row image for the transition, then queues a tracking event through AnalyticsHub.
 */
package unnamed

import androidx.databinding.DataBindingUtil as BindingInflater
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Product
import com.garlano.sdds_component.sddsComponent.SddsImageView
import java.util.ArrayList

class ProductSponsorAdapter(var context: Context) : ProductListAdapter3<ProductSponsorAdapter.ProductViewHolder>() {

    var products: MutableList<Product>? = ArrayList()


    override fun onBindViewHolder(holder: ProductViewHolder, i: Int) {
        // Skips positions outside the current list, and every position when the list has been set
        // to null.
        if ((products?.size ?: 0) > i && i >= 0) {

            val product : Product? = products?.get(i)
            holder.binding.setVariable(109, product)

            // The listener captures the product bound now, so a later setProducts
            // without rebinding still opens the old product.
            holder.itemView.setOnClickListener {
                //nav to DetailProduct
                val p : Product? = product

                val context = it.context
                val imgView = holder.image

                //start activity
                val product_id : Int = product?.productId?:0
                // A missing id or isSenMall flag is passed on as 0.
                val is_sen_mall = product?.isSenMall?:0
                val productName = product?.name
                AnimHelper.goToProductDetailAnim(
                    getActivity(context),
                    imgView,
                    imgView?.currentUrl,
                    is_sen_mall,
                    product_id,
                    productName,
                    toBaseProduct(p)
                )



                val event = TrackingEvents.TrackingEvent()
                event.eventCategory = TrackingEvents.SponsorProductEvent.getCategory()
                event.eventAction = TrackingEvents.SponsorProductEvent.getAction()

                // The event is queued after navigation starts. It uses the context the adapter was
                // built with, not the clicked view's context.
                AnalyticsHub.getInstance(this@ProductSponsorAdapter.context).trackEventAsync(event)
            }



        }

    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutId: Int = R.layout.product_list_sponsor_item
        val binding = BindingInflater.inflate(inflater, layoutId, parent, false)
        return ProductViewHolder(binding, context)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<Product>?) {
        if(products != null) {
            this.products?.clear()
            this.products?.addAll(products)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }


    class ProductViewHolder(
        var binding: ViewDataBinding,
        var context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null when the layout has no view with this id; then a null image and a null URL are
         * passed to the detail transition.
         */
        var image: SddsImageView? = binding.root.findViewById(R.id.ivProImage)

        init {
            binding.executePendingBindings()
           //set width
            val screenWidth: Int = DisplayUtils2.getScreenWidth(context)
            // Three and a half cells span the screen width: a 1080 px screen gives 1080 / 3.5 =
            // 308.57, truncated to 308 px.
            val width = (screenWidth / 3.5f).toInt()
            val layoutParams = itemView.layoutParams as? RecyclerView.LayoutParams
            if(layoutParams != null) {
                layoutParams.width = width
            }
            binding.root.layoutParams = layoutParams
        }
    }
}
