/*
 * Shows a horizontally scrolling row of recommended products, each sized to a fraction of the
 * screen width. bindWidget sets up the title, list and layout manager on its first call. It then
 * refills the shared items list from the widget data and either creates HorizontalAdapter around
 * that same list or tells the existing adapter to redraw. Because the view and the adapter share
 * one ArrayList, refilling it before notifyDataSetChanged is what updates the row. Tapping an item
 * opens ProductDetailActivity with its id, name, converted detail and image URL, then records a
 * tracking event for the current page.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.io.Serializable
import unnamed.AppEnvironment
import unnamed.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.DisplayUtils
import unnamed.EventTracker
import unnamed.ImageCache
import unnamed.LayoutConfig

class WidgetRecommendProductHorizotal : PortalViewItem {

    var recyclerView: RecyclerView? = null
    var adapter: HorizontalAdapter? = null
    var titleView: SddsSendoTextView? = null
    /**
     * The same instance is passed to HorizontalAdapter, so clearing and refilling it here changes
     * what the adapter reads.
     */
    val items = ArrayList<HomeModelItem>()

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    /**
     * Does its own view lookup and setup, guarded by null checks, so the first bind creates the
     * layout manager and later binds reuse it. Title text and bold style are applied on every
     * call.
     */
    override fun bindWidget(widget: Widget?) {
        if (titleView == null) {
            titleView = findViewById(R.id.title)
        }
        titleView?.text = widget?.data?.title
        titleView?.let {
            it.setTypeface(it, Typeface.BOLD)
        }
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.list)
            recyclerView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            recyclerView?.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: IndexOutOfBoundsException) {
                            // Layout inconsistencies are ignored
                        }
                    }
                }
        }
        items.clear()
        // A null widget, null data or null items leaves the list empty.
        widget?.data?.items?.let { items.addAll(it) }

        // On the first bind the list is already filled when the adapter is created, so no notify
        // is needed. Later binds must notify because the list changed in place.
        if (adapter == null) {
            adapter = HorizontalAdapter(items)
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }

        if (items.isEmpty()) {
            // An empty list shows the inherited placeholder.
            placeholder?.show()
        }
    }


    /**
     * items refers to the same list object as the outer items field.
     */
    inner class HorizontalAdapter(val items: List<HomeModelItem>) :
        BaseRecyclerAdapter<HorizontalAdapter.HorizontalItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): HorizontalItemHolder {
            val binding: ViewDataBinding = BindingInflater.inflate(
                LayoutInflater.from(parent.context),
                R.layout.widget_recommend_product_horizontal_item,
                parent,
                false
            )
            return HorizontalItemHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: HorizontalItemHolder, position: Int) {
            // Guards against a position outside the list; the holder then keeps its previous
            // binding.
            if (position < 0 || position >= items.size) {
                return
            }
            val item = items[position]
            val binding = holder.binding
            binding.setVariable(127, item)
            binding.root.setOnClickListener {
                val context = this@WidgetRecommendProductHorizotal.context
                val img = holder.image
                // A missing id or flag is sent as 0.
                val id = item.productId ?: 0
                val isSenMall = item.isSenMall ?: 0
                val name = item.productName
                // This reads the item captured at bind time, so the detail matches the id and name.
                val detail = item.productDetail
                val activity = findActivity(context)
                val imageUrl = img?.getCurrentUrl()
                // toBaseProduct converts the item's detail for the PRODUCT_DETAILS extra.
                val product = toBaseProduct(detail)
                if (activity == null) {
                    throw IllegalArgumentException("activity is not null!")
                }
                try {
                    val intent = Intent(activity, ProductDetailActivity::class.java)
                    intent.putExtra("IS_SEN_MALL", isSenMall)
                    intent.putExtra("PRODUCT_ID", id)
                    intent.putExtra("PRODUCT_DETAILS", product)
                    intent.putExtra("PRODUCT_NAME", name)
                    intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                    intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                    intent.putExtra("source_page_id", "")
                    intent.putExtra("source_block_id", "")
                    intent.putExtra("source_info", "")
                    intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                    intent.putExtra("source_position", "")
                    intent.putExtra("KEY_DEEPLINK_URL", "")
                    intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                    // Cleared before each launch so an earlier tap's snapshot is not reused. It is
                    // set again below only when the API level is under 23.
                    ImageCache.cachedBitmap = null
                    if (img != null) {
                        intent.putExtra("KEY_IMAGE_URL", imageUrl)
                        // Older platforms also get a snapshot of the product image
                        if (Build.VERSION.SDK_INT < 23) {
                            img.isDrawingCacheEnabled = true
                            img.buildDrawingCache(true)
                            ImageCache.cachedBitmap = img.getDrawingCache(true)
                        }
                    }
                    activity.startActivity(intent)
                    // Runs only if startActivity returned without an exception; any exception in
                    // this block is swallowed.
                    ImageCache.afterStartActivity(activity)
                } catch (e: Exception) {
                }

                // Tracking sits outside the try, so it is recorded even when the launch fails. If
                // no activity was found, the exception thrown above stops the handler before this
                // point.
                EventTracker.getInstance(this@WidgetRecommendProductHorizotal.context).track(AppEnvironment.EventBuilder().apply {
                    pageId = AppEnvironment.Page.CURRENT.id()
                    pageName = AppEnvironment.Page.CURRENT.label()
                })

            }
        }

        inner class HorizontalItemHolder(val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {

            val image: SddsImageView? =
                binding.root.findViewById(R.id.ivProImage)

            // Item width is derived from the screen width and the configured item count and ratio
            init {
                // For example, a 1080 pixel screen, 3 items per screen and a ratio of 0.9 give
                // 1080 / 3 * 0.9 = 324 pixels. The width is set once when the holder is created,
                // so a recycled holder keeps it.
                binding.root.layoutParams.width =
                    (DisplayUtils.screenWidth(this@WidgetRecommendProductHorizotal.context) / LayoutConfig.Holder.config.itemsPerScreen() * LayoutConfig.Holder.config.widthRatio()).toInt()
                binding.executePendingBindings()
            }
        }
    }

}
