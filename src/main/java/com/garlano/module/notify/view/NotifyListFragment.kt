package com.garlano.module.notify.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.model.notify.NotifyMessage
import com.garlano.model.notify.NotifyMessageRespone
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import com.garlano.ui.base.BaseFragment
import unnamed.AppConfig2
import unnamed.AppPreferences
import unnamed.ConnectivityHelper
import unnamed.DeviceInfo2
import unnamed.EndlessScrollListener2
import unnamed.Logger4
import unnamed.BadgeUpdater
import unnamed.MainThreadExecutor
import unnamed.NotifyAdapter
import unnamed.NotifyListPresenter2
import unnamed.ResultCallback3
import unnamed.UserSessionCache
import unnamed.ViewIds11

class NotifyListFragment : BaseFragment(), ResultCallback3<NotifyMessageRespone>, SwipeRefreshLayout.OnRefreshListener {
    private var adapter: NotifyAdapter? = null
    private var messages: MutableList<NotifyMessage>? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var loginLogoutReceiver: LoginLogoutReceive? = null
    private var intentFilter: IntentFilter? = null
    private var rootView: View? = null
    private var page: Int? = 0
    private var loading = false
    private var templateId = ""
    private var notifyFragment: NotifyFragment? = null
    private val views = mutableMapOf<Int, View>()
    private var clearPending = false

    private var paginationListener: EndlessScrollListener2? = null
    private var emptyStates: SddsEmptyStates? = null

    private var presenter: NotifyListPresenter2? = null

    companion object {
        fun newInstance(data: Bundle, notifyFragment: NotifyFragment): NotifyListFragment {
            val fragment = NotifyListFragment()
            fragment.notifyFragment = notifyFragment
            fragment.arguments = data
            return fragment
        }

        private fun handleResponse(fragment: NotifyListFragment, response: NotifyMessageRespone?) {
            if (fragment.isAdded) {
                fragment.emptyStates?.hideContent()
            }
            fragment.swipeRefreshLayout?.isRefreshing = false
            if (fragment.clearPending) {
                fragment.messages?.clear()
                fragment.clearPending = false
            }

            val result = response?.result
            val data: List<NotifyMessage>? = result?.data
            if (response == null || result == null || data.isNullOrEmpty()) {
                val messages = fragment.messages
                if (messages != null && messages.isEmpty() && fragment.isAdded) {
                    fragment.emptyStates?.showEmptyState("Bạn chưa có thông báo", fragment.context?.resources?.getString(R.string.empty_cart_title), R.drawable.ic_empty_notify)
                }
            } else {
                fragment.messages?.let { if (it.isNotEmpty()) it.removeAt(it.lastIndex) }
                fragment.messages?.addAll(data)
                // Trailing empty item appended after the loaded page, replacing the previous one
                fragment.messages?.add(NotifyMessage())
                val generic = fragment.arguments?.get("readAll")
                if (generic != null) {
                    val readAll: Boolean = fragment.arguments?.get("readAll") as Boolean
                    if (readAll) {
                        fragment.reloadAdapter()
                    }
                }
                fragment.baseActivity?.runOnUiThread { fragment.adapter?.notifyDataSetChanged() }
            }
            fragment.loading = false
        }

        private fun loadPage(fragment: NotifyListFragment, page: Int) {
            if (ConnectivityHelper.isAnyNetworkConnected(fragment.baseActivity)) {
                if (page <= 1) {
                    fragment.paginationListener?.resetState()
                }
                val isLoggedIn: Boolean = UserSessionCache.accessor.isLoggedIn()
                if (isLoggedIn) {
                    fragment.emptyStates?.showLoading()
                    fragment.loading = true
                    fragment.presenter?.loadNotifications(fragment.templateId, page)
                } else {
                    fragment.isAdded
                }
            } else {
                fragment.isAdded
            }
        }

        class PaginationScrollListener(private val fragment: NotifyListFragment, layoutManager: RecyclerView.LayoutManager?)
            : EndlessScrollListener2(layoutManager as LinearLayoutManager) {
            override fun onLoadPage(page: Int) {
                if (!fragment.clearPending) {
                    loadPage(fragment, page)
                }
            }
        }
    }

    override fun onItem(response: NotifyMessageRespone?) {
        val fragmentInstance = this@NotifyListFragment
        if (fragmentInstance.loading) {
            MainThreadExecutor.execute { handleResponse(fragmentInstance, response) }
        }
    }

    override fun onError2(msg: String?) {
        MainThreadExecutor.execute {
            loading = false
            clearPending = false
            swipeRefreshLayout?.isRefreshing = false
            if (isAdded) {
                emptyStates?.hideContent()
            }
        }
    }

    override fun onComplete() {}

    fun reloadAdapter() {
        this.adapter?.markAllRead()
        this.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.notify_list_fragment, null, false)
            this.recyclerView = this.rootView?.findViewById(ViewIds11.rvListNotify)
            this.emptyStates = this.rootView?.findViewById(ViewIds11.flEmptyView)
            this.recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
            this.swipeRefreshLayout = this.rootView?.findViewById(ViewIds11.swipe)
            swipeRefreshLayout?.setOnRefreshListener(this)
            this.swipeRefreshLayout?.setColorSchemeResources(R.color.red)
            this.presenter = NotifyListPresenter2(this).also { it.callback = this }
        }
        if (this.arguments?.get("templateId") != null) {
            this.templateId = this.arguments?.get("templateId") as String
        }
        if (this.messages == null) {
            this.messages = mutableListOf()
            val tempBoolean: Boolean = this.arguments?.get("deleteAll") != null && (this.arguments?.get("deleteAll") as Boolean)
            if (!tempBoolean) {
                this.emptyStates?.showLoading()
                loadPage(this, 1)
            } else {
                this.emptyStates?.hideContent()
                this.emptyStates?.showEmptyState("Bạn chưa có thông báo", this.context?.resources?.getString(R.string.empty_cart_title), R.drawable.ic_empty_notify)
            }
        }
        if (this.adapter == null) {
            val activity = baseActivity
            this.adapter = if (activity != null) NotifyAdapter(this.messages, activity, this.presenter) else null
            paginationListener = PaginationScrollListener(this, recyclerView?.layoutManager)
            paginationListener?.let {
                recyclerView?.addOnScrollListener(it)
            }
            recyclerView?.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        return this.rootView
    }

    override fun onPause() {
        super.onPause()
        try {
            loginLogoutReceiver?.let {
                baseActivity?.unregisterReceiver(it)
                loginLogoutReceiver = null
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onRefresh() {
        val numUnreadTotal: Int = AppPreferences.instance.getInt(AppConfig2.UnreadKeys.totalMessageUnseenKey)
        if (numUnreadTotal > 0) {
            Logger4.logVerbose("NotifyListFragment", "onRefresh")
            AppPreferences.instance.setInt(AppConfig2.UnreadKeys.totalMessageUnseenKey, 0)
            BadgeUpdater.updateBadge(context ?: SendoApp.appContext)
            val intent1 = Intent()
            intent1.action = "com.garlano.notification.notify.newMessage"
            intent1.setPackage(DeviceInfo2.packagePrefix)
            this.context?.sendBroadcast(intent1)
            val intent2 = Intent()
            intent2.action = "com.garlano.notification.notify.refreshPager"
            intent2.setPackage(DeviceInfo2.packagePrefix)
            this.context?.sendBroadcast(intent2)
            return
        }
        if (this.clearPending || !ConnectivityHelper.isAnyNetworkConnected(baseActivity)) {
            this.swipeRefreshLayout?.isRefreshing = false
        } else {
            this.arguments?.clear()
            loadPage(this, 1)
            this.clearPending = this.loading
            if (!this.clearPending) {
                this.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
        if (this.loginLogoutReceiver == null) {
            this.loginLogoutReceiver = LoginLogoutReceive()
            val filter = IntentFilter("com.garlano.login.success")
            filter.addAction("com.garlano.logout.success")
            this.intentFilter = filter
            if (Build.VERSION.SDK_INT > 33) {
                this.baseActivity?.registerReceiver(
                    this.loginLogoutReceiver,
                    this.intentFilter,
                    Context.RECEIVER_NOT_EXPORTED,
                )
            } else {
                this.baseActivity?.registerReceiver(this.loginLogoutReceiver, this.intentFilter)
            }
        }
        if (baseActivity is HomeActivityV2 && (baseActivity as HomeActivityV2).isLogoutStateChanged()) {
            messages?.clear()
            adapter?.notifyDataSetChanged()
            onRefresh()
            (baseActivity as? HomeActivityV2)?.setLogoutStateChanged(false)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun clearViewCache() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private inner class LoginLogoutReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && "com.garlano.logout.success".equals(intent.action, ignoreCase = true)) {
                this@NotifyListFragment.messages?.clear()
                this@NotifyListFragment.adapter?.notifyDataSetChanged()
                loadPage(this@NotifyListFragment, 1)
            }
        }
    }
}
