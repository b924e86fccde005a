/*
 * Shows a three-column grid of categories the user can pick as favorites, loading them through
 * CategoryPresenter, which answers through the ResultCallback3 methods onItem and onError2.
 * onCreateView wires the adapter, shows a loading state and starts the fetch. onItem then fills
 * the adapter on the main thread and switches between the grid and an empty message. Each
 * selection change from the adapter resets the continue button and toolbar label, and the continue
 * click saves the choice through the presenter. Analytics events record the screen view, skip and
 * continue, and onDestroy posts a reload event on EventBus.
 */
package com.garlano.module.category

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.garlano.R
import com.garlano.model.Category
import com.garlano.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsHub
import unnamed.CategoryAdapter3
import unnamed.CategoryPresenter
import unnamed.CategorySuggestionFragmentBinding
import unnamed.DisplayUtils2
import unnamed.GridItemDecoration
import unnamed.MainThreadExecutor
import unnamed.ErrorMessage as ReloadCategoriesEvent
import unnamed.ResultCallback3
import unnamed.TrackingEvents
import unnamed.gone
import unnamed.visible

class CategorySuggestionFragment : BaseFragment(), ResultCallback3<List<Category>> {

    private var presenter: CategoryPresenter? = null
    private var binding: CategorySuggestionFragmentBinding? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var adapter: CategoryAdapter3? = null
    /**
     * Read from the "IS_HOME_ACTIVITY" argument in onCreate, false when absent, and passed on to
     * saveFavoriteCategories.
     */
    private var isHomeActivity = false
    /**
     * Read from the "source" argument, empty when absent, and sent with the screen view event.
     */
    private var source = ""


    /**
     * Joins each category's urlKey with commas and no leading comma, e.g. keys "a", "b", "c" give
     * "a,b,c"; an empty list gives "".
     */
    fun joinCategoryNames(categories: List<Category>): String {
        var result = ""
        for (category in categories) {
            result = if (result == "") {
                result + category.urlKey
            } else {
                result + "," + category.urlKey
            }
        }
        return result
    }


    /**
     * The adapter update and empty-state check are posted to the main thread, while hideAll runs
     * directly on the calling thread, outside the posted block.
     */
    override fun onItem(t: List<Category>) {
        MainThreadExecutor.post {
            adapter?.setCategories(t)
            updateEmptyState(adapter?.itemCount ?: 0)
        }
        binding?.emptyView?.hideAll()
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun updateSelectionState(categories: List<Category>) {
        val size = categories.size
        if (size >= 1) {
            binding?.continueButton?.setTextStyleDefault(1)
            binding?.continueButton?.isEnabled = true
            // Each call installs a new listener that captures this list, so a click saves the
            // selection current at that moment.
            binding?.continueButton?.setOnClickListener {
                trackSelectionClick("continue", joinCategoryNames(categories))
                setBottomBarVisible(true)
                presenter?.saveFavoriteCategories(categories, isHomeActivity)
            }
        } else {
            binding?.continueButton?.setTextStyleDisable(3)
            binding?.continueButton?.isEnabled = false
        }
        // With 3 selected, num_of_cats_selected is formatted with 3; an empty selection clears the
        // label.
        if (categories.isNotEmpty()) {
            val label = context?.getString(
                R.string.num_of_cats_selected,
                categories.size
            ) ?: ""
            setToolbarLabel(label)
        } else {
            setToolbarLabel("")
        }
    }

    /**
     * A size of 0 shows the empty message with its icon; any other size hides the empty view.
     */
    private fun updateEmptyState(size: Int) {
        if (size == 0) {
            binding?.emptyView?.visibility = View.VISIBLE
            binding?.emptyView?.showMessageWithIcon(
                getString(R.string.category_error_empty),
                R.drawable.ic_empty_product
            )
        } else {
            binding?.emptyView?.visibility = View.GONE
        }
    }

    /**
     * Toggles the toolbar and both bottom views together, so they are always shown or hidden as
     * one.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        setSddsToolbarVisible(visible)
        if (visible) {
            binding?.bottomBar?.let {
                it.visible()
            }
            binding?.bottomLayout?.let {
                it.visible()
            }
        } else {
            binding?.bottomBar?.let {
                it.gone()
            }
            binding?.bottomLayout?.let {
                it.gone()
            }
        }
    }

    /**
     * The category property is added only when non-null and non-empty, so a skip click, using the
     * "" default, carries only the action.
     */
    private fun trackSelectionClick(action: String, category: String? = "") {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "fave_cate_selection_click"
        event.properties.put("action", action)
        if (!category.isNullOrEmpty()) {
            event.properties.put("category", category)
        }
        AnalyticsHub.getInstance(requireContext()).trackEvent(event)
    }


    private fun trackScreenView() {
        val event = TrackingEvents.TrackingEvent()
        event.properties.put("source", source)
        event.eventName = "fave_cate_selection_view"
        AnalyticsHub.getInstance(requireContext()).trackEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isHomeActivity = arguments?.getBoolean("IS_HOME_ACTIVITY", false) ?: false
        source = arguments?.getString("source") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Fires on every onCreateView, including when the retained binding is reused.
        trackScreenView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setSddsNavigationType(8, false)
        val title = context?.getString(R.string.btn_non_accept) ?: "Bỏ qua"
        setSddsRightButton(title) {
            trackSelectionClick("skip")
            onBackPressed()
        }
        setBottomBarVisible(false)
        // The binding outlives the view, so on re-creation the existing root is returned and
        // adapter setup and the fetch are not repeated.
        if (binding != null) {
            return binding?.root
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.category_suggestion_fragment, container, false
        )
        // Three columns, with 16dp spacing converted to pixels for the item decoration below.
        gridLayoutManager = GridLayoutManager(context, 3)
        adapter = CategoryAdapter3 { categories ->
            updateSelectionState(categories)
        }
        binding?.categoryRcv?.adapter = adapter
        binding?.categoryRcv?.layoutManager = gridLayoutManager

        binding?.categoryRcv?.addItemDecoration(
            GridItemDecoration(
                DisplayUtils2.dipToPx(
                    context,
                    16f
                )
            )
        )
        presenter = CategoryPresenter(requireContext())
        // Registers this fragment as the receiver of onItem and onError2.
        presenter?.value = this
        // Loading stays visible until onItem or onError2 calls hideAll.
        binding?.emptyView?.showLoading()
        presenter?.fetchCategories()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ask listeners to reload categories shortly after this screen is gone
        Handler().postDelayed(
            { EventBus.getDefault().post(ReloadCategoriesEvent("reload_categories", false)) },
            100
        )
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }

    /**
     * Only clears the loading state; no empty message is shown on failure.
     */
    override fun onError2(error: String) {
        MainThreadExecutor.post {
            binding?.emptyView?.hideAll()
        }
    }

    override fun onComplete() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
