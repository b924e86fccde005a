/*
 * Shows a two-column grid of either the user's favourite products or recently viewed products,
 * chosen by the "type" intent extra, which defaults to the favourite list. onCreate lays out the
 * screen, then initData reads the type, sets the title, connects the adapter to the view model's
 * productList and asks the view model to load the matching list. setupListeners runs afterwards
 * because it also reads currentType. Views are looked up through a small id cache, and both the
 * back arrow and the back key finish with result code 11.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import unnamed.AppHelper
import unnamed.DrawableIds
import unnamed.FavoriteProduct as FavoriteItem
import unnamed.FavoriteProductAdapter
import unnamed.FavoriteProductViewModel
import unnamed.LayoutRes2
import unnamed.StatusBarHelper
import unnamed.TfIconHelper
import unnamed.StringResourceIds4
import unnamed.ColorResources7
import unnamed.ViewIds10

class FavoriteProductV3Activity : BaseActivity() {
    private val viewCache = mutableMapOf<Int,View>()
    /**
     * A missing view returns null without being cached, so a later call for the same id looks it
     * up again.
     */
    private fun findCachedView(resId: Int): View? = viewCache.getOrPut(resId) { findViewById<View?>(resId) ?: return null }
    private var viewModel: FavoriteProductViewModel? = null
    private var adapter: FavoriteProductAdapter? = null
    /**
     * Empty until readTypeFromIntent runs; after that it holds the "type" extra or defaultType.
     */
    private var currentType = ""
    private val defaultType = "FAVORITE"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarBackground(this, DrawableIds.bg_status_bar)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, ColorResources7.color_grey_25)
        }
        // Must come before initData, since readTypeFromIntent writes into tvTitle and the casts
        // there need the inflated views.
        setContentView(LayoutRes2.activity_favorite_product_v3)
        initData()
        setupListeners()
        (findCachedView(ViewIds10.ivBack) as? ImageView)?.contentDescription = "btn_back"
        (findCachedView(ViewIds10.tvTitle) as? TextView)?.contentDescription = "title_favourite_product"
    }

    private fun initData() {
        readTypeFromIntent()
        viewModel = ViewModelProvider(this).get(FavoriteProductViewModel::class.java)

        (findCachedView(ViewIds10.ivBack) as ImageView).setImageDrawable(TfIconHelper.getTfIconAsDrawable(this, DrawableIds.ic_24_arrow_back, -1))
        setupRecyclerView()
        // The observer is registered before either load is requested, and it relies on
        // setupRecyclerView having already created the adapter.
        observeData()

        // Tải dữ liệu theo loại danh sách
        if (currentType == defaultType)
            viewModel?.loadFavorites()
        else
            viewModel?.loadViewed()
    }

    private fun setupListeners() {
        (findCachedView(ViewIds10.ivBack) as ImageView).setOnClickListener { finishWithResult() }

        // Paging applies only to the favourite list; the viewed list gets no scroll listener.
        if (currentType == defaultType)
            (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Direction 1 means downward, so loadMore is requested whenever the scroll
                    // state changes while the list cannot move any further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        //If recyclerView reached the bottom then viewModel load more data
                        viewModel?.loadMore()
                    }
                }
            })
    }

    private fun readTypeFromIntent() {
        val intent = this.intent
        // With no extras or no "type" key, the screen behaves as the favourite list.
        val type = intent?.extras?.getString("type")?: defaultType
        currentType = type
        if(currentType == defaultType){
            (findCachedView(ViewIds10.tvTitle) as SddsSendoTextView).text = resources.getString(StringResourceIds4.user_v3_favorite)
        }else{
            (findCachedView(ViewIds10.tvTitle) as SddsSendoTextView).text = resources.getString(StringResourceIds4.user_v3_just_viewed)
        }
    }

    private fun setupRecyclerView() {
        (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val initialList = arrayListOf<FavoriteItem>()
        // The adapter starts empty and is filled only through updateData.
        adapter = FavoriteProductAdapter(arrayListOf())
        (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).adapter = adapter
        adapter?.updateData(initialList)
    }

    private fun observeData() {
        viewModel?.productList?.observe(this) {
            // A single placeholder item means the list is empty. For example, a list holding only
            // a TYPE_VIEWED_NO_DATA item switches to a one-column linear layout at full width, so
            // the placeholder is not squeezed into half of the grid. A list of five products keeps
            // the grid.
            if(it.size == 1 && (it[0].viewType() == FavoriteProductAdapter.TYPE_FAVORITE_NO_DATA || it[0].viewType() == FavoriteProductAdapter.TYPE_VIEWED_NO_DATA)){
                (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // The cast requires the RecyclerView to sit inside a LinearLayout parent.
                val params = (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                (findCachedView(ViewIds10.rvFavoriteProduct) as RecyclerView).layoutParams = params
            }
            adapter?.updateData(it)
        }
    }

    private fun finishWithResult() {
        setResult(11)
        finish()
    }

    /**
     * Back does not call super; it sets the same result code as the back arrow and closes the
     * screen.
     */
    override fun onBackPressed() {
        setResult(11)
        finish()
    }
}
