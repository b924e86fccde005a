/*
 * Shows the screen reached after a rating is sent: a list of SKUs still awaiting a rating,
 * recommendations, and an optional follow-shop button. The caller must call bindData before the
 * view is built, because onActivityCreated turns the stored lists and flags into the adapter,
 * visibility states and listeners. Rating outcomes arrive through the view model's submitData
 * LiveData and either update the adapter or switch to the empty label. Follow requests go through
 * followShop, and their result comes back through toastMessage. The adapter receives this fragment
 * as its StepListener.
 */
package com.garlano.rating_order.presentation.ui.complete_rating.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SendoTextView

import org.koin.android.ext.android.get

import unnamed.DrawableIds
import unnamed.ImageLoader
import unnamed.R
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.RatingOrderModel
import unnamed.RatingOrderViewModel
import unnamed.RecommendItem
import unnamed.StepListener
import unnamed.StringResources4
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds4
import unnamed.WaitRatingAdapter2 as WaitingRatingAdapter

class CompleteRatingFragment : Fragment() , StepListener {
    /**
     * Koin resolves both dependencies when the fragment is constructed, and the same view model
     * and service are handed to the adapter.
     */
    private val ratingViewModel: RatingOrderViewModel = get()
    private val ratingOrderService: RatingOrderService = get()
    private lateinit var mView: View
    private lateinit var mNavigateCallback: RatingCallback
    /**
     * Flattened list with one entry per SKU, filled by bindData; it stays empty when bindData gets
     * null.
     */
    private var itemsWaiting = mutableListOf<RatingOrderModel>()
    private var recommendList: List<RecommendItem> = arrayListOf()
    private lateinit var mWatingRatingAdapter : WaitingRatingAdapter
    /**
     * Only true shows the follow button and starts listening for follow results; false and null
     * both hide it.
     */
    private var displayFollowShop : Boolean? = null
    /**
     * Target shop for followShop and for the follow tracking event; it is empty until bindData
     * sets it.
     */
    private var shopId = ""

    /**
     * The observer is scoped to viewLifecycleOwner, so each new view registers a fresh one and the
     * old one is dropped when its view is destroyed.
     */
    private fun observeRatingResult() {
        ratingViewModel.submitData.observe(viewLifecycleOwner) { result ->
            handleRatingResult(result)
        }
    }

    /**
     * result.first.first is a status message compared against the two success strings;
     * result.second is passed through to refreshItem to identify the item to update.
     */
    private fun handleRatingResult(result: Pair<Pair<String, Any?>, Pair<String, String>>) {

        val data = result.first
        val isRatingSuccess = (data.first == resources.getString(StringResources4.rating_success))
                || data.first == resources.getString(StringResources4.rating_again_success)

        if (!isRatingSuccess){
            mWatingRatingAdapter.refreshItem(result.second.first, result.second.second, false)
            Toast.makeText(
                context!!,
                resources.getString(StringResources4.error_send_rating),
                Toast.LENGTH_LONG
            ).show()
        } else{
            // With one row left, a successful rating empties the list, so the list is hidden and
            // the empty label shown instead of refreshing that last row.
            if (mWatingRatingAdapter.getItemCount() == 1) {
                mView.findViewById<TextView>(ViewIds4.tvNoOrderToRate).visibility = View.VISIBLE
                mView.findViewById<RecyclerView>(ViewIds4.rvWaitRating).visibility = View.GONE
            }
            else {
                mWatingRatingAdapter.refreshItem(result.second.first, result.second.second, true)
            }
            Toast.makeText(
                context!!,
                resources.getString(StringResources4.thanks_for_rating),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shows the progress bar and disables the button, so no second follow request can start until
     * onFollowStatus re-enables it on failure.
     */
    private fun onFollowClick(view: View?) {
        requireView().findViewById<ProgressBar>(ViewIds4.pbLoadingRating).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds4.layout_centent).visibility = View.GONE
        requireView().findViewById<FrameLayout>(ViewIds4.layout_follow_click).isEnabled = false
        ratingViewModel.followShop(shopId)
    }

    private fun onFollowStatus(status: String?) {
        // Any non-empty status counts as a successful follow; null or empty means failure.
        if (!TextUtils.isEmpty(status)) {
            context?.let { trackFollowShopClick(shopId, it,true) }
            requireView().findViewById<LinearLayout>(ViewIds4.layout_centent).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(ViewIds4.layout_follow_click).isEnabled = false
            requireView().findViewById<RelativeLayout>(ViewIds4.layout_follow)
                .setBackgroundResource(DrawableIds.bg_button_background_border_red)
            requireView().findViewById<SddsSendoTextView>(ViewIds4.txt_follow).text = getString(StringResources4.text_user_un_follow)
            requireView().findViewById<SddsSendoTextView>(ViewIds4.txt_follow).setTextColor(Color.RED)
            requireView().findViewById<CheckBox>(ViewIds4.cb_follow).isChecked = true
            Toast.makeText(
                context,
                getString(StringResources4.text_user_follow_ok),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // On failure only the button is re-enabled so the user can retry; its style and text
            // are left unchanged.
            requireView().findViewById<FrameLayout>(ViewIds4.layout_follow_click).isEnabled = true
            context?.let { trackFollowShopClick(shopId, it,false) }
        }
        // Both branches end by hiding the progress bar and showing the content hidden in
        // onFollowClick.
        requireView().findViewById<ProgressBar>(ViewIds4.pbLoadingRating).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds4.layout_centent).visibility = View.VISIBLE
    }

    private fun setupClickListeners() {
        mView.findViewById<ImageView>(ViewIds4.ivBack).setOnClickListener(::onBackClick)
        mView.findViewById<TextView>(ViewIds4.tvMoveToHomePage).setOnClickListener(::onMoveToHomeClick)
    }

    /**
     * Must run before the view is created, because the stored values are read only in
     * onActivityCreated; a later call replaces itemsWaiting with a new list that the already-built
     * adapter does not hold.
     */
    fun bindData(
        navigateCallback: RatingCallback,
        listItemWaiting: List<RatingOrderModel>?,
        listRecommend: List<RecommendItem>,
        displayFollowShop: Boolean?,
        shopId: String
    ) {
        mNavigateCallback = navigateCallback
        // One entry per SKU, each carrying its order's details
        listItemWaiting?.let {
            // An order with three SKUs becomes three entries that share its orderID, timeUpdate,
            // incrementID and merchantInfo, each with a single-SKU listSku.
            itemsWaiting = arrayListOf()
            it.forEach { ratingOrder ->
                ratingOrder.listSku.forEach { itemSku ->
                    itemsWaiting.add(
                        RatingOrderModel(
                            orderID = ratingOrder.orderID,
                            timeUpdate = ratingOrder.timeUpdate,
                            listSku = mutableListOf(itemSku),
                            incrementID = ratingOrder.incrementID,
                            merchantInfo = ratingOrder.merchantInfo
                        )
                    )
                }
            }
        }
        recommendList = listRecommend
        this.displayFollowShop = displayFollowShop
        this.shopId = shopId
    }

    private fun setupWaitingRatingList() {
        mView.findViewById<RecyclerView>(ViewIds4.rvWaitRating).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter gets this fragment as its StepListener, which gives it access to
        // onStepChanged.
        mWatingRatingAdapter = WaitingRatingAdapter(
            itemsWaiting,
            recommendList,
            ratingOrderService,
            ratingViewModel,
            this,
            requireContext()
        )
        mView.findViewById<RecyclerView>(ViewIds4.rvWaitRating).isNestedScrollingEnabled = false
        mView.findViewById<RecyclerView>(ViewIds4.rvWaitRating).adapter = mWatingRatingAdapter
    }

    private fun setupViews() {
        loadBackgrounds()
        // Builds mWatingRatingAdapter before anything reads it, so the adapter exists by the time
        // rating results arrive.
        setupWaitingRatingList()

        // The empty label's visibility is decided once here; later changes come only from
        // handleRatingResult.
        if (itemsWaiting == null || itemsWaiting.size == 0) {
            mView.findViewById<TextView>(ViewIds4.tvNoOrderToRate).visibility = View.VISIBLE
        } else {
            mView.findViewById<TextView>(ViewIds4.tvNoOrderToRate).visibility = View.GONE
        }
        mView.findViewById<SendoTextView>(ViewIds4.tvViewAllAwaitRating).setOnClickListener(::onViewAllClick)

        requireView().findViewById<FrameLayout>(ViewIds4.layout_follow_click).setOnClickListener(::onFollowClick)
        if (displayFollowShop == true){
            requireView().findViewById<RelativeLayout>(ViewIds4.layout_follow).let{
                it.isEnabled = true
                it.setBackgroundResource(DrawableIds.sdds_secondary_default)
                it.visibility = View.VISIBLE
            }
            // Observed only when the follow button is shown, and tied to the view lifecycle so it
            // stops when the view is destroyed.
            ratingViewModel.toastMessage.observe(viewLifecycleOwner) { status -> onFollowStatus(status) }
        }else{
            requireView().findViewById<RelativeLayout>(ViewIds4.layout_follow).visibility = View.GONE
        }
    }

    /**
     * Loads both images from drawables through ImageLoader into views found in mView, so
     * onCreateView must already have run.
     */
    private fun loadBackgrounds() {
        ImageLoader.helper.loadResource(requireContext(), mView.findViewById(ViewIds4.ivBackground),
                DrawableIds.bg_success
            )

        ImageLoader.helper.loadResource(requireContext(), mView.findViewById(ViewIds4.ivBack),
                DrawableIds.ic_close_gray
            )
    }

    /**
     * Does nothing when the host activity is not a BaseUIActivity or has no appNavigator.
     */
    private fun onViewAllClick(view: View) {
        (activity as? BaseUIActivity)?.appNavigator?.goToNewsScreen(view.context)
    }

    /**
     * Sends an async event keyed rating_follow_shop_click with shop_id and a status of "success"
     * or "fail"; for shop 42 after a failed follow, the properties are shop_id=42 and status=fail.
     */
    fun trackFollowShopClick(
        shop: String,
        context: Context,
        isFollowSuccess: Boolean
    ) {
        val status = if (isFollowSuccess) "success" else "fail"
        val data = hashMapOf<String, Any>(
            "shop_id" to shop,
            "status" to status
        )
        val event = TrackingEvents.TrackingEvent().apply {
            key = "rating_follow_shop_click"
            properties.putAll(data)
        }

        val analyticHub = TrackingUtils.getInstance(context)
        analyticHub.trackEventAsync(event)
    }

    /**
     * Order matters: setupViews builds the adapter that the submitData observer registered in
     * observeRatingResult will later call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupClickListeners()
        observeRatingResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // view, and mView is kept for later lookups.
        mView = inflater.inflate(
                R.layout.fragment_complete_rating,
            container,
            false
        )

        return mView
    }

    /**
     * Both navigation clicks need mNavigateCallback from bindData; without it, the lateinit access
     * throws.
     */
    private fun onBackClick(view: View) {
        mNavigateCallback.navigateTo(
            RatingNavigationTarget.BACK_ACTIVITY)
    }

    private fun onMoveToHomeClick(view: View) {
        mNavigateCallback.navigateTo(
            RatingNavigationTarget.FINISH_RATING)
    }

    /**
     * StepListener callback; jumps the waiting list to the given adapter position without
     * animating.
     */
    override fun onStepChanged(position: Int) {
        mView.findViewById<RecyclerView>(ViewIds4.rvWaitRating).scrollToPosition(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
