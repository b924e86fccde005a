/*
 * Shows a titled, two-column grid of recommended products on the home portal, and opens a
 * product's detail screen when it is tapped. `bindWidget` can run many times: it finds the title
 * and list views on the first call only, refills the one `items` list in place, and creates the
 * adapter once, only notifying it on later calls. Each row's click handler builds the detail
 * intent from the item bound to that row. On SDK levels below 23 it also passes a drawing-cache
 * bitmap through `ProductDetailNavigator`. It then records a click event.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

import java.io.Serializable
import java.util.ArrayList

import unnamed.AppEnvironment
import unnamed.BaseRecyclerAdapter
import unnamed.EventTracker
import unnamed.ProductDetailNavigator

class WidgetRecommendProductVertical : PortalViewItem {

    private var adapter: ProductAdapter? = null
    private var title: SddsSendoTextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This one list is shared with the adapter and only changed in place, never replaced, so the
     * adapter sees each refill once it is notified.
     */
    private val items = ArrayList<HomeModelItem>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        if (title == null) {
            title = findViewById(R.id.title)
        }
        title?.text = widget?.getData()?.getTitle()
        // Passing the view itself reuses its current typeface and adds the bold style to it.
        title?.setTypeface(title, Typeface.BOLD)
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.list)
            // The layout manager is installed together with the one-time view lookup, so repeated
            // binds never replace it.
            recyclerView?.layoutManager =
                object : GridLayoutManager(context, 2) {
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler?,
                        state: RecyclerView.State,
                    ) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            // layout pass with stale item positions is skipped
                        }
                    }
                }
        }
        // Clearing comes before the null-safe refill, so a widget with no data or no items leaves
        // zero rows. For example, 6 items from a previous bind followed by an item-less widget
        // gives 0 items, a notify, and then the empty-state callback.
        items.clear()
        widget?.getData()?.items?.let { items.addAll(it) }
        // The first bind creates the adapter over `items`. Later binds only notify it, because it
        // already holds the same list.
        if (adapter == null) {
            adapter = ProductAdapter(items)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

        if (items.isEmpty())
            emptyView?.onDataEmpty()
    }

    inner class ProductAdapter(val items: List<HomeModelItem>?) :
        BaseRecyclerAdapter<ProductAdapter.ProductViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.widget_recommend_product_vertical_item,
                    parent,
                    false,
                )
            return ProductViewHolder(binding)
        }

        /**
         * A null list counts as zero rows.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            // An out-of-range position binds nothing, and the holder keeps whatever click listener
            // it had before.
            if (items != null && position >= 0 && position < items.size) {
                val item = items[position]
                holder.binding.setVariable(127, item)
                // The listener is set again on every bind, so it always captures the item at the
                // current position.
                holder.binding.root.setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val context = this@WidgetRecommendProductVertical.context
                            val image = holder.image
                            // A missing product id becomes 0. A missing sen-mall flag also becomes
                            // 0.
                            val productId = item.getProductId()?.toInt() ?: 0
                            val senMall = item.senMall ?: 0
                            val productName = item.getProductName()
                            // The detail comes from the item captured above, so it always
                            // describes the product that was bound to this holder.
                            val detail = item.getProductDetail()
                            val activity = this@ProductAdapter.findActivity(context)
                            val imageUrl = image?.currentUrl
                            val product = this@ProductAdapter.toBaseProduct(detail)
                            // This check sits outside the try, so it throws
                            // `IllegalArgumentException` when no activity is found, and neither
                            // the navigation nor the tracking below it runs.
                            requireNotNull(activity) { "activity is not null!" }
                            // Any exception thrown while building or starting the intent is
                            // swallowed, and the click is still tracked afterwards.
                            try {
                                val intent = Intent(activity, ProductDetailActivity::class.java)
                                intent.putExtra("IS_SEN_MALL", senMall)
                                intent.putExtra("PRODUCT_ID", productId)
                                intent.putExtra("PRODUCT_DETAILS", product)
                                intent.putExtra("PRODUCT_NAME", productName)
                                intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                                intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                                intent.putExtra("source_page_id", "")
                                intent.putExtra("source_block_id", "")
                                intent.putExtra("source_info", "")
                                intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                                intent.putExtra("source_position", "")
                                intent.putExtra("KEY_DEEPLINK_URL", "")
                                intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                                // The shared bitmap is cleared on every click so an earlier
                                // product's bitmap is never carried over. It is set again only on
                                // the SDK path below.
                                ProductDetailNavigator.sharedBitmap = null
                                if (image != null) {
                                    intent.putExtra("KEY_IMAGE_URL", imageUrl)
                                    // Below SDK 23 the image's drawing cache is captured into the
                                    // shared static field. On newer levels only the image URL
                                    // travels in the intent.
                                    if (Build.VERSION.SDK_INT < 23) {
                                        image.isDrawingCacheEnabled = true
                                        image.buildDrawingCache(true)
                                        ProductDetailNavigator.sharedBitmap = image.getDrawingCache(true)
                                    }
                                }
                                activity.startActivity(intent)
                                // This runs only after `startActivity` has returned without
                                // throwing.
                                ProductDetailNavigator.onProductDetailOpened(activity)
                            } catch (e: Exception) {
                            }
                            // track product click event
                            EventTracker
                                .getInstance(this@WidgetRecommendProductVertical.context)
                                .track(
                                    AppEnvironment.EventData()
                                        .apply {
                                            currentPage = AppEnvironment.Pages.getCurrentPageRad()
                                            pageType = AppEnvironment.Pages.getRecommendProductClick()
                                        }
                                )
                        }
                    }
                )
            }
        }

        inner class ProductViewHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The image is looked up once per holder and is null if the inflated layout has no
             * view with this id.
             */
            val image: SddsImageView? = binding.root.findViewById<SddsImageView>(R.id.ivProImage)

            init {
                // Runs any pending binding work as soon as the holder is created, before any item
                // is set on it.
                binding.executePendingBindings()
            }
        }
    }
}
