/*
 * Shows a swipeable full-width pager of review images received through the intent, with a
 * thumbnail strip and an info panel holding the reviewer name, relative time, title, stars and
 * note. onCreate sets a black status bar and the layout, registers listeners, then bindViews reads
 * the intent, builds both adapters over the same images list and fills the panel for the starting
 * position. Afterwards the detail list's scroll listener drives the selection: it moves the
 * isSelected flag and selectedPosition in the thumbnail adapter and refreshes the panel. The
 * thumbnail adapter is also handed the detail list.
 */
package com.garlano.rating_order.presentation.ui.view_image_in_product_detail

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.garlano.rating_order.domain.model.ItemImage
import kotlinx.android.synthetic.main.activity_detail_image_in_product_detail.*
import unnamed.AppHelper
import unnamed.DrawableIds
import unnamed.ImageAdapter
import unnamed.ImageThumbnailAdapter
import unnamed.R
import unnamed.StatusBarHelper
import unnamed.StringUtils3

class DetailImageInProductDetailActivity : AppCompatActivity() {

    /**
     * Both adapters are built from this list, and the starting isSelected flag is set on its
     * items.
     */
    private var images: MutableList<ItemImage> = mutableListOf()
    private var position: Int = 0
    private lateinit var imageBottomAdapter: ImageThumbnailAdapter
    private lateinit var detailImageAdapter: ImageAdapter
    /**
     * True means the note is collapsed to two lines; false means it shows every line.
     */
    private var noteExpanded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor("#000000", this@DetailImageInProductDetailActivity)
        setContentView(R.layout.activity_detail_image_in_product_detail)
        initListeners()
        bindViews()
    }

    private fun initListeners() {
        // Keeps the thumbnail strip and rating info in sync with the page shown in the detail list
        rvDetailImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val staggeredGridLayoutManager = rvDetailImage.layoutManager as LinearLayoutManager
                // Index of the first fully visible page, or -1 while no page is fully visible
                // mid-swipe, which the check below skips.
                val maxSize = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPosition()

                if (maxSize >= 0) {
                    // Swiping from page 1 to 3 sets the flag on item 3, clears it on item 1,
                    // redraws both rows, then stores 3; the old row is notified before
                    // selectedPosition is overwritten.
                    if (maxSize != imageBottomAdapter.selectedPosition) {
                        imageBottomAdapter.listItemImage[maxSize].isSelected = true
                        imageBottomAdapter.listItemImage[imageBottomAdapter.selectedPosition].isSelected = false
                        imageBottomAdapter.notifyItemChanged(maxSize)
                        imageBottomAdapter.notifyItemChanged(imageBottomAdapter.selectedPosition)
                        imageBottomAdapter.selectedPosition = maxSize
                        tvName.text = imageBottomAdapter.listItemImage[maxSize].customerName
                        if (StringUtils3.isNumeric(imageBottomAdapter.listItemImage[maxSize].updateTime)) {
                            // updateTime holds seconds as text, so "1600" becomes 1600000
                            // milliseconds before formatting; non-numeric text leaves the time
                            // blank.
                            tvTime.text = AppHelper.getRelativeDate(imageBottomAdapter.listItemImage[maxSize].updateTime.toLong().times(1000), this@DetailImageInProductDetailActivity)
                        } else {
                            tvTime.text = ""
                        }
                        tvTitleRatingWithStar.text = imageBottomAdapter.listItemImage[maxSize].commentTitle
                        crvRatingBar.setChoosingStar(imageBottomAdapter.listItemImage[maxSize].star.toInt(), false, 0)
                        tvNote.text = imageBottomAdapter.listItemImage[maxSize].comment
                    }

                    // Runs on every scroll event that has a fully visible page, even when it has
                    // not changed, keeping the thumbnail in view and collapsing the note to two
                    // lines.
                    rvImageBottom.scrollToPosition(maxSize)
                    noteExpanded = true
                    tvNote.maxLines = 2
                    tvNote.text = imageBottomAdapter.listItemImage[maxSize].comment
                }
            }
        })

        ivX.setOnClickListener { finish() }

        // Tapping the info area toggles the selected review's note between two lines and unlimited
        // lines.
        lnInfoRating.setOnClickListener {
            if (noteExpanded) {
                noteExpanded = false
                tvNote.maxLines = Int.MAX_VALUE
                tvNote.text = imageBottomAdapter.listItemImage[imageBottomAdapter.selectedPosition].comment
            } else {
                noteExpanded = true
                tvNote.maxLines = 2
                tvNote.text = imageBottomAdapter.listItemImage[imageBottomAdapter.selectedPosition].comment
            }
        }
    }

    private fun loadIntentData() {
        // The caller must supply this extra; without it the cast to a non-null list throws.
        images = intent?.getParcelableArrayListExtra<ItemImage>("list_item_gallery") as MutableList<ItemImage>
        position = intent?.getIntExtra("position", 0) ?: 0
        // Flags only the item at position; an out-of-range position flags nothing.
        for ((index, item) in images.withIndex()) {
            if (index == position) {
                item.isSelected = true
                break
            }
        }
    }

    private fun setupDetailList() {
        rvDetailImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvDetailImage.setHasFixedSize(true)
        detailImageAdapter = ImageAdapter(images, this@DetailImageInProductDetailActivity)
        rvDetailImage.adapter = detailImageAdapter
        // Snapping settles each swipe on one image, so the listener above usually finds a fully
        // visible page.
        PagerSnapHelper().attachToRecyclerView(rvDetailImage)
        rvDetailImage.scrollToPosition(position)
    }

    private fun setupBottomList() {
        rvImageBottom.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageBottomAdapter = ImageThumbnailAdapter(images, this@DetailImageInProductDetailActivity)
        rvImageBottom.adapter = imageBottomAdapter
        // Matches the flag set in loadIntentData so the first scroll change clears the right item.
        imageBottomAdapter.selectedPosition = position
    }

    private fun bindViews() {
        // The intent must be read before the adapters are built, and the thumbnail adapter must
        // exist before the detail list scrolls, since the scroll listener reads it.
        loadIntentData()
        setupCloseIcon()
        setupBottomList()
        setupDetailList()
        imageBottomAdapter.rvDetailImage = rvDetailImage
        // position must be a valid index into the list, or this lookup throws.
        tvName.text = imageBottomAdapter.listItemImage[position].customerName
        if (StringUtils3.isNumeric(imageBottomAdapter.listItemImage[position].updateTime)) {
            tvTime.text = AppHelper.getRelativeDate(imageBottomAdapter.listItemImage[position].updateTime.toLong().times(1000), this@DetailImageInProductDetailActivity)
        } else {
            tvTime.text = ""
        }
        tvTitleRatingWithStar.text = imageBottomAdapter.listItemImage[position].commentTitle
        crvRatingBar.setChoosingStar(imageBottomAdapter.listItemImage[position].star.toInt(), false, 0)
        tvNote.text = imageBottomAdapter.listItemImage[position].comment
    }

    private fun setupCloseIcon() {
        // The close icon is tinted white.
        ivX.setImageDrawable(AppHelper.tintDrawable(this, DrawableIds.icon24_x, Color.WHITE))
    }
}
