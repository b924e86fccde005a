/*
 * A home-screen widget view that shows trend items in a horizontal grid under a header styled from
 * widget data. setupViews finds the header views and builds the recycler, layout manager and
 * adapter, each only once. bindWidget then applies the header styling, refills the shared items
 * list and tells the adapter to redraw. The adapter is given this same items list, so clearing and
 * refilling it changes what the grid shows without creating a new adapter. findCachedView keeps
 * view lookups by id so that repeated header styling does not search the view tree again.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView
import unnamed.AnalyticsHelper
import unnamed.AppEnvironment
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.DeepLinkRouter
import unnamed.DisplayUtils
import unnamed.ForwardAction
import unnamed.ImageLoadHelper
import unnamed.SpaceItemDecoration
import unnamed.StringUtils2 as TextChecks
import unnamed.ViewIds

class WidgetSearchTrend : PortalViewItemHome {

    var recyclerView: RecyclerView? = null
    var adapter: ItemAdapter? = null
    var titleView: SddsSendoTextView? = null

    var viewMoreIcon: ImageView? = null
    var viewMoreText: TextView? = null
    var senMallIcon: ImageView? = null
    var parentLayout: RelativeLayout? = null
    /**
     * Created on first use inside findCachedView and keyed by view id.
     */
    var viewCache: HashMap<Int, View?>? = null

    /**
     * Passed by reference to ItemAdapter, so it must be changed in place and never replaced.
     */
    val items = ArrayList<HomeModelItem>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setupViews() {
        // The null checks make setupViews safe to call again: the lookups, layout manager,
        // decoration and adapter are each set up only once.
        if (titleView == null) {
            titleView = findViewById(R.id.title)
            titleView?.setTypeface(findViewById<View>(R.id.title) as? SddsSendoTextView, 1)

            // These go through findCachedView, so applyHeaderInfo later reuses the same cached
            // instances, including the header image found on the next line.
            viewMoreIcon = findCachedView(ViewIds.ivViewMoreSale) as ImageView?
            viewMoreText = findCachedView(ViewIds.txtViewMoreSale) as SendoTextView?
            findCachedView(ViewIds.imgHeader) as SddsImageView?
            parentLayout = findCachedView(ViewIds.rlParent) as RelativeLayout?
            senMallIcon = findCachedView(ViewIds.ivSenMall) as SddsImageView?
        }

        if (recyclerView == null) {
            recyclerView = findViewById(R.id.list)
            // With HORIZONTAL orientation the span count sets the number of rows, and items fill
            // columns that scroll sideways.
            recyclerView?.layoutManager = object : GridLayoutManager(context, ForwardAction.Settings.instance.getSpanCount(), RecyclerView.HORIZONTAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    // Any exception thrown during layout is swallowed, so a failed layout pass
                    // leaves the children as they are instead of crashing the screen.
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (ex: Exception) {
                        // Do nothing
                    }
                }
            }
            // viewPool comes from the parent class and lets this list share recycled item views.
            recyclerView?.setRecycledViewPool(viewPool)
        }

        if (adapter == null) {
            adapter = ItemAdapter(items)
            // Added together with the adapter so the spacing is not stacked again on later
            // setupViews calls.
            recyclerView?.addItemDecoration(SpaceItemDecoration(false, context?.resources?.getDimension(R.dimen.margin_16)?.toInt()))
            recyclerView?.adapter = adapter
        }
    }

    override fun bindWidget(widget: Widget?) {
        applyHeaderInfo(widget)
        // Cleared first so each bind replaces the old items; null data or null items leave the
        // list empty.
        items.clear()
        val dataItems = widget?.getData()?.items ?: null
        dataItems?.let {
            items.addAll(dataItems)
        }

        titleView?.text = widget?.getData()?.getTitle()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each header attribute is applied only when present. Missing values leave the earlier styling
     * in place, and Color.parseColor throws on a malformed color string.
     */
    fun applyHeaderInfo(widget: Widget?) {
        widget?.getData()?.getHeaderInfo()?.let {
            if (!TextChecks.isEmpty(it.getTitleColor()))
                titleView?.setTextColor(Color.parseColor(it.getTitleColor()))
            if (!TextChecks.isEmpty(it.getViewMoreColor())) {
                viewMoreText?.setTextColor(Color.parseColor(it.getViewMoreColor()))
                // SRC_ATOP tints only the icon's opaque pixels with the view-more color.
                val mPorterFilter = PorterDuffColorFilter(Color.parseColor(it.getViewMoreColor()), PorterDuff.Mode.SRC_ATOP)
                viewMoreIcon?.colorFilter = mPorterFilter
            }

            // The header image is only ever made visible here; an empty URL does not hide an image
            // shown by an earlier bind.
            if (!TextChecks.isEmpty(it.getHeaderImageUrl())) {
                ImageLoadHelper.loadImage(context, findCachedView(ViewIds.imgHeader) as SddsImageView, it.getHeaderImageUrl())
                (findCachedView(ViewIds.imgHeader) as SddsImageView?)?.visibility = View.VISIBLE
            }

            // One color gives a solid fill. Two or more give a left-to-right gradient of the first
            // two, and any further colors are ignored.
            if (it.getBackgroundColors() != null && it.getBackgroundColors()?.size ?: 0 > 0) {
                val radius = DisplayUtils.dpToPx(context, 4f)
                if (it.getBackgroundColors()?.size == 1) {
                    val gd = GradientDrawable().apply {
                        setColor(Color.parseColor(it.getBackgroundColors()?.get(0)))
                        // The radii come in x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the top corners are rounded, by 4 dp converted to
                        // pixels.
                        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    }
                    parentLayout?.setBackgroundDrawable(gd)
                } else {
                    // A null entry falls back to white.
                    val colors = intArrayOf(Color.parseColor(it.getBackgroundColors()?.get(0) ?: "#ffffff"), Color.parseColor(it.getBackgroundColors()?.get(1) ?: "#ffffff"))
                    val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
                        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    }

                    parentLayout?.setBackgroundDrawable(gradient)
                }
            }

            if (!TextChecks.isEmpty(it.getSenMallIconUrl())) {
                // When senMallIcon was not found, the image loads into a new detached ImageView
                // and never appears on screen.
                ImageLoadHelper.loadImage(context, senMallIcon ?: ImageView(context), it.getSenMallIconUrl())
            }
        }
    }

    /**
     * A null lookup result is stored but fails the null check on the next call, so views that are
     * missing are searched for again every time.
     */
    fun findCachedView(resId: Int): View? {
        if (viewCache == null) viewCache = hashMapOf()
        var cache = viewCache!![resId]
        if (cache == null) {
            cache = findViewById(resId)
            viewCache!![resId] = cache
        }
        return cache
    }

    inner class ItemAdapter(val items: List<HomeModelItem>?) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Positions outside the list are skipped and the holder keeps its previous content.
            if (position < 0 || position >= items?.size ?: 0) return
            val item = items?.get(position)
            holder.binding?.setVariable(110, item)
            // A tap opens the item's deep link and then records a home-page view event.
            holder.binding?.root?.setOnClickListener {
                DeepLinkRouter.open(it.context, item?.getDeepLink())
                val pageData = AppEnvironment.PageEvent()
                pageData.pageId = AppEnvironment.Screens.HOME.getPageId()
                pageData.pageName = AppEnvironment.Screens.HOME.getPageName()
                AnalyticsHelper.getInstance(this@WidgetSearchTrend.context).trackPage(pageData)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.widget_search_trend_item, parent, false))
        }

        inner class ItemViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            var binding: ViewDataBinding? = binding

            init {
                // Each item is 1/2.5 of the screen width, so about two and a half columns show at
                // once; for example, a 1080 px screen gives 432 px items.
                binding.root?.layoutParams?.width = (DisplayUtils.screenWidth(context) / 2.5f).toInt()
                this.binding?.executePendingBindings()
            }
        }
    }
}
