/*
 * Shows orders awaiting a rating as RecyclerView rows, one per order, using the order's merchant
 * and its first SKU. When a star is chosen, the row either opens an inline rating form or, if
 * storage permissions are missing, opens the separate rating screen. The inline form holds an
 * ImageGalleryAdapter, and the gallery chooser calls back into the row through GalleryNavigate to
 * replace the chosen images. Submitting hands the star count, text and images to the view model.
 * Once an order is rated, refreshItem finds its row by increment ID and first product ID, then
 * redraws it or removes it.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.custom_ui.CustomRatingView
import com.garlano.rating_order.presentation.ui.list_sku.acitivity.ListSkuActivity
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity

import kotlinx.android.synthetic.main.item_wait_rating_v2.view.*

import java.util.ArrayList

/**
 * The constructor values are passed unchanged to every bind, and refreshItem changes
 * listItemWaitingAdapter in place, so that list must be the one the rows are indexed from.
 */
class WaitRatingAdapter2 (
        var listItemWaitingAdapter: MutableList<RatingOrderModel>,
        var mListRecommend: List<RecommendItem>,
        var mRatingOrderService: RatingOrderService,
        var mRatingOrderViewModel: RatingOrderViewModel,
        var mAwaitRatingItemCallback: StepListener,
        var context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Implements GalleryNavigate so the gallery adapter and the gallery chooser can send image
     * updates and navigation back to this row.
     */
    class WaitRatingViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView), GalleryNavigate {
        lateinit var mContext: Context
        /**
         * Zero means no star chosen since the last bind, which lets the step callback fire only on
         * the first choice.
         */
        var selectedRating = 0
        lateinit var mItemWaitRating: RatingOrderModel
        lateinit var mRatingOrderService: RatingOrderService
        lateinit var mListGalleryChooseAdapter: ImageGalleryAdapter
        /**
         * Images chosen for this row. It is replaced by showGalleryItems, cleared by showLoading
         * and reset on every bind.
         */
        var galleryList: MutableList<ItemGallery> = mutableListOf()
        var galleryState: Pair<List<ItemGallery>, Int> = Pair(ArrayList(), 0)
        var viewModel: RatingOrderViewModel? = null
        val scrollDelayMs = 500L

        /**
         * Product ID of the first SKU; it is sent when navigating and is parsed to a Long on
         * submit.
         */
        private var itemProductId = ""
        fun bind(itemWaitRating: RatingOrderModel, mListRecommend: List<RecommendItem>,
                 ratingOrderService: RatingOrderService,
                 ratingOrderViewModel: RatingOrderViewModel,
                 awaitRatingItemCallback: StepListener,
                 context: Context) {
            this.mRatingOrderService = ratingOrderService
            this.viewModel = ratingOrderViewModel
            this.mContext = itemView.context
            this.mItemWaitRating = itemWaitRating
            itemView.tvShopName.text = itemWaitRating.merchantInfo.name
            val options = RequestOptionsBuilder()
                .errorResource(R.drawable.ic_shop_default)
                .placeholderResource(R.drawable.ic_shop_default)
            ImageLoader.loadUrl(context, itemView.ivShopLogo, itemWaitRating.merchantInfo.shopLogo, options)
            // Holders are recycled, so badge icons from the order bound earlier must be removed
            // before adding this order's icons.
            itemView.listIcon.removeAllViews()
            if (itemWaitRating.merchantInfo.badgeIcons != null)
                for(icon in itemWaitRating.merchantInfo.badgeIcons!!) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_star, itemView.listIcon, false) as ImageView
                    val lp = view.layoutParams as LinearLayout.LayoutParams
                    lp.height = context.resources.getDimension(R.dimen._17sdp).toInt()
                    // The height is fixed and the width follows the icon's ratio. For example, a
                    // 17sdp height of 34 px with ratio 2.5 gives an 85 px width.
                    lp.width = (context.resources.getDimension(R.dimen._17sdp) * icon.ratio).toInt()
                    view.layoutParams = lp
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(icon.src3x).into(view)
                    itemView.listIcon.addView(view)
                }
            // Only the first SKU is shown and used for the product ID, row click and option text.
            if (itemWaitRating.listSku.size > 0) {
                itemProductId = itemWaitRating.listSku[0].productID
                itemView.slRoot.setOnClickListener { v ->
                    onItemClick(v)
                }
                ImageLoader.loadUrl(context, itemView.ivProduct,
                        itemWaitRating.listSku[0].linkUrl)
                itemView.tvProductName.text = itemWaitRating.listSku[0].nameProduct
                var itemOption = ""
                // Joins option values with ", ", so "Red" and "XL" become "Red, XL".
                itemWaitRating.listSku[0].options.forEachIndexed {
                    index, itemSkuOption ->
                    itemOption = if (index > 0) "$itemOption, ${itemSkuOption.value}" else itemOption + itemSkuOption.value
                }
                itemView.tvProductOption.text = itemOption
            }
            // Resets the form on every bind, so a recycled holder starts collapsed, with no stars
            // and no chosen images.
            itemView.llRatingView.visibility = View.GONE
            itemView.crvStar.setChoosingStar(0, true, 0)
            selectedRating = 0
            galleryList = mutableListOf()
            itemView.crvStar.setNumberOfChoosingStarCallback(object : CustomRatingView.NumberOfChoosingStarCallback{
                override fun onNumberChosen(count: Int) {
                    // Notifies the step listener only when going from no stars to some stars;
                    // later changes just update selectedRating.
                    if(selectedRating == 0) {
                        awaitRatingItemCallback.onStepChanged(adapterPosition)
                    }
                    selectedRating = count
                    val permissionStorage = Manifest.permission.READ_EXTERNAL_STORAGE
                    val permissionWrite = Manifest.permission.WRITE_EXTERNAL_STORAGE
                    // The inline form needs both read and write storage permission; without either
                    // one, the full rating screen is opened instead.
                    if (ContextCompat.checkSelfPermission(context, permissionStorage) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(context, permissionWrite) == PackageManager.PERMISSION_GRANTED)
                        showRatingForm()
                    else openRatingScreen()
                    // The hint is chosen by star count through index count - 1, so 3 stars uses
                    // entry 2 of mListRecommend.
                    itemView.edtRatingContent.hint = mListRecommend[count - 1].content
                }
            })
            itemView.rlAddImage.setOnClickListener { v->
                onAddImageClick(v)
            }
        }
        /**
         * What this does depends on the host activity. ListSkuActivity starts RatingOrderActivity
         * for result with request code 0 and rating point 0. RatingOrderActivity pops its back
         * stack and shows this order and product. Any other host does nothing.
         */
        fun openRatingScreen() {
            if(mContext is ListSkuActivity) {
                val intent = Intent(mContext, RatingOrderActivity::class.java)
                intent.putExtra("KEY_RATING_POINT", 0)
                intent.putExtra("product_id", itemProductId)
                intent.putExtra("KEY_ORDER_ID", mItemWaitRating.orderID)
                (mContext as? ListSkuActivity)?.startActivityForResult(intent, 0)
            }
            else if (mContext is RatingOrderActivity) {
                (mContext as? RatingOrderActivity)?.supportFragmentManager?.popBackStack()
                (mContext as? RatingOrderActivity)?.showRatingOrder(mItemWaitRating.orderID, itemProductId)
            }
        }

        fun setupGalleryAdapter() {
            // Leading camera cell, followed by the chosen images
            val list = mutableListOf<ItemGallery>().apply {
                // The camera entry always comes first, so the list has at least one item.
                add(ItemGallery("", false, 0, false, MediaSourceType.CAMERA))
                addAll(galleryList)
            }
            // A size above 1 means at least one image was chosen, so the image strip replaces the
            // add-image cell.
            if (list.size > 1) {
                itemView.rlAddImage.visibility = View.GONE
                itemView.rvListRaingImages.visibility = View.VISIBLE
            }
            else {
                itemView.rlAddImage.visibility = View.VISIBLE
                itemView.rvListRaingImages.visibility = View.GONE
            }
            itemView.rvListRaingImages.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built on each call, and submit reads listImageBottom from the most
            // recent one.
            mListGalleryChooseAdapter =
                ImageGalleryAdapter(list, itemView.context)
            mListGalleryChooseAdapter.navigateCallback = asRatingCallback()
            mListGalleryChooseAdapter.ratingOrderService = mRatingOrderService
            mListGalleryChooseAdapter.imageSelector = viewModel
            mListGalleryChooseAdapter.tvEvaluation = itemView.tvSubmitRating
            itemView.rvListRaingImages.adapter = mListGalleryChooseAdapter

            // Runs scrollGallery after scrollDelayMs (500 ms) on the handler's looper.
            Handler().postDelayed({ scrollGallery() }, scrollDelayMs)
        }

        private fun onSubmitClick(view: View) {
            try {
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    // Disables the button, shows the progress bar and clears the label while the
                    // view model receives the submit.
                    itemView.tvSubmitRating.isEnabled = false
                    itemView.pbRatingSubmit.visibility = View.VISIBLE
                    itemView.tvSubmitRating.text = ""

                    // incrementID and itemProductId are parsed with toLong, so a non-numeric value
                    // throws here, and the catch below restores the button.
                    viewModel?.submitRating(
                            orderId = mItemWaitRating.incrementID.toLong(),
                            productId = itemProductId.toLong(),
                            star = selectedRating,
                            description = itemView.edtRatingContent.text.toString(),
                            listImageChoose = mListGalleryChooseAdapter.listImageBottom,
                            listSuggestion = ArrayList(),
                            ratingID = "",
                            isAnonymous = false)
                }
                else {
                    Toast.makeText(mContext, mContext.resources.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                }
            }catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(mContext, mContext.resources.getString(R.string.error_send_rating), Toast.LENGTH_SHORT).show()
                itemView.tvSubmitRating.isEnabled = true
                itemView.pbRatingSubmit.visibility = View.GONE
                itemView.tvSubmitRating.text = mContext.resources.getString(R.string.send_evaluation)
            }
        }

        private fun onItemClick(view: View) {
            openRatingScreen()
        }

        override fun showThumbnails(listSuggestion: List<SuggestionItem>) {

        }

        override fun showVideos(listSuggestion: List<SuggestionItem>) {

        }

        private fun onAddImageClick(view: View) {
            openGallery()
        }

        /**
         * Drops the chosen images and shows the add-image cell again.
         */
        override fun showLoading() {
            galleryList.clear()
            itemView.rlAddImage.visibility = View.VISIBLE
            itemView.rvListRaingImages.visibility = View.GONE
        }

        override fun showGalleryItems(listItemGallery: MutableList<ItemGallery>) {
            // Keeps the passed list itself rather than a copy, then rebuilds the gallery strip
            // from it.
            galleryList = listItemGallery
            setupGalleryAdapter()
        }

        override fun showGalleryPage(data: Pair<List<ItemGallery>, Int>) {

        }

        override fun onItemClicked(navigate: RatingNavigationTarget) {
            // Only the GALLERY target leads anywhere; the other targets are ignored.
            when(navigate) {
                RatingNavigationTarget.GALLERY -> {
                    openGallery()
                }
                else -> {

                }
            }
        }

        fun openGallery() {
            // The gallery chooser opens only when the row is hosted by RatingOrderActivity. It
            // receives the current images and this row's callback.
            if(mContext is RatingOrderActivity) {
                (mContext as RatingOrderActivity).showGalleryChooser(galleryList, asRatingCallback(), itemProductId)
            }
        }

        private fun scrollGallery() {
            // Nudges the image strip 100 px horizontally.
            itemView.rvListRaingImages.smoothScrollBy(100, 0)
        }

        /**
         * Builds the gallery, expands the form and enables the submit button with its click
         * handler.
         */
        fun showRatingForm() {
            setupGalleryAdapter()
            itemView.llRatingView.visibility = View.VISIBLE
            ImageLoader.loadResource(mContext, itemView.ivAddCameraImage, R.drawable.ic_24_camera)
            itemView.tvSubmitRating.isEnabled = true
            itemView.tvSubmitRating.setBackgroundResource(R.drawable.bg_tv_send_evaluation)
            itemView.tvSubmitRating.setOnClickListener { v ->
                onSubmitClick(v)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewHolder = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_wait_rating_v2, viewGroup, false)
        return WaitRatingViewHolder(itemViewHolder)
    }

    override fun getItemCount(): Int {
        return listItemWaitingAdapter.size
    }

    /**
     * onCreateViewHolder only creates WaitRatingViewHolder, so this cast holds.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as WaitRatingViewHolder).bind(listItemWaitingAdapter[position], mListRecommend, mRatingOrderService,
                mRatingOrderViewModel, mAwaitRatingItemCallback, context)
    }

    fun refreshItem(incrementID: String, productID: String, remove: Boolean) {
        var pos = -1
        // The loop does not stop early, so if several rows match, the last one is used.
        listItemWaitingAdapter.forEachIndexed { index, av ->
            if(av.incrementID == incrementID && av.listSku.size > 0) {
                if (av.listSku.get(0).productID == productID)
                    pos = index
            }
        }
        // pos stays -1 when no row matches, and then nothing is changed.
        if (pos >= 0 && pos < listItemWaitingAdapter.size) {
            if (remove) {
                listItemWaitingAdapter.removeAt(pos)
                notifyItemRemoved(pos)
                // Rows after the removed one change position, so they are rebound. For example,
                // removing index 1 of 5 leaves 4 items and rebinds positions 1 through 3.
                notifyItemRangeChanged(pos, listItemWaitingAdapter.size - pos)
            } else notifyItemChanged(pos)
        }
    }

}
