package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R

/**
 * The pictures of one gallery folder (FolderImageDisplay), one cell each; a tap hands the
 * picture's path to the screen (onCancel), which opens it for cropping.
 */
class FolderImageAdapter(
    private val images: List<GalleryImage>,
    private val context: Context,
    private val listener: ActionCallback2
) : RecyclerView.Adapter<FolderImageAdapter.PictureHolder>() {

    class PictureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picture: ImageView = itemView.findViewById(R.id.child_imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder =
        PictureHolder(LayoutInflater.from(parent.context).inflate(R.layout.child_recycler, parent, false))

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: PictureHolder, position: Int) {
        val path = images[position].path ?: return
        ImageLoader.helper.loadImage(context = context, imageView = holder.picture, imageUrl = path)
        holder.picture.setOnClickListener { listener.onCancel(path) }
    }
}
