/*
 * Runs an activation bottom sheet that gathers an IMEI or serial text and one or two photos,
 * submits them through ActiveFisViewModel and reports the outcome. setupDialog wires everything in
 * a fixed order: views and the image-picker adapter first, then the view model, the content, the
 * toolbar, the gallery observers and a single empty picker slot. Photos are chosen in an in-sheet
 * gallery panel that switchGalleryMode and galleryState toggle, and its Add button hands the
 * selection back through sendGalleryItems, which rebuilds the picker rows from galleryItems.
 * Camera captures go through permission request 101 and activity request 102, land in a path from
 * GalleryViewModel and are inserted at grid position 1.
 */
package com.garlano.list_order.presentation.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlano.list_order.R
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.list_order.presentation.model.ItemActiveFisImagePicker
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.ui.customview.EmptyView
import org.koin.android.ext.android.get
import java.io.File
import java.util.Timer
import java.util.TimerTask
import unnamed.ImagePickerAdapter as ActiveFisImagePickerAdapter
import unnamed.ActiveFisInteractor
import unnamed.UiState
import unnamed.ActiveFisViewModel
import unnamed.AppLogger
import unnamed.AppHelper
import unnamed.GalleryFisAdapter
import unnamed.GalleryViewModel
import unnamed.MediaSourceType
import unnamed.ImageBottomAdapter2
import unnamed.PermissionUtils
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget as RatingNavigation
import unnamed.ScreenUtils
import unnamed.SuggestionItem
import unnamed.ToastFactory

/**
 * Bottom sheet for activating FIS cover. It collects an IMEI or serial number and up to two
 * gallery or camera images, then reports success back through the constructor callback. The
 * callback does not survive fragment recreation: a sheet the framework re-creates (through the
 * no-argument constructor) closes itself.
 */
class ActiveFisBottomSheetDialogFragment(private val activeFisBottomSheetCallback: (Boolean) -> Unit) :
    SddsBottomSheetDialog(), RatingCallback {
    /**
     * Passes a callback that ignores the Boolean it receives.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the state-loss variant so the dismissal commits without checking whether the
        // fragment manager has already saved its state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onLimitReached() {
        // Empties galleryItems only; imagePickerItems and the picker adapter keep their rows until
        // sendGalleryItems or resetImagePicker runs again.
        galleryItems.clear()
    }

    /**
     * Created in bindViews; both sendGalleryItems and resetImagePicker push imagePickerItems into
     * it.
     */
    var imeiImageAdapter: ActiveFisImagePickerAdapter? = null
    lateinit var mView: View
    private var rootLayout: RelativeLayout? = null

    /**
     * 0 while the form is shown and 1 while the gallery panel is open; handleBack uses it to
     * choose between dismissing the sheet and closing the panel.
     */
    private var galleryState = 0
    /**
     * Resolved from Koin when the fragment object is constructed, before any lifecycle callback
     * runs.
     */
    private val galleryViewModel: GalleryViewModel = get()
    /**
     * Column count of the gallery grid built in setupGalleryRecycler.
     */
    private val spanCount = 4
    private lateinit var mGalleryFisAdapter: GalleryFisAdapter
    private lateinit var mListImageBottomAdapter: ImageBottomAdapter2
    /**
     * Newest file in DCIM/Camera just before the camera opens; onActivityResult compares
     * timestamps against it to spot a file the camera app added, and it is only replaced when that
     * folder has files.
     */
    private var lastPhotoFile = File("")

    /**
     * Set by openCamera to the FileProvider Uri and absolute path of the file made for the
     * capture; moveCapturedPhoto reads photoPath once the camera returns.
     */
    private var photoUri: Uri? = null
    private var photoPath = ""
    /**
     * Delay before clickFirstGalleryItem runs, giving the grid time to lay out the row just
     * inserted at position 1 so its view holder exists.
     */
    private val delayMillis = 100L
    /**
     * Taken from the hosting ListOrderActivity in setupDialog and copied into the view model as
     * its repository.
     */
    private var activityInfo: ActiveFisInteractor? = null
    /**
     * Read from the FIS_ID argument in setupDialog and sent with every activation request;
     * newInstance sets no arguments, so it ends up null unless the caller adds them.
     */
    private var fisId: String? = ""
    private var emptyView: EmptyView? = null
    private var imeiTextField: SddsTextfield? = null
    private var actionButton: SddsBtnWide? = null
    lateinit var viewModel: ActiveFisViewModel
    /**
     * Rows of imeiImageAdapter: one selected row per chosen image, plus one unselected row acting
     * as the add slot while fewer than two are chosen.
     */
    private val imagePickerItems = mutableListOf<ItemActiveFisImagePicker>()

    companion object Factory {
        // The callback receives true once an activation succeeds.
        fun newInstance(callback: (Boolean) -> Unit): ActiveFisBottomSheetDialogFragment {
            return ActiveFisBottomSheetDialogFragment(callback)
        }
    }

    /**
     * Images chosen for submission; replaced by sendGalleryItems, shrunk by picker removals, and
     * required to be non-empty by validateAndSubmit.
     */
    var galleryItems: MutableList<ItemGallery> = mutableListOf()

    fun onSuggestionsLoaded(listSuggestion: MutableList<SuggestionItem>) {
    }

    override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) {
    }

    /**
     * Only the GALLERY target does anything; every other target is ignored.
     */
    override fun navigateTo(navigate: RatingNavigation) {
        when (navigate) {
            RatingNavigation.GALLERY -> {
                openGallery()
            }

            else -> {

            }
        }
    }

    fun onSuggestionsUpdated(listSuggestion: MutableList<SuggestionItem>) {
    }

    /**
     * galleryItems now refers to the passed list itself, not a copy. Example: two images give two
     * selected rows and no add slot, one image gives a selected row followed by an empty add slot,
     * and an empty list gives only the add slot.
     */
    override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) {
        galleryItems = listItemGallery
        imagePickerItems.clear()
        galleryItems.forEach { it ->
            imagePickerItems.add(ItemActiveFisImagePicker(true,it))
        }
        if(listItemGallery.size < 2) {
            imagePickerItems.add(ItemActiveFisImagePicker(false, ItemGallery()))
        }
        imeiImageAdapter?.setItems(imagePickerItems)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        (dialog as? BottomSheetDialog)?.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        fullHeight = true

        val window = dialog.window
        if (window != null) {
            configureWindow(window)
        }

        mView = View.inflate(context, R.layout.bottom_sheet_active_fis_fragment, null)

        // A null activity gives a null interactor, while a non-null activity of another type makes
        // this cast throw.
        val parent = activity as ListOrderActivity?
        activityInfo = parent?.activeFisInteractor

        fisId = arguments?.getString("FIS_ID")
        bindViews(mView)
        setupViewModel()
        attachContent(mView, dialog)
        setBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
        setupToolbar()
        observeViewModel()
        resetImagePicker()
    }

    private fun bindViews(view: View) {
        emptyView = view.findViewById(R.id.flEmptyView)
        imeiTextField = view.findViewById(R.id.tfFisImei)
        actionButton = view.findViewById(R.id.btAction)
        rootLayout = view.findViewById(R.id.rootActiveFis)
        // Only an unselected row (the add slot) opens the gallery, after hiding the image error
        // message; removing a row drops its image from galleryItems without rebuilding
        // imagePickerItems.
        imeiImageAdapter = ActiveFisImagePickerAdapter(object : ActiveFisImagePickerAdapter.ImagePickerListener {
            override fun onItemSelected(position: Int, item: ItemActiveFisImagePicker) {
                if(item.isSelected == false) {
                    mView.findViewById<LinearLayout>(R.id.errorFiImageSelectMsgArea)?.visibility = View.GONE
                    openGallery()
                }
            }

            override fun onItemRemoved(position: Int, item: ItemActiveFisImagePicker) {
                galleryItems.remove(item.imagePicker)
            }
        })
        view.findViewById<SddsImageView>(R.id.ivFisImeiImageDes)?.let { timage ->
            SddsImageView.loadImage(
                timage,
                "https://cdn.example/img/fis_imei_guide.png"
            )
        }
        view.findViewById<RecyclerView>(R.id.rvFisImeiImage)?.let {rvIme ->
            rvIme.adapter = imeiImageAdapter
        }
        view.findViewById<RecyclerView>(R.id.rvFisImeiImage)?.let {
            it.setHasFixedSize(true)
        }
        view.findViewById<ViewGroup>(R.id.rvFisImeiImage)?.let {
            // Hide the keyboard only while scrolling, not on a tap
            it.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    imeiTextField?.clearFocus()
                    AppHelper.hideKeyboard(
                        requireContext(),
                        this@ActiveFisBottomSheetDialogFragment.mView.findViewById(R.id.rootActiveFis)
                    )
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // rows still get clicks.
                false
            }
        }
        setupImeiField()
        setupActionButton()
    }


    /**
     * Every focus change hides the IMEI error area and switches the field style, and losing focus
     * also closes the keyboard.
     */
    private fun setupImeiField() {
        imeiTextField?.setInputType(InputType.TYPE_CLASS_TEXT)
        imeiTextField?.setHint("Nhập mã IMEI hoặc số Serial của thiết bị")
        imeiTextField?.setStyle(7)
        imeiTextField?.setIconRight(R.drawable.icon16_circle_x_solid)
        imeiTextField?.setOnInputFocusChangeListener(object : SddsTextfield.FocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                if (!hasFocus) {
                    AppHelper.hideKeyboard(
                        requireContext(),
                        this@ActiveFisBottomSheetDialogFragment.mView.findViewById(R.id.rootActiveFis)
                    )
                }
                mView.findViewById<LinearLayout>(R.id.errorFisImeiMsgArea)?.visibility = View.GONE
                imeiTextField?.setStyle(if (hasFocus) 2 else 7)
            }
        })
    }

    /**
     * The button stays enabled; missing input is reported by validateAndSubmit on click instead of
     * by disabling it.
     */
    private fun setupActionButton() {
        actionButton?.setTextStyleDefault(Typeface.BOLD)
        actionButton?.isEnabled = true
        actionButton?.setOnClickListener {
            validateAndSubmit()
        }
    }

    /**
     * switchGalleryMode(true) opens the panel only if PermissionUtils.checkPermission passes;
     * otherwise nothing visible changes beyond the hidden keyboard.
     */
    private fun openGallery() {
        AppHelper.hideKeyboard(
            requireContext(),
            mView.findViewById(R.id.rootActiveFis)
        )
        switchGalleryMode(true)
    }

    private fun setupToolbar() {
        setToolbarTitle("Kích hoạt bảo hiểm")
        setLeftImage(R.drawable.ic_close_gray) { handleBack() }
    }

    private fun handleBack() {
        if (galleryState == 0) {
            this.dismiss()
        } else {
            switchGalleryMode(false)
        }
    }

    /**
     * Leaves a single empty add slot; galleryItems itself is not touched.
     */
    private fun resetImagePicker() {
        imagePickerItems.clear()
        imagePickerItems.add(ItemActiveFisImagePicker(false, ItemGallery()))
        imeiImageAdapter?.setItems(imagePickerItems)
    }

    private fun setupViewModel() {
        // A new view model is built on each setupDialog call, and its repository may be null when
        // the host activity was null.
        viewModel = ActiveFisViewModel()
        viewModel.repository = activityInfo
        viewModel.state.observe(this) { handleActivationResult(it) }
    }

    /**
     * pathEvent leads to the camera permission request, statusEvent opens the camera directly,
     * galleryList fills the grid and imageCount drives the Add button; event payloads are not
     * used.
     */
    private fun observeViewModel() {
        galleryViewModel.pathEvent.observe(this) { requestCameraPermission(it) }
        galleryViewModel.statusEvent.observe(this) { onCameraRequested(it) }
        galleryViewModel.galleryList.observe(this) { onGalleryLoaded(it) }
        galleryViewModel.imageCount.observe(this) { updateAddButtonState(it) }
    }

    private fun onCameraRequested(it: String) {
        openCamera()
    }

    private fun requestCameraPermission(it: String) {
        requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 101)
    }

    /**
     * An Error state with value 1 takes the success path: confirmation toast, callback with true,
     * and dismissal 1000 ms later only if the fragment is still added. Any other Error shows its
     * message or the generic one, Content shows its text or the generic one, and every state hides
     * the loading view.
     */
    private fun handleActivationResult(result: UiState) {
        when (result) {
            is UiState.Error -> {
                emptyView?.hideAll()
                if(result.value == 1) {
                    showToast("Đã gửi thông tin kích hoạt thành công")
                    activeFisBottomSheetCallback.invoke(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                            dismiss()
                        }
                    }, 1000)
                } else {
                    if (result.message.isNullOrEmpty()) {
                        showToast("Đã có lỗi xảy ra, vui lòng thử lại bạn nhé")
                    } else {
                        showToast(result.message)
                    }
                }
            }

            is UiState.Content -> {
                if (result.text.isNullOrEmpty()) {
                    showToast("Đã có lỗi xảy ra, vui lòng thử lại bạn nhé")
                } else {
                    showToast(result.text)
                }
                emptyView?.hideAll()
            }

            else -> emptyView?.hideAll()
        }
    }

    /**
     * Runs each time the panel opens. The Add button closes the panel and sends back the merge of
     * the bottom strip's items and the view model's selected items; loading of device paths starts
     * with the current selection passed in.
     */
    private fun setupGallery() {
        mView?.findViewById<TextView>(R.id.tvAddImageGallery)?.let {
            it.setOnClickListener {
                switchGalleryMode(false)
                sendGalleryItems(galleryViewModel.mergeSelectedItems(mListImageBottomAdapter.getItems(),galleryViewModel.selectedItems))
            }
        }
        setupListRecycler()
        setupGalleryRecycler()
        galleryViewModel.doUseCaseGetAllPathGallery(galleryItems)
    }

    private fun setupListRecycler() {
        mView?.findViewById<RecyclerView>(R.id.rvListImageBottomGallery)?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // The strip adapter receives galleryItems itself, and the view model records those same
        // items as already selected.
        mListImageBottomAdapter = ImageBottomAdapter2(galleryItems, requireContext())
        mView?.findViewById<RecyclerView>(R.id.rvListImageBottomGallery)?.let {
            it.adapter = mListImageBottomAdapter
        }
        galleryViewModel.addSelectedItems(galleryItems)
    }

    private fun setupGalleryRecycler() {
        // Every opening starts the grid from an empty list that onGalleryLoaded then appends to.
        val list = arrayListOf<ItemGallery>()
        mView.findViewById<RecyclerView>(R.id.rvImageGallery).layoutManager =
            GridLayoutManager(requireContext(), spanCount)
        mGalleryFisAdapter = GalleryFisAdapter(list, requireContext(), 2)
        mView.findViewById<RecyclerView>(R.id.rvImageGallery).adapter = mGalleryFisAdapter
        mGalleryFisAdapter.setBottomAdapter(mListImageBottomAdapter)
        mGalleryFisAdapter.setViewModel(galleryViewModel)
        mGalleryFisAdapter.setToastView(mView.findViewById<TextView>(R.id.tvToastGallery))
        // With two images already chosen, the limit toast shows as soon as the panel opens.
        if (galleryItems.size == 2) {
            AppHelper.showToast(
                "Bạn chỉ được chọn tối đa 2 ảnh.",
                mView.findViewById<TextView>(R.id.tvToastGallery),
                requireContext()
            )
        }
    }

    /**
     * Opening swaps the close icon for a back arrow, builds the gallery and expands the sheet;
     * when the permission check fails, galleryState stays 0. Closing hides the panel and restores
     * the title and close icon.
     */
    private fun switchGalleryMode(enable: Boolean) {
        if (enable) {
            if(PermissionUtils.checkPermission(requireActivity())) {
                galleryState = 1
                mView.findViewById<RelativeLayout>(R.id.rlRootFisGallery)?.visibility = View.VISIBLE
                setLeftImage(R.drawable.ic_24_arrow_back) {
                    handleBack()
                }
                setToolbarTitle(getString(R.string.all_image))
                setupGallery()
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            galleryState = 0
            mView.findViewById<RelativeLayout>(R.id.rlRootFisGallery)?.visibility = View.GONE
            setupToolbar()
        }
    }

    /**
     * Notifies one insertion per appended item. Example: with 10 items present and 3 loaded,
     * insertions are reported at 10, 11 and 12; the selected count then syncs to galleryItems and
     * the shimmer gives way to the bottom bar.
     */
    private fun onGalleryLoaded(list: List<ItemGallery>) {
        list.forEach {
            mGalleryFisAdapter.items.add(it)
            mGalleryFisAdapter.notifyItemInserted(mGalleryFisAdapter.itemCount - 1)
        }
        mGalleryFisAdapter.setSelectedCount(galleryItems.size)
        galleryViewModel.setImageCount(galleryItems.size)
        mView.findViewById<ShimmerFrameLayout>(R.id.galleryShimmer).stopShimmer()
        mView.findViewById<ShimmerFrameLayout>(R.id.galleryShimmer).visibility = View.GONE
        mView.findViewById<LinearLayout>(R.id.lnViewBottomGallery).visibility = View.VISIBLE
    }

    /**
     * Any count other than zero, null included, enables the Add button with the active background;
     * only zero disables it.
     */
    private fun updateAddButtonState(imageCount: Int?) {
        if (imageCount != 0) {
            mView.findViewById<TextView>(R.id.tvAddImageGallery)
                .setBackgroundResource(R.drawable.bg_tv_send_evaluation)
            mView.findViewById<TextView>(R.id.tvAddImageGallery).isEnabled = true
        } else {
            mView.findViewById<TextView>(R.id.tvAddImageGallery)
                .setBackgroundResource(R.drawable.bg_tv_send_not_active_evaluation)
            mView.findViewById<TextView>(R.id.tvAddImageGallery).isEnabled = false
        }
    }

    /**
     * Records the newest DCIM/Camera file first so onActivityResult can detect a copy the camera
     * app saves there. If AppHelper.createImageFile throws, the camera never opens; otherwise the
     * capture starts with request code 102, writing to the FileProvider Uri.
     */
    private fun openCamera() {
        val dir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera"
        )
        val files = dir.listFiles()
        if (files != null && files.size > 0) {
            lastPhotoFile = files.maxByOrNull { it.lastModified() } ?: lastPhotoFile
        }
        var photoFile = File("")
        try {
            photoFile = AppHelper.createImageFile(requireContext())
        } catch (_: Exception) {
            return
        }

        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.garlano.rating_order.fileprovider",
            photoFile
        )
        photoPath = photoFile.absolutePath
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, 102)
    }

    /**
     * Acts on any RESULT_OK without checking requestCode. A DCIM/Camera file newer than
     * lastPhotoFile has its MediaStore row deleted by path; the capture then moves to a new path,
     * joins the grid at position 1, and that row is clicked after delayMillis.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val dir = File(
                Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM/Camera"
            )
            val files = dir.listFiles()
            if (files != null && files.size > 0) {
                val newFile = files.maxByOrNull { it.lastModified() } ?: lastPhotoFile
                // Remove the extra copy the camera app saved into DCIM/Camera
                if (newFile.lastModified() > lastPhotoFile.lastModified()) {
                    val where = MediaStore.Images.Media.DATA + "=?"
                    val selectionArgs = arrayOf(newFile.absolutePath)
                    requireContext().contentResolver.delete(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        where,
                        selectionArgs
                    )
                }
            }
            val finalPath = galleryViewModel.createCameraFilePath()
            if (moveCapturedPhoto(finalPath)) {
                mGalleryFisAdapter.items.add(1, ItemGallery(finalPath, false, 0, false, MediaSourceType.IMAGE))
                mGalleryFisAdapter.notifyItemInserted(1)
                // Rebinds every row from position 1 onward; with 20 items after insertion the
                // range is 1 through 19.
                mGalleryFisAdapter.notifyItemRangeChanged(1, mGalleryFisAdapter.items.size - 1)
                Handler().postDelayed({ clickFirstGalleryItem() }, delayMillis)
            }
        }
    }

    /**
     * Returns false and changes nothing when the captured file does not exist. copyTo throws if
     * finalPath already exists, because overwrite is left off; otherwise the source is deleted and
     * the new file is media-scanned.
     */
    private fun moveCapturedPhoto(finalPath: String): Boolean {
        val src = File(photoPath)
        if (File(photoPath).exists()) {
            src.copyTo(File(finalPath))
            src.delete()
            AppHelper.scanMediaFile(requireContext(), finalPath)
            return true
        }
        return false
    }

    /**
     * Does nothing when position 1 has no bound view holder yet.
     */
    private fun clickFirstGalleryItem() {
        mView.findViewById<RecyclerView>(R.id.rvImageGallery)
            .findViewHolderForAdapterPosition(1)?.itemView?.performClick()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        AppLogger.logInfo("fis active", "Request Code: $requestCode")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes: 101 comes from requestCameraPermission, 10002 is single-permission
        // storage access, and 100 is a two-permission grant. Codes 10002 and 100 lead back into
        // openGallery. An empty grantResults from a cancelled request grants nothing.
        when (requestCode) {
            101 -> {
                // getOrNull keeps an empty result from throwing; then neither branch runs and no
                // dialog appears.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else if (grantResults.getOrNull(0) == PackageManager.PERMISSION_DENIED) {
                    PermissionUtils.showPermissionDeniedDialog(requireContext(),
                        R.string.permission_message_camera,
                        PermissionUtils.PermissionType.CAMERA
                    )
                }
            }
            10002 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                } else {
                    PermissionUtils.showPermissionDeniedDialog(requireContext(),
                        R.string.permission_message_write,
                        PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            100 -> {
                // Needs at least two results, both granted; any other outcome shows no dialog,
                // unlike code 10002.
                if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    openGallery()
                }
            }
        }
    }

    /**
     * From API 30 the window draws behind the system bars; on older versions the soft-input mode
     * resizes the layout and asks for the keyboard to show.
     */
    private fun configureWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * requireContext makes this throw when the fragment is no longer attached.
     */
    private fun showToast(message: String?) {
        ToastFactory.makeToast(
            requireContext(),
            message,
            Toast.LENGTH_SHORT, bottomHeight = 72f
        ).show()
    }

    /**
     * Both checks run independently so both error areas can show at once, and the request goes out
     * only with non-empty text and at least one image. Example: empty text with one image shows
     * just the IMEI error and sends nothing. Loading shows before the call and
     * handleActivationResult hides it.
     */
    private fun validateAndSubmit() {
        if(imeiTextField?.getText().toString().length == 0) {
            mView.findViewById<LinearLayout>(R.id.errorFisImeiMsgArea)?.visibility = View.VISIBLE
            imeiTextField?.setStyle(1)
            imeiTextField?.setErrorMessageVisible(true)
        } else {
            mView.findViewById<LinearLayout>(R.id.errorFisImeiMsgArea)?.visibility = View.GONE
        }
        if(galleryItems.size == 0) {
            mView.findViewById<LinearLayout>(R.id.errorFiImageSelectMsgArea)?.visibility = View.VISIBLE
        } else {
            mView.findViewById<LinearLayout>(R.id.errorFiImageSelectMsgArea)?.visibility = View.GONE
        }
        if(imeiTextField?.getText().toString().length > 0 && galleryItems.size > 0) {
            emptyView?.showLoading()
            viewModel.activeFisByImei(
                imeiTextField?.getText(),
                fisId,
                galleryItems
            )
        }
    }
}
