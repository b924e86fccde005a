/*
 * Runs a product rating form for one order item. It reads ids and an optional star value from the
 * launching intent and asks the view model for the order detail after a one-second delay. Once the
 * detail arrives, it requests the per-star recommendation lists and fills in the stars, suggestion
 * chips, comment box and photo strip. Gallery, image detail and completion screens are fragments
 * swapped into one container, and a back-stack listener plus viewModel.ratingState decides what
 * the form shows when that stack empties. ratingInfo, recommendList, galleryItems and galleryData
 * are shared state: callbacks write them and the render methods read them. Without a network at
 * creation, only the views, the back button and a WorkManager timeout are set up, and the activity
 * finishes when that work finishes.
 */
package com.garlano.rating_order.presentation.ui.rating_order.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.rating_order.R
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.complete_rating.fragment.CompleteRatingFragment
import com.garlano.rating_order.presentation.ui.custom_ui.CustomListSuggestionView
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.detail_image.fragment.DetailImageFragment
import com.garlano.rating_order.presentation.ui.gallery.fragment.GalleryFragment
import com.garlano.rating_order.presentation.worker.TimeOutWorker
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.roundToInt

import org.json.JSONObject
import org.koin.android.ext.android.get

import unnamed.ConfirmExitRatingDialog
import unnamed.FragmentReplacer
import unnamed.GalleryCallback
import unnamed.ImageGalleryAdapter
import unnamed.ImageLoader
import unnamed.AppProvider as LogConfig
import unnamed.Logger4 as LogUtils
import unnamed.MediaSourceType
import unnamed.NetworkUtils
import unnamed.OrderReviewItem
import unnamed.PermissionUtils
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.RatingOrderEntity
import unnamed.RatingOrderMapper
import unnamed.RatingOrderModel
import unnamed.RatingOrderViewModel
import unnamed.RecommendItem
import unnamed.RequestOptionsBuilder
import unnamed.StatusBarHelper
import unnamed.StringUtils
import unnamed.SuggestionItem
import unnamed.UserSessionCache
import unnamed.AppHelper

/**
 * Fragments, the gallery adapter and the exit dialog receive this activity as their callback, and
 * reach it through the overrides below: navigateTo, sendGalleryItems, openDetail, onLimitReached
 * and onTextSelected.
 */
class RatingOrderActivity : AppCompatActivity(), RatingCallback, GalleryCallback {
    /**
     * Resolved from the dependency container when the instance is created. The same object is also
     * handed to every ImageGalleryAdapter as its imageSelector, so the adapter and this screen
     * share its selectedStar and ratingState.
     */
    val viewModel: RatingOrderViewModel = get()
    /**
     * Never used directly here; it is passed into each new ImageGalleryAdapter built by
     * setupGalleryAdapter.
     */
    private val ratingOrderService: RatingOrderService = get()
    /**
     * Assigned only by scheduleTimeout on the offline start path. onDestroy cancels the work by
     * its id when this is non-null.
     */
    private var timeOutWork: OneTimeWorkRequest? = null
    /**
     * Assigned in setupGalleryAdapter. The send button, the back button and the analytics calls
     * read listImageBottom from it, so reading it before setupGalleryAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var galleryAdapter: ImageGalleryAdapter
    /**
     * Taken from the KEY_ORDER_ID extra, or from the view model's current order detail when that
     * extra is empty. showRatingOrder replaces it.
     */
    private var orderId = ""
    private var productId = ""
    /**
     * Star value preset by the caller, rounded from a float extra. 0 means none was given, and the
     * form then defaults to 5 stars for an unrated item.
     */
    private var ratingPoint: Int = 0
    /**
     * A non-empty value switches the screen into edit mode. In edit mode the button reads "save",
     * DetailImageFragment opens at start, success returns a reset result instead of showing the
     * completion fragment, and back on the detail fragment finishes the activity.
     */
    private var fromActivity = ""
    /**
     * When true, a successful submit returns a JSON summary of the rated item to the caller and
     * finishes, ahead of every other success path.
     */
    private var finishWhenRateSuccess = false
    /**
     * One entry per star level, read at index selectedStar - 1. So a 1-star pick reads entry 0 and
     * a 5-star pick reads entry 4.
     */
    private var recommendList: List<RecommendItem> = ArrayList()
    /**
     * The chip list last built by updateRecommendList. It is handed to ConfirmExitRatingDialog
     * when the user leaves an unsaved new rating.
     */
    private var suggestions: List<SuggestionItem> = mutableListOf()
    /**
     * Holds an empty item until orderDetailData succeeds. An empty ratingID means the item has no
     * saved rating yet, and a star of 0 means no star was stored.
     */
    private var ratingInfo = OrderReviewItem()
    private val loadDelay = 1000L
    private val defaultColor = "#000000"
    private val scrollDelay = 500L
    /**
     * Images the user has picked, without the camera placeholder tile. sendGalleryItems replaces
     * this list, while onLimitReached and showRatingOrder clear it.
     */
    private var galleryItems: MutableList<ItemGallery> = mutableListOf()
    /**
     * Pair of the image list and an index, handed to DetailImageFragment. It is replaced whenever
     * openDetail reports new data.
     */
    private var galleryData: Pair<MutableList<ItemGallery>, Int> = Pair(mutableListOf(), 0)
    /**
     * True until the first updateRecommendList call has applied the saved chip selections and
     * note. showRatingOrder sets it back to true so the next item gets the same treatment.
     */
    private var isInitialSelection = true
    /**
     * Nullable because the intent may carry no extras. setupViews treats null as false when
     * presetting the anonymous switch.
     */
    private var canAnonymousRating : Boolean? = false

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Picking a star stores it in the view model, rebuilds the chips, question and hint for
        // that star, and logs the choice. The content holding the stars stays hidden until
        // recommendData has filled recommendList, and the chip rebuild depends on that list.
        findViewById<CustomRatingView>(R.id.crvStar).setNumberOfChoosingStarCallback(object :
            CustomRatingView.NumberOfChoosingStarCallback {
            override fun onNumberChosen(numberOfChoosingStar: Int) {
                viewModel.selectedStar = numberOfChoosingStar
                updateRecommendList(true)
                viewModel.sendRatingStarEvent(
                    numberOfChoosingStar,
                    ratingInfo.productID,
                    this@RatingOrderActivity
                )
            }

        })

        // Keyboard detection while the comment box is shown. A gap of more than 120dp between the
        // root view height and the visible window frame is taken as an open keyboard. For example,
        // a root of 2000 px with a visible frame of 1200 px gives 800 px, which exceeds 120dp at
        // 3x density (360 px), so the Done bar replaces the bottom bar and the content scrolls to
        // the end.
        findViewById<RelativeLayout>(R.id.rlRootOrderRating)!!.viewTreeObserver.addOnGlobalLayoutListener {
            if (findViewById<EditText>(R.id.edtRating).visibility == View.VISIBLE) {
                val visibleFrame = Rect()
                findViewById<RelativeLayout>(R.id.rlRootOrderRating).getWindowVisibleDisplayFrame(visibleFrame)
                val heightDiff =
                    findViewById<RelativeLayout>(R.id.rlRootOrderRating).rootView.height - (visibleFrame.bottom - visibleFrame.top)
                if (heightDiff > AppHelper.dpToPx(120f, this)) {
                    findViewById<RelativeLayout>(R.id.lnViewBottom).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnDone).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.nsvContent).fullScroll(
                        View.FOCUS_DOWN
                    )
                } else {
                    // Keyboard closed: the bottom bar comes back.
                    findViewById<LinearLayout>(R.id.lnDone).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.lnViewBottom).visibility = View.VISIBLE
                    // Turning focusability off and then on again makes the EditText drop focus.
                    // That fires the focus listener, which swaps in the unfocused background while
                    // still letting the box be tapped again.
                    findViewById<EditText>(R.id.edtRating).isFocusableInTouchMode = false
                    findViewById<EditText>(R.id.edtRating).isFocusable = false
                    findViewById<EditText>(R.id.edtRating).isFocusableInTouchMode = true
                    findViewById<EditText>(R.id.edtRating).isFocusable = true
                }
            }
        }

        // The gallery opens here only when the permission check passes; otherwise
        // onRequestPermissionsResult opens it once access is granted. The tile is disabled on
        // every tap and re-enabled by cameraRunnable after cameraDelay (2000 ms), so repeat taps
        // inside that window do nothing.
        findViewById<RelativeLayout>(R.id.rlCamera).setOnClickListener {
            if (PermissionUtils.checkPermission(this)) {
                showGallery()
            }
            findViewById<RelativeLayout>(R.id.rlCamera).isEnabled = false
            findViewById<RelativeLayout>(R.id.rlCamera).removeCallbacks(cameraRunnable)
            cameraHandler.postDelayed(cameraRunnable, cameraDelay)
        }

        // Runs each time the fragment back stack changes, but acts only when it becomes empty.
        // ratingState, set by navigateTo for targets it does not handle itself, picks the next
        // screen: NONE restores the form, DETAIL_IMAGE reopens the detail fragment without the add
        // option, and GALLERY reopens the gallery.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (viewModel.ratingState == RatingNavigationTarget.NONE) {
                    StatusBarHelper.showWhiteStatus(
                        findViewById(R.id.rlRootOrderRating),
                        this
                    )
                    StatusBarHelper.setStatusBarBackground(
                        this,
                        R.drawable.bg_status_bar
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.navigationBarColor = ContextCompat.getColor(
                            this,
                            R.color.color_grey_25
                        )
                    }

                    // With no picked images, the single camera tile shows; otherwise the
                    // horizontal strip shows.
                    if (galleryItems.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.rlCamera).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rvListGallery).visibility =
                            View.GONE
                    } else {
                        // While offline, the view model's markErrorImages result replaces the list
                        // before the strip is rebuilt.
                        if (!NetworkUtils.isConnected(this))
                            galleryItems = viewModel.markErrorImages(galleryItems) as MutableList<ItemGallery>
                        findViewById<RelativeLayout>(R.id.rlCamera).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rvListGallery).visibility = View.VISIBLE
                    }
                    // A new adapter is built so the strip reflects any list that sendGalleryItems
                    // delivered while a fragment was on top.
                    setupGalleryAdapter()
                } else if (viewModel.ratingState == RatingNavigationTarget.DETAIL_IMAGE) {
                    showDetailImage(false, "", "", "", 0L, 0, "", false)
                } else if (viewModel.ratingState == RatingNavigationTarget.GALLERY) {
                    showGallery()
                }
            }

        }

        // Swaps the comment box background between its focused and unfocused drawables.
        findViewById<EditText>(R.id.edtRating).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<EditText>(R.id.edtRating).setBackgroundResource(R.drawable.bg_edt_comment_focus)
            } else {
                findViewById<EditText>(R.id.edtRating).setBackgroundResource(R.drawable.bg_edt_comment_not_focus)
            }
        }

        // While the box has focus, the parent scroll view is told not to intercept touches, so
        // drags scroll the text inside the box. A scroll event hands interception back to the
        // parent. Returning false lets the EditText still handle every touch itself.
        findViewById<EditText>(R.id.edtRating).setOnTouchListener { v, event ->
            if (findViewById<EditText>(R.id.edtRating).hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        // The Done bar closes the keyboard and restores the bottom bar, which is the same state
        // the layout listener sets when the keyboard drops.
        findViewById<LinearLayout>(R.id.lnDone).setOnClickListener {
            findViewById<LinearLayout>(R.id.lnDone).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.lnViewBottom).visibility = View.VISIBLE
            AppHelper.hideKeyboard(this, findViewById<RelativeLayout>(R.id.rlRootOrderRating))
        }

        // Send button. Offline, it only shows a toast. Online, it logs the submission, puts the
        // button into a loading state and calls submitRating, whose outcome arrives through the
        // submitData observer.
        findViewById<TextView>(R.id.tvEvaluation).setOnClickListener {
            try {
                if (NetworkUtils.isConnected(this)) {
                    // The image count in the event is listImageBottom.size - 1, while submitRating
                    // receives the whole list.
                    viewModel.sendRatingSubmissionEvent(
                        productId,
                        viewModel.selectedStar,
                        galleryAdapter.listImageBottom.size - 1,
                        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.getListSuggestionChoose().size,
                        findViewById<EditText>(R.id.edtRating).text.toString(),
                        this,
                        findViewById<SwitchCompat>(R.id.sw_anonymous).isChecked
                    )
                    // The button is disabled and blanked with the spinner showing. The failure
                    // branch of the submitData observer, or the catch block below, restores it.
                    findViewById<TextView>(R.id.tvEvaluation).isEnabled = false
                    findViewById<ProgressBar>(R.id.pbLoadingRating).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvEvaluation).text = ""
                    // incrementID and productID are converted with toLong, so a non-numeric id
                    // throws NumberFormatException. The catch block then shows the error toast and
                    // restores the button.
                    viewModel.submitRating(
                        ratingInfo.incrementID.toLong(),
                        ratingInfo.productID.toLong(),
                        viewModel.selectedStar,
                        findViewById<EditText>(R.id.edtRating).text.toString(),
                        galleryAdapter.listImageBottom,
                        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.getListSuggestionChoose(),
                        ratingInfo.ratingID,
                        findViewById<SwitchCompat>(R.id.sw_anonymous).isChecked
                    )

                } else {
                    Toast.makeText(
                        this,
                        this@RatingOrderActivity.resources.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (ex: Exception) {
                Toast.makeText(
                    this,
                    this@RatingOrderActivity.resources.getString(R.string.error_send_rating),
                    Toast.LENGTH_SHORT
                ).show()
                findViewById<ProgressBar>(R.id.pbLoadingRating).visibility = View.GONE
                findViewById<TextView>(R.id.tvEvaluation).text = this@RatingOrderActivity.resources.getString(
                    R.string.send_evaluation
                )
                findViewById<TextView>(R.id.tvEvaluation).isEnabled = true
            }
        }

        // Debounces the comment analytics event. Each change cancels the pending runnable and
        // afterTextChanged reposts it typingDelay (500 ms) later. Typing ten characters 100 ms
        // apart therefore sends one event, 500 ms after the last key.
        findViewById<EditText>(R.id.edtRating).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(typingRunnable)
            }

            override fun afterTextChanged(s: Editable?) {
                handler.postDelayed(typingRunnable, typingDelay)
            }
        })

        // Logs the toggle and rewrites the explanation label. For the name, it uses the user_name
        // extra first and falls back to the cached session user's full name when that extra is
        // empty or missing.
        findViewById<SwitchCompat>(R.id.sw_anonymous).setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.sendAnonymousRatingEvent(
                productId,
                this,
                isChecked
            )
            var userName: String? = if (intent?.extras != null) intent.extras?.getString("user_name", "") ?: "" else ""
            if (TextUtils.isEmpty(userName)) {
                userName = UserSessionCache.getUserInfo()?.fullName
            }
            // getString with userName fills the resource placeholder; String.format then receives
            // that finished string.
            findViewById<SddsSendoTextView>(R.id.tvContentAnonymous).text = if (isChecked) getString(R.string.content_anonymous) else String.format(getString(R.string.content_no_anonymous, userName))
        }
        setupBackButton()
    }

    private val typingDelay = 500L
    private val handler = Handler()
    /**
     * Reads the comment text when it runs, not when it was posted, so the event carries the text
     * as it stood after the pause.
     */
    private var typingRunnable = Runnable {
        viewModel.sendRatingCommentEvent(
            findViewById<EditText>(R.id.edtRating).text.toString(),
            productId,
            this
        )
    }

    /**
     * Drops every picked image and returns the strip to the single camera tile. The view lookups
     * use safe calls, so a missing view is skipped.
     */
    override fun onLimitReached() {
        galleryItems.clear()
        findViewById<RelativeLayout>(R.id.rlCamera)?.visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvListGallery)?.visibility = View.GONE
    }

    /**
     * Registers the three LiveData observers against this activity's lifecycle. onCreate calls it
     * before initScreen on the connected path.
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {

        // The pair's first value is a status string. Only "success" fills the screen, and any
        // other status finishes the activity. The second value is cast to OrderReviewItem.
        viewModel.orderDetailData.observe(this) { ur ->
            if (ur.first == "success") {
                ratingInfo = ur.second as OrderReviewItem
                ImageLoader.loadImage(
                    this,
                    findViewById<ImageView>(R.id.ivProduct1),
                    (ur.second as OrderReviewItem).productImage,
                )
                findViewById<SddsSendoTextView>(R.id.tvProductName).text =
                    (ur.second as OrderReviewItem).productName
                findViewById<SddsSendoTextView>(R.id.tvProductOptions).text =
                    (ur.second as OrderReviewItem).productOptions
                findViewById<SddsSendoTextView>(R.id.tvShopName).text =
                    (ur.second as OrderReviewItem).shopName
                ImageLoader.loadImage(
                    this,
                    findViewById<CircleImageView>(R.id.ivShopLogo),
                    ratingInfo.logoShop,
                    RequestOptionsBuilder()
                        .errorResource(R.drawable.ic_shop_default).placeholderResource(R.drawable.ic_shop_default),
                )
                // Adds one badge per shop icon, each 17sdp tall with its width scaled by the
                // icon's ratio. For example, if 17sdp is 40 px, a ratio of 2.5 gives a badge 100
                // px wide. Badges accumulate in listIcon, which showRatingOrder empties before
                // loading another item.
                for (i in 0 until ratingInfo.listIconShop.size) {
                    val imgLp: LinearLayout.LayoutParams
                    val inflater = LayoutInflater.from(this)
                    val layout = inflater.inflate(
                        R.layout.item_star,
                        findViewById<LinearLayout>(R.id.listIcon),
                        false
                    )
                    val iconView = layout as ImageView
                    imgLp = iconView.layoutParams as LinearLayout.LayoutParams
                    imgLp.height = this.resources.getDimension(R.dimen._17sdp).toInt()
                    imgLp.width = (this.resources.getDimension(R.dimen._17sdp) * ratingInfo.listIconShop.get(i).ratio.toDouble()).toInt()
                    iconView.layoutParams = imgLp
                    iconView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoader.loadImage(
                        this,
                        iconView,
                        ratingInfo.listIconShop.get(i).icon
                    )

                    findViewById<LinearLayout>(R.id.listIcon).addView(iconView)
                }



                // A stored star of 0 means the item is unrated: the stars are preset to the
                // intent's ratingPoint, or to 5 when that is 0. A non-zero star means a saved
                // rating: its images fill the strip and its star count is restored.
                if (ratingInfo.star == 0) {
                    if (ratingPoint == 0) {
                        findViewById<CustomRatingView>(R.id.crvStar).setChoosingStar(5, true, 0)
                        viewModel.selectedStar = 5
                    } else {
                        findViewById<CustomRatingView>(R.id.crvStar).setChoosingStar(
                            ratingPoint,
                            true,
                            0
                        )
                        viewModel.selectedStar = ratingPoint
                    }
                } else {
                    galleryItems = viewModel.toItemGalleries(ratingInfo.listImage).toMutableList()
                    setupGalleryAdapter()
                    findViewById<CustomRatingView>(R.id.crvStar).setChoosingStar(
                        ratingInfo.star,
                        true,
                        ratingInfo.star - 1
                    )
                    viewModel.selectedStar = ratingInfo.star
                }

                // The recommendation lists are requested only after the detail succeeds, because
                // their observer reads ratingInfo.ratingID.
                viewModel.loadRecommendList()

            } else {
                finish()
            }
        }

        // On success this stores the lists, builds the chips for the current star, and swaps the
        // shimmer placeholder for the real content. It also activates the send button and logs a
        // view event. Any other status finishes the activity.
        viewModel.recommendData.observe(this) { ur ->
            if (ur.first == "success") {
                recommendList = ur.second as MutableList<RecommendItem>
                if (ratingInfo.ratingID == "" && ratingPoint == 0)
                    updateRecommendList(false)
                else
                    updateRecommendList(true)
                findViewById<ShimmerFrameLayout>(R.id.shimmer).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.nsvContent).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvEvaluation).isEnabled = true
                findViewById<TextView>(R.id.tvEvaluation).setBackgroundResource(
                    R.drawable.bg_tv_send_evaluation
                )
                viewModel.sendViewRatingEvent(
                    ratingInfo.productID,
                    ratingInfo.star,
                    ratingInfo.numberOfSkuInOrder,
                    this
                )
            } else {
                finish()
            }
        }

        // The payload's first value is itself a pair. Its first value is a message string compared
        // with the localized rating_success and rating_again_success texts, and its second value
        // holds the entities shown on the completion screen.
        viewModel.submitData.observe(this) { ur ->
            val result = ur.first as Pair<*, *>
            if ((result.first as String).equals(resources.getString(R.string.rating_success)) || (result.first as String).equals(
                    resources.getString(
                        R.string.rating_again_success
                    )
                )
            ) {
                // Success when finishing on success: the caller receives the item's ids, name,
                // price, status and chosen star as a JSON string under key_order, plus
                // finish_rating = true.
                if (finishWhenRateSuccess) {
                    val intent = Intent()
                    intent.putExtra(
                        "key_order",
                        JSONObject().apply {
                            put("increment_id", ratingInfo.incrementID)
                            put("image_product", ratingInfo.productImage)
                            put("product_id", productId)
                            put("product_name", ratingInfo.productName)
                            put("final_price", ratingInfo.totalPrice)
                            put("status", ratingInfo.status)
                            put("status_label", ratingInfo.statusLabel)
                            put("star", viewModel.selectedStar.toString())
                        }.toString()
                    )
                    intent.putExtra("finish_rating", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // In normal mode, the entities are mapped to models for
                    // CompleteRatingFragment. In edit mode, the caller gets param_back = false and
                    // is_reset_activity = true.
                    if (fromActivity == "") {
                        showCompleteRating(
                            (result.second as Iterable<RatingOrderEntity>).map {
                                RatingOrderMapper().map(it)
                            } as MutableList<RatingOrderModel>,
                            viewModel.displayFollow
                        )
                    } else {
                        val intent = Intent()
                        intent.putExtra("param_back", false)
                        intent.putExtra("is_reset_activity", true)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            } else {
                // Any other message is treated as failure: a toast is shown and the send button is
                // restored for another try.
                Toast.makeText(
                    this,
                    this@RatingOrderActivity.resources.getString(R.string.error_send_rating),
                    Toast.LENGTH_SHORT
                ).show()
                findViewById<ProgressBar>(R.id.pbLoadingRating).visibility = View.GONE
                findViewById<TextView>(R.id.tvEvaluation).text =
                    this@RatingOrderActivity.resources.getString(R.string.send_evaluation)
                findViewById<TextView>(R.id.tvEvaluation).isEnabled = true
            }
        }
    }

    /**
     * Must run before setupViews, which reads canAnonymousRating, and before the delayed
     * loadOrderDetail, which needs orderId and productId.
     */
    private fun readIntentExtras() {
        canAnonymousRating = intent.extras?.getBoolean("can_anonymous_rating", false)
        orderId = intent.extras?.getString("KEY_ORDER_ID", "") ?: ""
        productId = intent.extras?.getString("product_id", "") ?: ""
        // The float extra is rounded to the nearest whole star, with halves going up: 3.4 becomes
        // 3 and 4.5 becomes 5.
        ratingPoint = (intent.extras?.getFloat("KEY_RATING_POINT", 0f) ?: 0f).roundToInt()
        fromActivity =
            if (intent.extras != null) intent.extras?.getString(
                "from_activity",
                ""
            ) ?: "" else ""
        finishWhenRateSuccess =
            intent.extras?.getBoolean("is_finish_activity_when_rate_success", false)
                ?: false
        // Without an order id extra, the id is taken from any order detail the view model already
        // holds, or left empty.
        if (orderId == "") {
            orderId = viewModel.orderDetailData.value?.second?.orderID ?: ""
        }
        LogUtils.logVerbose(LogConfig.tag, "mOrderID : $orderId      mNumberOfStars: $ratingPoint     productID: $productId")
        // Edit mode opens straight into the image detail fragment using the list_item_gallery
        // extra, starting at index 0. Adding images is allowed unless the list holds exactly 5
        // images.
        if (fromActivity != "") {
            val result =
                intent?.getParcelableArrayListExtra<ItemGallery>("list_item_gallery") as MutableList<ItemGallery>
            galleryData = Pair(result, 0)
            val note = intent.extras?.getString("note", "") ?: ""
            val titleRatingWithStar =
                intent.extras?.getString("title_with_number_star", "") ?: ""
            val timeUpdate = intent.extras?.getLong("time_update", 0L) ?: 0L
            val userName = intent.extras?.getString("user_name", "") ?: ""
            val canEditRating = intent.extras?.getBoolean("can_edit_rating", false) ?: false
            findViewById<TextView>(R.id.tvEvaluation).text = resources.getString(R.string.save)
            showDetailImage(
                result.size != 5,
                "my_rating_activity",
                note,
                titleRatingWithStar,
                timeUpdate,
                ratingPoint,
                userName,
                canEditRating
            )
        } else {
            findViewById<TextView>(R.id.tvEvaluation).text =
                resources.getString(R.string.send_evaluation)
        }
    }

    /**
     * Rebuilds the photo strip from scratch. A CAMERA placeholder always comes first, followed by
     * galleryItems, so a size above 1 means at least one real image and shows the strip instead of
     * the lone camera tile.
     */
    private fun setupGalleryAdapter() {
        val itemGalleries = mutableListOf<ItemGallery>()
        itemGalleries.add(
            ItemGallery("", false, 0, false, MediaSourceType.CAMERA)
        )
        itemGalleries.addAll(galleryItems)
        if (itemGalleries.size > 1) {
            findViewById<RelativeLayout>(R.id.rlCamera).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvListGallery).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rlCamera).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvListGallery).visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.rvListGallery).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Each call creates a new adapter wired to this activity for navigation, the view model
        // for selection, and the toast and send views. Earlier adapters and their listImageBottom
        // are dropped.
        galleryAdapter = ImageGalleryAdapter(itemGalleries, this).apply {
            navigateCallback = this@RatingOrderActivity
            ratingOrderService = this@RatingOrderActivity.ratingOrderService
            imageSelector = viewModel
            tvToast = findViewById<TextView>(R.id.tvToast)
            tvEvaluation = findViewById<TextView>(R.id.tvEvaluation)
        }

        findViewById<RecyclerView>(R.id.rvListGallery).adapter = galleryAdapter
        // After 500 ms the strip scrolls 100 px to the right.
        Handler().postDelayed({
            findViewById<RecyclerView>(R.id.rvListGallery).smoothScrollBy(100, 0)
        }, scrollDelay)

    }

    /**
     * Order matters here: extras first, then views, then an empty strip so galleryAdapter exists
     * before any listener reads it. The send button starts inactive until recommendData arrives.
     * The detail load follows after loadDelay (1000 ms).
     */
    private fun initScreen() {
        readIntentExtras()
        setupViews()
        setupGalleryAdapter()

        findViewById<TextView>(R.id.tvEvaluation).isEnabled = false
        findViewById<EditText>(R.id.edtRating).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvEvaluation).setBackgroundResource(R.drawable.bg_tv_send_not_active_evaluation)

        val handler = Handler()
        handler.postDelayed({
            viewModel.loadOrderDetail(orderId, productId)
        }, loadDelay)
    }

    private val cameraDelay = 2000L
    private var cameraHandler: Handler = Handler()
    /**
     * Re-enables the camera tile that its click handler disabled.
     */
    private var cameraRunnable = Runnable {
        findViewById<RelativeLayout>(R.id.rlCamera).isEnabled = true
    }

    /**
     * Re-renders the chips from the given list, then submits the rating right away with the
     * current star, text, images and chosen chips. Unlike the send button, non-numeric ids are
     * sent as 0 instead of throwing.
     */
    fun onSuggestionsLoaded(listSuggestion: List<SuggestionItem>) {
        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.renderSuggestions(
            listSuggestion,
            this
        )
        val listSuggestionChoose =
            findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.getListSuggestionChoose()
        findViewById<ProgressBar>(R.id.pbLoadingRating).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvEvaluation).text = ""
        viewModel.submitRating(
            if (StringUtils.isNumeric(ratingInfo.incrementID)) ratingInfo.incrementID.toLong() else 0L,
            if (StringUtils.isNumeric(ratingInfo.productID)) ratingInfo.productID.toLong() else 0L,
            viewModel.selectedStar,
            findViewById<EditText>(R.id.edtRating).text.toString(),
            galleryAdapter.listImageBottom,
            listSuggestionChoose,
            ratingInfo.ratingID,
            findViewById<SwitchCompat>(R.id.sw_anonymous).isChecked
        )
    }

    /**
     * Shared by both start paths. On the offline path readIntentExtras has not run, so the switch
     * takes the field's initial false. It also starts the loading shimmer, tints the back arrow
     * white and hides the keyboard.
     */
    private fun setupViews() {
        findViewById<SwitchCompat>(R.id.sw_anonymous).isChecked = canAnonymousRating ?: false

        var userName: String? = if (intent?.extras != null) intent.extras?.getString("user_name", "") ?: "" else ""
        if (TextUtils.isEmpty(userName)) {
            userName = UserSessionCache.getUserInfo()?.fullName
        }

        findViewById<SddsSendoTextView>(R.id.tvContentAnonymous).text =
                if (findViewById<SwitchCompat>(R.id.sw_anonymous).isChecked) getString(R.string.content_anonymous) else String.format(
                    getString(R.string.content_no_anonymous, userName)
                )


        findViewById<ShimmerFrameLayout>(R.id.shimmer).startShimmer()


        findViewById<ImageView>(R.id.ivBack).setImageDrawable(
            AppHelper.tintDrawable(this, R.drawable.ic_24_arrow_back, Color.WHITE)
        )
        ImageLoader.loadDrawable(
            this,
            findViewById<ImageView>(R.id.ivCamera),
            R.drawable.ic_24_camera
        )
        AppHelper.hideKeyboard(
            this,
            findViewById<RelativeLayout>(R.id.rlRootOrderRating)
        )

    }

    /**
     * GALLERY and DETAIL_IMAGE open fragments; detail opened from here allows adding images. The
     * three BACK and FINISH targets set result flags and finish. Any other target is only stored
     * in ratingState, which the back-stack listener reads once the stack empties.
     */
    override fun navigateTo(navigate: RatingNavigationTarget) {
        if (navigate == RatingNavigationTarget.GALLERY) {
            showGallery()
        } else if (navigate == RatingNavigationTarget.DETAIL_IMAGE) {
            showDetailImage(true, "", "", "", 0L, 0, "", false)
        } else if (navigate == RatingNavigationTarget.BACK_ACTIVITY) {
            // The caller gets param_back = false and is_reset_activity = true.
            val intent = Intent()
            intent.putExtra("param_back", false)
            intent.putExtra("is_reset_activity", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (navigate == RatingNavigationTarget.FINISH_RATING)
                {
                    // The caller gets param_back = true, with no reset flag.
                    val intent = Intent()
                    intent.putExtra("param_back", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
        } else if (navigate == RatingNavigationTarget.BACK_ACTIVITY_WITHOUT_RESET) {
            // Same as BACK_ACTIVITY, except is_reset_activity is false.
            val intent = Intent()
            intent.putExtra("param_back", false)
            intent.putExtra("is_reset_activity", false)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        else {
            viewModel.ratingState = navigate
        }
    }

    /**
     * Only the reference is replaced. The strip shows the new list when the back-stack listener or
     * another caller next runs setupGalleryAdapter.
     */
    override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) {
        galleryItems = listItemGallery
    }

    /**
     * With exactly one fragment on the stack, the top fragment decides how to close. In edit mode
     * the detail fragment finishes the activity instead. With any other count, the back arrow's
     * click handler runs, which may open the exit dialog.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            val fragment = supportFragmentManager.findFragmentById(R.id.flContainerGallery)
            if (fragment is GalleryFragment) {
                fragment.finishGallery()
            } else if (fragment is DetailImageFragment) {
                if (fromActivity == "")
                    fragment.finishWithImages()
                else
                    finish()
            } else if (fragment is CompleteRatingFragment) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            findViewById<ImageView>(R.id.ivBack).performClick()
        }
    }

    /**
     * Bar colors are set before the layout is inflated. One connectivity check at creation picks
     * the full setup or the offline path with its timeout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarBackground(this, R.drawable.bg_status_bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(
                this,
                R.color.color_grey_25
            )
        }
        setContentView(R.layout.activity_rating_order)
        if (NetworkUtils.isConnected(this)) {
            observeViewModel()
            initScreen()
            setupListeners()
        } else {
            setupViews()
            setupBackButton()
            scheduleTimeout()
        }
    }

    /**
     * Cancels the offline timeout work so it cannot outlive this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeOutWork?.let {
            WorkManager.getInstance(this).cancelWorkById(it.id)
        }
    }

    /**
     * A result value of 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
     * Request 100 opens the gallery only when at least two results came back and the first two
     * were granted. Request 10002 expects one result: granted opens the gallery, and denied shows
     * the storage explanation dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
                    showGallery()

                }
            }
            10002 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size == 1 && grantResults[0] == 0) {
                    showGallery()
                } else if (grantResults.size == 1 && grantResults[0] == -1) {
                    PermissionUtils.showPermissionDeniedDialog(
                        this,
                        R.string.permission_message_write,
                        PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE
                    )
                }

                return
            }
        }
    }

    /**
     * Enqueues TimeOutWorker and watches its state through this activity's lifecycle. Any finished
     * state, whether succeeded, failed or cancelled, finishes the activity.
     */
    private fun scheduleTimeout() {
        timeOutWork = OneTimeWorkRequest.Builder(TimeOutWorker::class.java).build()
        timeOutWork?.let {work ->
            WorkManager.getInstance(this).enqueue(work)
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(work.id).observe(this) {
                if (it.state.isFinished) finish()
            }
        }
    }

    /**
     * Public entry point that opens the gallery with a caller-supplied list, callback and product
     * id.
     */
    fun showGalleryChooser(items: MutableList<ItemGallery>, callback: RatingCallback, productID: String) =
        showGalleryFor(items, callback, productID)

    /**
     * Matches showGallery except the fragment gets the arguments. The analytics event still uses
     * this activity's productId and galleryItems size.
     */
    private fun showGalleryFor(
        dataForViewGallery: MutableList<ItemGallery>,
        callback: RatingCallback,
        productID: String
    ) {
        AppHelper.hideKeyboard(this, findViewById(R.id.rlRootOrderRating))
        viewModel.sendRatingUploadCtaEvent(productId, galleryItems.size, this)

        StatusBarHelper.showOverlayStatus(
            findViewById(R.id.rlRootOrderRating),
            this
        )
        findViewById<FrameLayout>(R.id.flContainerGallery).visibility = View.VISIBLE
        val fragment = GalleryFragment()
        fragment.configure(dataForViewGallery, callback, productID)
        FragmentReplacer.replaceFragment(this, R.id.flContainerGallery, fragment)
    }

    /**
     * Opens the gallery with this activity's picked images and itself as callback. The gallery
     * reports back through sendGalleryItems and navigateTo.
     */
    private fun showGallery() {
        AppHelper.hideKeyboard(this, findViewById(R.id.rlRootOrderRating))
        viewModel.sendRatingUploadCtaEvent(productId, galleryItems.size, this)

        StatusBarHelper.showOverlayStatus(
            findViewById(R.id.rlRootOrderRating),
            this
        )
        findViewById<FrameLayout>(R.id.flContainerGallery).visibility = View.VISIBLE
        val fragment = GalleryFragment()
        fragment.configure(galleryItems, this, productId)
        FragmentReplacer.replaceFragment(this, R.id.flContainerGallery, fragment)
    }

    /**
     * Resets the form so another order item can be rated in this activity. Stars, preset value,
     * first-load flag, comment, images and shop badges are cleared, and the loading shimmer
     * returns. The send button goes back to inactive with its default label. ratingInfo keeps the
     * previous item until the new detail arrives after loadDelay.
     */
    fun showRatingOrder(orderIDData: String, productIdData: String) {
        orderId = orderIDData
        productId = productIdData

        findViewById<CustomRatingView>(R.id.crvStar).clearStars()
        ratingPoint = 0
        isInitialSelection = true
        viewModel.selectedStar = ratingPoint
        findViewById<EditText>(R.id.edtRating).visibility = View.VISIBLE
        findViewById<EditText>(R.id.edtRating).setText("")
        StatusBarHelper.showWhiteStatus(
            findViewById(R.id.rlRootOrderRating),
            this
        )
        StatusBarHelper.setStatusBarBackground(
            this,
            R.drawable.bg_status_bar
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(
                this,
                R.color.color_grey_25
            )
        }
        galleryItems.clear()
        setupGalleryAdapter()
        findViewById<RecyclerView>(R.id.rvListGallery).visibility = View.GONE

        findViewById<RelativeLayout>(R.id.rlCamera).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvListGallery).visibility = View.GONE
        findViewById<NestedScrollView>(R.id.nsvContent).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer).startShimmer()
        findViewById<ProgressBar>(R.id.pbLoadingRating).visibility = View.GONE
        findViewById<TextView>(R.id.tvEvaluation).isEnabled = false
        findViewById<TextView>(R.id.tvEvaluation).setBackgroundResource(R.drawable.bg_tv_send_not_active_evaluation)
        findViewById<TextView>(R.id.tvEvaluation).text =
            this.resources.getString(R.string.send_evaluation)
        findViewById<LinearLayout>(R.id.listIcon).removeAllViews()
        val handler = Handler()
        handler.postDelayed({
            viewModel.loadOrderDetail(orderId, productId)
        }, loadDelay)
    }

    /**
     * Shows the image detail fragment with galleryData. The other arguments are passed straight
     * through. The empty-string and zero forms are used when returning from the back stack or from
     * navigateTo.
     */
    private fun showDetailImage(
        canAddImage: Boolean,
        fromActivity: String,
        note: String,
        titleRatingWithStar: String,
        timeUpdate: Long,
        ratingPoint: Int,
        userName: String,
        canEditRating: Boolean
    ) {
        // The keyboard is hidden and the status bar turns to defaultColor before the fragment
        // covers the form.
        AppHelper.hideKeyboard(this, findViewById(R.id.rlRootOrderRating))

        StatusBarHelper.showWhiteStatus(
            findViewById(R.id.rlRootOrderRating),
            this
        )
        StatusBarHelper.setStatusBarColor(
            defaultColor,
            this
        )
        val fragment = DetailImageFragment()
        // The fragment receives whatever list and index openDetail, or the edit-mode intent, last
        // stored in galleryData.
        fragment.initData(
            galleryData.first,
            galleryData.second,
            canAddImage,
            this,
            fromActivity,
            note,
            titleRatingWithStar,
            timeUpdate,
            ratingPoint,
            userName,
            canEditRating
        )
        findViewById<FrameLayout>(R.id.flContainerGallery).visibility = View.VISIBLE
        FragmentReplacer.replaceFragment(this, R.id.flContainerGallery, fragment)
    }

    /**
     * Hides the comment box and shows the completion fragment with the submitted ratings, the
     * recommendation lists and the follow flag. A null shopId becomes an empty string.
     */
    private fun showCompleteRating(
        listItemGallery: MutableList<RatingOrderModel>,
        showFollowShop: Boolean?
    ) {
        StatusBarHelper.showOverlayStatus(
            findViewById(R.id.rlRootOrderRating),
            this
        )
        findViewById<FrameLayout>(R.id.flContainerGallery).visibility = View.VISIBLE
        findViewById<EditText>(R.id.edtRating).visibility = View.GONE
        val fragment = CompleteRatingFragment()
        fragment.bindData(this, listItemGallery, recommendList, showFollowShop, ratingInfo.shopId ?: "")
        FragmentReplacer.replaceFragment(this, R.id.flContainerGallery, fragment)
    }

    /**
     * Builds a new unselected chip list from recommendList[selectedStar - 1]; for example, 3 stars
     * reads index 2. Only on the first call after a load are chips whose id appears in
     * ratingInfo.listIndex marked selected. Later star changes therefore rebuild every chip
     * unselected, dropping earlier picks.
     */
    private fun updateRecommendList(showAll: Boolean) {
        val listSuggestion = ArrayList<SuggestionItem>()
        for (item in recommendList.get(viewModel.selectedStar - 1).listSuggestion) {
            listSuggestion.add(SuggestionItem(item.content, false, item.id))
        }

        val isFirstLoad = isInitialSelection
        if (isInitialSelection) {
            for (i in ratingInfo.listIndex) {
                listSuggestion.forEachIndexed { index, suggestionItem ->
                    if (suggestionItem.id == i) {
                        listSuggestion[index].isSelected = true
                    }
                }
            }
            isInitialSelection = false
        }

        // A saved review note fills the comment field when the form first loads.
        // Otherwise the current text is kept.
        if (isFirstLoad && ratingInfo.note != "") {
            findViewById<EditText>(R.id.edtRating)!!.setText(ratingInfo.note)
        } else {
            // Either branch calls setText, which fires the TextWatcher and restarts the
            // comment-event debounce even when the text is unchanged.
            if (findViewById<EditText>(R.id.edtRating).text.toString() != "") {
                findViewById<EditText>(R.id.edtRating)!!.setText(findViewById<EditText>(R.id.edtRating).text.toString())
            } else {
                findViewById<EditText>(R.id.edtRating)!!.setText("")
            }
        }

        // Kept for the exit dialog built by the back button.
        suggestions = listSuggestion
        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.renderSuggestions(
            suggestions,
            this,
        )
        // The question label and the comment hint also follow the selected star's entry.
        findViewById<SddsSendoTextView>(R.id.tvQuestion).text =
            recommendList.get(viewModel.selectedStar - 1).question
        findViewById<EditText>(R.id.edtRating).hint =
            recommendList.get(viewModel.selectedStar - 1).hint
    }

    /**
     * While the content is still hidden (loading or offline), back finishes at once. An item with
     * a saved rating also finishes at once. A new rating instead shows a full-width confirmation
     * dialog whose type the view model picks from the star, chip count, image count and comment
     * text.
     */
    private fun setupBackButton() {
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener {
            if (findViewById<NestedScrollView>(R.id.nsvContent).visibility == View.GONE) {
                finish()
            } else {
                if (ratingInfo.ratingID == ""
                ) {
                    val suggestionDialogType = viewModel.determineDialogType(
                        viewModel.selectedStar,
                        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.getListSuggestionChoose().size,
                        galleryAdapter.listImageBottom.size,
                        findViewById<EditText>(R.id.edtRating).text.toString()
                    )
                    val dialog = ConfirmExitRatingDialog(this, suggestions, suggestionDialogType, this, this)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dialog.show()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Forwards the selected text and the photo flag to the analytics event for this product.
     */
    override fun onTextSelected(text: String, photoUploaded: Boolean) {
        viewModel.sendRatingSelectionEvent(productId, text, photoUploaded, this)
    }

    /**
     * Re-renders the chips only; unlike onSuggestionsLoaded, nothing is submitted.
     */
    fun onSuggestionsChanged(listSuggestion: List<SuggestionItem>) {
        findViewById<CustomListSuggestionView>(R.id.clsSuggestionView)!!.renderSuggestions(
            listSuggestion,
            this
        )
    }

    /**
     * Stored for the next showDetailImage call, from navigateTo or the back-stack listener, which
     * hands this list and index to the detail fragment.
     */
    override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) {
        galleryData = data
    }
}
