/*
 * Shows a bottom sheet where a buyer rates one ordered product with stars, suggestion chips, a
 * comment, photos and an anonymous switch, then submits the rating. When online, setupDialog
 * starts a chain of LiveData callbacks: order detail, then the recommend list, then the submit
 * result, which fires the success callback and dismisses the sheet. When offline, it only binds
 * the anonymous label and enqueues a TimeOutWorker, and the sheet dismisses itself once that work
 * finishes. A second panel, rlRootGallery, is driven by galleryViewModel. It handles device images
 * and camera capture and hands the chosen images back into listGallery, which the horizontal strip
 * shows after a camera tile at index 0. All view lookups go through mView, so setupDialog must
 * inflate it before any other method runs, and viewModel.selectedStar and orderInfo are shared by
 * the rating, suggestion and submit steps.
 */
package com.garlano.rating_order.presentation.ui.dialog_rating

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.custom_ui.CustomListSuggestionView
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.worker.TimeOutWorker
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.util.ArrayList

import unnamed.AppHelper
import org.koin.android.ext.android.getKoin
import unnamed.Dimens
import unnamed.DrawableIds
import unnamed.GalleryAdapter
import unnamed.GalleryCallback
import unnamed.GalleryViewModel
import unnamed.ImageBottomAdapter2
import unnamed.ImageGalleryAdapter
import unnamed.ImageLoader
import unnamed.R
import unnamed.MediaSourceType
import unnamed.NetworkUtils
import androidx.work.OneTimeWorkRequest
import unnamed.OrderReviewItem
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.RatingOrderViewModel
import unnamed.RecommendItem as Recommend
import unnamed.RequestOptionsBuilder
import unnamed.StringResources3
import unnamed.SuccessCallback
import unnamed.SuggestionItem
import unnamed.UserSessionCache
import unnamed.ViewIds
import androidx.work.WorkManager
import androidx.work.WorkInfo

/**
 * Serves as a callback target for its own widgets. refreshGalleryList sets this instance as the
 * ImageGalleryAdapter's navigateCallback, and bindSuggestions and updateListSuggestion pass it to
 * CustomListSuggestionView.
 */
class RatingOrderBottomSheet : SddsBottomSheetDialog(), RatingCallback, GalleryCallback {

    companion object {
        /**
         * Sets the arguments as plain fields through apply and not as a fragment Bundle, so they
         * exist only on this instance. The callback is stored through setCallback.
         */
        fun newInstance(
            orderID: String,
            productID: String,
            numberOfStars: Int,
            canRateAsAnonymous: Boolean,
            isFinishActivityWhenRatingSuccess: Boolean,
            callback: SuccessCallback
        ): RatingOrderBottomSheet {
            return RatingOrderBottomSheet().apply {
                this.orderID = orderID
                this.productID = productID
                this.numberOfStars = numberOfStars
                this.canRateAsAnonymous = canRateAsAnonymous
                this.isFinishActivityWhenRatingSuccess = isFinishActivityWhenRatingSuccess
                setCallback(callback)
            }
        }
    }

    /**
     * Assigned only on the offline path by enqueueTimeOutWork. onDestroy cancels it by id when it
     * is non-null.
     */
    private var timeOutWorkRequest: OneTimeWorkRequest? = null
    /**
     * Rebuilt on every refreshGalleryList call. onSendRatingClick reads its listImageBottom for
     * both the submission event and the submitted images.
     */
    private lateinit var mListGalleryChooseAdapter: ImageGalleryAdapter
    /**
     * Inflated in setupDialog. Every findViewById call in this class goes through it.
     */
    lateinit var mView: View
    /**
     * Decides whether onBackPressed closes the gallery panel or dismisses the whole sheet.
     */
    private var isGalleryVisible = false
    /**
     * Created by setupGalleryAdapter each time the gallery panel opens. It is filled by
     * onGalleryListChanged and receives captured photos in onActivityResult.
     */
    private lateinit var mGalleryAdapter: GalleryAdapter
    /**
     * Must exist before setupGalleryAdapter runs, because that method hands this adapter to
     * mGalleryAdapter. setupGalleryViews keeps that order.
     */
    private lateinit var mListImageBottomAdapter: ImageBottomAdapter2
    /**
     * Content URI built by launchCamera and passed to the camera as EXTRA_OUTPUT.
     */
    private var photoUri: Uri? = null
    private var callback: SuccessCallback? = null
    /**
     * Star count chosen by the caller. onProductLoaded uses it only when the order has no saved
     * star, and treats 0 as "no preset" and falls back to 5.
     */
    private var numberOfStars: Int = 0
    private var isFinishActivityWhenRatingSuccess: Boolean = false
    private var orderID: String = ""
    private var productID: String = ""
    private var imagePath: String = ""
    /**
     * Initial state of the anonymous switch. bindAnonymousState treats null as false.
     */
    private var canRateAsAnonymous: Boolean? = false
    /**
     * Read by onAnonymousChanged as the display name. When it is empty, that method falls back to
     * the cached user's full name.
     */
    private var name: String = ""

    /**
     * Resolved from Koin when the sheet is constructed, so it is ready before setupDialog
     * registers its observers.
     */
    val viewModel: RatingOrderViewModel =
        getKoin()
            .get<RatingOrderViewModel>(RatingOrderViewModel::class, null, null)
    private val ratingOrderService: RatingOrderService =
        getKoin()
            .get<RatingOrderService>(RatingOrderService::class, null, null)
    private val galleryViewModel: GalleryViewModel =
        getKoin()
            .get<GalleryViewModel>(GalleryViewModel::class, null, null)

    /**
     * bindSuggestions indexes this list by selectedStar minus one. For example, 4 stars reads
     * entry 3, so the list must hold at least as many entries as the highest selectable star.
     */
    private var recommends: List<Recommend> = ArrayList()
    /**
     * The chips currently shown. bindSuggestions replaces it on every star change.
     */
    private var listSuggestion = mutableListOf<SuggestionItem>()
    /**
     * Stays at its default until onProductLoaded stores the loaded order. onSendRatingClick takes
     * the increment id, product id and rating id from it.
     */
    private var orderInfo: OrderReviewItem = OrderReviewItem()
    /**
     * Milliseconds showInitialState waits before fetchRatingOptions asks for the order detail.
     */
    private val updateTimeDelay = 1000L
    private val defaultColor = "#000000"
    /**
     * Milliseconds refreshGalleryList waits before nudging the strip with scrollGalleryList.
     */
    private val scrollDelaySuccess = 500L
    /**
     * Images chosen for the rating, without the camera tile that refreshGalleryList puts in front.
     */
    private var listGallery: MutableList<ItemGallery> = mutableListOf()
    /**
     * Holds the last pair passed to openDetail; nothing in this class reads it back.
     */
    private var rlSheetGallery: Pair<MutableList<ItemGallery>, Int> = Pair(mutableListOf(), 0)
    /**
     * Lets only the first bindSuggestions call preselect chips from orderInfo.listIndex. Every
     * later star change starts with all chips unselected.
     */
    private var isCheckFirst = true
    /**
     * Debounce window for comment edits, in milliseconds.
     */
    private val textDelayMillis = 500L
    /**
     * Created with no arguments, so it posts to the Looper of the thread that constructs the
     * sheet.
     */
    private var handler: Handler = Handler()
    /**
     * The same Runnable instance is posted and removed, which is what lets removeCallbacks cancel
     * a pending post.
     */
    private var runnable = Runnable { // Action to be performed after the time delay
        submitTextDebounced()
    }
    /**
     * How long the camera tile stays disabled after a click.
     */
    private val buttonEnableDelay = 2000L
    private val handlerButton = Handler()
    private val runnableButton = Runnable {
        enableCameraButton()
    }

    private val spanCount = 4
    /**
     * Path of the temporary file handed to the camera. saveCapturedPhoto moves it to its final
     * place.
     */
    private var rlPicturePath: String = ""
    /**
     * Newest file in DCIM/Camera at the moment the camera was launched. onActivityResult compares
     * against it to spot a file added by the capture.
     */
    private var lastPicture: File = File("")
    /**
     * Milliseconds between inserting a captured photo into the grid and clicking it.
     */
    private val clickNewImageDelay = 100L

    /**
     * Clears every chosen image and shows the camera tile instead of the image strip.
     */
    override fun onLimitReached() {
        listGallery.clear()
        mView.findViewById<RelativeLayout>(ViewIds.rlCamera).visibility = View.VISIBLE
        mView.findViewById<RecyclerView>(ViewIds.rvListGallery).visibility = View.GONE
    }

    /**
     * Attaches every view listener. It is called only on the online path, after showInitialState
     * and observeViewModel.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        mView.findViewById<CustomRatingView>(ViewIds.crvStar).setNumberOfChoosingStarCallback(object : CustomRatingView.NumberOfChoosingStarCallback {
            override fun onNumberChosen(number: Int) {
                // bindSuggestions reads selectedStar, so it is stored first. Picking 3 stars then
                // shows the chips, question and hint of recommends[2].
                viewModel.selectedStar = number
                bindSuggestions(true)
                viewModel.sendRatingStarEvent(number, orderInfo.productID, getContext()!!)
            }
        })

        // set keyboard listener
        mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating).viewTreeObserver.addOnGlobalLayoutListener {
            // Global layout callbacks run on every layout pass, so the keyboard check repeats each
            // time the window resizes for the keyboard.
            adjustLayoutForKeyboard()
        }

        // mở gallery
        mView.findViewById<RelativeLayout>(ViewIds.rlCamera).setOnClickListener { view ->
            onCameraClick(view)
        }

        // thay đổi border đánh giá khi keyboard show or hide
        mView.findViewById<EditText>(ViewIds.edtRating).setOnFocusChangeListener { view, b -> onEditRatingFocusChange(view, b) }
        // onEditRatingTouch always returns false, so the EditText still receives and handles the
        // touch itself.
        mView.findViewById<EditText>(ViewIds.edtRating).setOnTouchListener { view, motionEvent -> return@setOnTouchListener onEditRatingTouch(view, motionEvent) }

        // click done btn
        mView.findViewById<LinearLayout>(ViewIds.lnDone).setOnClickListener { view ->
            onDoneClick(view)
        }

        // Nhấn gửi đánh giá để submit rating
        mView.findViewById<TextView>(ViewIds.tvEvaluation).setOnClickListener { view ->
            onSendRatingClick(view)
        }

        // count time before send review event
        mView.findViewById<EditText>(ViewIds.edtRating).addTextChangedListener(object :
            TextWatcher {
            // Together with onTextChanged, this forms a debounce. Each change cancels the pending
            // post and afterTextChanged schedules a new one, so typing "abc" quickly sends one
            // comment event, 500 ms after the "c".
            override fun afterTextChanged(s: Editable) {
                try {
                    handler.postDelayed(runnable, textDelayMillis)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Cancels the post scheduled by the previous keystroke.
                    handler.removeCallbacks(runnable)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

        // set anonymous
        mView.findViewById<SwitchCompat>(ViewIds.sw_anonymous).setOnCheckedChangeListener { compoundButton, isChecked ->
            onAnonymousChanged(compoundButton, isChecked)
        }

        bindAnonymousStateNoOp()
    }

    /**
     * Replaces listGallery with the list the gallery panel merged and rebuilds the strip from it.
     */
    override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) {
        listGallery = listItemGallery
        refreshGalleryList()
    }

    /**
     * Uses the sheet as lifecycle owner. pathEvent asks for the camera permission, statusEvent
     * launches the camera, galleryList appends items to the grid, and imageCount toggles the add
     * button.
     */
    fun observeGallery() {
        galleryViewModel.pathEvent.observe(this) { path -> onCameraPermissionNeeded(path) }
        galleryViewModel.statusEvent.observe(this) { status -> onPhotoRequested(status) }
        galleryViewModel.galleryList.observe(this) { galleryItems -> onGalleryListChanged(galleryItems.toMutableList()) }
        galleryViewModel.imageCount.observe(this) { count -> onGalleryCountChanged(count) }
    }

    @SuppressLint("SetTextI18n")
    fun observeViewModel() {
        // Order detail arrives here first. A success continues to viewModel.loadRecommendList,
        // whose result comes back through recommendData.
        viewModel.orderDetailData.observe(this) { message ->
            onProductLoaded(message)
        }

        viewModel.recommendData.observe(this) { message ->
            onRecommendsLoaded(message)
        }

        // Receives the result of viewModel.submitRating started in onSendRatingClick.
        viewModel.submitData.observe(this) { message ->
            onRatingSubmitted(message)
        }

        observeGallery()
    }

    override fun navigateTo(navigate: RatingNavigationTarget) {
        // Only GALLERY triggers an action. Every other target is ignored.
        when (navigate) {
            RatingNavigationTarget.GALLERY -> {
                openGallery()
            }
            else -> {}
        }
    }

    /**
     * Runs on each opening of the gallery panel and builds new adapters each time.
     * setupBottomGallery must come before setupGalleryAdapter, and the path request comes last so
     * galleryList results reach the new grid adapter.
     */
    fun setupGalleryViews() {
        mView.findViewById<TextView>(ViewIds.tvAddImageGallery).setOnClickListener { view ->
            onAddGalleryImageClick(view)
        }
        setupBottomGallery()
        setupGalleryAdapter()
        galleryViewModel.doUseCaseGetAllPathGallery(listGallery)
    }

    fun setupGalleryAdapter() {
        // Starts empty. onGalleryListChanged appends the items that galleryViewModel loads.
        mGalleryAdapter = GalleryAdapter(
            mutableListOf(),
            requireContext()
            )

        mView.findViewById<RecyclerView>(ViewIds.rvImageGallery).layoutManager =
            GridLayoutManager(requireContext(), spanCount)
        mView.findViewById<RecyclerView>(ViewIds.rvImageGallery).adapter = mGalleryAdapter
        mGalleryAdapter.listImageBottomAdapter = mListImageBottomAdapter
        mGalleryAdapter.mGalleryViewModel = galleryViewModel
        mGalleryAdapter.tvToast = mView.findViewById<TextView>(ViewIds.tvToastGallery)

        // Shows the max-image toast only when exactly 5 images are already chosen.
        if (listGallery.size == 5) {
            AppHelper.showToast(resources.getString(StringResources3.max_image), mView.findViewById<TextView>(ViewIds.tvToastGallery), requireContext())
        }
    }

    /**
     * Rebuilds the strip with a camera tile at index 0 followed by the chosen images. With 2
     * images, the list size is 3 and the strip is shown. With none, the size is 1 and the large
     * camera tile is shown instead.
     */
    fun refreshGalleryList() {
        val list = mutableListOf<ItemGallery>()
        ItemGallery(
            "",
            false,
            0,
            false,
            MediaSourceType.CAMERA
        ).also(list::add)

        list.addAll(listGallery)

        if (list.size > 1) {
            mView.findViewById<RelativeLayout>(ViewIds.rlCamera).visibility = View.GONE
            mView.findViewById<RecyclerView>(ViewIds.rvListGallery).visibility = View.VISIBLE
        } else {
            mView.findViewById<RelativeLayout>(ViewIds.rlCamera).visibility = View.VISIBLE
            mView.findViewById<RecyclerView>(ViewIds.rvListGallery).visibility = View.GONE
        }

        mView.findViewById<RecyclerView>(ViewIds.rvListGallery).layoutManager =
            LinearLayoutManager(
                getContext()!!,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Each call makes a new adapter and a new layout manager. The adapter also gets the toast
        // view and the send button.
        mListGalleryChooseAdapter =
            ImageGalleryAdapter(list, getContext()!!)
        mListGalleryChooseAdapter.navigateCallback = this
        mListGalleryChooseAdapter.ratingOrderService = ratingOrderService
        mListGalleryChooseAdapter.tvToast = mView.findViewById(ViewIds.tvToast)
        mListGalleryChooseAdapter.tvEvaluation = mView.findViewById(ViewIds.tvEvaluation)
        mView.findViewById<RecyclerView>(ViewIds.rvListGallery).adapter =
            mListGalleryChooseAdapter
        // cuộn nhẹ danh sách ảnh sang ngang
        Handler().postDelayed({
            // Shifts the strip 100 px sideways after scrollDelaySuccess, using a Handler on the
            // current thread.
            scrollGalleryList()
        }, scrollDelaySuccess)
    }

    // =====================VIEW GALLERY====================

    fun setupBottomGallery() {
        // The bottom strip is seeded from listGallery, and galleryViewModel is told these images
        // are already selected.
        mView.findViewById<RecyclerView>(ViewIds.rvListImageBottomGallery).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mListImageBottomAdapter = ImageBottomAdapter2(listGallery, requireContext())
        mView.findViewById<RecyclerView>(ViewIds.rvListImageBottomGallery).adapter = mListImageBottomAdapter
        galleryViewModel.addSelectedItems(listGallery)
    }

    /**
     * Entry point for the online path. The send button stays disabled until onRecommendsLoaded
     * enables it.
     */
    fun showInitialState() {
        bindAnonymousState()
        refreshGalleryList()
        // disable button until the rating data is loaded
        mView.findViewById<TextView>(ViewIds.tvEvaluation).isEnabled = false
        mView.findViewById<TextView>(ViewIds.tvEvaluation)
            .setBackgroundResource(DrawableIds.bg_tv_send_not_active_evaluation)

        // fetchRatingOptions runs after updateTimeDelay, and its result reaches onProductLoaded
        // through orderDetailData.
        Handler().postDelayed({
            fetchRatingOptions()
        }, updateTimeDelay)
    }

    /**
     * Acts on every result with RESULT_OK, whatever the request code. It removes the gallery copy
     * the camera app may have added, moves the captured file, and puts it into the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // xóa ảnh mới nhất trong DCIM/Camera nếu được thêm sau khi mở camera
            val listPictures: Array<File>? = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "DCIM/Camera"
            ).listFiles()
            // If the newest DCIM/Camera file is newer than lastPicture, its MediaStore row is
            // deleted by path. For example, lastPicture modified at 100 and the newest at 150
            // means a delete, while equal times leave the folder alone.
            if (listPictures != null && listPictures.size > 0) {
                // The array is non-empty here, so maxByOrNull returns a file.
                val currentLastImage = listPictures.maxByOrNull { it.lastModified() }!!
                if (currentLastImage.lastModified() > lastPicture.lastModified()) { //vừa mới thêm
                    requireContext().contentResolver
                        .delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_data=?",
                            arrayOf(currentLastImage.absolutePath)
                        )
                }
            }
            // saveCapturedPhoto returns false when the temporary file does not exist, and then
            // nothing is added to the grid.
            val finalPath: String = galleryViewModel.createCameraFilePath()
            if (saveCapturedPhoto(finalPath)) {
                //ảnh gần nhất nhảy lên đầu tiên
                mGalleryAdapter.getItems().add(
                    1,
                    ItemGallery(
                        finalPath,
                        false,
                        0,
                        false,
                        MediaSourceType.IMAGE
                    )
                )
                // The range change runs from position 1 to the end so every later item rebinds
                // with its shifted position.
                mGalleryAdapter.notifyItemInserted(1)
                mGalleryAdapter.notifyItemRangeChanged(
                    1,
                    mGalleryAdapter.getItems().size
                )
                //tự click item khi chụp ảnh mới
                Handler().postDelayed({
                    // Clicks the grid item at position 1, the photo just inserted, as if the user
                    // had tapped it.
                    clickFirstGalleryItem()
                }, clickNewImageDelay)
            }
        }
    }

    /**
     * Cancels the offline timeout work by id when it was enqueued.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (timeOutWorkRequest != null) {
            WorkManager.getInstance(getContext()!!).cancelWorkById(timeOutWorkRequest!!.getId())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Matches the code used by requestStoragePermission. Both read and write access must
            // be granted, and a partial grant does nothing.
            100 -> {
                if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
            }
            // Matches the code used by onCameraPermissionNeeded. A granted camera permission goes
            // straight to launchCamera.
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                }
            }
        }
    }

    /**
     * On the online path this runs before setupListeners, so setting isChecked here does not fire
     * onAnonymousChanged or its event. It also starts the shimmer, which onRecommendsLoaded stops.
     */
    fun bindAnonymousState() {
        val anonymous = mView.findViewById<SwitchCompat>(ViewIds.sw_anonymous)
        anonymous.isChecked = canRateAsAnonymous ?: false
        // hiển thị tên người mua hoặc ẩn danh
        val userInfo = UserSessionCache.loadUserInfo()
        // Null when no user info is cached. The null is then formatted into the non-anonymous
        // label.
        val userName = userInfo?.fullName
        val contentTv = mView.findViewById<SddsSendoTextView>(ViewIds.tvContentAnonymous)
        contentTv.text = (
                if (mView.findViewById<SwitchCompat>(ViewIds.sw_anonymous).isChecked)
                    getString(StringResources3.content_anonymous)
                else
                    String.format(getString(StringResources3.content_no_anonymous, userName))
                )

        mView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer).startShimmer()
        ImageLoader.loadDrawable(getContext()!!, mView.findViewById<ImageView>(ViewIds.ivCamera), DrawableIds.ic_24_camera)
        AppHelper.hideKeyboard(getContext()!!, mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating))
    }

    /**
     * Sends the upload event with the current image count before showing the panel.
     */
    fun openGallery() {
        AppHelper.hideKeyboard(getContext()!!, mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating))
        viewModel.sendRatingUploadCtaEvent(productID, listGallery.size, getContext()!!)
        setGalleryVisible(true)
    }

    /**
     * Builds the sheet content and its toolbar. Network state decides whether any data is loaded
     * or the timeout path runs.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = View.inflate(context, R.layout.rating_order_bottom_sheet, null)
        attachContent(mView, dialog)

        configureToolbar(4)
        setToolbarTitle(getString(StringResources3.rating_title_v2))
        setLeftImage(DrawableIds.ic_close_gray) {
            onBackPressed()
        }

        // Online only: load data, observe results, then attach listeners. Offline, no observers or
        // listeners are registered, and the timeout worker dismisses the sheet when its work
        // finishes.
        if (NetworkUtils.isConnected(getContext()!!)) {
            showInitialState()
            observeViewModel()
            setupListeners()
        } else {
            bindAnonymousState()
            bindAnonymousStateNoOp()
            enqueueTimeOutWork()
        }
    }

    /**
     * Back first closes the gallery panel and only dismisses when the panel is hidden.
     */
    fun onBackPressed() {
        if (!isGalleryVisible) {
            dismiss()
        } else {
            setGalleryVisible(false)
        }
    }

    // =====================CAMERA====================

    fun launchCamera() {
        // Records the newest existing camera file so onActivityResult can tell a file added by
        // this capture.
        val listFile: Array<File>? = File(
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + "DCIM/Camera"
        ).listFiles()
        if (listFile != null && listFile.size > 0) { //get pic last
            lastPicture = listFile.maxByOrNull { it.lastModified() }!!
        }

        // If the image file cannot be created, the camera is not launched.
        var photoFile = File("")
        try {
            photoFile = AppHelper.createImageFile(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.garlano.rating_order.fileprovider",
            photoFile
        )

        // saveCapturedPhoto later reads this path to find the captured image.
        rlPicturePath = photoFile.absolutePath

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        // The result comes back in onActivityResult.
        startActivityForResult(takePictureIntent, 102)
    }

    /**
     * The grant comes back with code 100 in onRequestPermissionsResult.
     */
    fun requestStoragePermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            100)
    }

    /**
     * Both File objects point at rlPicturePath. The file is copied to finalPath, the temporary
     * file is deleted, and the new path is media-scanned. Kotlin copyTo without overwrite throws
     * if finalPath already exists.
     */
    fun saveCapturedPhoto(finalPath: String): Boolean {
        var isSuccess = false
        val oldPhotoFile = File(rlPicturePath)
        val newPhotoFile = File(rlPicturePath)

        if (newPhotoFile.exists()) {
            oldPhotoFile.copyTo(File(finalPath))
            oldPhotoFile.delete()
            AppHelper.scanMediaFile(requireContext(), finalPath)
            isSuccess = true
        }
        return isSuccess
    }

    fun onAddGalleryImageClick(view: View) {
        // Sends the upload event with the bottom strip's item count, then closes the panel and
        // passes the merged selection to sendGalleryItems.
        galleryViewModel.uploadRating(productID, mListImageBottomAdapter.getItems().size, requireContext())
        setGalleryVisible(false)
        sendGalleryItems(galleryViewModel.mergeSelectedItems(mListImageBottomAdapter.getItems(), galleryViewModel.selectedItems).toMutableList())
    }

    /**
     * The true branch rebuilds the gallery views and expands the sheet, and the false branch
     * restores the close icon and the rating title. Each branch sets isGalleryVisible to match the
     * panel.
     */
    fun setGalleryVisible(isVisible: Boolean) {
        if (isVisible) {
            isGalleryVisible = true
            mView.findViewById<RelativeLayout>(ViewIds.rlRootGallery).visibility = View.VISIBLE
            setLeftImage(DrawableIds.ic_24_arrow_back) {
                onBackPressed()
            }
            setToolbarTitle(getString(StringResources3.all_image))
            setupGalleryViews()

            val behavior = this.behavior
            // behavior may be null, and then the sheet state is left unchanged.
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            isGalleryVisible = false
            mView.findViewById<RelativeLayout>(ViewIds.rlRootGallery).visibility = View.GONE
            setLeftImage(DrawableIds.ic_close_gray) {
                onBackPressed()
            }
            setToolbarTitle(getString(StringResources3.rating_title_v2))

        }
    }

    /**
     * Builds a one-time TimeOutWorker request, enqueues it and observes its WorkInfo with this
     * sheet's lifecycle. handleWorkInfo dismisses the sheet once the state is finished.
     */
    fun enqueueTimeOutWork() {
        timeOutWorkRequest = OneTimeWorkRequest.Builder(TimeOutWorker::class.java).build()
        timeOutWorkRequest?.let {
            WorkManager.getInstance(getContext()!!).enqueue(it)
            WorkManager.getInstance(getContext()!!).getWorkInfoByIdLiveData(it.getId()).observe(this, { workInfo ->
                handleWorkInfo(workInfo)
            })
        }
    }

    //=================END GALLERY ACTION======================

    fun bindSuggestions(isUserChoose: Boolean) {
        // Builds new, unselected chips from the recommend for selectedStar. selectedStar must be
        // at least 1 and recommends must already be loaded.
        val listSuggestion = mutableListOf<SuggestionItem>()

        for (item in recommends[viewModel.selectedStar - 1].listSuggestion) {
            SuggestionItem(item.content, false, item.id).also(listSuggestion::add)
        }

        if (isCheckFirst) { // check first open dialog
            // Marks chips whose id appears in orderInfo.listIndex. For example, listIndex [2, 7]
            // selects the chips with id 2 and id 7.
            for (index in orderInfo.listIndex) {
                listSuggestion.forEachIndexed { indexSuggestion, suggestionItem ->
                    if (suggestionItem.id == index) {
                        listSuggestion[indexSuggestion].isSelected = true
                    }

                }
            }
            isCheckFirst = false
        }

        // A saved note always wins, so every star change resets the text to it. Otherwise the
        // current text is set again, and setText runs the TextWatcher, which schedules a debounced
        // comment event.
        if (orderInfo.note != "")
            mView.findViewById<EditText>(ViewIds.edtRating).setText(orderInfo.note)
        else if (mView.findViewById<EditText>(ViewIds.edtRating).text.toString() != "")
            mView.findViewById<EditText>(ViewIds.edtRating).setText(mView.findViewById<EditText>(ViewIds.edtRating).text.toString())
        else
            mView.findViewById<EditText>(ViewIds.edtRating).setText("")

        // The local list shadows the field, so the qualified name is needed to store it.
        this@RatingOrderBottomSheet.listSuggestion = listSuggestion
        mView.findViewById<CustomListSuggestionView>(ViewIds.clsSuggestionView).renderSuggestions(
            this@RatingOrderBottomSheet.listSuggestion,
            this@RatingOrderBottomSheet
        )

        // Question and hint come from the same recommend entry as the chips.
        mView.findViewById<SddsSendoTextView>(ViewIds.tvQuestion).text =
            recommends[viewModel.selectedStar - 1].question
        mView.findViewById<EditText>(ViewIds.edtRating).hint =
            recommends[viewModel.selectedStar - 1].hint
    }

    fun updateListSuggestion(listSuggestion: MutableList<SuggestionItem>) {
        mView.findViewById<CustomListSuggestionView>(ViewIds.clsSuggestionView)
            .renderSuggestions(listSuggestion, this)
    }

    fun onListSuggestionChosen(listSuggestion: MutableList<SuggestionItem>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) {
        rlSheetGallery = data
    }

    fun setCallback(successCallback: SuccessCallback) {
        this.callback = successCallback
    }

    // ==========================RATING CHANGE==========================================
    override fun onTextSelected(text: String, isChecked: Boolean) {
        // Sends an event each time a chip is toggled, with its text and new state.
        viewModel.sendRatingSelectionEvent(productID, text, isChecked, getContext()!!)
    }

    // ==========================WORK MANAGER==========================================
    private fun handleWorkInfo(workInfo: WorkInfo) {
        when {
            // isFinished covers succeeded, failed and cancelled work, so any of them dismisses the
            // sheet.
            workInfo.state.isFinished -> {
                dismiss()
            }
        }
    }

    // ==========================EDIT TEXT ==========================================
    private fun onEditRatingFocusChange(v: View?, hasFocus: Boolean) {
        // Swaps the comment box background to match its focus.
        if (hasFocus) {
            mView.findViewById<EditText>(ViewIds.edtRating).setBackgroundResource(DrawableIds.bg_edt_comment_focus)
        } else {
            mView.findViewById<EditText>(ViewIds.edtRating).setBackgroundResource(DrawableIds.bg_edt_comment_not_focus)
        }
    }

    private fun onEditRatingTouch(view: View, event: MotionEvent): Boolean {
        // While the comment box has focus, the parent is asked not to intercept touches, so drags
        // can scroll the text inside it. A scroll action releases that request.
        if (mView.findViewById<EditText>(ViewIds.edtRating).hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    // ================================Bottom Button ==================================

    private fun onDoneClick(view: View) {
        // Swaps the Done bar for the bottom bar and hides the keyboard.
        mView.findViewById<LinearLayout>(ViewIds.lnDone).visibility = View.GONE
        mView.findViewById<RelativeLayout>(ViewIds.lnViewBottom).visibility = View.VISIBLE
        AppHelper.hideKeyboard(getContext()!!, mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating))
    }

    private fun onSendRatingClick(v: View) {
        try {
            // The network is checked first. Offline, only a toast is shown and nothing is sent.
            if (NetworkUtils.isConnected(requireContext())) {
                // The submission event reports one less than the size of listImageBottom as the
                // image count.
                viewModel.sendRatingSubmissionEvent(
                    productID,
                    viewModel.selectedStar,
                    mListGalleryChooseAdapter.listImageBottom.size - 1,
                    mView.findViewById<CustomListSuggestionView>(ViewIds.clsSuggestionView).getListSuggestionChoose().size,
                    mView.findViewById<EditText>(ViewIds.edtRating).text.toString(),
                    getContext()!!,
                    mView.findViewById<SwitchCompat>(ViewIds.sw_anonymous).isChecked
                )

                // Locks the button and shows the spinner until onRatingSubmitted restores them on
                // failure or dismisses the sheet on success.
                mView.findViewById<TextView>(ViewIds.tvEvaluation).isEnabled = false
                mView.findViewById<ProgressBar>(ViewIds.pbLoadingRating).visibility = View.VISIBLE
                mView.findViewById<TextView>(ViewIds.tvEvaluation).text = ""

                //gửi đánh giá ở đây
                viewModel.submitRating(
                    orderInfo.incrementID.toLong(),
                    orderInfo.productID.toLong(),
                    viewModel.selectedStar,
                    mView.findViewById<EditText>(ViewIds.edtRating).text.toString(),
                    mListGalleryChooseAdapter.listImageBottom,
                    mView.findViewById<CustomListSuggestionView>(ViewIds.clsSuggestionView).getListSuggestionChoose(),
                    orderInfo.ratingID,
                    mView.findViewById<SwitchCompat>(ViewIds.sw_anonymous).isChecked
                )
            } else {
                Toast.makeText(getContext()!!, resources.getString(StringResources3.no_internet), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            // Any exception on this path gives the same error toast and button restore as a failed
            // submission.
            Toast.makeText(getContext()!!, resources.getString(StringResources3.error_send_rating), Toast.LENGTH_SHORT).show()

            mView.findViewById<ProgressBar>(ViewIds.pbLoadingRating).visibility = View.GONE
            mView.findViewById<TextView>(ViewIds.tvEvaluation).text =
                resources.getString(StringResources3.send_evaluation)
            mView.findViewById<TextView>(ViewIds.tvEvaluation).isEnabled = true
        }
    }

    private fun onAnonymousChanged(v: CompoundButton?, isChecked: Boolean) {
        // The event is sent before the label is updated.
        viewModel.sendAnonymousRatingEvent(productID, getContext()!!, isChecked)

        var userName: String? = name
        if (TextUtils.isEmpty(userName)) {
            val userInfo = UserSessionCache.loadUserInfo()
            userName = userInfo?.fullName
        }

        val anonymousContent = if (isChecked)
            getString(StringResources3.content_anonymous)
        else
            String.format(getString(StringResources3.content_no_anonymous, userName))
        mView.findViewById<SddsSendoTextView>(ViewIds.tvContentAnonymous).text = anonymousContent
    }

    /**
     * Treats the window as keyboard-open when the root view is taller than the visible frame by
     * more than 120 dp. For example, a 2000 px root with a 1200 px visible frame gives 800 px,
     * above the 360 px threshold at density 3.
     */
    private fun adjustLayoutForKeyboard() {
        val visibleFrame = Rect()
        mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating).getWindowVisibleDisplayFrame(
            visibleFrame
        )
        val heightDiff =
            mView.findViewById<RelativeLayout>(ViewIds.rlRootOrderRating).rootView.height - (visibleFrame.bottom - visibleFrame.top)
        val keyboardThreshold = AppHelper.dpToPx(120f, getContext()!!)
        when {
            heightDiff > keyboardThreshold -> {
                //show keyboard
                mView.findViewById<RelativeLayout>(ViewIds.lnViewBottom).visibility = View.GONE
                mView.findViewById<LinearLayout>(ViewIds.lnDone).visibility = View.VISIBLE
                mView.findViewById<NestedScrollView>(ViewIds.nsvContent).fullScroll(View.FOCUS_DOWN)
            }

            else -> {
                //hide keyboard
                mView.findViewById<LinearLayout>(ViewIds.lnDone).visibility = View.GONE
                mView.findViewById<RelativeLayout>(ViewIds.lnViewBottom).visibility = View.VISIBLE
                // Turning focusability off clears the comment box's focus, which switches its
                // background to the unfocused drawable through the focus listener. Turning it back
                // on lets the box be tapped again.
                mView.findViewById<EditText>(ViewIds.edtRating).isFocusableInTouchMode = false
                mView.findViewById<EditText>(ViewIds.edtRating).isFocusable = false
                mView.findViewById<EditText>(ViewIds.edtRating).isFocusableInTouchMode = true
                mView.findViewById<EditText>(ViewIds.edtRating).isFocusable = true
            }
        }
    }

    private fun onCameraClick(view: View) {

        // Opens the gallery only when both storage permissions are held. Otherwise it asks for
        // both, and a full grant opens the gallery from onRequestPermissionsResult.
        if (AppHelper.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getContext()!!)) {
            if (AppHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext()!!)) {
                openGallery()
            } else {
                requestStoragePermission()
            }
        } else {
            requestStoragePermission()
        }
        // The tile stays disabled for buttonEnableDelay, so repeated taps within 2 s are ignored
        // until runnableButton runs enableCameraButton.
        mView.findViewById<RelativeLayout>(ViewIds.rlCamera).isEnabled = false
        mView.findViewById<RelativeLayout>(ViewIds.rlCamera)
            .removeCallbacks(runnableButton)
        handlerButton.postDelayed(runnableButton, buttonEnableDelay)
    }

    private fun onGalleryListChanged(listItemGallery: MutableList<ItemGallery>) {
        // Appends each item and notifies its insertion at the current last position.
        listItemGallery.forEach { galleryItem ->
            mGalleryAdapter.getItems().add(galleryItem)
            mGalleryAdapter.notifyItemInserted(mGalleryAdapter.itemCount - 1)
        }

        // The selected count is taken from listGallery, the images already chosen before the panel
        // opened.
        mGalleryAdapter.selectedCount = listGallery.size
        galleryViewModel.setImageCount(listGallery.size)

        mView.findViewById<ShimmerFrameLayout>(ViewIds.galleryShimmer).stopShimmer()
        mView.findViewById<ShimmerFrameLayout>(ViewIds.galleryShimmer).visibility = View.GONE
        mView.findViewById<LinearLayout>(ViewIds.lnViewBottomGallery).visibility = View.VISIBLE
    }

    private fun onGalleryCountChanged(number: Int?) {
        // Zero disables the add button. Any other value, including null, enables it.
        if (number == 0) {
            mView.findViewById<TextView>(ViewIds.tvAddImageGallery)
                .setBackgroundResource(DrawableIds.bg_tv_send_not_active_evaluation)
            mView.findViewById<TextView>(ViewIds.tvAddImageGallery).isEnabled = false
        } else {
            mView.findViewById<TextView>(ViewIds.tvAddImageGallery)
                .setBackgroundResource(DrawableIds.bg_tv_send_evaluation)
            mView.findViewById<TextView>(ViewIds.tvAddImageGallery).isEnabled = true
        }
    }

    private fun onProductLoaded(message: Pair<*, *>) {
        // A first value of "success" means the second value is an OrderReviewItem. Any other
        // result dismisses the sheet.
        if (message.first == "success") {
            orderInfo = message.second as OrderReviewItem

            ImageLoader.loadImage(getContext()!!, mView.findViewById<ImageView>(ViewIds.ivProduct1), (message.second as OrderReviewItem).productImage)
            mView.findViewById<SddsSendoTextView>(ViewIds.tvProductName).text = (message.second as OrderReviewItem).productName
            mView.findViewById<SddsSendoTextView>(ViewIds.tvProductOptions).text = (message.second as OrderReviewItem).productOptions
            mView.findViewById<SddsSendoTextView>(ViewIds.tvShopName).text = (message.second as OrderReviewItem).shopName
            ImageLoader.loadImage(getContext()!!, mView.findViewById<CircleImageView>(ViewIds.ivShopLogo), orderInfo.logoShop, RequestOptionsBuilder()
                .errorResource(DrawableIds.ic_shop_default)
                .placeholderResource(DrawableIds.ic_shop_default))

            // Each shop icon gets a height of 17sdp and a width scaled by its ratio. For example,
            // 17sdp at 51 px with a ratio of 2.0 gives a width of 102 px.
            for (listIconItem in orderInfo.listIconShop) {
                val iconItem: ImageView = LayoutInflater.from(context)
                    .inflate(R.layout.item_star, mView.findViewById<LinearLayout>(ViewIds.listIcon), false) as ImageView

                val paramsIcon: LinearLayout.LayoutParams = iconItem.layoutParams as LinearLayout.LayoutParams
                paramsIcon.height = resources.getDimension(Dimens._17sdp).toInt()
                paramsIcon.width = (resources.getDimension(Dimens._17sdp).toDouble() * listIconItem.ratio).toInt()
                iconItem.layoutParams = paramsIcon
                iconItem.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadImage(getContext()!!, iconItem, listIconItem.icon)

                mView.findViewById<LinearLayout>(ViewIds.listIcon).addView(iconItem)
            }

            //set star
            if (orderInfo.star == 0) {
                if (numberOfStars == 0) {
                    mView.findViewById<CustomRatingView>(ViewIds.crvStar).setChoosingStar(5, true, 0)
                    viewModel.selectedStar = 5
                } else {
                    mView.findViewById<CustomRatingView>(ViewIds.crvStar).setChoosingStar(this@RatingOrderBottomSheet.numberOfStars, true, 0)
                    viewModel.selectedStar = this@RatingOrderBottomSheet.numberOfStars
                }
            } else {
                listGallery = viewModel.toItemGalleries(orderInfo.listImage).toMutableList()
                refreshGalleryList()
                // Virtual click on the number of stars to set up the ui
                mView.findViewById<CustomRatingView>(ViewIds.crvStar).setChoosingStar(orderInfo.star, true, orderInfo.star - 1)
                viewModel.selectedStar = orderInfo.star
            }
            // Recommends are requested only after selectedStar is set, because onRecommendsLoaded
            // calls bindSuggestions with it.
            viewModel.loadRecommendList()
        } else {
            dismiss()
        }
    }

    // recommend list loaded
    private fun onRecommendsLoaded(message: Pair<*, *>) {
        // The send button is enabled only here, once the chips, question and hint can be built.
        if (message.first == "success") {
            recommends = message.second as MutableList<Recommend>
            //Thay đổi textview câu hỏi
            if (orderInfo.ratingID == "" && numberOfStars == 0)
                bindSuggestions(false)
            else
                bindSuggestions(true)

            mView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer).stopShimmer()
            mView.findViewById<ShimmerFrameLayout>(ViewIds.shimmer).visibility = View.GONE
            mView.findViewById<NestedScrollView>(ViewIds.nsvContent).visibility = View.VISIBLE

            mView.findViewById<TextView>(ViewIds.tvEvaluation).isEnabled = true
            mView.findViewById<TextView>(ViewIds.tvEvaluation)
                .setBackgroundResource(DrawableIds.bg_tv_send_evaluation)

            viewModel.sendViewRatingEvent(orderInfo.productID, orderInfo.star, orderInfo.numberOfSkuInOrder, getContext()!!)
        } else {
            dismiss()
        }
    }

    // result of submitting the rating
    private fun onRatingSubmitted(message: Pair<*, *>) {
        // The result is a nested Pair, and its first value is compared with the two localized
        // success strings.
        val result = message.first as Pair<*, *>
        if ((result.first as String) == resources.getString(StringResources3.rating_success) || (result.first as String) == resources.getString(StringResources3.rating_again_success)) {
            Toast.makeText(getContext()!!, resources.getString(StringResources3.thanks_for_rating), Toast.LENGTH_LONG).show()

            // Success runs the caller's callback before dismissing.
            callback?.onSuccess()
            dismiss()
        } else {
            // show the failure to the user
            Toast.makeText(getContext()!!, resources.getString(StringResources3.error_send_rating), Toast.LENGTH_LONG).show()

            mView.findViewById<ProgressBar>(ViewIds.pbLoadingRating).visibility = View.GONE
            mView.findViewById<TextView>(ViewIds.tvEvaluation).text =
                resources.getString(StringResources3.send_evaluation)
            mView.findViewById<TextView>(ViewIds.tvEvaluation).isEnabled = true
        }
    }

    private fun onCameraPermissionNeeded(path: String?) {
        // The path argument is unused. The request is answered with code 101, which leads to
        // launchCamera.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 101)
    }

    private fun onPhotoRequested(path: String?) {
        launchCamera()
    }

    private fun fetchRatingOptions() {
        // Uses the orderID and productID from newInstance.
        viewModel.loadOrderDetail(orderID, productID)
    }

    private fun enableCameraButton() {
        // The nullable lookup lets the delayed re-enable do nothing if the tile is not found.
        val button: RelativeLayout? = mView.findViewById<RelativeLayout>(ViewIds.rlCamera)
        button?.isEnabled = true
    }

    private fun submitTextDebounced() {
        val context = getContext()
        // Skips the event when the sheet is detached and has no context.
        if (context != null) {
            viewModel.sendRatingCommentEvent(mView.findViewById<EditText>(ViewIds.edtRating).text.toString(), productID, context)
        }
    }

    private fun clickFirstGalleryItem() {
        // Position 1 holds the photo just inserted. If no view holder is bound there yet, nothing
        // is clicked.
        val viewHolder =
            mView.findViewById<RecyclerView>(ViewIds.rvImageGallery).findViewHolderForAdapterPosition(1)
        viewHolder?.itemView?.performClick()
    }

    private fun scrollGalleryList() {
        // Scrolls 100 px to the right with animation.
        mView.findViewById<RecyclerView>(ViewIds.rvListGallery).smoothScrollBy(100, 0)
    }

    // ==========================ANONYMOUS==========================================
    fun bindAnonymousStateNoOp() {

    }
}
