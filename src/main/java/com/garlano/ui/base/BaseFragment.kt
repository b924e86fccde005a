/*
 * Serves as the base for fragments hosted by a BaseUIActivity and forwards toolbar, title,
 * navigation and search calls to that activity. The host activity is captured in onAttach, and
 * every forwarding call does nothing while it is null. onCreate starts an RxJava load that parses
 * AppConfig from shared preferences on the io scheduler. The result is delivered on the main
 * thread, stored, and applied to the search suggest view and search text. The load's Disposable is
 * kept so onDestroyView can cancel it, and onViewCreated can start a new load if the last one was
 * cancelled before a config arrived.
 */
package com.garlano.ui.base

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.AppConfig
import com.garlano.ui.customview.ButtonSwitch
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DimensionUtils
import io.reactivex.disposables.Disposable
import unnamed.Logger
import unnamed.MenuRightClickListener
import io.reactivex.schedulers.Schedulers
import unnamed.SharedPrefsManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import unnamed.visible

abstract class BaseFragment : Fragment() {
    /**
     * Cleared in onDestroyView, so cached views do not outlive the view hierarchy they came from.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var appConfig: AppConfig? = null
    /**
     * Set only in onAttach when the context is a BaseUIActivity, and nothing in this class resets
     * it to null.
     */
    private var activity: BaseUIActivity? = null
    val baseActivity: BaseUIActivity? get() = activity
    /**
     * Holds only the most recent load subscription; setDisposable overwrites it without disposing
     * the previous one.
     */
    private var disposable: Disposable? = null
    var toolbarView: ViewGroup? = null

    // Applies the event search settings from the app config to the search suggest view and toolbar.
    private fun syncSearchSuggest() {
        activity?.let {
            it.searchSuggestView?.let { searchSuggestView ->
                val suggestSearch = appConfig?.event?.suggestSearch
                // This is null when there is no suggestSearch and false when its name is empty,
                // and it is passed on as is.
                val hasSuggestSearch = suggestSearch?.name?.isNotEmpty()

                // The safe-call chain skips the remaining setters if any step returns null.
                searchSuggestView
                    .setEventVisible(hasSuggestSearch)
                    ?.setEventText(suggestSearch?.name)
                    ?.showEventBanner(suggestSearch?.icon)
                    ?.setEventClick(suggestSearch?.deeplink)
            }
        }

        // The is-check also handles a null activity, because null is not a BaseHomeActivity; a
        // missing textSearch clears the text to "".
        activity.let {
            if (it is BaseHomeActivity) {
                it.searchSuggestView?.setTextSearch(appConfig?.event?.textSearch ?: "")
            }
        }

        // A null or empty textSearch leaves the current toolbar title untouched.
        appConfig?.event?.textSearch.let {
            if (!it.isNullOrEmpty()) {
                setSearchText(it)
            }
        }
    }


    /**
     * Renaming the getter avoids a JVM signature clash with the explicit getActionFavourite()
     * below.
     */
    @get:JvmName("actionFavouriteView")
    var actionFavourite: ButtonSwitch? = null

    fun getActionFavourite(): ButtonSwitch? = actionFavourite

    /** Screen name of the fragment, shown as the activity's title. */
    @set:JvmName("activityTitleValue")
    var activityTitle: String? = null
        set(value) {
            // The custom setter JVM name avoids a clash with setActivityTitle(String?), which this
            // setter calls after storing the value.
            field = value
            setActivityTitle(value)
        }

    fun setToolbarMode(mode: Int, isUseBackPress: Boolean) {
        activity?.setToolbarMode(mode, isUseBackPress)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseUIActivity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so appConfig and disposable can outlive a
        // destroyed view.
        retainInstance = true
        loadAppConfig()
    }

    override fun onDestroyView() {
        // Disposing before the view is torn down stops a pending onSuccess from running
        // syncSearchSuggest against a view that is gone.
        disposable?.dispose()
        super.onDestroyView()
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun onLoadingChanged(loading: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Each resume hides the app bar and the toolbar progress bar, then lets the notification
        // helper route to its screen.
        activity?.toggleAppBarVisibility(false)
        activity?.navigationToolbar?.progressBar?.visibility = View.GONE
        activity?.let { activity ->
            activity.getNotificationHelper()?.goToNotificationScreen(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionFavourite = activity?.navigationToolbar?.actionFavourite
        // On the first view creation the pending load is not yet disposed, so no second load
        // starts. A reload happens only when the view was destroyed, with the load cancelled,
        // before any config was set.
        if (appConfig == null && disposable?.isDisposed == true) {
            loadAppConfig()
        }
    }

    open fun onToolbarStateChanged(state: Int) {

    }

    fun setNavigationState(
        state: Int,
        isUseBackPress: Boolean
    ) {
        activity?.setUseBackPress(isUseBackPress)
        activity?.setLayoutType(state)
    }

    // True unless the activity is null, destroyed or finishing.
    fun isActivityAlive(activity: Activity?): Boolean {
        // Since let is inline, the return inside it exits isActivityAlive directly, so the elvis
        // branch runs only for a null activity.
        return activity?.let {
            // An activity that is destroyed, even when not finishing, is not alive.
            return if (it.isDestroyed)
                false
            else if (!it.isFinishing)
                true
            else
                false
        } ?: kotlin.run {
            false
        }
    }

    companion object

    /**
     * This inserts an empty JPEG entry into external MediaStore images and asks the camera app to
     * write there, granting it read and write access. It returns that Uri so the caller can read
     * the photo later, or null when no app handles ACTION_IMAGE_CAPTURE.
     */
    fun startCameraCapture(fragment: BaseFragment): Uri? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoURI: Uri?
        if (takePictureIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            val values = ContentValues(1).apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") }
            photoURI = fragment.getActivity()?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The result comes back through this fragment's onActivityResult with request code
            // 1001.
            fragment.startActivityForResult(takePictureIntent, 1001)
        } else {
            photoURI = null
            Logger.logInfo(BaseFragment::class.java.simpleName, "Device is not support camera.")
        }
        return photoURI
    }



    fun setToolbarTitle(title: String?) {
        // A null title is forwarded as an empty string.
        activity?.setCateName(title ?: "")
    }

    fun setToolbarSubtitle(subtitle: String?) {
        activity?.setCurrentSearchKey(subtitle)
    }

    fun setToolbarActions(icon: Int?, actionClick: () -> Unit) {
        activity?.setImageLeft(icon, { actionClick() })
    }

    fun setToolbarViews(vararg images: View) {
        activity?.setListImageRight(*images)
    }

    fun setToolbarLabel(label: String?) {
        activity?.setToolbarTextView(label)
    }

    fun setToolbarIcon(icon: Int) {
        // This makes the same activity call as setNavigationState, but without changing back-press
        // handling.
        activity?.setLayoutType(icon)
    }

    fun setToolbarLogo(logo: Int) {
        activity?.setStatusBarColor2(logo)
    }

    fun setToolbarHint(hint: String?) {
        activity?.setCatePath(hint)
    }

    fun setToolbarBadge(badge: String?) {
        activity?.setSearchLevelCate(badge)
    }

    fun setToolbarTag(tag: String?) {
        activity?.setToolbarText(tag)
    }

    fun setToolbarHelper(helper: String?) {
        activity?.setToolbarTitleTail(helper)
    }

    fun setToolbarMenu(menu: Int) {
        activity?.setSenMallType(menu)
    }

    fun setAppConfig(config: AppConfig?) {
        this.appConfig = config
    }

    fun loadAppConfig() {
        // Any exception from reading or parsing reaches onError, and so does a null result, which
        // RxJava 2 rejects from fromCallable; onError ignores it, so appConfig keeps its previous
        // value.
        Single.fromCallable {
            LoganSquare.parse(
                SharedPrefsManager.getInstance().getString("APP_CONFIG"),
                AppConfig::class.java
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AppConfig> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    // Storing the subscription here is what lets onDestroyView cancel it and
                    // onViewCreated detect the cancellation.
                    setDisposable(d)
                }

                override fun onSuccess(t: AppConfig) {
                    // This runs on the main thread, so syncSearchSuggest can update views
                    // directly.
                    setAppConfig(t)
                    syncSearchSuggest()
                }

            })

        (getActivity() as? BaseUIActivity)?.let { baseUIActivity ->
            baseUIActivity.navigationToolbar?.toolbar?.let {
                // The toolbar is shown right away, without waiting for the asynchronous load to
                // finish.
                it.visible()
            }
        }
    }

    fun hideToolbarLeft() {
        activity?.hideSearchSuggest()
    }

    fun hideToolbarRight() {
        activity?.showSearchSuggest()
    }

    fun hideToolbarCenter() {
        activity?.refreshToolbar()
    }

    fun setSddsToolbarVisible(isVisible: Boolean) {
        activity?.navigationToolbar?.sddsnavToolbarLayout?.setOverlayVisible(isVisible)
    }

    fun setSddsRightButton(title: String?, actionClick: () -> Unit) {
        activity?.navigationToolbar?.sddsnavToolbarLayout?.let {
            // A null title becomes "" before it reaches the toolbar layout.
            it.setButtonRight(title ?: "", { actionClick() })
        }
    }

    fun setSearchText(searchText: String?) {
        activity?.setToolbarTitle(searchText)
    }

    fun setSearchHint(searchText: String?) {
        // A null value is forwarded as "".
        activity?.setCateId(searchText ?: "")
    }

    fun getDisplayScale(): Float {
        // context is null once the fragment is detached and is passed through unchanged.
        return DimensionUtils.getDisplayScale(context)
    }

    /**
     * isAnimation defaults to true, so callers that pass only the type get the animated switch.
     */
    fun setSddsNavigationType(sddsNavigationType: Int, isAnimation: Boolean = true) {
        activity?.setSddsNavigationType(sddsNavigationType, isAnimation)
    }

    fun setToolbarTitleWithIcon(title: String?, drawable: Drawable?) {
        activity?.setShopName(title, drawable)
    }

    fun setTitleBarText(title: String?) {
        activity?.setTextCateSearch(title)
    }

    open fun setActionbarNotifyClickListener(mActionbarNotifyClickListener: BaseUIActivity.ActionbarNotifyListener) {
        activity?.setActionbarNotifyClickListener(mActionbarNotifyClickListener)
    }

    fun setRightMenuListener(clickMenuRightListener: MenuRightClickListener) {
        activity?.setMenuRightListener(clickMenuRightListener)
    }

    open fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun setActivityTitle(title: String?) {
        activity?.setActivityTitle(title)
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }
}
