/*
 * Shows a paged, pull-to-refresh news feed in a RecyclerView, fetching pages through a FeedLoader
 * whose list and like callbacks write into the feedItems list the adapter renders. The callbacks
 * and refresh listener are built first, in newInstance or onCreateView; onCreateView then inflates
 * the view once, wires refresh, endless scrolling and the loader, and requests page 1 while the
 * list is empty. The refreshing and currentPage fields are shared by the refresh listener, the
 * scroll listener and the callbacks to decide whether a result replaces, extends or ends the feed.
 * A receiver registered in onAttach and unregistered in onDetach replays a like or follow on the
 * adapter's selected item after a login-success broadcast.
 */
package com.garlano.module.newsfeed.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.FeedItem
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.base.BaseActivity
import unnamed.AppConfig2
import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.EndlessScrollListener
import unnamed.FeedLoader
import unnamed.LineDividerDecoration
import unnamed.NetworkUtils
import unnamed.NewsFeedAdapter

class NewsFeedFragment : BaseFragment() {

  companion object {
    fun newInstance(): NewsFeedFragment {
      val fragment = NewsFeedFragment()
      // Callbacks are built here, not in onCreateView, so the refresh listener and the loader
      // callbacks exist before the view wires them in; a fragment made without newInstance builds
      // them in onCreateView.
      fragment.createCallbacks()
      return fragment
    }
  }

  /**
   * Kept across view recreation, so inflation and wiring run once per fragment instance and later
   * onCreateView calls return the same view.
   */
  private var rootView: View? = null
  private var refreshLayout: SwipeRefreshLayout? = null
  private var layoutManager: LinearLayoutManager? = null
  private var emptyView: EmptyView? = null
  private var scrollListener: EndlessScrollListener? = null
  private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
  /**
   * True while a first-page load from pull-to-refresh or the initial load is pending; the list
   * callback uses it to clear old items before adding the fresh page.
   */
  private var refreshing: Boolean = false
  private var adapter: NewsFeedAdapter? = null

  /**
   * The adapter is given this same list, so every change here must be followed by an adapter
   * notify call.
   */
  private val feedItems: ArrayList<FeedItem> = ArrayList()
  private var feedCallback: FeedLoader.ListCallback? = null
  private var likeCallback: FeedLoader.LikeCallback? = null
  var feedLoader: FeedLoader? = null

  private val firstPage = 1
  //default is first page
  private var currentPage = firstPage

  /**
   * Offline, shows the no-wifi state whose retry either warns with a snackbar or, once connected,
   * requests page 1; online, it just hides the empty view.
   */
  private fun showNoNetworkState() {
    if (isAdded && !NetworkUtils.isNetworkConnected(context)) {
      emptyView?.showNoWifi()
      emptyView?.setOnClickRetryWifi(View.OnClickListener { v ->
        if (!NetworkUtils.isNetworkConnected(activity)) {
          val sb = Snackbar.make(
            v.rootView,
            getString(R.string.not_connect_internet),
            Snackbar.LENGTH_LONG
          )
          sb.show()
        } else {
          // Refreshing is not set here, so this page is appended to whatever feedItems already
          // holds.
          feedLoader?.loadPage(1)
          emptyView?.showLoading()
        }
      })
    } else if (isAdded) {
      emptyView?.hide()
    }
  }

  /**
   * The empty state's button leaves the screen through onBackPressed instead of retrying.
   */
  private fun showEmptyView() {
    if (isAdded && SendoApp.isActivityValid(activity)) {
      emptyView?.let { emptyView ->
        val title = activity?.getString(R.string.empty_news_feed) ?: ""
        val message = ""
        emptyView.showMessageAndDetail(title, message, R.drawable.ic_chat_icon_empty)
        emptyView.setOnClickRetry(
            View.OnClickListener {
              activity?.onBackPressed()
            },
            activity?.getString(R.string.empty_address_2) ?: ""
        )
      }
    }
  }

  private fun createCallbacks() {

    feedCallback = object : FeedLoader.ListCallback {
      // With 30 items from pages 1 to 3 and a pending refresh returning 10, the list is cleared
      // and ends with 10; without a refresh the 10 are appended. A null or empty result stops the
      // spinner and either shows the empty view on page 1 or marks the last page so scrolling
      // requests no more.
      override fun onLoaded(feedItems: List<FeedItem>?) {
        if (isAdded) {
          adapter?.setLoadingMore(false)
          showLoading(false)
          if (feedItems != null && !feedItems.isEmpty()) {
            if (refreshing) {
              refreshing = false
              refreshLayout?.setRefreshing(false)
              this@NewsFeedFragment.feedItems.clear()
            }
            this@NewsFeedFragment.feedItems.addAll(feedItems)
            adapter?.notifyDataSetChanged()
          } else {
            refreshing = false
            refreshLayout?.setRefreshing(false)
            if (currentPage == firstPage) {
              showEmptyView()
            } else {
              scrollListener?.setLastPage(true)
            }
          }
        }
      }

      // A failed later page keeps the items already shown; only a failed first page swaps in the
      // empty view.
      override fun onError(throwable: Throwable?) {
        if (isAdded) {
          adapter?.setLoadingMore(false)
          refreshing = false
          refreshLayout?.setRefreshing(false)
          if (currentPage == firstPage) {
            showEmptyView()
          }
        }
      }

    }

    likeCallback = object : FeedLoader.LikeCallback {
      // The like flag is written to the adapter's selected item; position is used only to redraw
      // that row.
      override fun onLikeChanged(like: Boolean, position: Int) {
        if (isAdded) {
          adapter?.getSelectedFeedItem()?.feedMetaData?.liked = like
          adapter?.notifyItemChanged(position)
        }
      }

      override fun onLikeFailed() {
        AppLogger.debug("TULV888", "News feed didn't like!")
      }
    }

    // Pulls are ignored while a load is pending; otherwise page 1 is requested and paging state
    // reset. Offline, the spinner is stopped at once.
    refreshListener = SwipeRefreshLayout.OnRefreshListener {
      if (NetworkUtils.isNetworkConnected(activity)) {
        if (!refreshing) {
          feedLoader?.loadPage(firstPage)
          scrollListener?.reset()
          refreshing = true
          currentPage = firstPage
        }
      } else {
        refreshLayout?.setRefreshing(false)
        showNoNetworkState()
      }
    }
  }

  fun showLoading(isShow: Boolean) {
    if (isShow) {
      emptyView?.showLoading()
    } else {
      emptyView?.hide()
    }
  }

  private var loginReceiver: LoginReceive? = null


  //state: login success , forward, like feed
  inner class LoginReceive : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
      if (intent != null) {
        if ("com.garlano.login.success".equals(intent.action, true)) {
          val intentForwardAction = intent.getIntExtra("KEY_ACTION_FORWARD", -1)
          // The extra is matched against DeepLinkAction ordinals; the default of -1 matches none,
          // so nothing is replayed.
          if (intentForwardAction == AppConfig2.DeepLinkAction.LIKE_FEED.ordinal) {
            // The position falls back to 0 when no adapter or selection exists.
            adapter?.likeFeed(adapter?.getSelectedFeedItem(), adapter?.getSelectedPosition() ?: 0)
          } else if (intentForwardAction == AppConfig2.DeepLinkAction.FOLLOW_SHOP.ordinal) {
            adapter?.followShop(adapter?.getSelectedShop())
          } else if (intentForwardAction == AppConfig2.DeepLinkAction.FOLLOW_SHOP_RECOMMEND.ordinal) {
            adapter?.followRecommendShop(adapter?.getSelectedShop())
          }
        }
      }
    }

  }


  override fun onAttach(context: Context) {
    super.onAttach(context)

    // One receiver instance is reused and registered on the host activity as not exported; any
    // registration failure is swallowed.
    try {
      if (loginReceiver == null) {
        loginReceiver = LoginReceive()
      }
      getActivity()?.let { hostActivity ->
        hostActivity.registerReceiver(
            loginReceiver,
            IntentFilter("com.garlano.login.success"),
            Context.RECEIVER_NOT_EXPORTED
        )
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Tracking and the toolbar title run on every call, even when the cached view is reused.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    //For tracking
    (activity as? BaseActivity)?.trackScreen(AppEnvironment.trackingScreens.newsFeed())
    setToolbarTitle(
        getString(R.string.nav_header_title_menu_walking_the_market)
    )
    if (rootView == null) {
      // Inflated with a null parent, so the root element's layout params from the XML are not
      // applied.
      rootView = inflater.inflate(R.layout.fragment_newsfeed_layout, null, false)
      // Covers fragments created without newInstance.
      if (refreshListener == null) {
        createCallbacks()
      }
      refreshLayout = rootView?.findViewById<View>(R.id.srlPullRefresh) as? SwipeRefreshLayout
      refreshLayout?.setColorSchemeColors(Color.BLUE, Color.RED, Color.GREEN)
      refreshLayout?.setOnRefreshListener(refreshListener)
      emptyView = rootView?.findViewById<View>(R.id.flEmptyLoading) as? EmptyView
      emptyView?.hide()
      layoutManager = LinearLayoutManager(activity)
      val rvNewsFeedList = rootView?.findViewById<View>(R.id.rlNewsFeedList) as? RecyclerView
      rvNewsFeedList?.apply {
        layoutManager = this@NewsFeedFragment.layoutManager
        addItemDecoration(LineDividerDecoration(resources.getDrawable(R.drawable.newsfeed_line_break_recyclerview)))
        // onLoadMore records the page and shows the load-more row before requesting it, so the
        // callbacks can judge the result against currentPage.
        scrollListener = object : EndlessScrollListener(layoutManager as LinearLayoutManager) {
          override fun onLoadMore(nextPage: Int) {
            currentPage = nextPage
            this@NewsFeedFragment.adapter?.setLoadingMore(true)
            feedLoader?.loadPage(nextPage)
          }
        }
        scrollListener?.let { addOnScrollListener(it) }
      }
      adapter = NewsFeedAdapter(this, feedItems)
      rvNewsFeedList?.adapter = adapter
      feedLoader = FeedLoader()
      feedLoader?.attach(this)
      feedLoader?.setListCallback(feedCallback)
      feedLoader?.setLikeCallback(likeCallback)
    }
    // Only an empty list triggers the first load, so a reused view keeps its items; refreshing
    // makes the callback treat the result as a replacement.
    if (feedItems.isEmpty()) {
      if (NetworkUtils.isNetworkConnected(context)) {
        refreshLayout?.setRefreshing(true)
        refreshing = true
        feedLoader?.loadPage(firstPage)
      } else {
        refreshLayout?.setRefreshing(false)
        showNoNetworkState()
      }
    }
    return rootView
  }


  override fun onDetach() {
    super.onDetach()
    // Unregistering a receiver that was never registered throws; the catch ignores that so
    // detaching still completes.
    try {
      getActivity()?.unregisterReceiver(loginReceiver)
    } catch (e: Exception) {
    }
  }
}
