/*
 * Caches a row's image view, found once by id when the holder is built.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

 class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    var imageView : ImageView = itemView.findViewById(R.id.child_imageView)
}
