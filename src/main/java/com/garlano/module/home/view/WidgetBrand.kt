/*
 * Renders a brand widget as a title, a view-more button and a horizontally scrolling two-row grid
 * of brand logos. bindWidget finds its child views once and caches them, then refills the shared
 * items list from the widget data on every call. BrandAdapter holds that same list, so the first
 * bind creates the adapter and later binds only notify it. Each view holder sizes its card from
 * the screen width, and a tap on a logo opens its deep link and records a traffic event.
 */
package com.garlano.module.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.BindingUtils
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.Navigator
import unnamed.Tracker

/**
 * Giao diện cho widget WidgetBrand
 */
class WidgetBrand : PortalViewItem {
    private var recyclerView: RecyclerView? = null
    private var adapter: BrandAdapter? = null
    private var itemWidth = 0
    private var itemHeight = 0
    private var titleView: SddsSendoTextView? = null
    private var viewMoreButton: LinearLayout? = null
    /**
     * Owned by the outer view and shared with BrandAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val items = ArrayList<HomeModelItem>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("WrongViewCast")
    override fun bindWidget(widget: Widget?) {
        if (titleView == null) {
            titleView = findViewById(R.id.title)
        }
        // A null widget or missing data sets the title text to null.
        titleView?.text = widget?.let {
            it.getData()
        }?.let {
            it.getTitle()
        }
        titleView?.setTypeface(titleView, Typeface.BOLD)
        titleView?.setTextColor(resources.getColor(R.color.black))
        if (viewMoreButton == null) {
            viewMoreButton = findViewById(R.id.btnViewMore)
        }
        viewMoreButton?.visibility = VISIBLE
        // A new listener is attached on every bind, so the button always opens the link of the
        // latest widget.
        viewMoreButton?.setOnClickListener(ViewMoreClickListener(widget))
        if (recyclerView == null) {
            recyclerView = findViewById(R.id.list)
            // Two spans with horizontal orientation give two rows that scroll sideways.
            recyclerView?.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        }
        items.clear()
        if (widget != null) {
            val json = widget
            val filterData = json.getData()
            val brandItems = filterData?.items
            if (brandItems != null) {
                items.addAll(brandItems)
            }
        }
        if (adapter == null) {
            adapter = BrandAdapter(items)
            recyclerView?.adapter = adapter
        } else {
            // The items were already replaced in place above, so notifying is enough for the
            // existing adapter to redraw.
            adapter!!.notifyDataSetChanged()
        }
    }

    private inner class BrandAdapter(items: List<HomeModelItem>?) : RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {
        var items = ArrayList<HomeModelItem>()

        inner class BrandViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
            var binding: ViewDataBinding = binding
            val logoCard: View?
            val logoImage: ImageView?
            val bottomView: View?

            init {
                val itemView = binding.root
                // Worked example: a 1080px screen at density 3 gives (1080 − 30) / 2.8 = 375px, so
                // about 2.8 cards fit across the screen.
                itemView.layoutParams.width = ((DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 10f)) / 2.8f).toInt()
                // Continuing the example, itemWidth is 375 − 120 = 255px and itemHeight is half of
                // that, 127px; every new holder overwrites these outer fields.
                itemWidth = (itemView.layoutParams.width - DisplayUtils.dpToPx(context, 40f)).toInt()
                itemHeight = ((itemView.layoutParams.width - DisplayUtils.dpToPx(context, 40f)) / 2).toInt()
                logoCard = itemView.findViewById(R.id.cvLogo)
                logoCard?.layoutParams?.width = itemWidth
                logoCard?.layoutParams?.height = itemHeight
                logoImage = itemView.findViewById(R.id.ivLogo)
                // The logo image takes 80% of the card in each direction, 204 × 101px in the
                // example.
                logoImage?.layoutParams?.width = (itemWidth * 0.8f).toInt()
                logoImage?.layoutParams?.height = (itemHeight * 0.8f).toInt()
                bottomView = itemView.findViewById(R.id.viewBottom)
                // The bottom view matches the card height and falls back to 2dp only when the card
                // view is absent.
                bottomView?.layoutParams?.height = logoCard?.layoutParams?.height ?: DisplayUtils.dpToPx(context, 2f).toInt()
                this.binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
            val binding: ViewDataBinding = BindingUtils.inflate(LayoutInflater.from(parent.context), R.layout.widget_brand_item, parent, false)
            return BrandViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
            if (position < 0 || position >= items.size) return
            val item = items[position]
            holder.binding.setVariable(106, item)
            holder.binding.root.setOnClickListener { v ->
                Navigator.navigate(v.context, item.getDeepLink())
                // Each tap opens the item's deep link and then sends one traffic event built from
                // the tracking category and action.
                val globalTraffic = AppEnvironment.TrafficEvent()
                globalTraffic.category = AppEnvironment.TrackingKeys.getCategory()
                globalTraffic.action = AppEnvironment.TrackingKeys.getAction()
                Tracker.getInstance(context).trackEvent(globalTraffic)
            }
            try {
                val imageView = holder.logoImage
                if (imageView != null) {
                    val options = ImageOptions()
                    options.error(R.drawable.img_placeholder)
                    options.centerInside()
                    options.placeholder(R.drawable.img_placeholder)
                    // Loading failures are caught and logged so that one bad item does not stop
                    // binding; the placeholder shows while loading and on error.
                    ImageLoader.loadImage(context, imageView, item.getImageUrl(), options)
                }
            } catch (e: Exception) {
                AppLogger.error(javaClass.simpleName, e.message)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        init {
            // The cast keeps the same list object, so the argument must be an ArrayList; here it
            // is the outer items list, which is how notifyDataSetChanged picks up the refilled
            // data.
            this.items = items as ArrayList<HomeModelItem>
        }
    }
}
