/*
 * Lists products followed by one trailing "view more" cell, so the count is always one more than
 * the product list. setData replaces the list and click-tracking context together and redraws
 * everything. Tapping a product sends a c2c_og_widget_click tracking event and opens that
 * product's deep link. The trailing cell opens the adapter-wide deeplink. Product cells are sized
 * so that three and a half fit across the screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.ProductSenFarm
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView

class SenFarmProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder; its context is used for binding, tracking and
     * navigation. Clicks therefore rely on at least one holder having been created.
     */
    lateinit var mView: View
    private var products: ArrayList<ProductSenFarm> = arrayListOf()
    private var catePath: String? = ""
    private var searchTerm: String? = ""
    private var pageId: String? = ""
    private var deeplink: String? = ""
    private var filterCateId: String? = ""

    companion object {
        const val PRODUCT_VIEW_TYPE = 1
        const val VIEW_MORE_TYPE = 2
    }

    fun setData(data: ArrayList<ProductSenFarm>, catePath: String?, searchTerm: String?, pageId: String?, deeplink: String?, filterCateId: String?) {
        products = data
        this.catePath = catePath
        this.searchTerm = searchTerm
        this.pageId = pageId
        this.deeplink = deeplink
        this.filterCateId = filterCateId
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the view-more cell. Example: 4 products give 5 items, and
        // position 4 is view-more. An empty list shows only the view-more cell at 0.
        return if (position == itemCount - 1) VIEW_MORE_TYPE else PRODUCT_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return products.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_VIEW_TYPE -> {
                mView = LayoutInflater.from(parent.context).inflate(R.layout.product_senfarm_item, parent, false)
                ProductViewHolder(mView)
            }
            VIEW_MORE_TYPE -> {
                mView = LayoutInflater.from(parent.context).inflate(R.layout.view_more_senfarm, parent, false)
                ViewMoreViewHolder(mView)
            }
            else -> {
                mView = LayoutInflater.from(parent.context).inflate(R.layout.product_senfarm_item, parent, false)
                ProductViewHolder(mView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position:Int) {
        if (holder is ProductViewHolder) {
            mView.context?.let {  ctx ->
                val requestOption = RequestOptions().transform(RoundedCornersTransform(DimensionUtils.dpToPxFloat(ctx, 8f), 0, RoundedCornersTransform.CornerType.TOP))
                        .placeholder(R.drawable.img_place_holder_1)
                        .error(R.drawable.img_place_holder_1)

                holder.productImage?.let {
                    ImageLoader.loadModel(ctx, it, products[position].image,
                        requestOption.placeholder(R.drawable.img_place_holder_1).error(R.drawable.img_place_holder_1))
                }
            }

            holder.nameView?.text = products[position].name
            holder.priceView?.text = products[position].price
            holder.itemView.setOnClickListener {
                // position is captured at bind time; the click indexes products with this value.
                this.onProductClick(position, it)
            }
        } else if (holder is ViewMoreViewHolder) {
            holder.layout?.setOnClickListener {
                this.onViewMoreClick(it)
            }
        }
    }

    private fun onViewMoreClick(view: View) {
        DeepLinkRouter.openDeepLink(mView.context, deeplink)
    }

    private fun onProductClick(position:Int, widget: View ) {
        trackProductClick(products[position].productId.toString(), position.toString())
        DeepLinkRouter.openDeepLink(mView.context, products[position].deepLink)
    }

    private fun trackProductClick(productId: String, position: String) {
        val data = TrackingEvents.TrackingEvent()
        data.eventName = "c2c_og_widget_click"
        data.params["page_id"] = pageId
        data.params["search_term"] = searchTerm
        data.params["cate_path"] = catePath
        data.params["product_id"] = productId
        data.params["position"] = position
        // filter_cate_id is sent only when it is non-null and non-empty; the other params may be
        // null.
        if (!filterCateId.isNullOrEmpty()) {
            data.params["filter_cate_id"] = filterCateId
        }
        TrackingUtils.getInstance(mView.context).trackEventAsync(data)
        "${pageId}---$filterCateId"
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImage: ImageView? = null
        var nameView: TextView? = null
        var priceView: TextView? = null

        init {
            productImage = itemView.findViewById<SddsImageView>(R.id.ivProduct)
            nameView = itemView.findViewById<SendoTextView>(R.id.tvProductName)
            priceView = itemView.findViewById<SendoTextView>(R.id.tvProductPrice)

            // size each item so that 3.5 items fit in the screen width less 68dp
            val width = ((getScreenWidth(itemView.context) - dpToPxFloat(itemView.context, 68f)) / 3.5f).toInt()
            // If the inflated view has no layout params yet, the width is left unchanged.
            itemView.layoutParams?.apply {
                this.width = width
            }
        }
    }

    class ViewMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: RelativeLayout? = null

        init {
            layout = itemView.findViewById(R.id.rlParent)
        }
    }
}
