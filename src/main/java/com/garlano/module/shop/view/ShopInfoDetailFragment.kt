/*
 * Shows a shop's ratings in a RecyclerView, in a fragment built by fromBundle or fromDetail, which
 * set shopName and, for fromDetail, the ShopInfoDetail. onCreateView inflates and configures the
 * view once and reuses it on later calls, only refreshing the adapter. On first creation it also
 * stores a chat history entry for the shop id. A scroll listener pages further ratings through the
 * adapter using shopName and the selected star. After the view exists, the host window's status
 * bar is recoloured on API 21 and later.
 */
package com.garlano.module.shop.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.chat.model.ChatHistory
import com.garlano.model.ShopInfoDetail
import com.garlano.ui.base.BaseFragment
import unnamed.AnalyticsEvent
import unnamed.ChatViewModel
import unnamed.ShopFollowController
import unnamed.ShopRatingAdapter
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.valueOrZero

class ShopInfoDetailFragment : BaseFragment() {

    private var shopInfoPresenter: ShopFollowController? = null

    private var layoutManager: LinearLayoutManager? = null
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ShopRatingAdapter? = null
    private var shopInfo: ShopInfoDetail? = null
    private var shopName: String = ""
    private val chatHistory: ChatHistory = ChatHistory()

    companion object {
        // Only the name is taken, from the SHOP_NAME key, so shopInfo stays null. A missing key
        // yields an empty name.
        fun fromBundle(bundle: Bundle): ShopInfoDetailFragment {
            val fragment = ShopInfoDetailFragment()
            val shopName = bundle.getString("SHOP_NAME", "") ?: ""
            fragment.shopName = shopName
            return fragment
        }

        // A null detail leaves shopInfo null, which later causes a ShopFollowController to be
        // created and the chat shop id to become "0". The shop's ratings are asked for by its
        // shop URL's name ("shop/abc-shop" gives "abc-shop"), as the shop's other rating lists do.
        fun fromDetail(args: ShopInfoDetail?): ShopInfoDetailFragment {
            val fragment = ShopInfoDetailFragment()
            args?.let {
                fragment.shopInfo = it
                // A null URL, or one of five characters or fewer, gives an empty name.
                fragment.shopName = it.shopUrl?.takeIf { url -> url.length > 5 }?.substring(5) ?: ""
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setActivityTitle(TrackingEvents.ScreenNames.shopInfoDetail())
        // The title and view event are sent on every onCreateView, including when the cached view
        // is reused.
        TrackingUtils.getInstance(requireContext()).trackEvent(TrackingEvents.TrackingEvent().apply { category = "shop_info"; action = "view" })

        // rootView survives view recreation, so this setup runs once per fragment instance. Later
        // calls only refresh the existing adapter.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.shop_info_detail_fragment, container, false)
            setNavigationState(32, true)
            setToolbarTag("Thông tin Shop")
            setToolbarLogo(ContextCompat.getColor(requireContext(), R.color.color_white))
            chatHistory.shopId = shopInfo?.shopId ?: 0
            // The history entry is persisted only on first creation, with shop id 0 when no detail
            // was passed.
            ChatViewModel.persistHistoryAsync(chatHistory)
            if (shopInfo == null) {
                shopInfoPresenter = ShopFollowController()
            }

            recyclerView = rootView?.findViewById<View>(R.id.rcvShopInfoDetail) as RecyclerView
            // The adapter receives shopName, the same name the scroll listener passes when loading
            // further pages.
            adapter = ShopRatingAdapter(rootView?.context, shopName)
            layoutManager = LinearLayoutManager(rootView?.context)

            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = layoutManager
        } else {
            adapter?.notifyDataSetChanged()
        }

        // Set on every onCreateView, replacing the listener a reused view already had. Paging
        // loads more ratings only once the list cannot scroll further down and fewer items are
        // loaded than totalRating; null counts are treated as 0.
        recyclerView?.clearOnScrollListeners()
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    if (adapter?.ratingItems?.size.valueOrZero() < adapter?.totalRating.valueOrZero()) {
                        // Further pages stay within the current star filter, with a null selection
                        // passed as 0.
                        adapter?.loadRatings(adapter?.selectedStar.valueOrZero(), shopName)
                    }
                }
            }
        })

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status-bar colouring needs API 21. The window must draw system bar backgrounds and must
        // not be translucent for statusBarColor to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            baseActivity?.window?.statusBarColor = resources.getColor(R.color.warm_gray)
        }
    }
}
