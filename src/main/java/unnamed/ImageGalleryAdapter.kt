/*
 * Shows a row of gallery entries for a rating form: an add-photo tile plus selected images, with
 * the holder chosen from each entry's typeGallery. Images upload one after another: binding an
 * UPLOADING row starts its upload, and each response marks the next NONE entry UPLOADING and
 * notifies it, so that rebind starts the next upload. Upload results are written back into
 * listImageBottom, the list shared by the adapter and its holders. Every bind recounts upload
 * statuses to enable the send button and to warn about failed uploads. The lateinit fields must be
 * assigned before the first bind.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlano.common.SendoApp
import com.garlano.rating_order.data.remote.RatingOrderService
import com.garlano.rating_order.domain.model.ItemGallery

import java.io.File

import org.json.JSONObject

class ImageGalleryAdapter(val listImageBottom: MutableList<ItemGallery>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RemoveCallback {
    /**
     * Optional; when null, tapping the camera tile still navigates to the gallery but sends no
     * items.
     */
    var imageSelector: ImageSelector? = null

    /**
     * Handed to every image holder, which builds an ImageUploader from it on each upload.
     */
    lateinit var ratingOrderService: RatingOrderService

    lateinit var navigateCallback: RatingCallback
    /**
     * Send button, enabled only while no entry is UPLOADING; its state is recomputed on every
     * bind.
     */
    lateinit var tvEvaluation: TextView
    /**
     * Target view passed to AppHelper.showToast for the upload-error message.
     */
    lateinit var tvToast: TextView

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == MediaSourceType.IMAGE.type -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_list_gallery_choose, viewGroup, false)
                ImageViewHolder(view)
            }
            viewType == MediaSourceType.CAMERA.type -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_add_image, viewGroup, false)
                CameraViewHolder(view)
            }
            else -> {
                // Default
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_list_gallery_choose, viewGroup, false)
                ImageViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return listImageBottom[position].typeGallery.type
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Status checks run on every bind, so the button follows the latest rebind, such as the
        // notifyItemChanged calls made after an upload response.
        AppLogger.logVerbose(AppProvider.tag, "" + countUploading())
        if (countUploading() == 0) {
            tvEvaluation.setBackgroundResource(DrawableIds.bg_tv_send_evaluation)
            tvEvaluation.isEnabled = true
        } else {
            tvEvaluation.setBackgroundResource(DrawableIds.bg_tv_send_not_active_evaluation)
            tvEvaluation.isEnabled = false
        }
        // The toast repeats on each bind while any entry is ERROR, not once per failure.
        if (countErrors() > 0) {
          AppHelper.showToast(
            context.resources.getString(StringResources4.error_upload_image),
            tvToast,
            context
          )
        }
        when {
            viewHolder.itemViewType == MediaSourceType.IMAGE.type -> {
                (viewHolder as ImageViewHolder).bind(
                    listImageBottom[position],
                    context,
                    navigateCallback,
                    listImageBottom,
                    ratingOrderService,
                    this,
                    this
                )
            }
            viewHolder.itemViewType == MediaSourceType.CAMERA.type -> {
                (viewHolder as CameraViewHolder).bind(listImageBottom[position], context)
                viewHolder.itemView.setOnClickListener {
                    // Acts only when the context is an Activity that SendoApp reports as valid;
                    // with a non-Activity context the as? cast yields null.
                    if (SendoApp.isActivityValid(context as? Activity)) {
                        imageSelector?.let {
                            // Sends whatever removeFirstGallery returns for the current entries,
                            // copied into a new mutable list.
                            navigateCallback.sendGalleryItems(
                              it.removeFirstGallery(
                                listImageBottom
                              ).toMutableList()
                            )
                        }
                        navigateCallback.navigateTo(RatingNavigationTarget.GALLERY)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listImageBottom.size
    }

    /**
     * Linear scan on each call; a single bind calls this twice and countErrors once.
     */
    fun countUploading(): Int {
        var displays = 0
        for (item: ItemGallery in listImageBottom) {
            if (item.statusUpload == UploadStatus.UPLOADING) {
                displays += 1
            }
        }
        return displays
    }

    fun countErrors(): Int {
        var errors = 0
        for (item: ItemGallery in listImageBottom) {
            if (item.statusUpload == UploadStatus.ERROR) {
                errors += 1
            }
        }
        return errors
    }

    /**
     * Called from an image's delete button with its current adapterPosition. The range
     * notification rebinds the rows after the removed one, so each recomputes its margins and its
     * last-item check.
     */
    override fun remove(position: Int) {
        listImageBottom.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, listImageBottom.size)
        // Fires onLimitReached when the removal leaves exactly one entry.
        if (listImageBottom.size == 1) {
            navigateCallback.onLimitReached()
        }
    }

    /**
     * Sets the camera icon and sizes the tile: 15sdp left and top margins, a 2sdp right margin and
     * a 60sdp square inner layout.
     */
    class CameraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemGallery: ItemGallery, context: Context) {
            ImageLoader.helper.loadResource(context, itemView.findViewById(ViewIds4.ivCamera), DrawableIds.ic_24_camera)
            val layoutParams = itemView.findViewById<CardView>(ViewIds4.cvRootAddImage).layoutParams as
                    RecyclerView.LayoutParams
            layoutParams.setMargins(
                context.resources.getDimension(Dimens._15sdp).toInt(),
                context.resources.getDimension(Dimens._15sdp).toInt(),
                context.resources.getDimension(Dimens._2sdp).toInt(),
                0
            )
            itemView.findViewById<CardView>(ViewIds4.cvRootAddImage).layoutParams = layoutParams
            val params = itemView.findViewById<LinearLayout>(ViewIds4.lnAddImage).layoutParams
            params.height = context.resources.getDimension(Dimens._60sdp).toInt()
            params.width = context.resources.getDimension(Dimens._60sdp).toInt()
            itemView.findViewById<LinearLayout>(ViewIds4.lnAddImage).layoutParams = params
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Used as the retry limit: an image is marked ERROR once its maxTimeUpload exceeds 2.
         */
        private val columnCount = 2
        fun bind(
            itemGallery: ItemGallery,
            context: Context,
            navigateCallback: RatingCallback,
            listImageBottom: MutableList<ItemGallery>,
            ratingOrderService: RatingOrderService,
            listGalleryChooseAdapter: ImageGalleryAdapter,
            removeCallback: RemoveCallback
        ) {
            // Uploaded images show their server URL; until then the local file path is loaded.
            if (itemGallery.linkUrl != "") {
                ImageLoader.helper.loadUrl(context, itemView.findViewById(ViewIds4.ivGallery), itemGallery.linkUrl)
            } else {
                ImageLoader.helper.loadUrl(context, itemView.findViewById(ViewIds4.ivGallery), itemGallery.path)
            }

            val layoutParams = itemView.findViewById<CardView>(ViewIds4.cvRootItemImage).layoutParams as
                    RecyclerView.LayoutParams
            // The last entry gets a 15sdp right margin to close the row, and the others get 2sdp.
            // adapterPosition is read at bind time, so rows shifted by a removal rely on the range
            // rebind in remove.
            if (adapterPosition == listImageBottom.size - 1) {
                layoutParams.setMargins(
                    context.resources.getDimension(Dimens._2sdp).toInt(),
                    context.resources.getDimension(Dimens._15sdp).toInt(),
                    context.resources.getDimension(Dimens._15sdp).toInt(), 0
                )
            } else {
                layoutParams.setMargins(
                    context.resources.getDimension(Dimens._2sdp).toInt(),
                    context.resources.getDimension(Dimens._15sdp).toInt(),
                    context.resources.getDimension(Dimens._2sdp).toInt(),
                    0
                )
            }

            // The detail view receives the list without its first entry, so the tapped position is
            // shifted down by one: a tap at adapter position 3 opens index 2 of the shortened
            // list.
            itemView.setOnClickListener {
                val list = mutableListOf<ItemGallery>()
                for ((index, item: ItemGallery) in listImageBottom.withIndex()) {
                    if (index > 0) list.add(item)
                }
                navigateCallback.openDetail(Pair(list, adapterPosition - 1))
                navigateCallback.navigateTo(RatingNavigationTarget.DETAIL_IMAGE)
            }
            // The upload starts from bind, so a row moved to UPLOADING through notifyItemChanged
            // begins uploading when it is rebound. NONE rows show the loader but wait their turn.
            if (itemGallery.statusUpload == UploadStatus.UPLOADING) {
                itemView.findViewById<RelativeLayout>(ViewIds4.rlLoading).visibility = View.VISIBLE
                itemView.findViewById<FrameLayout>(ViewIds4.flError).visibility = View.GONE
                uploadImage(itemGallery.path, ratingOrderService, listGalleryChooseAdapter, context)
            } else if (itemGallery.statusUpload == UploadStatus.NONE) {
                itemView.findViewById<RelativeLayout>(ViewIds4.rlLoading).visibility = View.VISIBLE
                itemView.findViewById<FrameLayout>(ViewIds4.flError).visibility = View.GONE
            } else if (itemGallery.statusUpload == UploadStatus.UPLOADED) {
                itemView.findViewById<RelativeLayout>(ViewIds4.rlLoading).visibility = View.GONE
                itemView.findViewById<FrameLayout>(ViewIds4.flError).visibility = View.GONE
            } else {
                // Any other status, ERROR included, hides the loader and shows a red-tinted error
                // icon.
                itemView.findViewById<RelativeLayout>(ViewIds4.rlLoading).visibility = View.GONE
                itemView.findViewById<FrameLayout>(ViewIds4.flError).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ViewIds4.ivError).setImageDrawable(
                    AppHelper.tintDrawable(
                        context, DrawableIds.ic_image_error, ContextCompat.getColor(context, ColorResources7.color_red_100)
                    )
                )
            }
            // adapterPosition is read at tap time, so the index reflects earlier removals.
            itemView.findViewById<ImageView>(ViewIds4.ivDelete).setOnClickListener {
                removeCallback.remove(adapterPosition)
            }
        }


        /**
         * Compresses the file to fit within 1380 by 1380, then posts it under the form field
         * file_to_upload to the environment's upload URL. The callbacks read this holder's
         * adapterPosition when the response arrives, so results land on whichever entry the holder
         * shows at that moment.
         */
        private fun uploadImage(
            path: String,
            ratingOrderService: RatingOrderService,
            listImageSelectedAdapter: ImageGalleryAdapter,
            context: Context
        ) {
            val uploadService = ImageUploader(ratingOrderService)
            val maxWidth = 1380
            val maxHeight = 1380
            val imgPath = uploadService.compressImage(path, maxWidth, maxHeight, context)
            val photoToUpload = arrayOf(File(imgPath))
            uploadService.upload(AppHelper.getUploadUrl(AppHelper.getEnvironment()), "file_to_upload", photoToUpload,
                object :
                    ImageUploader.UploadCallback {
                    override fun onSuccess(response: Array<String?>?) {
                        if (response != null) {
                            // A negative adapterPosition means the holder has no position. The
                            // response is then dropped and the chain to the next image stops.
                            if (adapterPosition >= 0) {
                                // A non-empty first element is parsed as JSON, and its data string
                                // becomes linkUrl. The rebind then shows the remote image and
                                // hides the loader.
                                if (response.get(0).toString() != "") {
                                    listImageSelectedAdapter.listImageBottom.get(adapterPosition).statusUpload =
                                        UploadStatus.UPLOADED
                                    val json =  JSONObject(response.get(0).toString())
                                    listImageSelectedAdapter.listImageBottom.get(adapterPosition).linkUrl = json.getString("data")
                                    listImageSelectedAdapter.notifyItemChanged(adapterPosition)
                                } else {
                                    // Empty responses count toward the limit. Counts 1 and 2 retry
                                    // with the same path; the third empty response gives 3, which
                                    // exceeds 2 and marks the entry ERROR.
                                    listImageSelectedAdapter.listImageBottom.get(adapterPosition).maxTimeUpload += 1
                                    if (listImageSelectedAdapter.listImageBottom.get(adapterPosition).maxTimeUpload > columnCount) {
                                        listImageSelectedAdapter.listImageBottom.get(adapterPosition).statusUpload =
                                            UploadStatus.ERROR
                                        listImageSelectedAdapter.notifyItemChanged(adapterPosition)
                                    } else {
                                        uploadImage(
                                            listImageSelectedAdapter.listImageBottom.get(adapterPosition).path,
                                            ratingOrderService, listImageSelectedAdapter, context
                                        )
                                    }
                                }
                                // Runs after every handled response, including one that triggers a
                                // retry or marks ERROR, so the next entry can start while this one
                                // retries. Only a NONE successor is promoted.
                                if (adapterPosition + 1 <= listImageSelectedAdapter.listImageBottom.size - 1) {
                                    if (listImageSelectedAdapter.listImageBottom.get(adapterPosition + 1).statusUpload
                                        == UploadStatus.NONE
                                    ) {
                                        listImageSelectedAdapter.listImageBottom.get(adapterPosition + 1).statusUpload =
                                            UploadStatus.UPLOADING
                                        listImageSelectedAdapter.notifyItemChanged(adapterPosition + 1)
                                    }
                                }
                            }
                        }
                    }

                    // Treats current as a percentage of the 60sdp bar: current 50 gives half of
                    // 60sdp. max and progress are not used.
                    override fun onProgress(current: Int, max: Int, progress: Int) {
                        val maxWidth = context.resources.getDimension(Dimens._60sdp)
                        val layoutParams = itemView.findViewById<View>(ViewIds4.vProgress).layoutParams as
                                RelativeLayout.LayoutParams
                        layoutParams.width = ((maxWidth * current) / 100).toInt()
                        itemView.findViewById<View>(ViewIds4.vProgress).layoutParams = layoutParams
                    }

                    // Only logs. The entry stays UPLOADING, so its loader stays visible,
                    // countUploading keeps the send button disabled and no later entry is
                    // promoted.
                    override fun onFailure() {
                        AppLogger.logVerbose(AppProvider.tag, "Upload Error")
                    }
                })
        }
    }
}
