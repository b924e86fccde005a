/*
 * Shows a searchable three-column grid of categories that is filled when the presenter calls back
 * `onItem` with a list. Text typed in the search box filters the cached `categories` list locally.
 * Tapping a category either opens its redirect link or opens a product list screen with a filter
 * bundle. The binding, adapter and layout manager are only created in `onCreateView`, so callbacks
 * that arrive before that find null references and change nothing. Between `onStart` and `onStop`
 * the fragment listens on EventBus, and a "reload_categories" event with `needReload` asks the
 * presenter to load again.
 */
package com.garlano.module.category

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.common.SendoApp
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig2
import unnamed.AppConfig3
import unnamed.FilterKeys as BundleKeys
import androidx.databinding.DataBindingUtil
import unnamed.CategoryAdapter2
import unnamed.ErrorMessage as CategoryEvent
import unnamed.CategoryFragmentV2Binding
import unnamed.CategoryPresenter
import unnamed.DeepLinkRouter
import unnamed.DimensionUtils
import unnamed.StringUtils2 as IntParser
import unnamed.KeyboardHelper
import unnamed.MainThreadExecutor
import unnamed.ResultCallback3
import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserSessionCache
import unnamed.valueOrZero

class CategoryFragmentV2 constructor(val isHomeActivity: Boolean = false) : BaseFragment(), ResultCallback3<List<Category>> {

    private var binding: CategoryFragmentV2Binding? = null
    private var attachedContext: Context? = null
    private var presenter: CategoryPresenter? = null
    private var categories: MutableList<Category>? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var categoryAdapter: CategoryAdapter2? = null

    /**
     * The list update is handed to `MainThreadExecutor`, but `hideContent` below is called
     * directly rather than inside that block. Items whose `urlKey` is "event_banner" are dropped.
     * The filtered list is kept in `categories`, so an empty search restores it and a non-empty
     * search filters it.
     */
    override fun onItem(items: List<Category>) {
        MainThreadExecutor.ThreadDispatcherInstance.post {
            categories = items?.filter { it.urlKey != "event_banner" }?.toMutableList()
            categoryAdapter?.setCategories(categories)
            updateEmptyState(categoryAdapter?.itemCount ?: 0)
        }
        binding?.emptyStates?.hideContent()
    }

    /**
     * Callers pass the adapter's current item count after every load or search update. A count of
     * zero shows the empty view with the category empty texts and image, so a search that matches
     * nothing shows it too. Any other count hides the view.
     */
    private fun updateEmptyState(item: Int) {
        if (item == 0) {
            binding?.emptyStates?.visibility = View.VISIBLE
            binding?.emptyStates?.showEmptyState(
                    resources.getString(R.string.empty_title_cate),
                    resources.getString(R.string.empty_content_cate),
                    R.drawable.image_empty
            )
        } else {
            binding?.emptyStates?.visibility = View.GONE
        }
    }


    /**
     * Stores the category id in shared prefs and sends a view-tracking event before routing. A
     * non-blank `redirectLink` wins and is opened through `DeepLinkRouter`. Otherwise a
     * `SendoFilter` carrying the url path, id and name is bundled with the name, id and a
     * from-category flag for ProductListFragmentV2. A null id becomes "0" in the filter and 0 in
     * the bundle.
     */
    fun onCategoryClicked(category: Category?) {
        val sharedPrefs = SharedPrefsManager.getInstance()
        sharedPrefs.putString(AppConfig3.cateIdPrefKey, category?.categoryId?.toString())
        trackCategoryView(category?.categoryId, category?.name, category?.redirectLink)
        if (!category?.redirectLink.isNullOrBlank()) {
            DeepLinkRouter.openUrl(attachedContext, category?.redirectLink, category?.name)
        } else {
            val sendoFilter = SendoFilter()
            sendoFilter.inputType = 1
            sendoFilter.pageSize = AppConfig2.instance.timeoutSeconds
            sendoFilter.setParam(AppConfig3.urlPathKey, category?.urlPath)
            sendoFilter.setParam(BundleKeys.CATEGORY_ID, category?.categoryId?.toString()
                    ?: "0")
            sendoFilter.setParam(AppConfig3.nameKey, category?.name)

            val bundle = Bundle()
            bundle.putParcelable("SendoFilter", sendoFilter)
            bundle.putString(AppConfig3.nameKey, category?.name)
            bundle.putInt(BundleKeys.CATEGORY_ID, category?.categoryId ?: 0)
            bundle.putBoolean(BundleKeys.fromCategoryKey(), true)

            DeepLinkRouter.showFragmentActivity(attachedContext, "ProductListFragmentV2", BaseStartActivity::class.java, bundle)
        }
    }

    /**
     * Runs as the callback of `loadFavoriteCategories`. A false flag opens
     * CategorySuggestionFragment, and true does nothing. "need_start_new" is added only when the
     * context's exact class is `BaseStartActivity`, because subclasses fail this equality check.
     */
    fun navigateToSuggestion(isSuggestion: Boolean) {
        if (!isSuggestion)
        {
            val bundle = Bundle().also {
                it.putBoolean("IS_HOME_ACTIVITY", isHomeActivity)
                it.putString("source", "homepage") // Khai báo khi vào màn search giợi ý
                if (context?.javaClass == BaseStartActivity::class.java) {
                    it.putBoolean("need_start_new", true)
                }
            }
            DeepLinkRouter.showFragmentActivity(attachedContext, "CategorySuggestionFragment", BaseStartActivity::class.java, bundle)
        }
    }


    /**
     * A null name or link becomes an empty string. The fptId is filled only for a logged-in user,
     * and it falls back to empty when their stored info is missing. `requireContext` throws if the
     * fragment is not attached.
     */
    fun trackCategoryView(categoryIdValue: Int?, name: String?, redirectLink: String?) {

        val trackingViewCate = TrackingC360CateViewModel(cateId = categoryIdValue.valueOrZero(), cateName = name
                ?: "", platform = "android", cateUrl = redirectLink ?: "", eventName = "c2c_cate_view")
        if (UserSessionCache.isLoggedIn()) {
            trackingViewCate.fptId = UserSessionCache.loadUserInfo()?.fptId ?: ""
        }
        TrackingUtils.getInstance(requireContext()).trackViewCate(trackingViewCate)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Kept for inflating, reading resources, building the layout manager and routing.
        attachedContext = context
    }

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Track vào màn hình
        TrackingUtils.getInstance(SendoApp.instance).trackEventAsync(
                TrackingEvents.TrackingEvent().apply {
                    screenName = "all_cate_view"
                }

        )
        setToolbarLabel(getString(R.string.toolbar_title_all_categories))
        // Type 0 is the default, and home usage overrides it to 1 with the nav bar shown.
        baseActivity?.setToolbarType(0)
        if (isHomeActivity) {
            //show nav bar
            setNavigationState(1, true)
            baseActivity?.setToolbarType(1)
        }

        // Uses an inflater from the attached context rather than the `inflater` parameter.
        binding = DataBindingUtil.inflate(LayoutInflater.from(attachedContext), R.layout.category_fragment_v2, container, false) as CategoryFragmentV2Binding
        binding?.searchView?.getEditTextSearchChat()?.hint = attachedContext?.getString(R.string.search_in_cate)
        gridLayoutManager = GridLayoutManager(attachedContext, 3)
        categoryAdapter = CategoryAdapter2(this)
        binding?.recyclerView?.adapter = categoryAdapter
        binding?.recyclerView?.layoutManager = gridLayoutManager
        binding?.recyclerView?.addItemDecoration(CategoryItemDecoration())

        // Dragging the grid hides the keyboard. Returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        binding?.recyclerView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                KeyboardHelper.hideKeyboardIfAttached(binding?.searchView, activity)
            }
            false
        }

        // `value` is set to this fragment before loading starts, so the presenter's results reach
        // `onItem` and `onError2`.
        presenter = CategoryPresenter(requireContext()).also {
            it.value = this
            it.loadFavoriteCategories { isSuggestion ->
                navigateToSuggestion(isSuggestion)
            }
        }

        //region Set margin top by StatusBar
        if (isHomeActivity) {
            // On the home screen the header is pushed down by the status bar height plus the
            // toolbar height, so it sits below both. Nothing changes if the params are not margin
            // params.
            val layoutParams = binding?.headerLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.apply {
                topMargin = DimensionUtils.getStatusBarHeight(attachedContext) + DimensionUtils.getToolbarHeight(attachedContext)
            }
        }
        //endregion

        // Search category
        binding?.searchView?.getEditTextSearchChat()?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A query that is empty or only whitespace restores the full cached list and hides the
            // clear and cancel buttons. Otherwise both the category name and the query are trimmed
            // and passed through `IntParser.normalize`, then matched by case-insensitive
            // containment. For example, the query " abc " matches a name "XABCY". Filtering always
            // starts from `categories`, never from the previous filtered result.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val query = s.toString().trim().length
                if (query == 0) {
                    categoryAdapter?.setCategories(categories)
                    updateEmptyState(categoryAdapter?.itemCount ?: 0)
                    binding?.clearIcon?.visibility = View.GONE
                    binding?.cancelButton?.visibility = View.GONE
                } else {
                    binding?.cancelButton?.visibility = View.VISIBLE
                    binding?.clearIcon?.visibility = View.VISIBLE
                    categoryAdapter?.setCategories(categories?.filter {
                        IntParser.normalize(it.name?.trim().toString()).contains(IntParser.normalize(s.trim().toString()), true)
                    })
                    updateEmptyState(categoryAdapter?.itemCount ?: 0)
                }
            }
        })
        // Xoá text chat
        binding?.clearIcon?.setOnClickListener {
            // Clearing the text fires `onTextChanged` with an empty query, which restores the full
            // list.
            binding?.searchView?.getEditTextSearchChat()?.setText("")
        }
        // Bấm boder grey cancel search
        binding?.cancelButton?.setOnClickListener {
            // Same reset as the clear icon, and it also hides the keyboard.
            binding?.searchView?.getEditTextSearchChat()?.setText("")
            KeyboardHelper.hideKeyboardIfAttached(binding?.searchView, activity)
        }
        // bỏ focus ẩn bàn phím
        binding?.searchView?.getEditTextSearchChat()?.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus){
                KeyboardHelper.hideKeyboardIfAttached(binding?.searchView, activity)
            }
        }

        return binding?.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CategoryEvent?) {
        // Reloads only when the message matches and `needReload` is true. The results come back
        // through `onItem` as on the first load.
        if (event?.message == "reload_categories") {
            if (event?.needReload == true) {
                presenter?.loadFavoriteCategories { isSuggestion ->
                    navigateToSuggestion(isSuggestion)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with `unregister` in `onStop`, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

//    endregion

    override fun onError2(message: String) {
        // On error it only hides the content on the empty view, and no empty-state message is
        // shown.
        MainThreadExecutor.ThreadDispatcherInstance.post {
            binding?.emptyStates?.hideContent()
        }
    }

    override fun onComplete() {
    }

    /**
     * Gives each grid cell left and right offsets of `margin_4` and a top offset of `margin_16`.
     * When no context is attached it falls back to raw pixel values of 8, 8 and 16.
     */
    inner class CategoryItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = attachedContext?.resources?.getDimension(R.dimen.margin_4)?.toInt()
                    ?: 8
            outRect.right = attachedContext?.resources?.getDimension(R.dimen.margin_4)?.toInt()
                    ?: 8
            outRect.top = attachedContext?.resources?.getDimension(R.dimen.margin_16)?.toInt() ?: 16
        }
    }

    companion object
}
