/*
 * Shows a set of gallery images full-size in a horizontally paging list with a strip of thumbnails
 * below it, and lets the user delete or add images or read rating details depending on how it was
 * opened. A host must call initData before the view is built, because setupViews and the listeners
 * read the list, flags and lateinit callback it stores. When fromActivity is empty the screen
 * works as an editor: the bin removes the selected image and closing hands the edited list back.
 * Otherwise it shows the rating's title, author, stars, time and note, and the bin slot becomes an
 * edit button. The two lists share galleryItems and are kept in step through currentPosition and
 * the bottom adapter's selectedPosition.
 */
package com.garlano.rating_order.presentation.ui.detail_image.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.garlano.rating_order.domain.model.ItemGallery
import com.skydoves.balloon.Balloon
import kotlinx.android.synthetic.main.fragment_detail_image.view.*
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAnimation
import unnamed.AppLogger
import unnamed.AppProvider
import unnamed.AppHelper
import unnamed.ColorResourceIds2
import unnamed.DetailImageAdapter
import unnamed.DrawableIds
import unnamed.Edge
import unnamed.DetailImageBottomAdapter
import unnamed.ImageCache
import unnamed.ImageLoader
import unnamed.R
import unnamed.RatingCallback
import unnamed.RatingNavigationTarget
import unnamed.DimensionUtils
import unnamed.StringResourceIds
import unnamed.UploadStatus
import unnamed.UserPreferenceStore
import unnamed.ViewCallback
import unnamed.ViewTouchListener

class DetailImageFragment : Fragment() {
    private lateinit var mView: View
    private lateinit var mDetailImageAdapter: DetailImageAdapter
    private lateinit var mImageBottomAdapter: DetailImageBottomAdapter
    // set once the snap helper is attached to the detail list
    private var hasItemDecoration = false

    /**
     * Holds the list passed to initData by reference, not a copy, so deletions in handleBinClick
     * change the caller's list and the list both adapters are built from.
     */
    private var galleryItems: MutableList<ItemGallery> = mutableListOf()
    /**
     * Index of the image to open on and to select in the thumbnail strip; handleBinClick rewrites
     * it before both lists are rebuilt.
     */
    private var currentPosition: Int = 0
    private var canAddImage: Boolean = false
    /**
     * An empty string puts the screen in editing mode; any other value shows a posted rating.
     */
    private var fromActivity: String = ""
    private var mNote: String = ""
    private var ratingTitle: String = ""
    /**
     * Multiplied by 1000 before formatting, e.g. 1500 becomes 1,500,000.
     */
    private var ratingTime: Long = 0
    private var rating: Int = 0
    private var userName: String = ""
    /**
     * In viewing mode, true keeps the bin and add buttons visible and enables the one-time hint
     * balloon.
     */
    private var isRatingUpdate: Boolean = false

    /**
     * True pairs with a two-line note and false with an unlimited one; handleRatingInfoClick flips
     * it and scrolling resets it to true.
     */
    private var isNoteExpanded = true
    /**
     * Assigned only by initData; any click or permission result that reads it throws if initData
     * was never called.
     */
    lateinit var mNavigateCallback: RatingCallback
    private var isTutorialShown = false

    /**
     * Stores the arguments without touching any view, so it must run before onActivityCreated,
     * which reads these fields to build the screen.
     */
    fun initData(
        listImageChoose: MutableList<ItemGallery>,
        currentPosition: Int,
        canAddImage: Boolean,
        callback: RatingCallback,
        fromActivity: String,
        note: String,
        titleRatingWithStar: String,
        ratingTime: Long,
        rating: Int,
        userName: String,
        isRatingUpdate: Boolean
    ) {
        galleryItems = listImageChoose
        this.currentPosition = currentPosition
        this.canAddImage = canAddImage
        this.mNavigateCallback = callback
        this.fromActivity = fromActivity
        this.mNote = note
        this.ratingTitle = titleRatingWithStar
        this.ratingTime = ratingTime
        this.rating = rating
        this.userName = userName
        this.isRatingUpdate = isRatingUpdate
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Kept in mView because every later step finds its widgets through this root.
        mView = inflater.inflate(R.layout.fragment_detail_image, container, false)
        return mView
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Views and adapters are built before listeners are bound, since the scroll listener reads
        // mImageBottomAdapter, which setupBottomRecycler creates.
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
        updateViewState()
        setupDetailRecycler()
        setupBottomRecycler()

        // the hint balloon is shown only until the stored flag is set to false
        if (isRatingUpdate && UserPreferenceStore.getFlag(requireContext()) != false) {
            // The flag is cleared right after showing, so the balloon appears at most once per
            // stored preference; markTutorialShown runs one second later on the main thread.
            showUpdateBalloon()
            UserPreferenceStore.setFlag(requireContext(), false)
            Handler().postDelayed({ markTutorialShown() }, 1000)
        }
    }

    private fun markTutorialShown() {
        isTutorialShown = true
    }

    private var updateBalloon: Balloon? = null

    /**
     * Builds a fade-in hint below the bin icon that closes on a tap on itself or anywhere outside;
     * the instance is kept in updateBalloon so both listeners can dismiss it.
     */
    private fun showUpdateBalloon() {
        val builder = Balloon.Builder(requireContext())
        builder.setArrowSize(10)
        builder.setWidthRatio(0.6f)
        builder.setHeight(60)
        builder.setArrowPosition(0.85f)
        builder.setArrowOrientation(ArrowOrientation.TOP)
        builder.setTextSize(builder.textSize)
        builder.setCornerRadius(4f)
        builder.setText(requireContext().resources.getString(StringResourceIds.update_rating_content))
        builder.setTextColorResource(ColorResourceIds2.colorWhite)
        builder.setBackgroundColorResource(ColorResourceIds2.color_grey_900)
        builder.setBalloonAnimation(BalloonAnimation.FADE)
        updateBalloon = builder.build()

        updateBalloon?.setOnBalloonClickListener { _ ->
                updateBalloon?.dismiss()
        }
        updateBalloon?.setOnBalloonOutsideTouchListener { _, _ ->
                updateBalloon?.dismiss()
        }
        updateBalloon?.showAlignBottom(mView.ivBin)
    }

    /**
     * Sets icons and visibilities from the fields stored by initData; later changes to bin and
     * add-button visibility happen in setupBottomRecycler and the scroll listener.
     */
    private fun updateViewState() {
        mView.ivX.setImageDrawable(
            AppHelper.tintDrawable(
                requireContext(),
                DrawableIds.icon24_x,
                -1
            )
        )
        ImageLoader.loadImage(requireContext(), mView.ivCamera, DrawableIds.ic_24_camera)

        if (canAddImage) {
            mView.lnAddImage.visibility = View.VISIBLE
        } else {
            mView.lnAddImage.visibility = View.GONE
        }
        if (fromActivity == "") {
            mView.ivBin.setImageDrawable(
                AppHelper.tintDrawable(
                    requireContext(),
                    DrawableIds.icon_24_trash_bin,
                    -1
                )
            )
            mView.lnInfoRating.visibility = View.GONE
            mView.ivNoImage.visibility = View.GONE
        } else {
            if (galleryItems.size == 0) {
                // With no images in viewing mode, a square placeholder as wide as the screen
                // replaces the detail list, e.g. a 1080-pixel-wide screen gives a 1080 by 1080
                // box.
                val params = mView.rlNoImage.layoutParams as RelativeLayout.LayoutParams
                params.height = DimensionUtils.getScreenWidth(requireContext())
                params.width = DimensionUtils.getScreenWidth(requireContext())
                mView.rlNoImage.layoutParams = params
                mView.rlNoImage.visibility = View.VISIBLE
                mView.ivNoImage.visibility = View.VISIBLE
                mView.tvNoImage.visibility = View.VISIBLE
                mView.rvDetailImage.visibility = View.GONE
                ImageCache.loadImage(
                    requireContext(), "bg_empty_image",
                    mView.ivNoImage
                )
            } else {
                mView.rlNoImage.visibility = View.GONE
                mView.ivNoImage.visibility = View.GONE
                mView.tvNoImage.visibility = View.GONE
                mView.rvDetailImage.visibility = View.VISIBLE
            }
            // In viewing mode the bin slot shows an edit icon, and handleBinClick then returns the
            // list instead of deleting.
            mView.ivBin.setImageDrawable(
                AppHelper.tintDrawable(
                    requireContext(),
                    DrawableIds.ic_edit1, -1
                )
            )
            mView.lnInfoRating.visibility = View.VISIBLE
            mView.tvTitleRatingWithStar.text = ratingTitle
            mView.tvName.text = userName
            mView.tvNote.text = getNoteText()
            mView.tvTime.text = AppHelper.getRelativeDate(ratingTime * 1000, requireContext())
            mView.crvRatingBar.setChoosingStar(rating, false, 0)
            // The note is hidden when its HTML yields no visible text, such as an empty note.
            if (mView.tvNote.text.toString() == "") {
                mView.tvNote.visibility = View.GONE
            }
        }
    }

    private fun bindListeners() {
        mView.ivX.setOnClickListener { handleCloseClick(it) }
        mView.ivBin.setOnClickListener {
            handleBinClick(it)
        }
        // On each scroll, the first fully visible page becomes the selected thumbnail, so the
        // strip follows swipes in the detail list.
        mView.rvDetailImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                AppLogger.log(
                    AppProvider.tag,
                    "    " + (mView.rvDetailImage.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                )
                val currentVisiblePosition =
                    (mView.rvDetailImage.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition returns -1 while no page is fully on
                // screen mid-swipe, so those calls change nothing.
                if (currentVisiblePosition >= 0) {
                    if (currentVisiblePosition != mImageBottomAdapter.selectedPosition) {
                        // The new item is marked before the old one is cleared and both rows are
                        // redrawn; selectedPosition is updated last because the two lines before
                        // it still need the old index.
                        mImageBottomAdapter.items[currentVisiblePosition].isSelected = true
                        mImageBottomAdapter.items[mImageBottomAdapter.selectedPosition].isSelected =
                            false
                        mImageBottomAdapter.notifyItemChanged(currentVisiblePosition)
                        mImageBottomAdapter.notifyItemChanged(mImageBottomAdapter.selectedPosition)
                        mImageBottomAdapter.selectedPosition = currentVisiblePosition
                        // Repeats the bin and add-button rules of setupBottomRecycler for the new
                        // page; in editing mode the bin is hidden on images flagged isRatingAgain.
                        if (fromActivity != "") {
                            if (!isRatingUpdate) {
                                mView.ivBin.visibility = View.GONE
                                mView.lnAddImage.visibility = View.GONE
                            }
                        } else if (galleryItems.size > 0) {
                            if (fromActivity == "") {
                                if (mImageBottomAdapter.items[currentVisiblePosition].isRatingAgain) {
                                    mView.ivBin.visibility = View.GONE
                                } else {
                                    mView.ivBin.visibility = View.VISIBLE
                                }
                            } else {
                                if (!isRatingUpdate) {
                                    mView.ivBin.visibility = View.GONE
                                    mView.lnAddImage.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Any scroll that lands on a full page collapses the note back to two lines,
                    // even when the page did not change.
                    isNoteExpanded = true
                    mView.tvNote.maxLines = 2
                    mView.tvNote.text = getNoteText()
                }
            }
        })
        mView.lnAddImage.setOnClickListener { handleAddImageClick(it) }
        mView.lnInfoRating.setOnClickListener { handleRatingInfoClick(it) }
    }

    /**
     * In editing mode closing returns the edited list; in viewing mode it navigates back without
     * sending images.
     */
    private fun handleCloseClick(view: View) {
        if (fromActivity == "") {
            finishWithImages()
        } else {
            mNavigateCallback.navigateTo(RatingNavigationTarget.BACK_ACTIVITY_WITHOUT_RESET)
        }
    }

    /**
     * In editing mode deletes the selected image unless it is flagged isRatingAgain; in viewing
     * mode it returns the list the same way closing does.
     */
    private fun handleBinClick(view: View) {
        if (fromActivity == "") {
            if (mImageBottomAdapter.items.size > 0) {
                val selectedPosition = mImageBottomAdapter.selectedPosition
                if (!galleryItems.get(selectedPosition).isRatingAgain) {
                    // The new current page keeps the same index unless the last image is removed,
                    // e.g. with 3 images deleting index 2 selects index 1, while deleting index 0
                    // selects the image that moves into index 0.
                    val position = if (selectedPosition == galleryItems.size - 1) {
                        selectedPosition - 1
                    } else {
                        selectedPosition
                    }
                    currentPosition = position

                    // Both lists are rebuilt with fresh adapters rather than notified, so they see
                    // the shortened list and new currentPosition; the selectedPosition reset here
                    // is overwritten by setupBottomRecycler.
                    galleryItems.removeAt(selectedPosition)
                    mImageBottomAdapter.selectedPosition = 0
                    setupBottomRecycler()
                    setupDetailRecycler()

                    // nothing left to show, close the screen
                    if (galleryItems.size == 0) {
                        mView.ivX.performClick()
                    }
                }
            }
        } else {
            finishWithImages()
        }
    }

    private fun handleRatingInfoClick(view: View) {
        if (isNoteExpanded) {
            isNoteExpanded = false
            mView.tvNote.maxLines = Int.MAX_VALUE
            mView.tvNote.text = getNoteText()
        } else {
            isNoteExpanded = true
            mView.tvNote.maxLines = 2
            mView.tvNote.text = getNoteText()
        }
    }

    /**
     * The list is sent before navigateTo and popBackStack run; the pop is skipped when the
     * fragment has no manager.
     */
    fun finishWithImages() {
        mNavigateCallback.sendGalleryItems(galleryItems)
        mNavigateCallback.navigateTo(RatingNavigationTarget.NONE)
        fragmentManager?.popBackStack()
    }

    /**
     * Rebuilds the paging list on every call; the snap helper is attached only on the first call,
     * since attaching a second one to the same RecyclerView throws.
     */
    private fun setupDetailRecycler() {
        mView.rvDetailImage.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mView.rvDetailImage.setHasFixedSize(true)
        mDetailImageAdapter = DetailImageAdapter(galleryItems, requireContext())
        mView.rvDetailImage.adapter = mDetailImageAdapter
        if (!hasItemDecoration) {
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(mView.rvDetailImage)
            hasItemDecoration = true
        }
        // Jumps without animation to currentPosition, which handleBinClick may have moved.
        mView.rvDetailImage.scrollToPosition(currentPosition)
    }

    private fun setupBottomRecycler() {
        for (index in galleryItems.indices) {
            // Marks only the item at currentPosition as selected before the adapter is made, so
            // the right thumbnail is highlighted; an out-of-range index leaves every item
            // unmarked.
            galleryItems[index].isSelected = index == currentPosition
        }
        mView.rvImageBottom.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mView.rvImageBottom.isNestedScrollingEnabled = false
        mView.rvImageBottom.setHasFixedSize(false)
        mImageBottomAdapter = DetailImageBottomAdapter(galleryItems, requireContext())
        mView.rvImageBottom.adapter = mImageBottomAdapter
        mImageBottomAdapter.selectedPosition = currentPosition
        // Hands the detail list to the thumbnail adapter after it is set as that adapter's owner
        // list.
        mImageBottomAdapter.attachDetailRecycler(mView.rvDetailImage)
        if (fromActivity != "") {
            if (!isRatingUpdate) {
                mView.ivBin.visibility = View.GONE
                mView.lnAddImage.visibility = View.GONE
            }
        } else if (galleryItems.size > 0) {
            if (fromActivity == "") {
                if (mImageBottomAdapter.items[currentPosition].isRatingAgain) {
                    mView.ivBin.visibility = View.GONE
                } else {
                    mView.ivBin.visibility = View.VISIBLE
                }

            } else {
                if (!isRatingUpdate) {
                    mView.ivBin.visibility = View.GONE
                    mView.lnAddImage.visibility = View.GONE
                }
            }
        }
        // Checked on every rebuild, so the error toast appears again after each deletion while any
        // image still has the ERROR status.
        if(hasUploadError()) {
            val errorMessage = requireContext().resources.getString(StringResourceIds.error_upload_image)
            AppHelper.showToast(errorMessage, mView.tvToast, requireContext())
        }
    }

    private fun hasUploadError(): Boolean {
        return galleryItems.any { it.statusUpload == UploadStatus.ERROR }
    }

    private fun handleAddImageClick(view: View) {
        // Both storage permissions must be granted; missing either one requests both, and
        // onRequestPermissionsResult then performs the same navigation.
        if (AppHelper.checkPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                requireContext()
            )
            && AppHelper.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                requireContext()
            )
        ) {
            mNavigateCallback.navigateTo(RatingNavigationTarget.GALLERY)
            mNavigateCallback.sendGalleryItems(galleryItems)
            fragmentManager?.popBackStack()
        } else {
            clickHandler()
        }
    }

    /**
     * Parses mNote as HTML; devices before Android N use the older one-argument call.
     */
    private fun getNoteText(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(mNote, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(mNote)
        }
    }

    private fun clickHandler() {
        // Request code 100 ties this request to the check in onRequestPermissionsResult.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 100
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The size check keeps both index reads in range, since the result arrays can be empty
        // when the request is cancelled; if either permission is denied nothing happens and the
        // screen stays open.
        if (requestCode == 100 && grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            mNavigateCallback.navigateTo(RatingNavigationTarget.GALLERY)
            mNavigateCallback.sendGalleryItems(galleryItems)
            fragmentManager?.popBackStack()
        }
    }
}
