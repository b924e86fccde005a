package com.garlano.ui.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlano.R
import com.garlano.common.mix.VoiceSearchActivity
import com.garlano.sdds_component.sddsComponent.SddsCategoryInSearch
import com.garlano.sdds_component.sddsComponent.SddsContextMenu
import com.garlano.ui.customview.NavigationToolbarLayout
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.search.SearchSuggestView
import com.google.android.material.appbar.AppBarLayout
import unnamed.AppConfig2
import unnamed.DeepLinkRouter
import unnamed.MenuRightClickListener

/**
 * Activity with the app's navigation toolbar and search suggestions: fragments are shown in the
 * container the subclass names, and the toolbar setters fragments call go to the toolbar layout.
 */
open class BaseUIActivity : BaseActivity() {

    /** Listener of the notification actions in the toolbar. */
    interface ActionbarNotifyListener {
        fun onNotifyClick()
        fun onNotifyDismiss()
    }

    @JvmField
    var mActionbarNotifyClickListener: ActionbarNotifyListener? = null

    @JvmField
    var mViewGuideLineSwitchOGC2C: View? = null

    /** The screen's main-thread handler; the switch guide's GuideSwitchRunnable reposts itself on it. */
    @JvmField
    var mHandler: Handler? = Handler(Looper.getMainLooper())

    var currentFragmentManager: FragmentManager? = null

    /** Link the router last opened from this screen (empty when it did not come from a web view). */
    var currentUrl: String = ""

    private val viewCache = mutableMapOf<Int, View>()
    private var useBackPress = true
    private var swipeBackEnabled = true
    private var menuRightListener: MenuRightClickListener? = null

    @get:JvmName("navigationToolbarValue")
    val navigationToolbar: NavigationToolbarLayout?
        get() = getToolbarLayout()

    fun getNavigationToolbar(): NavigationToolbarLayout? = getToolbarLayout()

    @get:JvmName("searchSuggestViewValue")
    val searchSuggestView: SearchSuggestView?
        get() = getSearchSuggestView()

    open fun getSearchSuggestView(): SearchSuggestView? = findCachedView(R.id.searchSuggestView) as? SearchSuggestView

    val coordinatorLayout: CoordinatorLayout?
        get() = findCachedView(R.id.coordinatorLayout) as? CoordinatorLayout

    /** Source id of searches started from this screen. */
    protected open val searchSource: Int
        get() = 0

    protected open val isCategorySearch: Boolean
        get() = false

    @set:JvmName("setLayoutTypeValue")
    var layoutType: Int = 0
        set(value) {
            field = value
            navigationToolbar?.layoutType = value
        }

    // Fragment container: the first id a subclass gives.

    open fun getContainerId(): Int = 0
    open fun getFragmentContainerId(): Int = 0
    open fun getContainerViewId(): Int = 0
    open fun getBaseLayoutResId(): Int = 0
    open fun getContentViewId(): Int = fragmentContainerId()
    fun contentViewId(): Int = getContentViewId()

    fun fragmentContainerId(): Int =
        listOf(getContainerId(), getFragmentContainerId(), getContainerViewId(), getBaseLayoutResId())
            .firstOrNull { it != 0 } ?: R.id.fragment_container

    fun getActiveFragmentManager(): FragmentManager? = currentFragmentManager ?: supportFragmentManager

    fun getSafeFragmentManager(): FragmentManager? =
        if (isFinishing || supportFragmentManager.isStateSaved) null else getActiveFragmentManager()

    open fun findCachedView(id: Int): View? {
        val view = viewCache[id] ?: findViewById<View?>(id) ?: return null
        viewCache[id] = view
        return view
    }

    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    @JvmOverloads
    fun addFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val manager = getSafeFragmentManager() ?: return
        val tag = fragment.javaClass.name
        val transaction = manager.beginTransaction().add(fragmentContainerId(), fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        val manager = getSafeFragmentManager() ?: return
        val tag = fragment.javaClass.name
        val transaction = manager.beginTransaction().replace(fragmentContainerId(), fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    /** Shows the screen's first fragment with the extras the activity was started with. */
    fun showFragmentFromIntent(fragment: Fragment) {
        if (fragment.arguments == null) {
            fragment.arguments = intent?.extras
        }
        replaceFragment(fragment, false)
    }

    fun showDialogFragment(dialog: DialogFragment) {
        getSafeFragmentManager()?.let { dialog.show(it, dialog.javaClass.simpleName) }
    }

    fun clearBackStack() {
        val manager = getSafeFragmentManager() ?: return
        while (manager.backStackEntryCount > 0) {
            if (!manager.popBackStackImmediate()) break
        }
    }

    open fun onToolbarStateChanged(state: Int, extras: Bundle?) {
    }

    fun performAction(action: AppConfig2.DeepLinkAction?, data: Bundle?) = requestLogin(action, data)

    override fun onBackPressed() {
        if (!useBackPress) return
        if (navigationToolbar?.handleBackChatSearch() == true) return
        if (getSearchSuggestView()?.visibility == View.VISIBLE) {
            closeSearch()
            return
        }
        super.onBackPressed()
    }

    // Toolbar

    /** The toolbar's buttons report here once the screen's content is set; a screen that sets its own listener afterwards (HomeActivityV2) replaces this one. */
    override fun onContentChanged() {
        super.onContentChanged()
        navigationToolbar?.setNavigationToolbarListener(object : NavigationToolbarLayout.NavigationToolbarClickListener {
            override fun onSearchClick(view: View?) = openSearch()
            override fun onCartClick() { DeepLinkRouter.openCart(this@BaseUIActivity) }
            // The chat list, the fragment the router opens by the name "ChatHistoryFragment2".
            override fun onChatClick(view: ImageView?) = navigator().goToClassScreen(this@BaseUIActivity, "ChatHistoryFragment2", BaseStartActivity::class.java, null)
            override fun onWalletBalanceClick(view: RelativeLayout?) { navigator().goToEvreVex(this@BaseUIActivity) }
            override fun onMenuRightClick(view: View?) { view?.let { menuRightListener?.onClickMenuRight(it) } }
            // The shop's follow/call buttons and the FPT zone are set by the screens that show them.
            override fun onFollowShopClick(layout: SendoTextView?) {}
            override fun onCallShopClick(layout: ImageView?) {}
            override fun onFptZoneClick() {}
            // The notification centre's more-option menu (read all, delete all), answered by ContextMenuListener.
            override fun onMoreOptionClick(view: View?) {
                val items = ArrayList(resources.getStringArray(R.array.sdds_context_menu_item_array).toList())
                SddsContextMenu(this@BaseUIActivity, items).apply { setListener(ContextMenuListener(items, this@BaseUIActivity)); isOutsideTouchable = true }.showAsDropDown(view)
            }
        })
    }

    /**
     * Expands (true) or collapses (false) the app bar, as AppBarLayout.setExpanded does: only children that scroll
     * with the content collapse, so the bar itself stays shown (every screen's onResume collapses it, and the
     * account tab sets its title on it). Hiding the bar is the layout types' (14, 22) and setToolbarHidden's.
     */
    fun toggleAppBarVisibility(visible: Boolean) {
        (navigationToolbar?.appBarLayout as? AppBarLayout)?.setExpanded(visible)
    }

    // Set by a listing page when it resumes.
    private var fragmentResumed = false

    fun setFragmentResumed(resumed: Boolean) {
        fragmentResumed = resumed
    }

    fun setLayoutType(type: Int) {
        layoutType = type
    }

    @JvmOverloads
    fun setToolbarMode(mode: Int, isUseBackPress: Boolean = true) {
        useBackPress = isUseBackPress
        layoutType = mode
    }

    fun setToolbarType(type: Int) {
        layoutType = type
    }

    fun setUseBackPress(isUseBackPress: Boolean) {
        useBackPress = isUseBackPress
    }

    fun setToolbarTitle(title: String?) {
        navigationToolbar?.setToolbarTitle(title ?: "")
    }

    fun setToolbarText(text: String?) {
        navigationToolbar?.setToolbarText(text ?: "")
    }

    /** Shows the page-load progress in the toolbar's bar; done hides the bar. */
    fun updateProgressBar(progress: Int, max: Int, done: Boolean) {
        navigationToolbar?.progressBar?.let {
            it.max = max
            it.progress = progress
            it.visibility = if (done) View.GONE else View.VISIBLE
        }
    }

    fun setToolbarTextRight(text: String?) {
        navigationToolbar?.setToolbarTextRight(text ?: "")
    }

    fun setToolbarTextView(text: String?) {
        navigationToolbar?.sddsnavToolbarLayout?.setToolbarTextView(text ?: "")
    }

    fun setActivityTitle(title: String?) {
        this.title = title ?: ""
        setToolbarTitle(title)
    }

    fun setCateName(title: String) {
        setToolbarTitle(title)
    }

    fun setCurrentSearchKey(key: String?) {
        navigationToolbar?.currentSearchKey = key ?: ""
    }

    fun setCatePath(path: String?) {
        getSearchSuggestView()?.catePath = path
    }

    fun setCateId(text: String) {
        navigationToolbar?.currentSearchKey = text
    }

    fun setSearchLevelCate(text: String?) {
        navigationToolbar?.tvSubtitle = text ?: ""
    }

    fun setToolbarTitleTail(tail: String?) {
        navigationToolbar?.setToolbarTitleTail(tail ?: "")
    }

    fun setTvLeftText(text: String?) {
        navigationToolbar?.tvLeftText = text ?: ""
    }

    fun setStatusBarColor2(color: Int) {
        navigationToolbar?.setStatusBarColor(color)
    }

    fun setStatusBarStyle(style: Int) {
        layoutType = style
    }

    fun setScreenMode(mode: Int) {
        layoutType = mode
    }

    fun setToolbarColor(color: Int) {
        layoutType = color
    }

    fun setSenMallType(senMall: Int) {
        navigationToolbar?.setSenMall(senMall)
    }

    fun setSenMallType(isSenMall: Boolean) = setSenMallType(if (isSenMall) 1 else 0)

    fun setSendoFarmVisible(visible: Boolean) {
        navigationToolbar?.btnCateInSearch?.let { SddsCategoryInSearch.setText(it, getString(R.string.home_farm)) }
        navigationToolbar?.btnCateInSearch?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToolbarHidden(hidden: Boolean) {
        navigationToolbar?.appBarLayout?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun setToolbarPaddingEnabled(enabled: Boolean) {
        val container = navigationToolbar?.contentContainer ?: return
        val top = if (enabled) navigationToolbar?.toolbar?.height ?: 0 else 0
        container.setPadding(container.paddingLeft, top, container.paddingRight, container.paddingBottom)
    }

    fun setSwipeBackEnable(enabled: Boolean) {
        swipeBackEnabled = enabled
    }

    fun setSddsNavigationType(type: Int, isAnimation: Boolean = true) {
        navigationToolbar?.sddsnavToolbarLayout?.setSddsNavigationType(type)
    }

    fun setImageLeft(image: Int?, actionClick: () -> Unit) {
        navigationToolbar?.sddsnavToolbarLayout?.setImageLeft(image, actionClick)
    }

    fun setListImageRight(vararg images: View) {
        navigationToolbar?.sddsnavToolbarLayout?.setListImageRight(*images)
    }

    fun setShopName(name: String?, drawable: Drawable?) {
        navigationToolbar?.sddsnavToolbarLayout?.setShopName(name, drawable)
    }

    fun setTextCateSearch(text: String?) {
        navigationToolbar?.sddsnavToolbarLayout?.setTextCateSearch(text)
    }

    fun setButtonRight(text: String?, actionClick: () -> Unit) {
        navigationToolbar?.sddsnavToolbarLayout?.setButtonRight(text, actionClick)
    }

    fun setButtonTextRight(text: String?) {
        navigationToolbar?.sddsnavToolbarLayout?.setButtonTextRight(text)
    }

    fun setButtonTextRightVisibility(visibility: Int) {
        navigationToolbar?.sddsnavToolbarLayout?.setButtonTextRightVisibility(visibility)
    }

    fun setIvBackVisibility(visibility: Int) {
        navigationToolbar?.sddsnavToolbarLayout?.setIvBackVisibility(visibility)
    }

    fun setToolbarActionTextStyle(style: Int, color: Int) {
        navigationToolbar?.sddsnavToolbarLayout?.setToolbarActionTextViewStyle(style, color)
    }

    fun setRightIcon(icon: Int) {
        if (icon != 0) (navigationToolbar?.getIvMenuRight() as? ImageView)?.setImageResource(icon)
        navigationToolbar?.getIvMenuRight()?.visibility = if (icon == 0) View.GONE else View.VISIBLE
    }

    fun setActionbarNotifyClickListener(listener: ActionbarNotifyListener) {
        mActionbarNotifyClickListener = listener
    }

    fun setMenuRightListener(listener: MenuRightClickListener) {
        menuRightListener = listener
        navigationToolbar?.getIvMenuRight()?.setOnClickListener { listener.onClickMenuRight(it) }
    }

    fun handleShowMenu(show: Boolean) {
        navigationToolbar?.getIvMenuRight()?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun refreshToolbar() {
        navigationToolbar?.updateLayoutType()
    }

    // Search suggestions

    /** The search bar's voice button opens the voice search; its first result is searched, as is a tapped suggestion. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getSearchSuggestView()?.setOnVoiceClickedListener(object : SearchSuggestView.VoiceClickListener {
            override fun onVoiceClick() = startActivityForResult(Intent(this@BaseUIActivity, VoiceSearchActivity::class.java), VOICE_SEARCH_REQUEST)
        })
        // A tapped keyword suggestion goes into the search history (as a tapped history row does) and is searched as a typed keyword is.
        getSearchSuggestView()?.setOnItemClickListener { _, _, position, _ ->
            getSearchSuggestView()?.let { it.saveHistory(it.mAdapter?.getItemAt(position)); it.setQuery(it.getKeywordAt(position), true) }
            closeSearch()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VOICE_SEARCH_REQUEST && resultCode == RESULT_OK)
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { getSearchSuggestView()?.setQuery(it, true) }
    }

    /** The search view opens through its own openSearch (an empty box, its history and recommendations) and closes through its closeSearch. */
    fun openSearch() {
        getSearchSuggestView()?.visibility = View.VISIBLE
        getSearchSuggestView()?.openSearch(null)
    }

    fun closeSearch() {
        hideKeyboard()
        getSearchSuggestView()?.closeSearch()
        getSearchSuggestView()?.visibility = View.GONE
    }

    fun showSearchSuggest() = openSearch()
    fun hideSearchSuggest() = closeSearch()

    fun goToHome() {
        navigator().finishToHome(this)
    }

    private companion object {
        const val VOICE_SEARCH_REQUEST = 1002
    }
}
