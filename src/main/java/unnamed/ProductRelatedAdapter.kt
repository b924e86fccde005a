/*
 * Shows related products in a RecyclerView: loadRelated clears the list, fetches recommendations
 * through ApiClient2, appends the result and reports success or failure to the optional callback.
 * Each row is sized to a fraction of the screen width when its holder is created. Binding records
 * a "view" tracking event the first time each position is bound after a load, and a click opens
 * the product's deep link and sends two click events. shownPositions and products are reset
 * together at the start of every load, so impressions are counted again per load.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Product
import com.garlano.model.product.RelatedRecommend
import com.garlano.sdds_component.sddsComponent.SddsImageView

class ProductRelatedAdapter(mContext: Context) : ProductListAdapter3<ProductRelatedAdapter.RelatedViewHolder>() {
    /**
     * Nullable but created non-null; every access uses safe calls, so a null list shows as zero
     * items.
     */
    var products: ArrayList<Product>? = ArrayList()
    private var context: Context = mContext
    var callback: ResultCallback3<Any>? = null
    /**
     * Positions already reported as viewed since the last loadRelated, used to send each
     * impression event once.
     */
    var shownPositions: ArrayList<Int> = ArrayList()
    fun loadRelated(productId: Int) {
        // Clearing and notifying before the request means stale rows and impression records vanish
        // while the new request is in flight.
        this.shownPositions.clear()
        this.products?.clear()
        notifyDataSetChanged()
        ApiClient2.getApiService().productApi().getRelatedRecommend(productId).subscribe(object : Subscriber<RelatedRecommend>() {
            override fun onNext(relatedRecommend: RelatedRecommend) {
                // A null error flag counts as success; only an explicit true skips the result.
                if (relatedRecommend.error != true) {
                    val list = relatedRecommend.products
                    if (list != null) {
                        products?.addAll(list)
                        notifyLoaded(1, list)
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onError(e: Throwable) {
                notifyError(1, e)
            }
        })
    }

    /**
     * The request code is not used; only the exception message, possibly null, reaches the
     * callback.
     */
    fun notifyError(requestCode: Int, e: Throwable?) {
        callback?.onLoadFailed(e?.message)
    }

    fun notifyLoaded(requestCode: Int, list: List<Product>) {
        callback?.onLoadSuccess(list)
    }

    class RelatedViewHolder : RecyclerView.ViewHolder {
        var binding: ViewDataBinding? = null
        var context: Context
        var imageView: SddsImageView? = null

        constructor(viewDataBinding: ViewDataBinding, mContext: Context) : super(viewDataBinding.root) {
            this.binding = viewDataBinding
            this.context = mContext
            // Looked up by id on the binding root, so imageView stays null if the layout has no
            // ivProImage.
            this.imageView = this.binding?.root?.findViewById(R.id.ivProImage)
            this.binding?.q()
            // Each item takes 1 / 2.5 of the screen width
            val widthScale: Float = DisplayUtils2.getScreenWidth(context) / 2.5f
            val width1: Int = widthScale.toInt()
            val layoutParams: ViewGroup.LayoutParams? = this.itemView.getLayoutParams()
            val params: RecyclerView.LayoutParams?
            params = layoutParams as? RecyclerView.LayoutParams
                if (params != null) {
                    params.width = width1
                }
            this.binding?.root?.setLayoutParams(params)
        }

    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RelatedViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.getContext())
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.product_item_related, viewGroup, false)
        return RelatedViewHolder(binding, this.context)
    }

    override fun onBindViewHolder(relatedViewHolder: RelatedViewHolder, i: Int) {
        val product: Product? = products?.get(i)
        // Passes true only when at least one loaded product has a nonzero rating, so every row
        // gets the same flag, not a per-product one.
        relatedViewHolder.binding!!.setVariable(49, !(products?.filter { item -> item.rating != 0F }.isNullOrEmpty()))
        // The check on shownPositions stops rebinding during scrolling from sending duplicate view
        // events.
        if (!shownPositions.contains(i)) {
            val event = Tracking.TrackingEvent()
            event.category = "related_item"
            event.params.put("action", "view")
            event.params.put("position", i)
            // A missing SKU is sent as an empty string here, while the click event in onItemClick
            // sends it as null.
            event.params.put("product_sku", product?.sku ?: "")
            event.params.put("page_type", "product")
            AnalyticsHub.get(context).trackEventAsync(event)
            shownPositions.add(i)
        }
        relatedViewHolder.binding!!.setVariable(109, product)

        // The listener captures the position and product as they were at bind time.
        relatedViewHolder.itemView.setOnClickListener({ view -> onItemClick(i, product, view) })
    }

    private fun onItemClick(position: Int, product: Product?, view: View) {
        // The deep link is read from products again by position instead of from the captured
        // product argument.
        DeepLinkRouter.open(view.getContext(), products?.get(position)?.deepLink, null, null, null, true)
        val trackingEvent = Tracking.TrackingEvent()
        trackingEvent.action = Tracking.ShopEvents.ACTION
        trackingEvent.category = Tracking.ShopEvents.LABEL.value()
        AnalyticsHub.get(context).trackEventAsync(trackingEvent)

        val event = Tracking.TrackingEvent()
        event.category = "related_item"
        event.params.put("action", "click")
        event.params.put("position", position)
        event.params.put("product_sku", product?.sku)
        event.params.put("page_type", "product")
        AnalyticsHub.get(context).trackEventAsync(event)
    }
}
