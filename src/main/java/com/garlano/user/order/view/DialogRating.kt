/*
 * Runs a screen where a user rates an order's products with stars, tags, text and photos, then
 * sends the ratings through RatingViewModel. onCreate reads the setup from the intent, or loads
 * the order when no setup was passed. It then seeds each product either from its earlier rating or
 * with five stars, and wires the shop rating bar to push its value into every product. Pressing
 * the rating button turns each product's imageUrls into imageList. submitRatingFlow then either
 * submits at once or starts uploadImageAt(0), which chains through onCompleted until uploadedCount
 * reaches imageCount. These counters and lists are shared across background and main-thread steps,
 * so each submission resets them first.
 */
package com.garlano.user.order.view

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.logansquare.LoganSquare
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.CustomRatingBar
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.Order
import com.garlano.user.model.OrderProductOptions
import com.garlano.user.model.RatingOrderRequest
import com.garlano.user.model.ShopInfo
import com.garlano.user.model.SimpleModelUpload
import com.garlano.user.order.viewmodel.DialogRatingSetup
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate
import unnamed.BindingInflater
import unnamed.BitmapFileSaver
import unnamed.ColorResourceIds2
import unnamed.DialogRateBinding
import unnamed.ImagePickerResult
import unnamed.ImageProcessor
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.LayoutRes2
import unnamed.Logger4
import unnamed.MainThreadExecutor
import unnamed.OrderDetailViewModel
import unnamed.OrderRatingAdapter3
import unnamed.PhotoHelper
import unnamed.RatingViewModel
import unnamed.ReviewAppDialog
import unnamed.SharedPrefsManager
import unnamed.StringResourceIds4
import unnamed.StringUtils
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.UserServiceRequests
import unnamed.UserSessionCache
import unnamed.ViewIds10

/**
 * Acts as the click listener for its buttons, as the delegate that receives each multipart upload
 * result, and as the adapter's listener for per-product rating changes.
 */
class DialogRating : BaseActivity(), View.OnClickListener, UploadStatusDelegate,
    OrderRatingAdapter3.RatingChangeListener {
    /**
     * Assigned in onCreate by BindingInflater; any access before that throws, because the field is
     * lateinit.
     */
    private lateinit var binding: DialogRateBinding
    /**
     * Holds the product list and isFirstRated flag that choose the submit path; comes from the
     * intent, or is created empty when only an order id was passed.
     */
    private var dialogSetup: DialogRatingSetup? = null
    lateinit var mDialogRatingViewModel: RatingViewModel
    private var orderViewModel: OrderDetailViewModel? = null
    private var photoHelper: PhotoHelper? = null

    /**
     * Number of images already handled, whether uploaded or skipped; it doubles as the index of
     * the next image to upload, and submission starts when it equals imageCount.
     */
    private var uploadedCount = 0
    /**
     * Set only by buildImageList, so it reflects the last time the rating button was pressed.
     */
    private var imageCount = 0
    private var progressDialog: ProgressDialog? = null
    private var order: Order? = null
    private var shopInfo: ShopInfo? = null
    private var ratingAdapter: OrderRatingAdapter3? = null

    /**
     * Collects the star value and, once every image is handled, the image list, under keys
     * supplied by UserServiceRequests; checkRatingParams reads it when isFirstRated is neither 0
     * nor 1.
     */
    private val requestParams: HashMap<String, Any> = HashMap()
    /**
     * Reset at the start of each submission and stored under the image list key once the last
     * image is handled.
     */
    private var uploadedImages = arrayListOf<String>()
    private var ratingPoint: Float? = 0f
    /**
     * Taken from the CAN_CHANGE_RATE extra with a default of false, so it is not null after
     * onCreate; true means an earlier rating is being edited.
     */
    private var canChangeRate: Boolean? = false
    /**
     * Final images to attach, each carrying its product id as Image.id and either a remote path or
     * the path the server returned; attachImagesToProducts reads it.
     */
    private var selectedImages: ArrayList<Image?>? = arrayListOf()
    /**
     * Flat upload queue built from all products' imageUrls; uploadImageAt indexes into it with
     * uploadedCount.
     */
    private var imageList: ArrayList<Image?>? = arrayListOf()

    // ----- Lifecycle & Initialization -----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API 21 and above allow setting the status bar color, so older devices keep the
        // theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, ColorResourceIds2.colorPrimaryDark)
        }

        // The view models must exist before the status LiveData below is observed.
        initViewModels()

        // A success status only starts observing the rating LiveData; the failure status dismisses
        // the progress dialog and shows a snackbar.
        mDialogRatingViewModel.getStatusLiveData().observe(this) { status ->
            when (status) {
                "error" -> showRatingFailed()
                "success" -> fetchRatingResponse()
            }
        }

        this.dialogSetup = intent.getParcelableExtra("KEY_DIALOG_RATING_DATA")
        this.shopInfo = intent.getParcelableExtra("KEY_SHOP_INFO_DATA")
        this.canChangeRate = intent.getBooleanExtra("CAN_CHANGE_RATE", false)
        val listImageUrl = intent.getStringArrayListExtra("KEY_DIALOG_RATING_DATA_IMAGE")
        // Created once here, shown by submitRatingFlow and dismissed on any failure path.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(getString(StringResourceIds4.rating_progress))
        progressDialog?.isIndeterminate = true
        var orderId = intent.getStringExtra("KEY_ORDER_ID")


        // The layout is inflated before the setup is bound and before any rating bar calls below.
        binding = BindingInflater.setContentView(this, LayoutRes2.dialog_rate)

        // Without a passed setup, a blank order id closes the screen at once; otherwise the order
        // is loaded with an empty customer id.
        if (dialogSetup == null) {
            dialogSetup = DialogRatingSetup()
            if (StringUtils.isBlank(orderId)) {
                finish()
                return
            }
            fetchOrder(orderId ?: "", "")
        } else {
            // The order is read from the intent only when a setup was passed; submitRating takes
            // the region, shop id and order number from it.
            order = intent.getParcelableExtra("ORDER")
        }

        binding.ratingviewModel = dialogSetup
        binding.recyclerView?.layoutManager = LinearLayoutManager(applicationContext)
        // When editing, earlier ratings are restored into the products; otherwise the bar and
        // every product start at five stars.
        if (canChangeRate == true) {
            initProductRatings()
        } else {
            dialogSetup?.starShopRating = 5f
            binding.ratingBar?.setRating(5f)

            dialogSetup?.products?.forEach { product ->

                product?.rating = 5f
            }
        }
        // Built after ratings are seeded, so the rows it draws show those values.
        ratingAdapter = OrderRatingAdapter3(dialogSetup?.products, this, listImageUrl, this, canChangeRate)
        setupViews()


        // The default of -1 marks the extra as absent, so only a positive preset applies; for
        // example, a preset of 3 sets starShopRating to 3 and the bar is updated in a later
        // main-thread task.
        if (intent.getFloatExtra("KEY_RATING_POINT", -1f) > 0) {
            dialogSetup?.starShopRating = intent.getFloatExtra("KEY_RATING_POINT", 5f)
            // Apply the preset rating on the main thread
            MainThreadExecutor.ThreadDispatcherInstance.runOnMain {
                binding.ratingBar?.setRating(dialogSetup?.starShopRating ?: 0f)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only logs that the screen is being destroyed.
        Logger4.logInfo("RSMITH8", "onDestroy")
    }

    // ----- ViewModel Initialization -----

    private fun initViewModels() {
        // Both view models are tied to this activity's lifecycle through factories built on
        // UserService.instance.
        mDialogRatingViewModel = ViewModelProviders.of(this, RatingViewModel.RatingViewModelFactory(UserService.instance))
            .get(RatingViewModel::class.java)
        orderViewModel = ViewModelProviders.of(this, OrderDetailViewModel.ViewModelFactory(UserService.instance))
            .get(OrderDetailViewModel::class.java)
    }

    // ----- LiveData Observers -----

    private fun observeOrderResult() {
        // Forwards each order value to onDataUpdated for as long as the activity is alive.
        orderViewModel?.orderData?.observe(this) { onDataUpdated(it) }
    }

    /**
     * Adds an observer with this activity as owner each time a success status arrives.
     */
    private fun fetchRatingResponse() {
        mDialogRatingViewModel.getRatingLiveData().observe(this) { onDataUpdated(it) }

    }

    // ----- Business Logic - RatingFlow -----

    /**
     * Rating Flow Methods
     */
    private fun initProductRatings() {
        // Copies each product's earlier rating into its editable fields; minRating becomes the old
        // star count, and the bar listener refuses to go below it.
        dialogSetup?.products?.forEach { product ->
            if (dialogSetup?.products?.size == 1) {
                // With exactly one product, the shop bar mirrors that product's earlier star
                // count, falling back to 1 on the bar when it is null.
                dialogSetup?.starShopRating = product?.ratedStar
                binding.ratingBar?.setRating(product?.ratedStar ?: 1f)
            }
            product?.content = product?.ratedContent
            product?.rating = product?.ratedStar
            product?.minRating = product?.ratedStar
            // ratedTags is a comma list such as "0,2", which checks tag0 and tag2; values other
            // than 0 to 3 are ignored, and flags are only ever set, never cleared.
            val listGoodsTags = product?.ratedTags?.split(",")
            listGoodsTags?.forEach {
                if (it == "0") product?.tag0Checked = true
                if (it == "1") product?.tag1Checked = true
                if (it == "2") product?.tag2Checked = true
                if (it == "3") product?.tag3Checked = true
            }
        }
    }

    fun scheduleRatingDialog() {
        // Unless the IS_REVIEW_APP preference is true, a ReviewAppDialog is shown after 2000 ms,
        // and only if the activity is still running by then.
        if (!SharedPrefsManager.getInstance().getBoolean("IS_REVIEW_APP")) {
            MainThreadExecutor.ThreadDispatcherInstance.runOnMainDelayed({
                if (isActivityRunning(this)) {
                    ReviewAppDialog(this).show()
                }
            }, 2000)
        }
    }

    // ----- Business Logic - Rating Submission -----

    private fun submitRating() {
        // Prepare rating requests
        val dataRatings = arrayListOf<RatingOrderRequest>().apply {

            // Builds one request per product; a product whose rating truncates to 0, such as 0.4,
            // is sent as 5, and star truncates, so 4.5 becomes 4.
            dialogSetup?.products?.forEach {
                // Products without a star default to five stars
                if (it?.rating?.toInt() == 0) {
                    it?.rating = 5f
                }
                add(
                    RatingOrderRequest().apply {
                        productId = it?.productId
                        star = it?.rating?.toInt()
                        // The safe casts yield null whenever the list is not an ArrayList, so the
                        // request then carries no images or options for that product.
                        imageUrls = it?.imageUrls as? ArrayList<String>
                        score = 1
                        rating_id = it?.content ?: ""
                        ratingOption = it?.options as? ArrayList<OrderProductOptions>
                        // The first entry is always the description, or an empty string, followed
                        // by the checked tag codes; for example, "ok" with tags 1 and 3 gives
                        // ["ok", "1", "3"].
                        ratingDescription = arrayListOf(it?.description ?: "").apply {
                            if (it?.tag0Checked == true) add("0")
                            if (it?.tag1Checked == true) add("1")
                            if (it?.tag2Checked == true) add("2")
                            if (it?.tag3Checked == true) add("3")
                        }
                    }
                )
            }
        }

        // Submit ratings based on type
        if (dialogSetup?.isFirstRated == 1) {
            // isFirstRated 1 calls submitRating and 0 calls submitRatingWithCallback; any other
            // value sends nothing, yet the event below is still tracked.
            submitRatingType1(
                order?.shippingInfo?.regionName,
                order?.shopInfo?.shopId?.toString(),
                order?.incrementId,
                UserSessionCache.getUserCode(),
                dataRatings
            )
        } else if (dialogSetup?.isFirstRated == 0) {
            submitRatingType0(
                order?.shippingInfo?.regionName,
                order?.shopInfo?.shopId?.toString(),
                order?.incrementId,
                UserSessionCache.getUserCode(),
                dataRatings
            )
        }

        // Logged whenever submitRating runs, whatever the submit path.
        TrackingUtils.AnalyticsHub.getInstance(this).trackEvent(TrackingEvents.TrackingEvent().apply {
            category = TrackingEvents.OrderDetailEvents.getCategory()
            action = TrackingEvents.OrderDetailEvents.getSubmitRating()
        })
    }

    private fun submitRatingType0(
        regionCode: String?,
        shopId: String?,
        orderId: String?,
        customerId: String?,
        dataRatings: ArrayList<RatingOrderRequest>,
    ) {
        // Thin pass-through; the outcome comes back through the status LiveData observed in
        // onCreate.
        mDialogRatingViewModel.submitRatingWithCallback(regionCode, shopId, orderId, customerId, dataRatings)
    }

    private fun submitRatingType1(
        regionCode: String?,
        shopId: String?,
        orderId: String?,
        customerId: String?,
        dataRatings: ArrayList<RatingOrderRequest>,
    ) {
        // Same arguments as the other path, but it uses the view model's plain submitRating call.
        mDialogRatingViewModel.submitRating(regionCode, shopId, orderId, customerId, dataRatings)
    }

    /**
     * Validation & Error Handling
     */
    private fun showRatingAgainSnackbar(layout: RelativeLayout) {
        // Shown when a new rating would drop below the earlier one, or when the adapter reports an
        // error.
        Snackbar.make(layout, getString(StringResourceIds4.error_rating_again), Snackbar.LENGTH_SHORT).show()
    }

    private fun showRatingFailed() {
        // Shared failure handler for the status LiveData and for exceptions during upload.
        progressDialog?.dismiss()
        binding.layout?.let {
            Snackbar.make(it, getString(StringResourceIds4.toast_rating_failed), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Expects buildImageList to have just run, as onClick does; otherwise imageCount and imageList
     * are stale.
     */
    fun submitRatingFlow() {
        uploadedCount = 0
        uploadedImages = arrayListOf()
        progressDialog?.show()
        selectedImages?.clear()
        // The star is stored as a truncated integer string, so 3.5 becomes "3".
        requestParams[UserServiceRequests.getRatingStarKey()] =
            this.binding.ratingBar?.rating?.toInt().toString()
        this.ratingPoint = binding.ratingBar?.rating ?: 0f

        // The 1 and 0 branches act the same: upload images in the background starting at index 0,
        // or submit directly when there are none.
        if (dialogSetup?.isFirstRated == 1) {
            if (imageCount > 0) {
                MainThreadExecutor.ThreadDispatcherInstance.runInBackground {
                    uploadImageAt(0)
                }
            } else {
                submitRating()
            }
        } else if (dialogSetup?.isFirstRated == 0) {
            if (imageCount > 0) {
                MainThreadExecutor.ThreadDispatcherInstance.runInBackground {
                    uploadImageAt(0)
                }
            } else {
                submitRating()
            }
        } else if (dialogSetup?.checkRatingParams(requestParams) == 1) {
            progressDialog?.apply {
                dismiss()
            }.also {
                Toast.makeText(applicationContext, getString(StringResourceIds4.input_warning), Toast.LENGTH_SHORT).show()
            }
        } else {
            progressDialog?.apply {
                dismiss()
            }.also {
                Toast.makeText(applicationContext, getString(StringResourceIds4.rating_star_fail), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The with-images and without-images events are chosen by imageCount alone, even when the
        // branches above sent nothing.
        if (imageCount > 0) {
            TrackingUtils.AnalyticsHub.getInstance(this).trackEvent(TrackingEvents.TrackingEvent().apply {
                category = TrackingEvents.OrderDetailEvents.getCategory()
                action = TrackingEvents.OrderDetailEvents.getRatingWithImages()
            })
        } else {
            TrackingUtils.AnalyticsHub.getInstance(this).trackEvent(TrackingEvents.TrackingEvent().apply {
                category = TrackingEvents.OrderDetailEvents.getCategory()
                action = TrackingEvents.OrderDetailEvents.getRatingWithoutImages()
            })
        }
    }

    private fun attachImagesToProducts() {
        // Rebuilds each product's imageUrls from selectedImages, matching Image.id as an Int
        // against productId; for example, an upload made for product 42 comes back with id 42 and
        // is attached to product 42.
        dialogSetup?.products?.forEach { product ->
            product?.imageUrls?.clear()
            selectedImages?.forEach { image ->
                if (product?.productId == image?.id?.toInt() && product != null) {
                    // A null path is added as an empty string rather than dropped.
                    product.imageUrls?.add(image?.path ?: "")
                }
            }
        }
    }

    // ----- Image Handling -----

    private fun buildImageList() {
        // Flattens every product's image urls into one queue, using the product id (0 when null)
        // as each Image's id; for example, product 7 with two urls and product 9 with one give 3
        // entries and an imageCount of 3.
        imageList?.clear()
        dialogSetup?.products?.forEach { product ->
            val images = product?.imageUrls ?: arrayListOf()
            images.forEach { image ->
                val imageItem = Image((product?.productId ?: 0).toLong(), "", image, false)
                imageList?.add(imageItem)
            }
        }
        imageCount = imageList?.size ?: 0
    }

    /**
     * Recursive method to upload images sequentially
     */
    private fun uploadImageAt(index: Int) {
        var multipart: MultipartUploadRequest? = null
        try {
            // Only a non-null local path, which is neither the literal marker nor an http url, is
            // processed and uploaded; every other entry takes the skip branch below.
            if (imageList?.get(index)?.path != "sendo" && !imageList?.get(index)?.path.let { it == null || it.startsWith("http") }) {
                val file = File(imageList?.get(index)?.path)
                file.absolutePath

                var imagePath = ""
                // Files over 800000 bytes are decoded with inSampleSize set to the size ratio
                // truncated; 2,000,000 bytes gives 2, halving each side, while 1,500,000 bytes
                // gives 1, meaning full size.
                if (file.length() > 800000) {
                    val sampleSize = (file.length().toFloat() / 800000).toInt()

                    val options = BitmapFactory.Options()
                    options.inSampleSize = sampleSize

                    var bmOptions = BitmapFactory.decodeFile(file.absolutePath, options)
                    val (width, height) = bmOptions.width to bmOptions.height
                    val finalBitmap =
                        Bitmap.createBitmap(bmOptions, 0, 0, width, height, getRotationMatrix(file.absolutePath), true)
                    // createBitmap can return the same instance for an identity matrix, so the
                    // source is recycled only when a new bitmap was made.
                    if (finalBitmap != bmOptions) {
                        bmOptions.recycle()
                        bmOptions = finalBitmap
                    }
                    imagePath = BitmapFileSaver.saveToFile(bmOptions).absolutePath
                } else {
                    var bmOptions = BitmapFactory.decodeFile(file.absolutePath)
                    val (width, height) = bmOptions.width to bmOptions.height
                    val finalBitmap =
                        Bitmap.createBitmap(bmOptions, 0, 0, width, height, getRotationMatrix(file.absolutePath), true)
                    if (finalBitmap != bmOptions) {
                        bmOptions.recycle()
                        bmOptions = finalBitmap
                    }
                    imagePath = BitmapFileSaver.saveToFile(bmOptions).absolutePath
                }
                // Build the multipart upload request, keyed by the image id
                multipart = MultipartUploadRequest(this, imageList?.get(index)?.id.toString(), "https://mapi.shop.example/mob/upload/image")
                    .addFileToUpload(imagePath, "file_to_upload")
                    .setCustomUserAgent("com.example.buyer/v4.0")
                    .setAutoDeleteFilesAfterSuccessfulUpload(true)
                    .setUsesFixedLengthStreamingMode(true)
                    .setMaxRetries(2)

                // Start the upload; results arrive through the UploadStatusDelegate callbacks
                MainThreadExecutor.ThreadDispatcherInstance.runOnMain {
                    // Only starts the upload; the next image is started from onCompleted, which
                    // keeps uploads strictly one at a time.
                    multipart?.setDelegate(this@DialogRating)?.startUpload()
                }

            } else {
                // Remote or placeholder images need no upload
                selectedImages?.add(imageList?.get(index))
                // A skipped image still counts toward imageCount, so the chain can finish with no
                // network upload at all.
                uploadedCount++

                if (uploadedCount == imageCount) {
                    // All images uploaded
                    requestParams[UserServiceRequests.getImageListKey()] = uploadedImages
                    // On the skip path, submission also requires isFirstRated to be 0 or 1.
                    if (dialogSetup?.isFirstRated == 1) {

                        attachImagesToProducts()
                        submitRating()
                    } else if (dialogSetup?.isFirstRated == 0) {
                        attachImagesToProducts()

                        submitRating()
                    }
                } else {
                    // Upload next image
                    uploadImageAt(uploadedCount)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an unreadable file whose decode yields null, ends the chain and
            // shows the failure on the main thread.
            e.printStackTrace()
            MainThreadExecutor.ThreadDispatcherInstance.runOnMain { showRatingFailed() }
        }
    }

    private fun checkStoragePermission(): Boolean {
        // Returns true only when both permissions are held; otherwise it requests the missing ones
        // under code 100 and returns false, so the current photo is not saved.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 100
            )
            return false
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            return false
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 100)
            return false
        }
        return true
    }

    // ----- Activity Results -----

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1000 is the gallery picker and 1001 the camera; results other than RESULT_OK are
        // ignored.
        when {
            // Process Image picker result
            resultCode == Activity.RESULT_OK && requestCode == 1000 -> onImagePicked(data)
            // Process Camera result
            resultCode == Activity.RESULT_OK && requestCode == 1001 -> onCameraImageResult(data)
        }
    }

    private fun onImagePicked(data: Intent?) {
        if (data != null) {
            val images: ArrayList<Image> = ImagePickerResult.getImages(data) as ArrayList<Image>
            // The adapter owns the picked images and decides which product row they join.
            ratingAdapter?.onImagesPicked(images)
        }
    }

    private fun onCameraImageResult(data: Intent?) {
        // Does nothing unless photoHelper holds a target uri.
        if (photoHelper?.getImageUri() != null) {
            try {
                // check if extra are null or not (if null, the photo has been taken by the user and saved in our uri
                // if it has a value, the photo was taken by the user and sent back to us in the onActivityResult intent
                val extras = data?.extras
                if (extras == null) {
                    // With no extras, the photo is read from the returned uri, or else from the
                    // helper's uri.
                    val imageUri = data?.data ?: photoHelper?.getImageUri()

                    imageUri?.let { uri ->
                        val imageBitmap: Bitmap? = ImageProcessor.decodeBitmap(this, uri)
                        if (imageBitmap != null) {
                            if (checkStoragePermission()) photoHelper?.onPhotoSaved(BitmapFileSaver.saveToFile(imageBitmap).absolutePath)
                        }
                    }
                } else {
                    // With extras, only the bitmap under "data" is used.
                    val bitmap = extras.getParcelable<Bitmap>("data")
                    bitmap?.let {
                        if (checkStoragePermission()) photoHelper?.onPhotoSaved(BitmapFileSaver.saveToFile(it).absolutePath)
                    }
                }
            } catch (e: Exception) {
                // Decode or save errors are swallowed, so a failed capture leaves no image and
                // shows no message.
                e.printStackTrace()
            }
        }
    }

    // ----- Utility Methods -----

    private fun getRotationMatrix(filePath: String): Matrix {
        var exif: ExifInterface?
        val matrix = Matrix()
        // An unreadable file leaves exif null, which yields a null orientation and a 0-degree
        // turn.
        try {
            exif = ExifInterface(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
            exif = null
        }

        // Get orientation, default is 1 (normal)
        val orientation =
            exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)

        // Calculate rotation angle
        val rotationAngle = exifToDegrees(orientation)

        // Skip rotation only when the orientation is 0
        if (orientation?.toFloat() != 0f) {
                // A 0-degree turn leaves the matrix as identity, so normal or unknown orientations
                // leave the bitmap unchanged; ROTATE_90 turns it 90 degrees clockwise.
                matrix.preRotate(rotationAngle.toFloat())
        }

        return matrix
    }

    // EXIF orientation to the clockwise turn in degrees; normal, unknown or missing orientation is 0.
    private fun exifToDegrees(exifOrientation: Int?): Int {
        // Mirrored orientations such as flips and transposes also fall to 0, so no mirroring is
        // undone.
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            ViewIds10.btnRating -> {
                // The image queue is rebuilt on every press; with no images, DialogUpImageRating
                // is shown instead of submitting.
                buildImageList()
                if (imageCount > 0) {
                    submitRatingFlow()
                } else {
                    DialogUpImageRating.newInstance(this).show(supportFragmentManager, "")
                }
            }
            ViewIds10.btnCancel -> {
                // Hides the keyboard before leaving, so it does not stay on top of the previous
                // screen.
                KeyboardUtils.hideKeyboard(null, this)
                this.onBackPressed()
            }
            // Registered as a click target but performs no action.
            ViewIds10.tvBtnRateOrder -> {
            }
            ViewIds10.ivBtnClose -> {
                this.onBackPressed()
            }
        }
    }

    private fun setupViews() {
        binding.recyclerView?.adapter = ratingAdapter
        binding.tvBtnRateOrder?.setOnClickListener(this)
        binding.ivBtnClose?.setOnClickListener(this)
        binding.btnRating?.setOnClickListener(this)
        binding.btnCancel?.setOnClickListener(this)
        // The cast cannot fail here because onCreate always assigns a non-null value from
        // getBooleanExtra.
        binding.btnCancel?.visibility = if (canChangeRate as Boolean) View.VISIBLE else View.GONE
        // Pushes the shop bar value into every product, and only while the bar accepts touch;
        // lastRating lives in this listener object across calls.
        binding.ratingBar?.setOnRatingBarChangeListener(object : CustomRatingBar.OnRatingBarChangeListener {
            var lastRating: Float = 0f

            override fun onRatingChanged(customRatingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
                if (binding != null && binding.ratingBar?.isTouchEnabled() == true) {
                    lastRating = rating
                    // A rating of 0 is treated as 1, so every allowed product gets 1 and the bar
                    // is set back to 1.
                    if (rating == 0f) {
                        lastRating = 1f
                        dialogSetup?.products?.let { products ->
                            products.forEach { product ->
                                if (canChangeRate != false && rating < (product?.minRating ?: 0f)) {
                                    binding.layout?.let { showRatingAgainSnackbar(it) }
                                    customRatingBar.setRating(product?.rating ?: 0f)
                                    return@forEach
                                }
                                product?.rating = lastRating
                            }

                            // Notifying while the RecyclerView computes its layout would throw, so
                            // the refresh is skipped then.
                            if (binding != null && binding.recyclerView != null && !binding.recyclerView.isComputingLayout) {
                                ratingAdapter?.notifyDataSetChanged()
                            }
                        }
                        customRatingBar.setRating(lastRating)
                    } else {
                        dialogSetup?.products?.let { products ->
                            products.forEach { product ->
                                if (canChangeRate != false && rating < (product?.minRating ?: 0f)) {
                                    binding.layout?.let { showRatingAgainSnackbar(it) }
                                    customRatingBar.setRating(product?.rating ?: 0f)
                                    return@forEach
                                }
                                product?.rating = lastRating
                            }

                            if (binding != null && binding.recyclerView != null && !binding.recyclerView.isComputingLayout) {
                                ratingAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
        // Applies the same KEY_RATING_POINT preset used in onCreate, again as a main-thread task.
        if (intent.getFloatExtra("KEY_RATING_POINT", -1f) > 0) {
            dialogSetup?.starShopRating = intent.getFloatExtra("KEY_RATING_POINT", 5f)
            MainThreadExecutor.ThreadDispatcherInstance.runOnMain {
                binding.ratingBar?.setRating(dialogSetup?.starShopRating ?: 0f)
            }
        }
        // The review prompt is scheduled and the screen view tracked each time the views are set
        // up.
        scheduleRatingDialog()
        trackScreenView(TrackingEvents.AppConfigHolder.getRatingScreen())
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {
        // uploadedCount is not advanced here, so the remaining images are not uploaded and no
        // rating is sent.
        progressDialog?.dismiss()
        binding.layout?.let {
            Snackbar.make(
                it,
                exception?.let { e -> e.message }
                    ?: getString(StringResourceIds4.toast_rating_failed),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Every completion advances uploadedCount exactly once, whether the body is blank, fails to
     * parse or has no data; only non-blank data adds an Image.
     */
    override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        val bodyString = serverResponse.bodyAsString
        Logger4.debug("jdoe", "isUploadImage")

        if (!StringUtils.isBlank(bodyString)) {
            try {
                val upload: SimpleModelUpload? =
                    LoganSquare.parse(
                        bodyString,
                        SimpleModelUpload::class.java
                    )

                if (upload != null && !StringUtils.isBlank(upload.data)) {
                    uploadedCount++;
                    upload.data?.let {
                        // The uploadId set in uploadImageAt carries the product id, which
                        // attachImagesToProducts later matches.
                        val image = Image(uploadInfo.uploadId.toLong(), "", it, false)
                        selectedImages?.add(image)
                    }
                } else {
                    uploadedCount++
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Count as completed even if parsing fails
                uploadedCount++
            }
        } else {
            uploadedCount++
        }

        // Upload next image or proceed to submit rating
        if (uploadedCount == imageCount) {
            // The last completion attaches the returned paths and submits; otherwise the next
            // index is uploaded off the main thread.
            attachImagesToProducts()
            Logger4.debug("jdoe", "success")
            submitRating()
        } else {
            // Upload next image in the background
            MainThreadExecutor.ThreadDispatcherInstance.runInBackground {
                uploadImageAt(uploadedCount)
            }
        }
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onBackPressed() {
        // Every back exit, including the cancel and close buttons, returns result code 1.
        setResult(1)
        super.onBackPressed()
    }


    override fun onChangeRating(isError: Boolean) {
        // Both cases reset the shop bar to 0; only an error also shows the rating-again snackbar.
        if (isError) {
            binding.layout?.let {
                showRatingAgainSnackbar(it)
            }
            binding.ratingBar?.setRating(0f)
        } else {
            binding.ratingBar?.setRating(0f)
        }
    }

    private fun fetchOrder(orderId: String, customerId: String) {
        // Starts loading the order, then observes its status; success subscribes to the order
        // data, and error shows the failure snackbar.
        orderViewModel?.loadOrder(orderId, customerId)
        orderViewModel?.statusData?.observe(this) { status ->
            when (status) {
                "error" -> showRatingFailed()
                "success" -> observeOrderResult()
            }
        }
    }

    private fun onDataUpdated(data: Any?) {

        MainThreadExecutor.ThreadDispatcherInstance.runOnMain { }
    }

    companion object
}
