/*
 * Binds a widget's items into a ViewPager whose pages are three-column grids, with previous and
 * next arrows that follow the current page. bindWidget refills one items list that the pager
 * adapter keeps as its own, then notifies the adapter so every page is rebuilt; each page takes
 * its slice of that list and hands it to a BrandPageAdapter. BrandPageChangeListener reads the
 * arrows and the adapter on every page change, and bindWidget sets the same arrow visibility once
 * itself for the page already showing.
 */
package com.garlano.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlano.R
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import unnamed.C
import unnamed.ScreenUtils
import kotlin.math.ceil

/**
 * Portal widget showing brand items as pages of a grid inside a ViewPager.
 */
class WidgetBrandVer2 : PortalViewItem {
    private var pager: ViewPager? = null
    internal var nextButton: ImageButton? = null
    internal var prevButton: ImageButton? = null
    private var titleView: SddsSendoTextView? = null
    private var viewMoreButton: LinearLayout? = null
    /**
     * Created on the first bind and reused afterwards; BrandPageChangeListener reads it for the
     * page count.
     */
    internal var adapter: BrandItemAdapterVer2? = null
    /**
     * This same list object goes to the adapter, so the clear and addAll in bindWidget change what
     * the pager shows.
     */
    private val items = ArrayList<HomeModelItem>()
    /**
     * Held in one field so bindWidget can remove it before adding it, leaving a single
     * registration however often the widget is rebound.
     */
    private val pageListener = BrandPageChangeListener(this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun bindWidget(widget: Widget?) {
        if (this.titleView == null) {
            this.titleView = this.findViewById(R.id.title)
        }
        this.titleView?.text = widget?.getData()?.getTitle()
        if (this.viewMoreButton == null) {
            this.viewMoreButton = this.findViewById(R.id.btnViewMore)
        }
        this.viewMoreButton?.visibility = View.VISIBLE
        this.viewMoreButton?.setOnClickListener(OpenLinkClickListener(widget))
        // The pager is looked up and sized only on the first bind: the screen width divided by
        // C.HOME.ITEM_COLUMN, times C.HOME.ITEM_PADDING_RIGHT, plus 10 dp, rounded up; for
        // instance a 1080 px screen with values 3 and 1 gives 360 px plus 10 dp.
        if (this.pager == null) {
            this.pager = this.findViewById(R.id.list)
            val spaceBetween = 10
            val param = C.HOME.ITEM_COLUMN
            val paddingRightItem = C.HOME.ITEM_PADDING_RIGHT
            val actualItemWidth = ScreenUtils.getScreenWidth(this.context) / param * paddingRightItem
            val paddedHeight = actualItemWidth + ScreenUtils.dpToPx(
                    this.context,
                    spaceBetween.toFloat()
            )
            this.pager?.layoutParams?.height = ceil(paddedHeight.toDouble()).toInt()
        }
        // The arrows are looked up again on every bind, unlike the views cached above.
        this.nextButton = findViewById(R.id.btnNext)
        this.prevButton = findViewById(R.id.btnPre)

        // Cleared first so a widget with no data leaves an empty pager rather than the previous
        // widget's items.
        this.items.clear()
        widget?.getData()?.items?.let {
            items.addAll(it)
        }
        // The adapter is attached only once; later binds notify it, and because getItemPosition
        // returns POSITION_NONE every page is recreated from the refilled list.
        if (adapter == null) {
            adapter = BrandItemAdapterVer2(this.context, this.items)
            this.pager?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        // The previous button is shown only when the pager is past page 0; the page listener
        // updates it as the pager moves.
        prevButton?.visibility = if ((pager?.currentItem ?: 0) > 0) View.VISIBLE else View.INVISIBLE
        // The next button is shown only when a page follows the current one, as the page listener
        // does; with one page or none there is nothing to advance to.
        nextButton?.visibility = if ((pager?.currentItem ?: 0) < (adapter?.count ?: 0) - 1) View.VISIBLE else View.INVISIBLE
        pager?.removeOnPageChangeListener(pageListener)
        pager?.addOnPageChangeListener(pageListener)

        // Each click moves one page with smooth scrolling, and the page listener then updates both
        // arrows; each bind replaces these click listeners.
        nextButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pager?.setCurrentItem((pager?.currentItem ?: 0) + 1, true)
            }
        })
        prevButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pager?.setCurrentItem((pager?.currentItem ?: 0) - 1, true)
            }
        })

    }

    inner class BrandItemAdapterVer2(
            val context: Context,
            homeModelItems: List<HomeModelItem>?) : PagerAdapter() {

        var items: ArrayList<HomeModelItem> = ArrayList()

        init {
            // The passed list is stored as is, not copied, so the page count and page contents
            // follow later changes to it.
            items = homeModelItems as ArrayList<HomeModelItem>
        }

        /**
         * Removes the page view that instantiateItem added to the pager and returned as this
         * page's key.
         */
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        /**
         * The page count is the item count divided by C.HOME.ITEMS_PER_PAGE and rounded up: with a
         * page size of 6, 12 items give 2 pages, 13 give 3, and no items give 0.
         */
        override fun getCount(): Int {
            return if (items.size % C.HOME.ITEMS_PER_PAGE == 0) {
                items.size / C.HOME.ITEMS_PER_PAGE
            } else {
                items.size / C.HOME.ITEMS_PER_PAGE + 1
            }
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            // A touch event that throws inside this page's RecyclerView is caught and reported as
            // not handled.
            val recycleView = object : RecyclerView(context) {
                override fun onTouchEvent(event: MotionEvent?): Boolean {
                    return try {
                        super.onTouchEvent(event)
                    } catch (e: Exception) {
                        false
                    }
                }

            }
            // Three columns per page; an exception during child layout is caught and that layout
            // pass is skipped.
            recycleView.layoutManager = object : GridLayoutManager(this@WidgetBrandVer2.context, 3) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }
                }
            }
            // Takes indexes from position times ITEMS_PER_PAGE up to one page further and skips
            // any past the end, so only the last page can be short: with 6 per page and 13 items,
            // page 2 holds only item 12.
            val pageItems = ArrayList<HomeModelItem>()
            var index: Int = position * C.HOME.ITEMS_PER_PAGE
            while (index < position * C.HOME.ITEMS_PER_PAGE + C.HOME.ITEMS_PER_PAGE) {
                if (items.size > index) {
                    pageItems.add(items[index])
                }
                index++
            }
            recycleView.adapter = BrandPageAdapter(pageItems)
            collection.addView(recycleView)
            return recycleView
        }

        /**
         * The key returned by instantiateItem is the RecyclerView itself, so the match is by
         * identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Reporting every page as changed makes the ViewPager drop and rebuild all pages after
         * notifyDataSetChanged.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }

    /**
     * Binds one page's slice of items, inflating one widget_brand_item layout per item.
     */
    inner class BrandPageAdapter(val pages: List<HomeModelItem>?) : RecyclerView.Adapter<BrandPageAdapter.BrandPageViewHolder>() {

        override fun getItemCount(): Int {
            return pages?.size ?: 0
        }

        override fun onBindViewHolder(holder: BrandPageViewHolder, position: Int) {
            // Positions outside the list leave the holder unbound.
            if (pages != null && position >= 0 && position < pages.size) {
                holder.binding.setVariable(106, pages[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandPageViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.widget_brand_item, parent, false)
            return BrandPageViewHolder(binding)
        }

        inner class BrandPageViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                this.binding.executePendingBindings()
            }

        }

    }

}
