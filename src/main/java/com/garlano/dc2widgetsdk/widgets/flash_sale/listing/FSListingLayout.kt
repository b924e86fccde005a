/*
 * Builds a flash sale widget that shows a loading grid of placeholders until the repository
 * returns products. With fewer than four products it hides itself. Otherwise it shows a horizontal
 * grid of one or two rows and starts a countdown. When the countdown ends it reloads, or defers
 * the reload while the app is in the background. The process lifecycle observer, the timer and the
 * attach listener share isBackground, needsRefresh and countDownTimer. The view getter must run
 * before loadProducts, because it sets the lateinit views.
 */
package com.garlano.dc2widgetsdk.widgets.flash_sale.listing

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.dc2widgetsdk.R
import com.garlano.dc2widgetsdk.model.ProductItem
import unnamed.FlashSaleAdapter
import unnamed.FlashSaleLoadingAdapter
import unnamed.ProductItemListener
import unnamed.ProductRepository
import unnamed.ViewActionListener
import unnamed.WidgetTracker

/**
 * onAction is the reload entry point that the timer and the lifecycle observer reuse.
 */
class FSListingLayout(mContext: Context) : ViewActionListener {
    private val context = mContext
    private val repository = ProductRepository.getInstance()
    private var products = ArrayList<ProductItem>()
    /**
     * These are set in initViews, and reading them before the view getter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FlashSaleAdapter
    private lateinit var mView: View
    private lateinit var layoutFS: FrameLayout
    private lateinit var layoutFSLoading: FrameLayout
    private lateinit var rvFlashSale: RecyclerView
    private lateinit var rvFlashSaleLoading: RecyclerView
    private var listener: ProductItemListener? = null

    private var hourView: TextView? = null
    private var minuteView: TextView? = null
    private var secondView: TextView? = null

    private var countDownTimer: CountDownTimer? = null
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * Set by the process lifecycle observer and read when the countdown finishes.
     */
    private var isBackground = false
    /**
     * Marks a reload deferred until the next ON_START, set by a finished timer in the background,
     * a detach with a running timer, or a load error.
     */
    private var needsRefresh = false

    /**
     * Each read inflates a fresh layout and rebinds every view field and listener to it.
     */
    override val view: View get() {
        mView = LayoutInflater.from(context).inflate(R.layout.flash_sale_widget, null, false)
        mView.layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)

        initViews()
        return mView
    }

    fun initViews() {
        layoutFS = mView.findViewById(R.id.layoutFS)
        layoutFSLoading = mView.findViewById(R.id.layoutFSLoading)
        rvFlashSaleLoading = mView.findViewById(R.id.rvFlashSaleLoading)
        hourView = mView.findViewById(R.id.tvHour)
        minuteView = mView.findViewById(R.id.tvMinute)
        secondView = mView.findViewById(R.id.tvSecond)

        // Taps on the root that no child consumes go to onLoadMore.
        mView.setOnClickListener(::onViewAllClick)
        rvFlashSale = mView.findViewById(R.id.rvFlashSale)
        rvFlashSale.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only when scrolling stops. findLastCompletelyVisibleItemPosition gives
                // -1 (NO_POSITION) when no item is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager is GridLayoutManager) {
                    val mLayoutManager: GridLayoutManager =
                        recyclerView.layoutManager as GridLayoutManager

                    val pastVisibleItems: Int =
                        mLayoutManager.findLastCompletelyVisibleItemPosition()
                    listener?.onPositionChanged(pastVisibleItems)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

        })

        rvFlashSaleLoading.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        rvFlashSaleLoading.adapter = FlashSaleLoadingAdapter()
        // Placeholder cells swallow every touch.
        rvFlashSaleLoading.setOnTouchListener(::consumeTouch)

        layoutFS.visibility = View.GONE
        layoutFSLoading.visibility = View.VISIBLE

        // Drops the observer from an earlier initViews so repeated view reads do not stack
        // observers.
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                isBackground = false

                if (needsRefresh) {
                    needsRefresh = false
                    onAction()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                isBackground = true
            }
        }
        lifecycleObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

        mView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // After the view is re-read, mView points to the new layout, so listeners left on
                // an older view do nothing.
                if (v !== mView) return
                // LifecycleRegistry ignores an observer that is already added, so re-adding after
                // the earlier registration is harmless.
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (v !== mView) return
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                // A reload is only scheduled if a countdown was running when the view detached.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    needsRefresh = true
                }
            }
        })
    }

    /**
     * Takes whole seconds, for example 3725 gives 1 hour, 125 left, 2 minutes, 5 seconds, shown as
     * 01, 02, 05. Hours are not capped, so 100 or more prints three digits.
     */
    private fun startCountdown(targetTimeSecond: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(targetTimeSecond * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var seconds = millisUntilFinished / 1000
                val hours = seconds / 3600
                seconds -= hours * 3600
                val minutes = seconds / 60
                seconds -= minutes * 60

                hourView?.text = String.format("%s%d", if (hours < 10) "0" else "", hours)
                minuteView?.text = String.format("%s%d", if (minutes < 10) "0" else "", minutes)
                secondView?.text = String.format("%s%d", if (seconds < 10) "0" else "", seconds)
            }

            override fun onFinish() {
                if (isBackground) {
                    needsRefresh = true
                } else {
                    onAction()
                }
            }
        }

        // CountDownTimer calls onFinish immediately when the duration is zero or less.
        countDownTimer?.start()
    }

    private fun onViewAllClick(view: View) {
        // Yields Unit when no listener is set.
        return listener?.onLoadMore() ?: Unit
    }

    @Suppress("UNUSED_PARAMETER")
    private fun consumeTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }

    fun setListener(value: ProductItemListener?) {
        listener = value
    }

    override fun onAction() {
        loadProducts()
    }

    fun loadProducts() {
        // The success callback clears products on every load. With fewer than four items it hides
        // the whole widget, yet the countdown still starts with seconds, or 0 when seconds is
        // null. On error it logs the message, hides the widget and defers a reload to the next
        // ON_START.
        repository.loadDailySales(onSuccess = { _products, seconds ->
            products.clear()

            if (_products.isEmpty() || _products.size < 4) {
                WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", "< 4 items")
                mView.visibility = View.GONE
            } else {
                products.addAll(_products)

                rvFlashSale.layoutManager = GridLayoutManager(
                    context,
                    if (products.size > 7) 2 else 1,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // A new adapter is created on each successful load, replacing the previous one.
                adapter = FlashSaleAdapter { product, position ->
                    listener?.onItemClick(product, position)
                }
                rvFlashSale.adapter = adapter

                mView.visibility = View.VISIBLE
                layoutFS.visibility = View.VISIBLE
                layoutFSLoading.visibility = View.GONE

                // The adapter receives the callback's list, not the products copy.
                adapter.setItems(_products)
            }

            startCountdown(seconds ?: 0)
        }, onError = { error ->
            WidgetTracker.trackWidgetError(context, "flash_sale_widget_home", error.message ?: "api error")
            needsRefresh = true
            mView.visibility = View.GONE
        })
    }
}
