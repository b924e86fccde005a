/*
 * Shows a product's ratings as a list under a statistics header, loading pages through the view
 * model and adding more rows as the user scrolls. onCreate registers the two LiveData observers
 * first and then runs loadInitialData, which reads the intent extras, builds the header and
 * adapter, and asks the view model for the product's ratings. Each page from ratings goes to
 * updateRatingList, which rebuilds the list on page 1 and appends on later pages. Filter results
 * go to replaceRatings. Like, report and sub-comment actions are public methods called from
 * outside this class, and the shouldReload flag decides whether the screen restarts once its
 * fragment back stack empties.
 */
package com.garlano.rating_order.presentation.ui.list_detail_rating.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.rating_order.R
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.presentation.ui.list_detail_rating.fragment.SubCommentFragment
import com.garlano.rating_order.presentation.ui.list_detail_rating.viewmodel.ListDetailRatingViewModel
import com.garlano.ui.base.BaseActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.koin.android.ext.android.get
import unnamed.ApiClient
import unnamed.ApiErrorBody
import unnamed.AppHelper
import unnamed.FragmentReplacer
import unnamed.ImageLoader
import unnamed.ProductLoadingManager
import unnamed.RatingAdapter
import unnamed.RatingItem
import unnamed.RatingSummary
import unnamed.Session
import unnamed.StatusWrapper
import unnamed.UserPreferenceStore

class ListDetailRatingActivity : BaseActivity() {
    private val ratingOrderService: RatingOrderService = get()
    private lateinit var rvListRating: RecyclerView
    private lateinit var mListDetailRatingAdapter: RatingAdapter
    /**
     * Keeps setupListeners to one run, so the scroll and back stack listeners are not added again
     * on every page.
     */
    private var isScrollListenerAdded = false
    private var percentStar = 0f
    private var percentOneStar = 0
    private var percentTwoStar = 0
    private var percentThreeStar = 0
    private var percentFourStar = 0
    private var percentFiveStar = 0
    private var totalRate = 0
    /**
     * Set through setShouldReload and read only when the fragment back stack becomes empty.
     */
    private var shouldReload = false
    /**
     * Holds the int extra "product_id" as text, so a missing extra gives "0".
     */
    var productId = ""
    private var ratingSummary = RatingSummary()
    val viewModel: ListDetailRatingViewModel = get()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_list_detail_rating)
        // Observers are registered before loading starts. The adapter they write to is created
        // later in loadInitialData, before any data can reach them.
        observeViewModel()
        loadInitialData()
    }
    /**
     * Only left swipes are allowed, and getMovementFlags below limits them to RateOrderViewHolder
     * rows.
     */
    private var swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false//return true if you want to update RecyclerView
        }
        // swiping dismisses the two leading items and remembers when it happened
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Removes the first two rows whatever row was swiped, so the list must hold at least
            // two items here. The time of the swipe in milliseconds is then stored under the user
            // code and productId.
            for (row in 0 until 2) {
                mListDetailRatingAdapter.itemList.removeAt(0)
                mListDetailRatingAdapter.notifyItemRemoved(0)
            }
            UserPreferenceStore.setStoredValue(this@ListDetailRatingActivity, Session.userCode,
                productId, Calendar.getInstance().timeInMillis)
        }
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return if (viewHolder !is RatingAdapter.RateOrderViewHolder) {
                0
            } else super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    /**
     * Runs from the back stack listener. When the last fragment is gone and a reload was
     * requested, the activity finishes and starts again with its own intent, so extras are read
     * again and loading starts over.
     */
    private fun restartIfBackStackEmpty(){
        if (supportFragmentManager.backStackEntryCount == 0){
            if (shouldReload){
                finish()
                startActivity(intent)
            }
        }
    }

    // replaces the list content with the filtered ratings
    private fun replaceRatings(list: List<RatingItem>) {
        mListDetailRatingAdapter.itemList.clear()
        // The new items added below are not announced to the adapter. They only show at the next
        // full data-set notification, such as the one updateRatingList sends.
        mListDetailRatingAdapter.notifyDataSetChanged()
        list.forEach {
            mListDetailRatingAdapter.itemList.add(it)
        }

        // Requests ratings with a star argument of 0. Its result arrives through the ratings
        // observer.
        viewModel.loadRatings(0, productId, false )
    }

    private fun updateRatingList(list: List<RatingItem>) {
        // On page 1 the rows before the first comment or noFilter row are kept, then the new page
        // is added. Any other row type is copied, including the loading row added in
        // setupRecyclerView. For example, [statistics, comment A, comment B] with an empty page
        // becomes [statistics, noFilter].
        if (viewModel.page == 1) {
            val adapterList = arrayListOf<RatingItem>()
            //clone item with statics
            for (i in 0 until mListDetailRatingAdapter.itemList.size) {
                if (mListDetailRatingAdapter.itemList[i].type == RatingAdapter.commentType)
                    break
                if (mListDetailRatingAdapter.itemList[i].type == RatingAdapter.noFilterType)
                    break
                adapterList.add(mListDetailRatingAdapter.itemList[i])
            }

            if (list.isEmpty()) {
                adapterList.add(RatingItem(RatingAdapter.noFilterType))
            }
            else {
                list.forEachIndexed { _, ratingItem ->
                    adapterList.add(ratingItem)
                }
            }

            mListDetailRatingAdapter.itemList = adapterList
            mListDetailRatingAdapter.notifyDataSetChanged()
        } else {
            // Later pages are appended one row at a time, each announced at the current last
            // index.
            list.forEach { ratingItem ->
                mListDetailRatingAdapter.itemList.add(ratingItem)
                mListDetailRatingAdapter.notifyItemInserted(mListDetailRatingAdapter.itemCount - 1)
            }
        }
        // The page advances after every delivery, so the next scroll request asks for the
        // following page.
        viewModel.page = viewModel.page + 1
        if (!isScrollListenerAdded) {
            setupListeners()
            isScrollListenerAdded = true
        }
    }

    private fun setupListeners() {
        rvListRating.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = rvListRating.layoutManager as LinearLayoutManager
                val lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition()
                // Loads more only when the last row is fully visible and totalCount is not 0. For
                // example, with totalCount 3, once page has reached 4 no further request is made.
                if (lastVisiblePos == mListDetailRatingAdapter.itemCount - 1 && viewModel.page <= viewModel.totalCount && viewModel.totalCount != 0) {
                    viewModel.loadRatings(viewModel.star, productId, false)
                }
            }
        })
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClicked(it) }
        // A pop to an empty back stack, such as the one in onBackPressed, leads to
        // restartIfBackStackEmpty.
        supportFragmentManager.addOnBackStackChangedListener {
            restartIfBackStackEmpty()
        }
    }

    private fun observeViewModel() {
        // replace data when a filter is applied
        viewModel.filteredRatings.observe(this, { ratings ->
           replaceRatings(ratings)
        })
        //normal refresh data
        viewModel.ratings.observe(this, { item ->
            updateRatingList(item)
        })
    }

    /**
     * A rating counts as liked only when currentStatus is "true", as its row shows it: it goes to the
     * unlike URL, and a success sets liked to "false" and takes one from the count. Any other rating
     * goes to the like URL, and a success sets liked to "true" and adds one.
     */
    fun toggleLike(position: Int, currentStatus: String, ratingID: String) {
        var url = ""
        if (currentStatus == "true") {
            url = AppHelper.getUnlikeRatingUrl(AppHelper.getEnvironment(), ratingID)
        } else {
            url = AppHelper.getLikeRatingUrl(AppHelper.getEnvironment(), ratingID)
        }
        // Runs on the io scheduler and delivers on the main thread, so the adapter is changed on
        // the UI thread. Rows change only after the request succeeds.
        ratingOrderService.likeRating(url)
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<ApiErrorBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: ApiErrorBody) {
                    try {
                        if (currentStatus != "true") {
                            if (mListDetailRatingAdapter.itemList != null) {
                                // A position past the end of the list is skipped, and the row
                                // notification below still runs.
                                if (mListDetailRatingAdapter.itemList.size > position) {
                                    mListDetailRatingAdapter.itemList[position].comment.liked = "true"
                                    // A likeCount that is not a number throws
                                    // NumberFormatException. It is caught below, which also skips
                                    // notifyItemChanged.
                                    mListDetailRatingAdapter.itemList[position].comment.likeCount = (Integer.parseInt(mListDetailRatingAdapter.itemList[position].comment.likeCount) + 1).toString()
                                }
                            }
                        } else {
                            if (mListDetailRatingAdapter.itemList != null) {
                                if (mListDetailRatingAdapter.itemList.size > position) {
                                    mListDetailRatingAdapter.itemList[position].comment.liked = "false"
                                    mListDetailRatingAdapter.itemList[position].comment.likeCount = (Integer.parseInt(mListDetailRatingAdapter.itemList[position].comment.likeCount) - 1).toString()
                                }
                            }
                        }
                        mListDetailRatingAdapter.notifyItemChanged(position)
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

                // A failed request is only logged, so the row keeps its old like state.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    fun reportRating(reportIssues: List<HashMap<String, String>>, ratingID: String, context: Context, callback: (Boolean) -> Unit) {
        // Sends a map with the rating id, the fixed type "TYPE_RATING" and the issue list to the
        // generic base URL plus "report/issues".
        val reportUrl: String = ApiClient.getInstance().getGenericUrl() + "report/issues"
        val reportData: MutableMap<String, Any> = java.util.HashMap()
        reportData["report_id"] = ratingID
        reportData["report_type"] = "TYPE_RATING"
        reportData["report_issues"] = reportIssues

        ratingOrderService.reportRating(reportUrl, reportData)
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<StatusWrapper> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: StatusWrapper) {
                    // The callback runs on the main thread: true on a response and false on an
                    // error. If the stream completes without any item, it is never called.
                    callback(true)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    callback(false)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Each missing extra falls back to 0, and the percentages are used only to build the header
     * summary.
     */
    private fun readIntentExtras() {
        percentStar = intent.extras?.getFloat("percent_star", 0f) ?: 0f
        percentOneStar = intent.extras?.getInt("percent_ong_star", 0) ?: 0
        percentTwoStar = intent.extras?.getInt("percent_two_star", 0) ?: 0
        percentThreeStar = intent.extras?.getInt("percent_three_star", 0) ?: 0
        percentFourStar = intent.extras?.getInt("percent_four_star", 0) ?: 0
        percentFiveStar = intent.extras?.getInt("percent_five_star", 0) ?: 0
        totalRate = intent.extras?.getInt("total_rate", 0) ?: 0
        productId = (intent.extras?.getInt("product_id", 0) ?: 0).toString()
    }

    /**
     * The adapter starts with one loading row, and the swipe helper is attached to the same
     * RecyclerView.
     */
    private fun setupRecyclerView() {
        val items = arrayListOf<RatingItem>()
        rvListRating = findViewById(R.id.rvListRating)
        rvListRating.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mListDetailRatingAdapter = RatingAdapter(items, this)
        rvListRating.adapter = mListDetailRatingAdapter
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(rvListRating)
        mListDetailRatingAdapter.itemList.add(RatingItem(RatingAdapter.loadingType))
        mListDetailRatingAdapter.notifyItemInserted(mListDetailRatingAdapter.itemCount - 1)
    }

    /**
     * The order matters. Extras must be read before setupHeader uses them, and setupHeader creates
     * the adapter before ratings are requested.
     */
    private fun loadInitialData() {
        readIntentExtras()
        setupHeader()
        viewModel.loadProductRatings(productId, this, false)
    }

    private fun setupHeader() {
        ratingSummary = RatingSummary(percentOneStar, percentTwoStar, percentThreeStar,
            percentFourStar, percentFiveStar, percentStar, totalRate)
        // Stored on the view model, so the statistics row is set before loadProductRatings is
        // called.
        viewModel.headerItem = RatingItem(RatingAdapter.statisticsType, ratingSummary)
        ImageLoader.loadResource(this, findViewById<ImageView>(R.id.ivBack), R.drawable.ic_24_arrow_back)
        setupRecyclerView()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Shows the sub-comment fragment in the frSubComment container, passing the rating, productId
     * and raingID.
     */
    fun openSubComments(data: RatingItem, raingID: String){
        val subComment = SubCommentFragment()
        subComment.setRatingData(data, productId, raingID)
        FragmentReplacer.replaceFragment(this, R.id.frSubComment, subComment)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 103, a true "param_back" reopens the picker for a result. Otherwise a true
        // "is_reset_activity" restarts this activity.
        when(requestCode){
            103 -> {
                if (data?.getBooleanExtra("param_back", false) == true)
                    getNavigator().goToPickerForResult(this)
                else if (data?.getBooleanExtra("is_reset_activity", false) ?: false){
                    finish()
                    startActivity(intent)
                }
            }
        }

    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With exactly one fragment open, back closes only that fragment and calls
        // setShouldReloadMap. The pop then fires the back stack listener.
        if(supportFragmentManager.backStackEntryCount == 1){
            supportFragmentManager.popBackStack()
            ProductLoadingManager.getInstance().setShouldReloadMap()
        }else {
            super.onBackPressed()
        }
    }

    fun setShouldReload(shouldReload: Boolean) {
        this.shouldReload = shouldReload
    }

    /**
     * JvmName gives these getters different JVM names, so they do not clash with the getters
     * Kotlin generates for the public viewModel and productId properties.
     */
    @JvmName("getViewModelValue")
    fun getViewModel(): ListDetailRatingViewModel {
        return viewModel
    }

    @JvmName("getProductIdValue")
    fun getProductId(): String {
        return productId
    }
}
