/*
 * Shows a titled, horizontally scrolling row of discounted products for one widget, with a
 * view-more button and a way from each item to the product detail screen. bind looks up the title,
 * button and list views once and builds the adapter and horizontal layout manager on its first
 * call. On every call it then pushes the widget's title, click handler and items. PriceAdapter
 * keeps its own copy of the items, and each bound row wires its image to open
 * ProductDetailActivity with that item's id. The outer viewContext, set by both constructors,
 * supplies the unit strings and the Activity that starts navigation.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView
import java.io.Serializable
import unnamed.BaseRecyclerAdapter
import unnamed.NumberFormatter
import unnamed.ProductNavigator

class WidgetGoodPrice : PortalViewItem {

    /**
     * Context given to either constructor, kept for building the layout manager, reading the
     * percent and currency strings and finding the Activity to navigate from.
     */
    var viewContext: Context? = null

    constructor(context: Context) : super(context) {
        this.viewContext = context
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        this.viewContext = context
    }

    var titleView: SendoTextView? = null
    var viewMoreButton: View? = null
    var recyclerView: RecyclerView? = null

    var adapter: PriceAdapter? = null

    /**
     * Can be called again for new widgets: view lookups and adapter creation happen only while
     * their fields are still null, so later calls only refresh the title, the button listener and
     * the items.
     */
    override fun bind(widget: Widget?) {
        if (titleView == null) {
            titleView = findViewById(R.id.title)
        }
        if (viewMoreButton == null) {
            viewMoreButton = findViewById(R.id.btnViewMore)
        }
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.rvGoodPriceEveryday)
        }
        if (adapter == null) {
            adapter = PriceAdapter()
            // The layout manager is attached only together with the first adapter; it scrolls
            // horizontally and is not reversed.
            recyclerView?.layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView?.adapter = adapter
        }

        titleView?.let {
            val title = widget?.data?.title
            it.text = title
            // Passing the view's current typeface keeps its family and applies bold on top of it.
            it.setTypeface(it, Typeface.BOLD)
            it.setTextColor(it.resources.getColor(R.color.black))
        }
        // The button is made visible and given a fresh listener on each bind, so it opens the link
        // of the widget bound last.
        viewMoreButton?.visibility = VISIBLE
        viewMoreButton?.setOnClickListener(WidgetClickListener(widget))
        // A null widget, data or item list reaches setItems as null, which empties the row.
        adapter?.setItems(widget?.data?.items)
    }

    inner class PriceAdapter : BaseRecyclerAdapter<PriceAdapter.PriceViewHolder>() {

        /**
         * Adapter-owned copy, created on the first setItems and refilled in place afterwards, so
         * the caller's list object is not kept.
         */
        var items: MutableList<HomeModelItem>? = null

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(priceViewHolder: PriceViewHolder, position: Int) {
            // With items still null the size counts as 0, so every position returns without
            // binding.
            if (position < 0 || position >= items?.size ?: 0) return
            val item = items?.get(position)

            //set discount percent
            item?.let {
                // A null or zero discount hides the badge with GONE so it takes no space; 15f
                // instead shows the formatted 15 followed by the percent string. Both branches set
                // visibility because holders are reused.
                if ((it.discountPercent ?: 0f) > 0.0f) {
                    priceViewHolder.discountPercentView.visibility = View.VISIBLE
                    priceViewHolder.discountPercentView.text = "${NumberFormatter.format(it.discountPercent)}${viewContext?.resources?.getString(R.string.percent)}"
                } else {
                    priceViewHolder.discountPercentView.visibility = View.GONE
                }
                // transitionName exists from API 21, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 21) {
                    priceViewHolder.productImage.transitionName = it.transitionName
                }
                SddsImageView.loadImage(priceViewHolder.productImage, it.imageUrl)
                // The price is the formatted finalPrice with the currency string appended.
                priceViewHolder.discountPriceView.text = "${NumberFormatter.format(it.finalPrice)}${viewContext?.resources?.getString(R.string.vnd)}"
                // The handler captures this item, so a recycled holder gets a new handler for its
                // current item on each bind.
                priceViewHolder.productImage.setOnClickListener { _ ->
                    val imageView: SddsImageView? = priceViewHolder.productImage
                    // A missing productId or isSenMall value is sent as 0.
                    val productId = it.productId ?: 0
                    val senMall = it.isSenMall ?: 0
                    val activity = findActivity(viewContext)
                    val imageUrl = imageView?.currentUrl
                    // requireNotNull throws IllegalArgumentException here, before the try block,
                    // when findActivity returns null.
                    requireNotNull(activity) { "activity is not null!" }
                    try {
                        // Only IS_SEN_MALL, PRODUCT_ID and KEY_IMAGE_URL carry item data; the
                        // other extras are sent as empty strings, -1 or typed nulls.
                        val intent = Intent(activity, ProductDetailActivity::class.java)
                        intent.putExtra("IS_SEN_MALL", senMall)
                        intent.putExtra("PRODUCT_ID", productId)
                        // The casts select the Parcelable and Serializable putExtra overloads for
                        // a null value.
                        intent.putExtra("PRODUCT_DETAILS", null as Parcelable?)
                        intent.putExtra("PRODUCT_NAME", "")
                        intent.putExtra("PRODUCT_DETAIL_TYPE_SHOW_CONTINUES", -1)
                        intent.putExtra("PRODUCT_DETAIL_TYPE_CHILD_SHOW_CONTINUES", -1)
                        intent.putExtra("source_page_id", "")
                        intent.putExtra("source_block_id", "")
                        intent.putExtra("source_info", "")
                        intent.putExtra("SOURCE_PAGE_NAME_RAD", "")
                        intent.putExtra("source_position", "")
                        intent.putExtra("KEY_DEEPLINK_URL", "")
                        intent.putExtra("CART_ITEM_POSITION", null as Serializable?)
                        // Cleared before every launch, so a bitmap from an earlier navigation is
                        // not picked up when none is captured now.
                        ProductNavigator.sharedBitmap = null
                        if (imageView != null) {
                            // The URL was read when the click happened, so it reflects what the
                            // image view showed at that moment.
                            intent.putExtra("KEY_IMAGE_URL", imageUrl)
                            // Older devices reuse a snapshot of the image for the detail screen
                            if (Build.VERSION.SDK_INT < 23) {
                                imageView.isDrawingCacheEnabled = true
                                imageView.buildDrawingCache(true)
                                ProductNavigator.sharedBitmap = imageView.getDrawingCache(true)
                            }
                        }
                        // onNavigated runs only after startActivity returns; an exception from
                        // building or starting the intent is caught and ends the click.
                        activity.startActivity(intent)
                        ProductNavigator.onNavigated(activity)
                    } catch (e: Exception) {
                    }
                }
            }

        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): PriceViewHolder {
            // attachToRoot is false because RecyclerView attaches rows itself.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.good_price_item, viewGroup, false)
            return PriceViewHolder(view)
        }

        /**
         * Replaces the contents in place by clearing, copying the new elements and redrawing every
         * row; null leaves an empty row.
         */
        fun setItems(items: List<HomeModelItem>?) {
            if (this.items == null) {
                this.items = mutableListOf()
            }
            this.items?.clear()

            items?.let {
                this.items?.addAll(it)
            }
            notifyDataSetChanged()
        }

        /**
         * Looks up the three row views once per holder so later binds reuse them.
         */
        inner class PriceViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
            val discountPriceView: TextView = itemView.findViewById(R.id.txtProductDetailRecommendPriceDiscount)
            val discountPercentView: TextView = itemView.findViewById(R.id.tvDiscountPercent)
            val productImage: SddsImageView = itemView.findViewById(R.id.ivProImage)
        }

    }

}
