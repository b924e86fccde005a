/*
 * Shows sale-mall items in a horizontally scrolling two-row grid under a header styled from widget
 * data. `initViews` finds the views, installs the layout manager and the shared view pool, and
 * creates the adapter, each only once. `bindWidget` styles the header, wires the header click, and
 * refills the `items` list that the adapter was built on. If `bindWidget` runs before `initViews`,
 * it only fills the list, and the adapter created later reads it. Header styling falls back to a
 * fixed red-to-white gradient whenever header info, the image URL or the text colour is missing.
 */
package com.garlano.module.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.model.Widget
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.customview.SendoTextView

import java.util.ArrayList

import unnamed.AppEnvironment
import unnamed.AppNavigator
import unnamed.DisplayHelper
import unnamed.EventTracker
import unnamed.ImageLoadHelper
import unnamed.SaleSenMallAdapter
import unnamed.SpacingItemDecoration
import unnamed.StringHelper
import unnamed.ViewIds

class WidgetSaleSenMall : PortalViewItemHome {
  private var recyclerView: RecyclerView? = null
  private var adapter: SaleSenMallAdapter? = null

  private val items = ArrayList<HomeModelItem>()
  /**
   * This is the context given at construction. The adapter and image loading fall back to the
   * application context when it is null.
   */
  private var widgetContext: Context? = null
  private var viewMoreIcon: ImageView? = null
  private var viewMoreText: TextView? = null
  private var headerImage: SddsImageView? = null
  private var background: FrameLayout? = null
  private var clickView: View? = null

  constructor(context: Context) : super(context) {
    setContext(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    setContext(context)
  }

  override fun bindWidget(widget: Widget?) {
    applyHeaderStyle(widget)
    clickView?.setOnClickListener(
      object : View.OnClickListener {
        override fun onClick(view: View) {
          if (!StringHelper.isEmpty(widget?.getData()?.getLink())) {
            AppNavigator.openDeepLink(context, widget?.getData()?.getLink())
            EventTracker
              .getInstance(context)
              .track(
                AppEnvironment.EventData().apply {
                  currentPage = AppEnvironment.Pages.getCurrentPageRad()
                  pageType = AppEnvironment.Pages.getSaleSenMallClick()
                }
              )
          }
        }
      }
    )
    // Items are cleared before the null check, so a widget without items leaves an empty list; the
    // adapter is notified either way.
    items.clear()
    widget?.getData()?.items?.let {
      items.addAll(it)
    }
    // Nothing is notified until `initViews` has created the adapter.
    adapter?.notifyDataSetChanged()
  }

  override fun initViews() {
    // The view lookups and listener setup are guarded by `recyclerView`, so they run once per view
    // instance.
    if (recyclerView == null) {
      recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
      recyclerView?.layoutManager =
        GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
      recyclerView?.setRecycledViewPool(viewPool)
      viewMoreIcon = findViewById(ViewIds.ivViewMoreSale)
      viewMoreText = findViewById<SendoTextView>(ViewIds.txtViewMoreSale)
      findViewById<ImageView>(ViewIds.imgBg)
      background = findViewById(ViewIds.flBg)
      headerImage = findViewById(ViewIds.imgBgHeader)
      // A null context falls back to the application context.
      viewMoreText?.setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View?) {
            AppNavigator.openLink(
              context ?: SendoApp.getAppContext(),
              "https://www.shop.example/flash-sale/mall",
              2,
            )
          }
        }
      )
    }
    if (adapter == null) {
      adapter = SaleSenMallAdapter(items, widgetContext ?: SendoApp.getAppContext())
      // The spacing decoration is added only when the adapter is created, so repeated `initViews`
      // calls do not stack offsets.
      recyclerView?.addItemDecoration(
        SpacingItemDecoration(
          isLayoutWrapContent = false,
          itemOffSet = context?.resources?.getDimension(R.dimen.margin_16)?.toInt(),
        )
      )
      recyclerView?.adapter = adapter
    }
  }

  fun setContext(context: Context) {
    this.widgetContext = context
  }

  fun applyHeaderStyle(w: Widget?) {
    w?.getData()?.getHeaderInfo()?.let {
      if (!StringHelper.isEmpty(it.getImageUrl())) {
        val ctx = widgetContext ?: SendoApp.getAppContext()
        val imageView = (headerImage as? ImageView) ?: ImageView(ctx)
        ImageLoadHelper.loadImage(ctx, imageView, it.getImageUrl())
        // The header image is made visible only when a non-empty image URL exists.
        headerImage?.visibility = View.VISIBLE
      }
      if (!StringHelper.isEmpty(it.getTextColor())) {
        // `Color.parseColor` throws `IllegalArgumentException` for a colour string it cannot
        // parse. With `SRC_ATOP`, the icon keeps its shape and takes the text colour.
        viewMoreText?.setTextColor(Color.parseColor(it.getTextColor()))
        val filter = PorterDuffColorFilter(Color.parseColor(it.getTextColor()), PorterDuff.Mode.SRC_ATOP)
        viewMoreIcon?.setColorFilter(filter)
      }
      if (w?.getData()?.getHeaderInfo()?.getBackgroundColors() != null &&
        (w?.getData()?.getHeaderInfo()?.getBackgroundColors()?.size ?: 0) > 0) {
        // The radius is 4dp converted to pixels. The eight values set x and y radii for all four
        // corners.
        val size = DisplayHelper.dpToPx(getContext(), 4f)
        // Exactly one colour gives a solid fill. Two or more give a top-to-bottom gradient of only
        // the first two; a list of three colours, for example, ignores the third.
        if (w?.getData()?.getHeaderInfo()?.getBackgroundColors()?.size == 1) {
          GradientDrawable().apply {
            setColor(Color.parseColor(w?.getData()?.getHeaderInfo()?.getBackgroundColors()?.get(0)))
            cornerRadii = floatArrayOf(size, size, size, size, size, size, size, size)
            background?.background = this
          }
        } else {
          GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
              Color.parseColor(w?.getData()?.getHeaderInfo()?.getBackgroundColors()?.get(0) ?: "#ffffff"),
              Color.parseColor(w?.getData()?.getHeaderInfo()?.getBackgroundColors()?.get(1) ?: "#ffffff"),
            ),
          )
            .apply {
              cornerRadii = floatArrayOf(size, size, size, size, size, size, size, size)
              background?.background = this
            }
        }
      }
    }
    // This fallback runs after the block above and replaces any background it set. For example, a
    // header with background colours and a text colour but no image URL still ends up with the
    // red-to-white gradient.
    if (
      w?.getData()?.getHeaderInfo() == null ||
        StringHelper.isEmpty(w?.getData()?.getHeaderInfo()?.getImageUrl()) ||
        StringHelper.isEmpty(w?.getData()?.getHeaderInfo()?.getTextColor())
    ) {
      val size = DisplayHelper.dpToPx(getContext(), 4f)
      GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor("#c7131e"), Color.parseColor("#ffffff")),
      )
        .apply {
          cornerRadii = floatArrayOf(size, size, size, size, size, size, size, size)
          background?.background = this
        }
    }
  }
}
