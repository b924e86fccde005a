/*
 * Renders a home-screen block with a styled header and a three-column grid of up to nine items.
 * initViews finds and caches the views, sets up the grid and creates the adapter over the items
 * list. bindWidget then styles the header from the widget's header info, refills that same list
 * and asks the adapter to redraw. The adapter holds a reference to items, not a copy, so clearing
 * and refilling it before notifyDataSetChanged is what makes new data appear. Every view access is
 * null-safe, so a bind that runs before initViews changes nothing visible.
 */
package com.garlano.module.home.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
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
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.customview.SendoTextView

import unnamed.AppEnvironment
import androidx.databinding.DataBindingUtil as BindingInflater
import unnamed.EventTracker
import unnamed.GridSpacingItemDecorationNoTop
import unnamed.ImageUtils
import unnamed.Navigate
import unnamed.ScreenUtils
import unnamed.ViewIds
import unnamed.isEmptyString

class WidgetNomination : PortalViewItemHome {
    var titleView: SddsSendoTextView? = null
    var moreImage: ImageView? = null
    var moreText: TextView? = null
    var recommendBigList: RecyclerView? = null
    var adapter: WidgetNomination.CategoryAdapter? = null
    /**
     * Same list object the adapter reads from, so it must be changed in place and never
     * reassigned.
     */
    val items = arrayListOf<HomeModelItem>()
    var viewCache: HashMap<Int, View?>? = null
    var parentLayout : RelativeLayout? = null
    var container : RecyclerView? = null
    var senMallImage : ImageView? = null
    val staleItems = arrayListOf<HomeModelItem>()

    constructor(context: Context) : super(context)

    constructor(context: Context , attrs: AttributeSet) : super(context, attrs)

    /**
     * Header styling runs first, so colours and background are set before the title text and grid
     * content change. A null widget or a missing item list leaves the grid empty. With fewer than
     * two items, for example one, container is hidden.
     */
    override fun bindWidget(item: Widget?) {
        applyHeaderStyle(item)
        staleItems.clear()
        items.clear()
        items.addAll(item?.data?.items ?: ArrayList())
        if((item?.data?.items?.size ?: 0) < 2){
            container?.visibility = View.GONE
        }
        titleView?.text = item?.data?.title
        adapter?.notifyDataSetChanged()
    }

    override fun initViews() {
        // Each setup block is guarded by a null check, so repeated initViews calls do not add the
        // spacing decoration twice, which would double the gaps.
        if (recommendBigList == null) {
            recommendBigList = findView(ViewIds.rvListCateRecommendBig) as RecyclerView?
            recommendBigList?.apply {
                addItemDecoration(GridSpacingItemDecorationNoTop(this@WidgetNomination.context.resources.getDimensionPixelSize(R.dimen.padding_xsmall)))
            }
            // Three columns, combined with the nine-item cap in getItemCount, give at most three
            // full rows.
            recommendBigList?.layoutManager = GridLayoutManager(context, 3)
            recommendBigList?.setRecycledViewPool(viewPool)
        }

        if (titleView == null) {
            // The current typeface is passed along with BOLD, so only the style changes and the
            // font family stays the same.
            titleView = findView(ViewIds.title) as SddsSendoTextView?
            titleView?.let { it.setTypeface(it, Typeface.BOLD) }
            moreImage = findView(ViewIds.imgViewMore) as ImageView?
            moreText = findView(ViewIds.txtViewMore) as SendoTextView?
            findView(ViewIds.imgHeader) as SddsImageView?
            senMallImage = findView(ViewIds.ivSenMall) as SddsImageView?
            parentLayout = findView(ViewIds.rlParent) as RelativeLayout?
            val height = ScreenUtils.dpToPx(SendoApp.getInstance().applicationContext, 36f).toInt()
            // Fixes the header row at 36dp tall across the full width; at a density of 2.0 this is
            // 72px. Replacing the layout params also drops any margins set in the layout file.
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
            params.setMargins(0, 0, 0, 0)
            parentLayout?.layoutParams = params
        }

        if (adapter == null) {
            adapter = CategoryAdapter(items, 3f, 1f, 3)
            recommendBigList?.adapter = adapter
        }
    }

    /**
     * Each part is applied only when its value is present, so a field missing from later data
     * leaves the earlier colour or image in place. Color.parseColor throws
     * IllegalArgumentException for a malformed colour string.
     */
    fun applyHeaderStyle(item: Widget?) {
        val data = item?.data?.headerInfo
        if(data != null){
            if (!data.titleColor.isEmptyString()) {
                titleView?.setTextColor(Color.parseColor(data.titleColor))
            }

            if (!data.viewMoreColor.isEmptyString()) {
                moreText?.setTextColor(Color.parseColor(data.viewMoreColor))
                // SRC_ATOP tints only the opaque pixels of the arrow with the same colour as the
                // text, so its transparency is kept.
                val filter = PorterDuffColorFilter(Color.parseColor(data.viewMoreColor), PorterDuff.Mode.SRC_ATOP)
                moreImage?.colorFilter = filter
            }

            if (!data.headerImage.isEmptyString()) {
                ImageUtils.loadImage(context, findView(ViewIds.imgHeader) as SddsImageView, data.headerImage)
                (findView(ViewIds.imgHeader) as SddsImageView?)?.visibility = View.VISIBLE
            }

            // One colour gives a flat fill. Two or more give a left-to-right gradient of only the
            // first two: for [red, blue, green] it fades from red to blue, and green is ignored.
            if (data.backgroundColors != null && (data.backgroundColors?.size?:0) > 0) {
                val corners = ScreenUtils.dpToPx(context, 4.0f)
                if (data.backgroundColors?.size == 1) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(Color.parseColor(data.backgroundColors?.get(0)))
                    // The eight radii are x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top corners are rounded by 4dp.
                    gradientDrawable.cornerRadii =
                        floatArrayOf(corners, corners, corners, corners, 0f, 0f, 0f, 0f)
                    parentLayout?.background = gradientDrawable
                } else {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parseColor(data.backgroundColors?.get(0) ?: "#ffffff"),
                            Color.parseColor(
                                data.backgroundColors?.get(1) ?: "#ffffff"
                            )
                        )
                    )
                    gradient.cornerRadii =
                        floatArrayOf(corners, corners, corners, corners, 0f, 0f, 0f, 0f)
                    parentLayout?.background = gradient
                }
            }

            if (!data.senMallIcon.isEmptyString()) {
                (senMallImage?:ImageView(context)).let { view ->
                    ImageUtils.loadImage(context, view, data.senMallIcon)
                }
            }
        }
    }

    /**
     * Binds each HomeModelItem into the category item layout and opens its link when tapped.
     */
    inner class CategoryAdapter (val items: List<HomeModelItem>, ratioHeight: Float, ratioWidth: Float, maxSpan: Int) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), R.layout.widget_recommend_category_item, parent, false)
            return CategoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            // A position outside the list binds nothing and sets no click listener.
            if (position >= 0 && position < items.size) {
                val data = items[position]
                // 109 is the data-binding variable id of the item
                holder.binding.setVariable(109, data)
                // The listener captures this position's item, so a recycled holder gets a new
                // listener on each bind.
                holder.binding.root.setOnClickListener {
                    // Navigation happens only from a live Activity context, while the tracking
                    // event below is sent on every tap.
                    if(it.context is Activity) {
                        if(SendoApp.isActivityValid(it.context as? Activity)) {
                            Navigate.openLink(
                                    it.context,
                                    data?.url,
                                    data?.title,
                                    null
                            )
                        }
                    }
                    with(AppEnvironment.Event()) {
                        screenName = AppEnvironment.Screens.HOME.getScreenName()
                        screenId = AppEnvironment.Screens.HOME.getScreenId()
                        // A null title or url is sent as an empty string.
                        params["title"] = data?.title ?: ""
                        params["url"] = data?.url ?: ""
                        params["action"] = "click"
                        EventTracker.getInstance(this@WidgetNomination.context).track(this)
                    }
                }
            }

        }

        override fun getItemCount(): Int {
            // Caps the grid at nine cells: 12 items show 9, and 5 items show 5.
            return if (items.size > 9) 9 else items.size
        }

        inner class CategoryViewHolder (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
            init {
                // Flushes the layout's pending bindings once, when the holder is created.
                binding.executePendingBindings()
            }
        }
    }

    // Looks up a view by id and caches it
    fun findView(id:Int): View? {
        // The cache map is created on first use. A found view is stored and reused. A null result
        // is also stored, but null is read as a miss, so an absent id is searched for again on
        // every call.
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
