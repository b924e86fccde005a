/*
 * Shows claim images in a RecyclerView from file paths or URLs, keeping two lists. imagePaths is
 * what is on screen, and originalPaths is the set of paths last given to setPaths. appendFiles
 * rebuilds the screen list as that baseline plus new files, so the baseline always sits at the
 * front. Tapping an item first tells removeListener, then drops the item from both lists.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.user.order.view.OrderCreateClaimDialog
import java.io.File

class ClaimImageAdapter2 : RecyclerView.Adapter<ClaimImageAdapter2.ImageViewHolder> {

    private val imagePaths = mutableListOf<String>()
    /**
     * The baseline from setPaths. It only shrinks when a tapped item lies within its range.
     */
    private var originalPaths =  mutableListOf<String>()
    private var context: Context? = null
    var removeListener: OrderCreateClaimDialog.ImageRemoveListener? = null

    constructor(context: Context?) : super() {
        this.context = context
    }

    /**
     * A null list is ignored. Otherwise both lists are replaced by copies of the same paths.
     */
    fun setPaths(imagePaths: MutableList<String>?) {
        if (imagePaths != null) {
            this.imagePaths.clear()
            this.originalPaths.clear()
            this.imagePaths.addAll(imagePaths)
            this.originalPaths.addAll(imagePaths)
            notifyDataSetChanged()
        }
    }

    /**
     * Appended files replace earlier appended ones instead of adding to them. With baseline [a,b],
     * appendFiles([x]) gives [a,b,x], and a later appendFiles([y]) gives [a,b,y]. A null element
     * throws at the !! call.
     */
    fun appendFiles(lstCompressFile: List<File?>?) {
        lstCompressFile?.let { list ->
            imagePaths.clear()
            imagePaths.addAll(originalPaths)
            list.forEach { imagePaths.add(it!!.path) }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = imagePaths.size

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // Inflating with a null root means layout_* attributes on the layout's root are not
        // applied.
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes2.order_create_claim_image, null))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The field is copied into a local so the null check smart-casts it.
        val context = context
        if (context != null){
            val img = holder.imageView
            if (img != null){
                ImageLoader.loadUrl(context, img, imagePaths[position], RequestOptionsBuilder().fitCenter())
            }

        }

        // A tap anywhere on the item deletes it. There is no separate delete control.
        holder.itemView.setOnClickListener {
            onDeleteClick(holder, it)
        }
    }

    /**
     * The listener gets the position before anything is removed. Because baseline paths come
     * first, a position below originalPaths.size is a baseline item. With baseline size 2 and list
     * [a,b,x], tapping x (position 2) removes it from imagePaths only. Exceptions, such as a
     * position of -1 for a detached holder, are caught and printed.
     */
    private fun onDeleteClick(holder: ImageViewHolder, it: View?) {
        try {
            removeListener?.onRemove(holder.adapterPosition)
            imagePaths.removeAt(holder.adapterPosition)
            if (originalPaths.size > holder.adapterPosition) {
                originalPaths.removeAt(holder.adapterPosition)
            }
            notifyItemRemoved(holder.adapterPosition)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: SddsImageView = itemView.findViewById(ViewIds10.imvCreateClaim)
    }
}
