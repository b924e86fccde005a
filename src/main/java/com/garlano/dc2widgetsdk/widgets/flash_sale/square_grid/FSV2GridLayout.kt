/*
 * Builds a flash-sale widget: a header with a countdown, one enlarged first-product tile and a
 * three-row grid that cannot be scrolled. Reading view inflates a fresh layout and wires it in
 * initView. onAction asks the repository for products, then either hides the widget or fills the
 * header, grid and first tile, and starts the countdown in both cases. When the countdown ends it
 * loads again, unless the app process is in the background. A background finish or a failed load
 * sets needRefreshData, and the process-lifecycle observer acts on that flag at the next ON_START.
 * Clicks and grid position changes go to the optional listener.
 */
package com.garlano.dc2widgetsdk.widgets.flash_sale.square_grid

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.dc2widgetsdk.model.ProductItem
import com.garlano.ui.customview.SendoImageView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import androidx.lifecycle.LifecycleObserver
import unnamed.ColorResources
import unnamed.DimensionUtils
import unnamed.FlashSaleGridAdapter
import unnamed.ViewIds
import com.garlano.dc2widgetsdk.R.layout as LayoutResources
import unnamed.ProductItemListener
import unnamed.ProductRepository
import unnamed.StringResources2 as StringResources
import unnamed.WidgetTracker
import unnamed.ViewActionListener

class FSV2GridLayout(private val context: Context) : ViewActionListener {
    private val repository: ProductRepository = ProductRepository.getInstance()
    /**
     * Cleared on each successful load, then filled with the first five products when at least six
     * arrive.
     */
    private val products: ArrayList<ProductItem> = ArrayList()

    /**
     * Found in initView. They are nullable, so the countdown writes to them through safe calls.
     */
    private var hourText: TextView? = null
    private var minuteText: TextView? = null
    private var secondText: TextView? = null
    /**
     * At most one countdown runs, because startCountdown cancels this timer before replacing it.
     */
    private var timer: CountDownTimer? = null

    private lateinit var widgetView: View
    private lateinit var adapter: FlashSaleGridAdapter
    /**
     * Set in initView. Reading it before view has been read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstItemView: View
    private lateinit var recyclerGrid: RecyclerView

    /**
     * Set by the process-lifecycle observer: true after ON_STOP and false after ON_START.
     */
    private var isPaused = false
    /**
     * Marks a load that failed or was skipped while the process was in the background. The next
     * ON_START clears it and reloads.
     */
    private var needRefreshData = false

    private var listener: ProductItemListener? = null

    /**
     * Holds the observer of the most recently built view. initView uses it to remove the older
     * observer, and the attach listener uses it to stop an older view from registering again.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    override val view: View get() {
        // Inflated without a parent, so layout params are set by hand. Each call to getView
        // inflates a fresh view, whose lifecycle observer replaces the previous one.
        widgetView = LayoutInflater.from(context).inflate(LayoutResources.flash_sale_v2_widget, null, false)
        widgetView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initView()
        return widgetView
    }

    /**
     * Two grid cells plus the gap between them, plus 1 px. The division is done in integers before
     * the multiply. For example, with a width of 1080 px and 8 dp = 24 px: (1080 - 96) / 3 = 328,
     * times 2 = 656, plus 24 plus 1 = 681.
     */
    private fun getItemSize(): Int {
        return (DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPx(8f, context) * 4) / 3 * 2 +
            DimensionUtils.dpToPx(8f, context) + 1
    }

    /**
     * Runs only after a successful load with enough products. It starts the shimmer, shows the
     * timer card and clears the header backgrounds.
     */
    private fun applyHeaderStyle() {
        widgetView.findViewById<ShimmerFrameLayout>(ViewIds.fsShimmer).startShimmer()
        widgetView.findViewById<TextView>(ViewIds.fsFlashSaletext).text = "Flash Sale"
        widgetView.findViewById<TextView>(ViewIds.fsFlashSaletext).setBackgroundColor(context.resources.getColor(ColorResources.transparent))
        widgetView.findViewById<CardView>(ViewIds.fsTimer).visibility = View.VISIBLE
        widgetView.findViewById<TextView>(ViewIds.txtSeeAll).text = context.getString(StringResources.see_all)
        widgetView.findViewById<TextView>(ViewIds.txtSeeAll).setBackgroundColor(context.resources.getColor(ColorResources.transparent))
        widgetView.findViewById<LinearLayout>(ViewIds.headerWrapper).setBackgroundColor(context.resources.getColor(ColorResources.transparent))
        widgetView.findViewById<ShimmerFrameLayout>(ViewIds.fsShimmer).setBackgroundColor(context.resources.getColor(ColorResources.transparent))
    }

    private fun initView() {
        hourText = widgetView.findViewById(ViewIds.tvHour)
        minuteText = widgetView.findViewById(ViewIds.tvMinute)
        secondText = widgetView.findViewById(ViewIds.tvSecond)

        firstItemView = widgetView.findViewById(ViewIds.rvFlashSaleFirstItem)
        // The same size is used for both sides, so the tile is square.
        firstItemView.layoutParams.height = getItemSize()
        firstItemView.layoutParams.width = getItemSize()
        // Clicks that no child view handles reach this root and ask the listener to load more.
        widgetView.setOnClickListener { onSeeAllClick(it) }

        recyclerGrid = widgetView.findViewById(ViewIds.rvFlashSale)
        recyclerGrid.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports once the grid settles. findLastCompletelyVisibleItemPosition gives -1
                // when no item is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && recyclerView.layoutManager is GridLayoutManager
                ) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val index = layoutManager.findLastCompletelyVisibleItemPosition()
                    listener?.onPositionChanged(index)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //do nothing
            }
        })
        // Three rows laid out horizontally, so items fill each column from top to bottom.
        // Horizontal scrolling is turned off, so only the columns that fit are shown.
        recyclerGrid.layoutManager =
            object : GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        // Grid clicks pass the adapter's own position, while the first tile always reports
        // position 0.
        adapter = FlashSaleGridAdapter(context, onItemClickCallback = { product, position ->
            listener?.onItemClick(product, position)
        })
        recyclerGrid.adapter = adapter

        // These events come from the whole app process, not from this view, so they fire even
        // while the widget is off screen.
        val observer = object: LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                isPaused = false
                if (needRefreshData) {
                    needRefreshData = false
                    onAction()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                isPaused = true

            }
        }
        // Removes the previous view's observer before adding the new one, so repeated reads of
        // view do not pile up observers.
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        // The observer is dropped while the view is off screen and added again when it returns.
        widgetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // The identity check keeps an older, replaced view from registering its observer
                // again when it is reattached.
                if (lifecycleObserver === observer) ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }

            override fun onViewDetachedFromWindow(view: View) {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        })
    }

    private fun bindFirstItem(firstItem: ProductItem) {
        // The vi-VN symbols set the grouping separators, and the vnd string follows the number as
        // a suffix.
        val decimalFormat = DecimalFormat(
            "#,###" + context.getString(StringResources.vnd),
            DecimalFormatSymbols(Locale("vi", "vn"))
        )
        SendoImageView.setImageUrl(
            firstItemView.findViewById<SendoImageView>(ViewIds.fsv2Image),
            firstItem.image
        )
        // A remain of 0 shows the het_hang string on the darker background instead of the price.
        if (firstItem.remain != 0) {
            firstItemView.findViewById<TextView>(ViewIds.fsv2Price).text =
                decimalFormat.format(firstItem.finalPrice)
            firstItemView.findViewById<CardView>(ViewIds.fsv2PriceWrapper).setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.color_grey_10
                )
            )
        } else {
            firstItemView.findViewById<TextView>(ViewIds.fsv2Price).text =
                context.getString(StringResources.het_hang)
            firstItemView.findViewById<CardView>(ViewIds.fsv2PriceWrapper).setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.color_grey_100
                )
            )
        }
        firstItemView.findViewById<CardView>(ViewIds.fsv2PriceWrapper).visibility = View.VISIBLE
        // The badge is hidden when there is no promotion or nothing remains, but its text is still
        // set.
        firstItemView.findViewById<TextView>(ViewIds.fsv2Discount).visibility =
            if (firstItem.promotionPercent == 0 || firstItem.remain == 0) View.GONE else View.VISIBLE
        firstItemView.findViewById<TextView>(ViewIds.fsv2Discount).text =
            "-${firstItem.promotionPercent}%"
        // The listener is replaced on each bind, so it always uses the latest first item.
        firstItemView.setOnClickListener { onFirstItemClick(firstItem, it) }
    }

    private fun onFirstItemClick(firstItem: ProductItem, view: View) {
        listener?.onItemClick(firstItem, 0)
    }

    private fun onSeeAllClick(view: View) {
        listener?.onLoadMore()
    }

    /**
     * Null is allowed. Every listener call is null-safe, so events are then simply dropped.
     */
    fun setListener(value: ProductItemListener?) {
        listener = value
    }

    /**
     * Called by the host, by the ON_START observer when a refresh is pending, and by the timer
     * when it finishes in the foreground.
     */
    override fun onAction() {
        loadProducts()
    }


    private fun loadProducts() {
        // If the list has fewer than six products, the widget is hidden and the error is tracked.
        // On error, the widget is also hidden and needRefreshData is set, so the next ON_START
        // retries. A null totalSecond starts the countdown at 0.
        repository.getFlashSaleProducts(onSuccess = { products, totalSecond ->
            this.products.clear()
            if (products.isEmpty() || products.size < 6) {
                WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", "< 6 items")
                widgetView.visibility = View.GONE
            } else {
                widgetView.visibility = View.VISIBLE
                // subList's end is exclusive, so this keeps products 0 to 4.
                this.products.addAll(products.subList(0, 5))
                applyHeaderStyle()
                // The adapter gets the full list, which includes the product also shown in the
                // first tile.
                adapter.updateItems(products)
                bindFirstItem(products[0])
            }
            startCountdown(totalSecond ?: 0)
        }, onError = {
            WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", it.message ?: "api error")
            needRefreshData = true
            widgetView.visibility = View.GONE
        })
    }

    private fun startCountdown(totalSeconds: Long) {
        timer?.cancel()
        // Counts down totalSeconds in milliseconds and ticks once per second.
        timer = object : CountDownTimer(totalSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3725000 ms gives 3725 s, which is 1 hour with 125 s left, then 2
                // minutes with 5 s left, shown as 01, 02, 05. Hours have no cap, so a value of 100
                // or more shows three digits.
                var timeLeftInSecond = millisUntilFinished / 1000
                val hours = (timeLeftInSecond / 3600).toInt()
                timeLeftInSecond -= (hours * 3600)
                val minutes = (timeLeftInSecond / 60).toInt()
                timeLeftInSecond -= (minutes * 60)
                val seconds = timeLeftInSecond.toInt()
                hourText?.text = String.format("%s%d", if (hours < 10) "0" else "", hours)
                minuteText?.text = String.format("%s%d", if (minutes < 10) "0" else "", minutes)
                secondText?.text = String.format("%s%d", if (seconds < 10) "0" else "", seconds)
            }

            // In the foreground the widget reloads at once. In the background the reload waits for
            // the next ON_START.
            override fun onFinish() {
                if (isPaused) {
                    needRefreshData = true
                } else {
                    onAction()
                }
            }
        }.start()
    }
}
