/*
 * Shows a two-column grid of recommended products in a home widget, capped at 40 products plus a
 * view-more footer row. initViews looks up the title and list views and installs the grid layout
 * manager and adapter once. bindWidget then copies products into the products list and hands them
 * to RecommendAdapter, or collapses the view when the widget has no data. Position 40 is treated
 * as the footer in the span lookup, in the view type and in the item count, so those three must
 * change together. Tapping a product opens ProductDetailActivity with the product id, name and
 * image URL.
 */
package com.garlano.module.home.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Product
import com.garlano.model.Widget
import com.garlano.module.product2.view.ProductDetailActivity
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import java.io.Serializable
import unnamed.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil
import unnamed.ViewAnimations

class WidgetRecommendProduct : PortalViewItemHome {

    /**
     * Set by initViews, which builds its grid layout manager once.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Created once in initViews and attached to recyclerView; bindWidget only feeds it new
     * products.
     */
    var adapter: RecommendAdapter? = null
    var titleView: SddsSendoTextView? = null
    /**
     * Reused across binds and cleared each time; setProducts copies it into the adapter's own
     * list, so later changes here are not seen until the next setProducts call.
     */
    var products: ArrayList<Product> = ArrayList()

    /**
     * Single shared listener attached to each footer's view-more layout in onBindViewHolder.
     */
    object ViewMoreClickListener : View.OnClickListener {

        override fun onClick(v: View?) {}
    }

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    /**
     * A null widget or null data sets the height to 0 and hides the view. Otherwise the height
     * goes back to wrap content and the view is shown. If initViews has not run yet, titleView and
     * adapter are null and the safe calls leave the title and list untouched.
     */
    override fun bindWidget(widget: Widget?) {
        if (widget?.data == null) {
            layoutParams.height = 0
            visibility = View.GONE
            return
        }
        products.clear()
        // The adapter only shows products from the first entry of items; a missing entry or
        // product list leaves products empty.
        products.addAll((widget?.data?.homeModelItems?.getOrNull(0)?.products as? List<Product>).orEmpty())
        titleView?.text = widget?.data?.title
        // setProducts ignores an empty list, so if the first entry has no products, the adapter
        // keeps what it showed before.
        adapter?.setProducts(products)
        layoutParams?.let { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
        this.visibility = View.VISIBLE

    }

    /**
     * Each lookup and setup step runs only while its field is still null, so repeated calls keep
     * the same views, layout manager and adapter.
     */
    override fun initViews() {
        if (titleView == null) {

            titleView = findViewById(R.id.title)
        }
        titleView?.let {
            it.setTypeface(it, Typeface.BOLD)
        }
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.list)
            val linearLayoutManager = object : GridLayoutManager(context, 2) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: IndexOutOfBoundsException) {
                        // Layout inconsistencies are logged instead of crashing
                        e.printStackTrace()
                    }
                }
            }
            // The footer at position 40 spans both columns; every other row takes one of the two.
            linearLayoutManager.spanSizeLookup = GridSpanSizeLookup()
            recyclerView?.layoutManager = linearLayoutManager
        }
        if (adapter == null) {
            adapter = RecommendAdapter()
            recyclerView?.adapter = adapter
        }
    }

    class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With 55 products, rows 0 to 39 are single-column products and row 40, the footer,
            // fills both spans.
            return if (position == 40) 2 else 1
        }
    }

    /**
     * Common base so one adapter can hold both product and footer holders.
     */
    open inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ProductHolder(val binding: ViewDataBinding) : ItemViewHolder(binding.root) {

        /**
         * Used by the click handler for its current URL and, below API 23, for its drawing cache.
         */
        val image: SddsImageView? = binding.root.findViewById(R.id.ivProImage)

        init {
            binding.executePendingBindings()
        }
    }

    inner class FooterHolder(itemView: View) : ItemViewHolder(itemView) {

        val layout: LinearLayout? = itemView.findViewById(R.id.llViewMore)

        init {
            layout?.visibility = View.VISIBLE
        }
    }

    inner class RecommendAdapter : BaseRecyclerAdapter<ItemViewHolder>() {
        var items: MutableList<Product>? = null


        override fun getItemViewType(position: Int): Int {
            // Only position 40 is reported as type 1, the footer; onCreateViewHolder and
            // onBindViewHolder branch on that value.
            return if (position == 40) 1 else super.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            // More than 40 products gives 41 rows: 40 products and the footer. With 40 or fewer,
            // the count equals the product count and no footer row exists. A null list gives 0.
            if ((items?.size?:0) > 40) {
                return 41
            }
            return items?.size?:0
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val viewHolder: ItemViewHolder
            if (i != 1) {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.product_item_ver2,
                    parent,
                    false
                )
                viewHolder = ProductHolder(binding)
            } else {
                val view: View =
                    inflater.inflate(R.layout.widget_recommend_product_footer, parent, false)
                viewHolder = FooterHolder(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            if (holder.itemViewType != 1) {
                // If the position is beyond items, the method returns and the holder keeps its
                // previous binding.
                val item = items?.getOrNull(position) ?: return
                val binding = (holder as? ProductHolder)?.binding
                binding?.setVariable(112, item)
                binding?.setVariable(2, this)
                binding?.root?.setOnClickListener {
                    val context = this@WidgetRecommendProduct.context
                    val img = (holder as ProductHolder).image
                    // A missing id or flag is sent as 0.
                    val id = item.productId ?: 0
                    val isSenMall = item.isSenmall ?: 0
                    val name = item.name
                    val activity = findActivity(context)
                    val imageUrl = img?.currentUrl
                    if (activity == null) {
                        throw IllegalArgumentException("activity is not null!")
                    }
                    try {
                        val intent = Intent(activity, ProductDetailActivity::class.java)
                        intent.putExtra("IS_SEN_MALL", isSenMall)
                        intent.putExtra("PRODUCT_ID", id)
                        intent.putExtra("PRODUCT_DETAILS", null as Parcelable?)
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
                        // Reset before each launch so a snapshot from an earlier tap is not
                        // carried into this one. It is set again below only when the API level is
                        // under 23.
                        ViewAnimations.bitmap = null
                        if (img != null) {
                            intent.putExtra("KEY_IMAGE_URL", imageUrl)
                            // Older platforms also get a snapshot of the product image
                            if (Build.VERSION.SDK_INT < 23) {
                                img.isDrawingCacheEnabled = true
                                img.buildDrawingCache(true)
                                ViewAnimations.bitmap = img.getDrawingCache(true)
                            }
                        }
                        // The slide transition runs only after startActivity returns. Any
                        // exception in this block is swallowed, and the transition is then
                        // skipped.
                        activity.startActivity(intent)
                        ViewAnimations.slideLeftTransition(activity)
                    } catch (e: Exception) {
                    }
                }
            } else {
                val layout: LinearLayout? =
                    (holder as FooterHolder).layout
                // Footer taps go to the shared ViewMoreClickListener.
                layout?.setOnClickListener(ViewMoreClickListener)
            }
        }
        /**
         * Creates the backing list on the first call. A null or empty list returns before
         * clearing, so the previous items stay shown and no refresh is posted. Otherwise items are
         * replaced with a copy of list and the whole list is redrawn.
         */
        fun setProducts(list: List<Product>?) {
            if (items == null) {
                items = ArrayList()
            }
            if (list.isNullOrEmpty()) return
            items?.clear()
            items?.addAll(list)

            notifyDataSetChanged()
        }
    }

}
