/*
 * Shows a sponsored shop for a search screen: a header with logo, name, follower count, rating,
 * badge and chat status, above a horizontal list of that shop's products. Reading view inflates
 * the layout, creates a new SearchViewModel and sets up the list. setSearchKeyword stores the
 * keyword and calls onAction, which starts a search and observes its results. Each emitted
 * Resource goes to bindViewState, which fills and shows the block on SUCCESS and hides it
 * otherwise. view must be read before setSearchKeyword, since onAction and bindViewState use
 * lateinit fields that only the view getter sets.
 */
package com.garlano.sendoclicksdk.module.sendoclick_v2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sendoclicksdk.R
import com.garlano.ui.base.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.sdc_search_view.view.*
import unnamed.ChatViewModel
import unnamed.DimensionUtils
import unnamed.ProductListAdapter2 as ProductListAdapter
import unnamed.Resource2 as Resource
import unnamed.SearchProductItem
import unnamed.SearchViewModel
import unnamed.ShareHelper
import unnamed.ShopResponse
import unnamed.SpaceItemDecoration
import unnamed.StringUtils2
import unnamed.ViewActionListener
import unnamed.isEmptyOrNull
import unnamed.setDebouncedClickListener

/**
 * Module sponsor cho màn search
 */
class SDCSearchView(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val swipeRefreshLayout: SwipeRefreshLayout?
) : ViewActionListener{

    /**
     * These four fields are set only by the view getter and initView. Reading view again replaces
     * them with a new layout, adapter and list.
     */
    private lateinit var rootView: View
    private lateinit var productsAdapter: ProductListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var sponsorRecyclerView: RecyclerView

    private lateinit var searchViewModel: SearchViewModel
    /**
     * Starts empty, and onAction passes it to search unchanged until setSearchKeyword sets it.
     */
    private var searchKeyword: String = ""
    /**
     * Holds the ChatHistory built for the shop bound most recently. The chat-status callback
     * compares against it by identity, not by content.
     */
    private var currentChatShop: ChatHistory? = null
    /**
     * A copy of the rating text's layout params, taken in initView before updateRating changes any
     * margin. It stays null when those params are not LinearLayout.LayoutParams, and then the
     * rated branch restores nothing.
     */
    private var tvShopRateDefaultParams: LinearLayout.LayoutParams? = null
    override fun onAction() {
        searchViewModel.search(searchKeyword)
        // Observers from earlier calls are removed first, so a single observer runs bindViewState
        // on every emission.
        searchViewModel.getResults().removeObservers(lifecycleOwner)
        searchViewModel.getResults().observe(lifecycleOwner, { resource ->
            bindViewState(resource)
        })
    }

    /**
     * Each read inflates a new layout and creates a new SearchViewModel. The layout is inflated
     * with no parent, so any layout params on its root element are not applied.
     */
    override val view: View get() {
        val inflate = LayoutInflater.from(context)
        rootView = inflate.inflate(R.layout.sdc_search_view, null, false)
        searchViewModel = SearchViewModel()
        initView()
        return rootView
    }

    private fun bindViewState(resource: Resource<ShopResponse>) {
        when (resource.status) {
            Resource.Status2.SUCCESS -> {
                rootView.rootSDCSearchView.visibility = View.VISIBLE
                // Each successful result sends the impression tracking URL once. A missing URL is
                // sent as an empty string.
                val share = ShareHelper(WeakReference(rootView.context))
                share.sendOsTrackingUrl(resource.data?.impressionTrackingUrl ?: "")
                // When the response has no products, setItems receives null.
                productsAdapter.setItems(resource.data?.products?.toMutableList())

                // A shop with a logo shows it; one without shows the default logo.
                if (resource.data?.shopLogo.isEmptyOrNull() != true) {
                    SddsImageView.loadImage(rootView.ivShop, resource.data?.shopLogo)
                } else {
                    rootView.ivShop?.setImageResource(R.drawable.ic_logo_shop_default)
                }
                rootView.tvShopName.text = resource.data?.name


                // The follower and rating text both come from helpers that also handle missing or
                // zero values.
                rootView.tvShopFolow.text = formatFollowerCount(resource.data?.follower)
                rootView.tvShopRate.text = updateRating(resource.data?.rating)

                rootView.ivShopBadge.visibility = View.VISIBLE
                // Only the first matching branch sets the badge, and each branch sets its own
                // width. For example, shopType 2 with storeLevel 3 shows the mall badge at
                // height_24, not the ranking badge.
                if (resource.data?.shopType == 2) {
                    rootView.ivShopBadge.setImageResource(R.drawable.ic_shop_mall)
                    rootView.ivShopBadge.getLayoutParams().width =
                        context.resources.getDimensionPixelOffset(R.dimen.height_24)
                } else if (resource.data?.shopPlus == true) {
                    rootView.ivShopBadge.setImageResource(R.drawable.shop_plus)
                    rootView.ivShopBadge.getLayoutParams().width =
                        context.resources.getDimensionPixelOffset(R.dimen.height_36)
                } else if (resource.data?.storeLevel == 3) {
                    rootView.ivShopBadge.setImageResource(R.drawable.sdds_seller_ranking_1_icon)
                    rootView.ivShopBadge.getLayoutParams().width =
                        context.resources.getDimensionPixelOffset(R.dimen.height_8)
                } else if (resource.data?.storeLevel == 4) {
                    rootView.ivShopBadge.setImageResource(R.drawable.sdds_seller_ranking_2_icon)
                    rootView.ivShopBadge.getLayoutParams().width =
                        context.resources.getDimensionPixelOffset(R.dimen.height_12)
                } else if (resource.data?.storeLevel == 5) {
                    rootView.ivShopBadge.setImageResource(R.drawable.sdds_seller_ranking_3_icon)
                    rootView.ivShopBadge.getLayoutParams().width =
                        context.resources.getDimensionPixelOffset(R.dimen.height_16)
                } else {
                    // The badge is hidden here and shown again when the next result is bound.
                    rootView.ivShopBadge.visibility = View.GONE
                }


                // Only the fptId is copied into the ChatHistory, and that value is all
                // fetchChatStatus receives about the shop.
                val shopInfo = ChatHistory()
                shopInfo.setFptId(resource.data?.fptId.toString())
                currentChatShop = shopInfo
                // The callback may arrive after later results have been bound; a callback for a
                // shop that is no longer shown is ignored.
                ChatViewModel.fetchChatStatus(shopInfo, object : ChatViewModel.StatusOnOffListener {
                    override fun onStatusChanged(statusOnOff: ChatStatusOnOff?) {
                        if (currentChatShop !== shopInfo) return
                        // The status must match STATUS_AVAILABLE exactly, with case counted, to
                        // show the online icon. Any other status shows the offline icon.
                        if (statusOnOff?.status.equals(
                                ChatStatusOnOff.STATUS_AVAILABLE,
                                false
                            )
                        ) {
                            rootView.findViewById<CircleImageView>(R.id.ivShopStatus)
                                ?.setImageResource(R.drawable.sdds_chat_online_icon)
                        } else {
                            rootView.findViewById<CircleImageView>(R.id.ivShopStatus)
                                ?.setImageResource(R.drawable.chat_offline_icon)
                        }
                    }
                })

                // The listener is replaced on each success and captures this resource, so a click
                // uses the latest shop's URLs. It sends click tracking first, then opens systemUrl
                // only if the context is a BaseActivity with a navigator.
                rootView.rootSDCSearchView.setDebouncedClickListener {
                    ShareHelper(WeakReference(rootView.context)).sendOsTrackingUrl(resource.data?.clickTrackingUrl ?: "")
                    (context as? BaseActivity)?.navigator?.also { nav ->
                        nav.openWebView(context, resource.data?.systemUrl ?: "")
                    }
                }
            }
            else -> {
                // Every status other than SUCCESS hides the whole block, including the header and
                // the product list.
                rootView.rootSDCSearchView.visibility = View.GONE
            }
        }
    }

    /**
     * Null, zero or negative values give the no-followers text. A positive value such as 1500.0 is
     * passed to StringUtils2.formatNumber, and the followers label is added after the result.
     */
    private fun formatFollowerCount(data: Double?): String {
        return if (data != null && data > 0) {
            "${StringUtils2.formatNumber(data)} người theo dõi"
        } else {
            "Chưa có theo dõi"
        }
    }

    /**
     * Returns the rating text and also sets the star icon and the text margin. For example, 4.5
     * gives "4.5/5" and an Int 4 gives "4/5". Null or 0 gives the no-rating text, hides the star
     * and sets the left margin to height_8.
     */
    private fun updateRating(data: Number?): String {
        return if (data != null && data.toDouble() > 0) {
            // Only the positive branch restores the star to VISIBLE, so a rated shop shown after
            // an unrated one gets its star back. The text's original layout params are restored
            // too, undoing the margin set in the else branch.
            rootView.ivStar.setImageResource(R.drawable.ic_star_feed_item)
            rootView.ivStar.visibility = View.VISIBLE
            tvShopRateDefaultParams?.let { rootView.tvShopRate.layoutParams = LinearLayout.LayoutParams(it) }
            "$data/5"
        } else {
            // This is an unchecked cast, so the rating text's params must be
            // LinearLayout.LayoutParams here. The margin is changed on the current params object,
            // and setting it back makes the view request a new layout.
            val layoutParams = rootView.tvShopRate.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                context.resources.getDimension(R.dimen.height_8).toInt(), 0, 0, 0
            )
            rootView.tvShopRate.layoutParams = layoutParams
            rootView.ivStar.visibility = View.GONE
            "Chưa có đánh giá"
        }
    }

    private fun initView() {
        sponsorRecyclerView = rootView.findViewById(R.id.rvListSponsor)
        // The copy is taken here, before any result is bound, so it keeps the margins from the
        // layout file.
        tvShopRateDefaultParams = (rootView.tvShopRate.layoutParams as? LinearLayout.LayoutParams)
            ?.let { LinearLayout.LayoutParams(it) }
        // Layout errors are swallowed so the search screen keeps working
        layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler?,
                state: RecyclerView.State
            ) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
            }
        }
        sponsorRecyclerView.layoutManager = layoutManager
        productsAdapter = ProductListAdapter(
            context,
            ProductClickListener()
        )
        sponsorRecyclerView.adapter = productsAdapter
        // Products are spaced 8dp apart, converted to pixels for this context.
        val spaceDefaultMedium8 = DimensionUtils.dpToPx(8f, rootView.context)
        sponsorRecyclerView.addItemDecoration(SpaceItemDecoration(spacing = spaceDefaultMedium8))
        sponsorRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is turned off while the list is being dragged or is settling, so
                // horizontal swipes on the list don't start a refresh. It is turned back on when
                // scrolling is idle.
                swipeRefreshLayout?.isEnabled = (newState == RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    private class ProductClickListener : ProductListAdapter.OnItemClickListener {
        override fun onItemClick(
            position: Int,
            product: SearchProductItem?
        ) {
        }
    }

    /**
     * Every call starts a new search and re-observes the results, even when the keyword has not
     * changed.
     */
    fun setSearchKeyword(keyWord: String) {
        searchKeyword = keyWord
        onAction()
    }

}
