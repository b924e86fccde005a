/*
 * Shows flash sale items in a two-column staggered grid and loads them page by page from a
 * FlashSaleViewModel. onActivityCreated registers the LiveData observer first, then builds the
 * views and requests the first page. Each emitted pair replaces the item list and refreshes the
 * adapter. It also decides from the returned count whether more pages exist, and adds or removes
 * the scroll listener to match. When the user scrolls near the end, the listener appends a loading
 * placeholder and, after a one-second delay, asks the view model for the next page.
 */
package com.garlano.notification.notify.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.fragment_flash_sale.*

import unnamed.DimensionUtils
import unnamed.DrawableIds12
import unnamed.FlashSaleAdapter2
import unnamed.FlashSaleViewModel
import unnamed.FlashSaleItem
import unnamed.LayoutIds2

class FlashSaleFragment : Fragment() {
    var rootView: View? = null
    lateinit var mFlashSaleAdapter: FlashSaleAdapter2
    lateinit var layoutFlashSale: StaggeredGridLayoutManager
    var paging = FlashSaleViewModel()
    var flashSaleItems: MutableList<FlashSaleItem> = mutableListOf()

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (isLastItemVisible(layoutFlashSale)) {
                if (paging.hasMore) {
                    // hasMore is cleared before the fetch so that later scroll events cannot start
                    // another request until the observer sets it again.
                    paging.hasMore = false

                    // Loading placeholder shown at the end of the list
                    val loadingItem = FlashSaleItem().apply { type = 2 }
                    flashSaleItems.add(loadingItem)
                    mFlashSaleAdapter.updateItems(flashSaleItems)

                    // The fetch receives the list that already contains the placeholder item.
                    Handler().postDelayed({ paging.fetchFlashSale(flashSaleItems) }, 1000)
                }
            }
        }
    }

    fun setupRecyclerView() {
        layoutFlashSale = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvFlashSale.layoutManager = layoutFlashSale
        mFlashSaleAdapter = FlashSaleAdapter2(ArrayList())

        rvFlashSale.adapter = mFlashSaleAdapter

        // This cast needs rvFlashSale's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        val params = rvFlashSale.layoutParams as LinearLayout.LayoutParams
        // The width is the screen width minus 13dp on each side; if dpToPx(13f) returns 39, a
        // 1080px screen gives 1080 - 78 = 1002px.
        params.width = (DimensionUtils.getScreenWidth(requireContext()) - DimensionUtils.dpToPx(requireContext(), 13f) * 2).toInt()
        rvFlashSale.layoutParams = params
    }

    fun initViews() {
        Glide.with(requireContext())
            .load(DrawableIds12.bg_not_have_noti)
            .into(ivBgFlashSale)

        setupRecyclerView()
        paging.fetchFlashSale(flashSaleItems)
    }

    fun isLastItemVisible(layoutManager: RecyclerView.LayoutManager): Boolean {
        val totalItemCount = layoutManager.itemCount

        if (layoutManager is StaggeredGridLayoutManager) {

            val lastVisibleItemPositions =
                layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount))

            // Only the first span's last visible position is checked, and it counts as the end on
            // either of the last two entries; with 20 items that is position 18 or 19.
            return lastVisibleItemPositions[0] == flashSaleItems.size - 2
                    || lastVisibleItemPositions[0] == flashSaleItems.size - 1
        } else if (layoutManager is LinearLayoutManager) {
            val lastVisibleItemPosition =
                layoutManager.findLastCompletelyVisibleItemPosition()
            // In the linear case the last item must be completely visible.
            return totalItemCount - 1 == lastVisibleItemPosition
        }

        // Other layout managers never report the end, so they never trigger paging.
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeData()
        initViews()
        setupListeners()
    }

    fun setupListeners() {

    }

    fun observeData() {
        paging.getLiveData().observe(viewLifecycleOwner, androidx.lifecycle.Observer { ur ->
            paging.apply {
                // A full page means more may follow; with a pageSize of 10, a result of 7 sets
                // hasMore to false and the listener is removed.
                hasMore = ur.second >= pageSize
                page++
                flashSaleItems = ur.first as MutableList<FlashSaleItem>
                mFlashSaleAdapter.updateItems(flashSaleItems)

                if (hasMore) {
                    rvFlashSale.addOnScrollListener(scrollListener)
                } else {
                    rvFlashSale.removeOnScrollListener(scrollListener)
                }

                // The progress bar stays visible until the first result arrives, and then the list
                // takes its place.
                pbLoadingFlashSale.visibility = View.GONE
                rvFlashSale.visibility = View.VISIBLE
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(LayoutIds2.fragment_flash_sale, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
