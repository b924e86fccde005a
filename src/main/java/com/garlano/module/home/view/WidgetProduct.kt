/*
 * Shows a titled, horizontally scrolling grid of products. There is no initViews here, so
 * bindWidget does the one-time setup itself: it finds and caches the list and gives it a
 * horizontal grid layout. It then refills the products list and either creates the adapter on the
 * first bind or notifies it on later ones. The adapter keeps a reference to products, so refilling
 * that list in place is what updates it.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.ui.customview.SendoTextView

import androidx.databinding.DataBindingUtil
import unnamed.ForwardAction
import unnamed.ScreenUtils
import unnamed.ViewIds

class WidgetProduct : PortalViewItem {
    var productList: RecyclerView? = null
    var adapter: WidgetProduct.ProductAdapter? = null
    val products = arrayListOf<HomeModelItem>()
    var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context) : super(context)

    override fun bindWidget(widget: Widget?) {
        (findView(ViewIds.tvTitle) as SendoTextView).text = widget?.data?.title

        // Setup runs only on the first bind. Because the grid scrolls horizontally, the span count
        // here is the number of rows.
        if (productList == null) {
            productList = findView(ViewIds.rvListProduct) as RecyclerView?
            productList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            productList?.layoutManager = GridLayoutManager(
                    context,
                    ForwardAction.Config.PRODUCT_GRID.getSpanCount(),
                    RecyclerView.HORIZONTAL,
                    false
            )
        }

        products.clear()
        products.addAll(widget?.data?.homeModelItems ?: ArrayList())
        // The first bind attaches a new adapter that already sees the filled list, so only later
        // binds need notifyDataSetChanged.
        if (adapter == null) {
            adapter = ProductAdapter(products)
            productList?.adapter = adapter

        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    inner class ProductAdapter (val items: List<HomeModelItem>) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.product_item, parent, false
            )
            return ProductViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            if (position >= 0 && position < items.size) {
                // 112 is the data-binding variable id of the item
                holder.binding.setVariable(112, items[position])
                holder.apply {
                    // The shared listener makes each item clickable but does nothing when tapped.
                    binding.root.setOnClickListener(NoOpClickListener)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ProductViewHolder (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
            init {
                binding.root.apply {
                    // Item width is the screen width divided by the column count, times the column
                    // span, truncated to an int; for example, 1080px over 3 columns with a span of
                    // 1 gives 360px.
                    layoutParams.width = (ScreenUtils.getScreenWidth(this@WidgetProduct.context) / ForwardAction.Config.PRODUCT_GRID.getColumnCount() * ForwardAction.Config.PRODUCT_GRID.getColumnSpan()).toInt()
                }

                binding.executePendingBindings()
            }
        }
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {

        }
    }

    // Looks up a view by id and caches it
    fun findView(id:Int): View? {
        // Works like WidgetNomination.findView: a stored null counts as a miss, so a missing id is
        // searched for again on each call.
        if(viewCache==null)
            viewCache = HashMap<Int, View?>()
        var v: View? = viewCache?.get(id)
        if(v==null) {
            v = findViewById<View>(id)
            viewCache?.set(id, v)
        }
        return v
    }
}
