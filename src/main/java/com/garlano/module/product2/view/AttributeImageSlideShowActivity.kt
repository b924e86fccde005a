/*
 * Shows a full-screen slideshow of the images of the first attribute's sub-attributes, and can
 * send the chosen option back as a broadcast. All setup runs in onAttachedToWindow, which reads a
 * bundle extra holding the product detail as JSON, a starting position and one stock flag per
 * image. It then wires an image pager and a horizontal thumbnail list that follow each other.
 * Swiping updates the counter, the description, the thumbnail highlight and the button style, and
 * tapping a thumbnail moves the pager. The close and apply handlers, and onResume restyling the
 * app bar, finish the flow.
 */
package com.garlano.module.product2.view

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.model.ProductDetail
import com.garlano.ui.base.BaseStartActivity
import unnamed.ActivityAttributeImageSlideShowBinding
import unnamed.ProductImageAdapter
import unnamed.ImageSliderAdapter
import unnamed.HorizontalItemSpacing
import unnamed.DeviceInfo
import unnamed.setColor

class AttributeImageSlideShowActivity : BaseStartActivity() {

    /**
     * Stays null until onAttachedToWindow inflates the layout; every use goes through safe calls,
     * so an earlier applyButtonStyle call does nothing.
     */
    private var binding: ActivityAttributeImageSlideShowBinding? = null
    private var pagerAdapter: ImageSliderAdapter? = null
    private var thumbnailAdapter: ProductImageAdapter? = null
    private var productDetail: ProductDetail? = null
    /**
     * Indexed like the images; it may be shorter than the image list, and positions past its end
     * are read as out of stock.
     */
    private var stockStatus: ArrayList<Boolean> = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android O the screen is locked to portrait; on O and later the orientation is left
        // as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The style is only visual: the apply click handler checks the stock flag again before it
     * broadcasts anything.
     */
    fun applyButtonStyle(isInStock: Boolean) {
        if (isInStock) {
            binding?.btnApply?.setTextStyleDefault(7)
        } else {
            binding?.btnApply?.setTextStyleDisable(3)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bundle = intent.getBundleExtra("bundle")
        // Without the bundle there is nothing to show, so the activity closes before any layout is
        // inflated.
        if (bundle == null) {
            finish()
            return
        }

        //  Get product detail and position from intent
        productDetail = LoganSquare.parse(
            bundle.getString("PRODUCT_DETAIL", "{}"),
            ProductDetail::class.java
        )
        // A missing key opens the first image; with 5 images the counter then reads "1/5".
        val currentPosition = bundle.getInt("CURRENT_POSITION_KEY", 0)
        // The stock flags come in as a boolean array; a missing array leaves this list empty, and
        // any image without a flag counts as out of stock.
        stockStatus = bundle.getBooleanArray("STOCK_STATUS_KEY")?.toMutableList() as? ArrayList<Boolean> ?: arrayListOf()
        // Margins are cleared only when the container's params are MarginLayoutParams, and this
        // happens before the slideshow layout is inflated into it.
        val contentLayoutParams = navigationToolbar?.contentContainer?.layoutParams?.let { layoutParams ->
            layoutParams as? ViewGroup.MarginLayoutParams
        }
        contentLayoutParams?.setMargins(0, 0, 0, 0)
        navigationToolbar?.contentContainer?.layoutParams = contentLayoutParams

        // Inflated straight into the view with getContentViewId() and attached to it, since
        // attachToParent is true.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_attribute_image_slide_show,
            findViewById(getContentViewId()),
            true
        )

        //  Get and set data
        val subAttributes = this.productDetail?.attributes?.firstOrNull()?.subAttributeList ?: arrayListOf()
        //  Config image pager
        pagerAdapter = ImageSliderAdapter(this)
        // Null image values become empty strings so that the pager keeps one page per
        // sub-attribute. The stock list is passed as it is, even when it is shorter.
        pagerAdapter?.setData(subAttributes.map { it.image ?: "" }, stockStatus)
        binding?.imagePager?.adapter = pagerAdapter
        binding?.imagePager?.setCurrentItem(currentPosition, false)
        // Shows a 1-based position over the adapter's count, so position 2 out of 5 pages shows
        // "3/5".
        binding?.tvCounter?.text = "${currentPosition + 1}/${pagerAdapter?.itemCount ?: 0}"
        // The position is checked against the images; a missing stock flag counts as out of
        // stock.
        if (currentPosition < subAttributes.size) {
            // The range check keeps an out-of-range start position from throwing here, but the
            // description and button style are then left unset.
            binding?.tvDescription?.text = subAttributes[currentPosition].value ?: ""
            applyButtonStyle(stockStatus.getOrElse(currentPosition) { false })
        }

        //  Register callback
        val callback = object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding?.tvCounter?.text = "${position + 1}/${pagerAdapter?.itemCount ?: 0}"
                // Same as above: position indexes the images, and a missing stock flag counts as
                // out of stock.
                binding?.tvDescription?.text = subAttributes[position].value
                // Keeps the thumbnail highlight in step with swipes as well as with thumbnail
                // taps.
                thumbnailAdapter?.setSelectedPosition(position)
                applyButtonStyle(stockStatus.getOrElse(position) { false })
            }
        }
        binding?.imagePager?.registerOnPageChangeCallback(callback)

        //  Config thumbnail
        if (thumbnailAdapter == null) {
            //  init adapter
            thumbnailAdapter = ProductImageAdapter(this) {
                //  item click
                binding?.imagePager?.setCurrentItem(it, true)
            }
            // Unlike the pager list, null image values are passed on unchanged here.
            thumbnailAdapter?.setItems(subAttributes.map { it.image })

            binding?.rvThumbnails?.isNestedScrollingEnabled = true
            binding?.rvThumbnails?.layoutManager = object :
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                // Any exception thrown by the layout pass is caught and dropped, so that pass lays
                // out nothing instead of ending the activity.
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        // ignore it
                    }
                }
            }
            // The margin_16 dimension is converted to pixels and truncated to an int for the gap
            // between thumbnails.
            binding?.rvThumbnails?.addItemDecoration(
                HorizontalItemSpacing(resources.getDimension(R.dimen.margin_16).toInt())
            )
            binding?.rvThumbnails?.adapter = thumbnailAdapter
            // Highlights and scrolls to the start page, which the pager already jumped to without
            // animation.
            thumbnailAdapter?.setSelectedPosition(currentPosition)
            binding?.rvThumbnails?.scrollToPosition(currentPosition)
        }


        //  Close button handler
        binding?.ivClose?.setOnClickListener {
            //  back to the original view
            finish()
        }

        //  apply button handler
        binding?.btnApply?.setOnClickListener {
            val pos = binding?.imagePager?.currentItem ?: 0
            // The position must be valid in both lists: with 5 images and 3 flags, position 4
            // reads as out of stock and the tap does nothing.
            val isInStock = if (pos < subAttributes.size && pos < stockStatus.size) {
                stockStatus[pos]
            } else {
                false
            }
            if (isInStock) {
                // The broadcast carries the sub-attribute's optionId and is limited to the package
                // prefix from DeviceInfo.
                sendBroadcast(Intent().apply {
                    putExtra("OPTION_ID_SELECTED_KEY", subAttributes[pos].optionId)
                    action = "com.garlano.select.attribute"
                    `package` = DeviceInfo.getPackagePrefix()
                })
                // Closes only after the broadcast, so a tap on an out-of-stock image leaves the
                // screen open.
                finish()
            }
        }

        // Shows the app bar but hides the status bar and toolbar views inside it, leaving the
        // slideshow its own close button.
        toggleAppBarVisibility(true)
        navigationToolbar?.statusbar?.visibility = View.GONE
        navigationToolbar?.sddsnavToolbarLayout?.sddsToolbar?.visibility = View.GONE
        navigationToolbar?.sddsnavToolbarLayout?.sddsStatusBar?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, so visibility and colours are
        // applied again after any change made while it was away.
        toggleAppBarVisibility(true)
        navigationToolbar?.statusbar?.setColor()
        navigationToolbar?.sddsnavToolbarLayout?.sddsToolbar?.setColor()
        navigationToolbar?.sddsnavToolbarLayout?.sddsStatusBar?.setColor()
    }

    companion object
}
