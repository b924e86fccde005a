/*
 * Shows ChildModel images in a RecyclerView. Each row inflates child_recycler and loads the item's
 * imageUrl through ImageLoader, with placeholder and error drawables. Tapping a row passes that
 * URL to the callback's onCancel. The list is kept as given, and getItemCount reads its current
 * size.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.garlano.R

class ChildAdapter(
    private val children: List<ChildModel>, private val childClickListener: ActionCallback2
) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    inner class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.child_imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.child_recycler, parent, false)
        return ChildViewHolder(itemView)
    }

    /**
     * Views are recycled, so a holder bound to an item without a URL has the image and listener
     * set by its previous item cleared.
     */
    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val image = children[position]
        if (!image.imageUrl.isNullOrEmpty()) {
            // When the view has no context, loading is skipped, but the click listener below is
            // still set.
            holder.imageView.context?.let {
                ImageLoader.helper.loadImage(
                    context = it,
                    imageView = holder.imageView,
                    imageUrl = image.imageUrl,
                    requestOptions = RequestOptionsBuilder().placeholderResource(R.drawable.image_placeholder)
                        .errorResource(R.drawable.img_place_holder_1)
                )
            }
            holder.imageView.setOnClickListener {
                // The non-null assertion holds because the branch above already checked that
                // imageUrl is neither null nor empty.
                childClickListener.onCancel(image.imageUrl!!)
            }
        } else {
            holder.imageView.setImageDrawable(null)
            holder.imageView.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return children.size
    }


}
