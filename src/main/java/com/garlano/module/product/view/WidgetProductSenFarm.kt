/*
 * Shows a product carousel with a header and info list, built from a search model, and reports
 * analytics for the widget and for each product shown. setSearchData stores the tracking context
 * and passes the query to the data helper. Results arrive through onResult, which runs bind. bind
 * shows the container when there are products and hides it otherwise, then records a view event
 * and impressions for the items on screen. The scroll listener repeats impression tracking as the
 * carousel moves. Events go straight to AnalyticsHub while sendImmediately is set; otherwise they
 * wait in pendingEvents until flushPendingEvents drains them once.
 */
package com.garlano.module.product.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.ProductSenFarm
import com.garlano.model.SenFarmSearchModel
import com.garlano.ui.customview.SendoImageView
import kotlin.math.abs
import unnamed.AnalyticsHub
import unnamed.ArticleHeaderAdapter
import unnamed.DisplayUtils
import unnamed.SenFarmDataHelper
import unnamed.SenFarmProductAdapter
import unnamed.SenFarmSearchCallback
import unnamed.TrackingEvents.TrackingEvent
import unnamed.loadImage

class WidgetProductSenFarm : RelativeLayout, SenFarmSearchCallback {

  private var searchModel: SenFarmSearchModel? = null
  /**
   * When false, trackView and trackImpression queue their events instead of sending them.
   * setSearchData sets it from the caller, and flushPendingEvents turns it on.
   */
  private var sendImmediately = false
  /**
   * Once true, flushPendingEvents does nothing. trackView also sets it when it sends directly.
   */
  private var impressionSent = false
  private var trackingKey: String? = ""
  private var catePath: String? = ""
  private var searchTerm: String? = ""
  private var pageId: String? = ""
  private var filterCateId: String? = ""
  /**
   * Queued events, kept in creation order until flushPendingEvents sends and clears them.
   */
  private var pendingEvents = ArrayList<TrackingEvent>()
  private var rootView: View? = null
  private var dataHelper: SenFarmDataHelper? = null
  /**
   * Stays null until bind runs. Before that, trackVisibleItems sees first 0, last 0 and a product
   * count of 0, so it tracks nothing.
   */
  var productRecycler: RecyclerView? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
    super(context, attrs, defStyleAttr)

  /**
   * Paging slop in pixels; a vertical drag must exceed it before the parent may take the gesture
   * back.
   */
  private val touchSlop =
    ViewConfiguration.get(context).getScaledPagingTouchSlop()

  /**
   * Property initializers and init blocks run in declaration order, so touchSlop is ready here;
   * every constructor passes through this block.
   */
  init {
    this.initView()
  }

  @SuppressLint("CutPasteId")
  fun bind(searchModel: SenFarmSearchModel) {
    this.searchModel = searchModel
    // A null list and an empty list both take the else branch, which hides clParent.
    if ((searchModel.getProducts() != null) && (searchModel.getProducts()
          ?.size ?: 0) > 0
    ) {
      val tvTitle =
        if (this.rootView != null) this.rootView!!.findViewById(R.id.tvTitle) as TextView? else null
      if (tvTitle != null) {
        tvTitle.setText(searchModel.getHeader()?.getTitle())
      }

      val ivLogo = if (this.rootView != null) {
        this.rootView?.findViewById(R.id.ivLogo) as SendoImageView?
      } else {
        null
      }
      if (ivLogo != null) {
        ivLogo.let {
          val url = searchModel.getHeader()?.getIcon() ?: ""
          loadImage(
            it,
            url
          )
        }
      }

      val ivBrandIcon =
        if (this.rootView != null) this.rootView!!.findViewById(R.id.ivBrandIcon) as SendoImageView? else null
      if (ivBrandIcon != null) {
        ivBrandIcon.let {
          val url = searchModel.getHeader()?.getBrandIcon() ?: ""
          loadImage(
            it,
            url
          )
        }
      }
      val infoAdapter = ArticleHeaderAdapter()
      val rcvInfo =
        if (this.rootView != null) this.rootView!!.findViewById(R.id.rcvInfo) as RecyclerView? else null
      val infoLayoutManager = LinearLayoutManager(this.context)
      if (rcvInfo != null) {
        rcvInfo.adapter = infoAdapter
      }
      if (rcvInfo != null) {
        rcvInfo.layoutManager = infoLayoutManager
      }
      // Without a description the info adapter keeps no items.
      searchModel.getHeader()?.getDescription()
        ?.let { infoAdapter.setItems(it) }
      val productAdapter = SenFarmProductAdapter()
      productRecycler =
        if (this.rootView != null) this.rootView!!.findViewById<RecyclerView?>(R.id.rcvProduct) as RecyclerView? else null
      val layoutManager = LinearLayoutManager(
        this.context, RecyclerView.HORIZONTAL, false
      )
      productRecycler?.adapter = (productAdapter
          )
      productRecycler?.layoutManager = (layoutManager
          )
      // Keeps horizontal swipes inside the product list and hands vertical ones back to the parent.
      productRecycler?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // On DOWN the parent is told not to intercept. On MOVE the change from the previous event
        // decides: (100,200) to (130,210) gives dx 30 > dy 10, so the parent stays blocked;
        // (100,200) to (102,240) with slop 16 gives dy 40 > 16, so the parent may intercept.
        // Returning false leaves normal scrolling to the RecyclerView.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
          if (e.action == MotionEvent.ACTION_DOWN) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
          }
          if (e.action == MotionEvent.ACTION_MOVE) {
            if (abs(e.x - lastTouchX) > abs(e.y - lastTouchY)) {
              rv.parent.requestDisallowInterceptTouchEvent(true)
            } else if (abs(e.y - lastTouchY) > touchSlop) {
              rv.parent.requestDisallowInterceptTouchEvent(false)
            }
          }
          // Saved on every event, so deltas compare consecutive events, not the distance from the
          // DOWN point.
          lastTouchX = e.x
          lastTouchY = e.y
          return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }

      })
      // Each scroll reports items newly on screen; items already flagged as tracked are skipped.
      productRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          trackVisibleItems()
        }
      })
      // The adapter gets the catePath, searchTerm, pageId and filterCateId held at bind time, so a
      // later setSearchData does not reach it until the next bind.
      searchModel.getProducts()?.let {
        productAdapter.setData(
          it, catePath, searchTerm, pageId,
          searchModel.deeplink, filterCateId
        )
      }
      // Applied only without a search term. A 4dp margin at density 2 becomes 8px on the sides and
      // bottom and 4px on top.
      if (this.searchTerm.isNullOrEmpty()) {
        val layoutParams = RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin: Int = DisplayUtils.dpToPxFloat(context, 4.0f).toInt()

        layoutParams.setMargins(margin, margin / 2, margin, margin)
        val clParent =
          if (this.rootView != null) this.rootView!!.findViewById<View?>(R.id.clParent) as? RelativeLayout else null
        if (clParent != null) {
          clParent.setLayoutParams(layoutParams)
        }
      }

      val clParent =
        if (this.rootView != null) this.rootView!!.findViewById<View?>(R.id.clParent) else null
      if (clParent != null) {
        clParent.setVisibility(View.VISIBLE)
      }
      // For 5 products this is "5"; a null list gives "0".
      val numItems = searchModel.getProducts()?.size?.toString() ?: "0"
      trackView(numItems)
      // Before layout, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1), so the
      // first >= 0 check skips tracking until onScrolled fires after layout or scrolling.
      this.trackVisibleItems()
    } else {
      val clParent = if (this.rootView != null) this.rootView!!
        .findViewById<View>(R.id.clParent) else null
      if (clParent != null) {
        clParent.setVisibility(View.GONE)
      }
    }
  }


  /**
   * With attachToRoot true, inflate returns this widget itself. The container starts hidden until
   * bind shows it, and the data helper receives this widget as its callback.
   */
  private fun initView() {
    if (this.rootView == null) {
      this.rootView = LayoutInflater.from(this.context)
        .inflate(R.layout.widget_product_senfarm, this, true)
    }

    val layout =
      if (this.rootView != null) this.rootView!!.findViewById<View?>(R.id.clParent) else null
    if (layout != null) {
      layout.setVisibility(View.GONE)
    }
    this.dataHelper = SenFarmDataHelper(this)
  }

  /**
   * bind and the track methods read these fields when they run, so new values affect only later
   * bindings and events.
   */
  fun setSearchData(
    senFarmId: String?, asgsLoc: String?, currentCate: String?, view: String?,
    referPage: String?, searchTerm: String?, pageId: String?, immediately: Boolean,
    catePath: String?, filterCateId: String?
  ) {
    trackingKey = senFarmId
    this.searchTerm = searchTerm
    this.pageId = pageId
    this.sendImmediately = immediately
    this.catePath = catePath
    this.filterCateId = filterCateId
    this.dataHelper?.bindData(
      senFarmId, asgsLoc, currentCate, view, referPage, searchTerm, pageId,
      filterCateId
    )
  }

  // Sends the events queued while sending was deferred; runs only once, and later events are then
  // sent at once.
  fun flushPendingEvents() {
    // Drains the queue at most once; afterwards sendImmediately stays true, so new events bypass
    // the queue.
    if (!this.impressionSent) {
      for (event in pendingEvents) {
        AnalyticsHub.getInstance(this.context).trackEvent(event)
      }
      this.impressionSent = true
      this.sendImmediately = true
      pendingEvents.clear()
    }
  }

  /**
   * filter_cate_id is added only when it is non-empty; every other property is always set, even if
   * null.
   */
  fun trackImpression(productId: String, position: String) {
    val trackingEvent = TrackingEvent()
    trackingEvent.eventName = "c2c_og_widget_impression"
    trackingEvent.properties["page_id"] = pageId
    trackingEvent.properties["search_term"] = searchTerm
    trackingEvent.properties["cate_path"] = catePath
    trackingEvent.properties["product_id"] = productId
    trackingEvent.properties["position"] = position
    if (!filterCateId.isNullOrEmpty()) {
      trackingEvent.properties["filter_cate_id"] = filterCateId
    }
    if (sendImmediately) {
      AnalyticsHub.getInstance(this.context).trackEvent(trackingEvent)
      "$pageId---$filterCateId"
    } else {
      pendingEvents.add(trackingEvent)
    }
  }

  /**
   * Sending directly also sets impressionSent, after which flushPendingEvents does nothing.
   */
  fun trackView(numItems: String) {
    val trackingEvent = TrackingEvent()
    trackingEvent.eventName = "c2c_og_widget_view"
    trackingEvent.properties["page_id"] = pageId
    trackingEvent.properties["search_term"] = searchTerm
    trackingEvent.properties["cate_path"] = catePath
    trackingEvent.properties["num_items"] = numItems
    if (!filterCateId.isNullOrEmpty()) {
      trackingEvent.properties["filter_cate_id"] = filterCateId
    }
    if (sendImmediately) {
      AnalyticsHub.getInstance(this.context).trackEvent(trackingEvent)
      this.impressionSent = true
      val p1 = pageId
      val pathKey = "---"
      val item = trackingEvent.properties["filter_cate_id"]
      val result = p1 + pathKey + item
    } else {
      pendingEvents.add(trackingEvent)
    }
  }

  /**
   * With first 1, last 3 and 10 products, positions 1, 2 and 3 are checked, and each untracked
   * product is reported with its position as a string. The tracked flag lives on the product
   * objects, so products in a new model start untracked.
   */
  fun trackVisibleItems() {
    val layoutManager = this.productRecycler?.getLayoutManager() as? LinearLayoutManager
    val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
    val productCount = searchModel?.getProducts()?.size ?: 0
    if (first >= 0 && lastVisibleItemPosition < productCount) {
      var position = first
      while (position <= lastVisibleItemPosition) {
        val senFarmProductItem: ProductSenFarm? =
          searchModel?.getProducts()?.get(position)
        if (senFarmProductItem != null && !senFarmProductItem.getIsTracked()) {
          // The flag is set before reporting, so later scroll callbacks over the same range skip
          // this product.
          senFarmProductItem.setTracked(true)
          val id: String? = senFarmProductItem.getProductId()
          // String concatenation turns a null id into "null".
          this.trackImpression(
            "" + id,
            "" + position
          )
        }
        ++position
      }
    }
  }

  /**
   * Position of the previous touch event, used only by the touch listener in bind; initialized
   * after init, but read only once touches arrive.
   */
  private var lastTouchX = 0.0F
  private var lastTouchY = 0.0F

  /**
   * Entry point for search results from the data helper; each result is bound as it arrives.
   */
  override fun onResult(searchModel: SenFarmSearchModel) {
    this.bind(searchModel)
  }
}
