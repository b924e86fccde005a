package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.garlano.sdds_component.sddsComponent.SddsImageView

class ShopImageTarget (private val view: SddsImageView?, private val holder :  SearchSuggestAdapter2.ShopViewHolder) : SimpleTarget<Drawable>() {
    // A rebind of the holder gives its row a new tag, so a badge loaded for an earlier bind is dropped.
    private val bindTag = holder.shopInfoLayout?.tag

    /**
     * Non-bitmap drawables yield a null bitmap, so the badge view is shown empty but still added.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (holder.shopInfoLayout?.tag !== bindTag) return
        val drawable = if(resource is BitmapDrawable) resource else null

        var bitmap: Bitmap? = drawable?.bitmap
        // Badges shorter than 48px are scaled up by 1.5x
        if ((bitmap?.height ?: 0) < 48) {
            // For example, a 20x32 badge becomes 30x48. Scaling uses no filtering.
            bitmap = if (bitmap != null) Bitmap.createScaledBitmap(bitmap, (bitmap.width * 1.5).toInt(), (bitmap.height * 1.5).toInt(), false) else null
        }

        view?.setImageBitmap(bitmap)

        // The view is added only after loading, so badges appear in the order their loads finish.
        holder.shopInfoLayout?.addView(view)

    }

}
