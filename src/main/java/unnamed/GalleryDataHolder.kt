package unnamed

import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.gallery.fragment.GalleryFragment

/**
 * What the rating gallery screen opened from Flutter shares while it is up: the image URLs it was
 * given, the gallery fragment it shows and those URLs as gallery items. Each new screen replaces
 * them.
 */
object GalleryDataHolder {
    private var imageUrls: MutableList<String>? = null
    private var galleryFragment: GalleryFragment? = null
    private var itemGalleries: List<ItemGallery> = mutableListOf()

    fun setImageUrls(urls: MutableList<String>?) {
        imageUrls = urls
    }

    fun getImageUrls(): MutableList<String>? = imageUrls

    fun setGalleryFragment(fragment: GalleryFragment?) {
        galleryFragment = fragment
    }

    fun getGalleryFragment(): GalleryFragment? = galleryFragment

    fun setItemGalleries(items: List<ItemGallery>) {
        itemGalleries = items
    }

    fun getItemGalleries(): List<ItemGallery> = itemGalleries
}
