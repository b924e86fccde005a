/*
 * Shows a home category grid from a widget's cate3 items. onCreateView must run first: it wires a
 * cached RecyclerView lookup to a grid layout manager, a shared recycled view pool and a
 * CateAdapter. bind then trims the item list to fill whole rows, sets four or five columns, hands
 * the list to the adapter and redraws. When fewer than four items arrive, bind collapses the view
 * to zero height instead. Each cell binds its item through data binding and opens the item's
 * category link on tap.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.Widget
import com.garlano.model.product.ListCateHomeModelItems
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseUIActivity
import androidx.databinding.DataBindingUtil
import unnamed.AppConfig2
import unnamed.DimensionUtils
import unnamed.ViewIds11

class WidgetCate3 : PortalViewItemHome {

    override fun bind(widget: Widget?) {
        when {
            widget != null -> {
                (widget.data?.cate3Items as? MutableList<ListCateHomeModelItems>)?.run {
                    when {
                        size >= 4 -> {
                            // A height zeroed by an earlier short list is set back, so the grid
                            // shows again.
                            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Use 4 or 5 columns, whichever leaves fewer items over, and drop the leftover items
                            when {
                                (size % 4) == 0 -> {
                                    layoutManager?.spanCount = 4
                                }
                                (size % 5) == 0 -> {
                                    layoutManager?.spanCount = 5
                                }
                                (size % 5) > (size % 4) -> {
                                    layoutManager?.spanCount = 4
                                    val SoPhanTuThua = (size % 4)
                                    for (i in 1..SoPhanTuThua) {
                                        // Items are removed from the end, so the first items in
                                        // the received order are the ones kept.
                                        removeAt(size - 1)
                                    }
                                }
                                else -> {
                                    layoutManager?.spanCount = 5
                                    val SoPhanTuThua = (size % 5)
                                    for (i in 1..SoPhanTuThua) {
                                        removeAt(size - 1)
                                    }
                                }
                            }
                            // setItems only stores the reference, so this notify call is what
                            // makes the grid redraw.
                            adapter?.setItems(this)
                            adapter?.notifyDataSetChanged()
                        }
                        else -> {
                            // Fewer than four items hide the whole widget by collapsing its height
                            // rather than showing a partial row.
                            layoutParams.height = 0
                        }
                    }
                }
            }
        }
    }


    override fun onCreateView() {
        recyclerView = findViewCached(ViewIds11.rvListCategory) as RecyclerView?
        // Exceptions thrown while laying out children are ignored
        layoutManager = object : GridLayoutManager(context, AppConfig2.LayoutConfig.itemSpacingSmall) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                }
            }
        }
        // The grid starts at 5 columns until bind picks 4 or 5.
        layoutManager?.spanCount = 5
        recyclerView?.layoutManager = (layoutManager)
        recyclerView?.setRecycledViewPool(viewPool)
        adapter = CateAdapter(context)
        recyclerView?.adapter = adapter

    }

    @JvmField
    var views3:MutableMap<Int,View> = mutableMapOf()

    var recyclerView: RecyclerView? = null
    var adapter: CateAdapter? = null
    var layoutManager: GridLayoutManager? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns the view from views3, or looks it up by id and stores it; a view that is not found
     * is not stored, so later calls search again.
     */
    fun findViewCached(id:Int):View?{
        return if(views3.containsKey(id)){
            views3[id]
        }else{
            findViewById<View>(id)?.let {
                views3[id] = it
                return it
            }
            return null
        }
    }
    class CateAdapter(mContext: Context) : RecyclerView.Adapter<CateAdapter.CateViewHolder>() {

        private var items: List<ListCateHomeModelItems>? = null
        private var context: Context?=mContext
        override fun onBindViewHolder(holder: CateViewHolder, i: Int) {
            when {
                // Positions past the current list are skipped, which leaves that holder's previous
                // content and click listener in place.
                i < (items?.size ?: 0) -> {
                    holder.binding.run {
                        setVariable(85, items?.get(i))
                    }
                    holder.layout?.setOnClickListener {
                        // Only a BaseUIActivity context can navigate, so with any other context
                        // the tap does nothing; a missing redirect link is passed as an empty
                        // string.
                        when (context) {
                            is BaseUIActivity -> (context as BaseUIActivity?)?.navigator?.goToCategory(context, items?.get(i)?.redirectLink ?: "")
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        class CateViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
           var layout = binding.root?.findViewById<LinearLayout>(ViewIds11.llCate3Item)

           init {
               @Suppress("RemoveExplicitTypeArguments")
               binding.root?.findViewById<SddsImageView>(ViewIds11.ivMenu)?.layoutParams?.run {
                   // The icon is made square at 12% of screen width; on a 1080-pixel screen that
                   // is 129.6, truncated to 129 pixels.
                   width = ((DimensionUtils.getScreenWidth(binding.root?.context)) * 0.12f).toInt()
               }
               @Suppress("RemoveExplicitTypeArguments")
               binding.root?.findViewById<SddsImageView>(ViewIds11.ivMenu)?.layoutParams?.run {
                   height = ((DimensionUtils.getScreenWidth(binding.root?.context)) * 0.12f).toInt()
               }
               binding.executePendingBindings()
           }
       }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder = CateViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_cate_3_item, parent, false))

        override fun getItemCount(): Int = items?.size ?: 0

        fun setItems(items: List<ListCateHomeModelItems>?) {
            this.items = items
        }
    }
}
