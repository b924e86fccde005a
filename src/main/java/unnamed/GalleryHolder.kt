/*
 * Top-level mutable state holding gallery items, image URLs and a GalleryFragment, shared by all
 * callers.
 */
package unnamed

import com.garlano.rating_order.domain.model.ItemGallery
import com.garlano.rating_order.presentation.ui.gallery.fragment.GalleryFragment

var galleryItems: List<ItemGallery> = mutableListOf()
var galleryImageUrls: MutableList<String>? = mutableListOf()
var galleryFragment: GalleryFragment? = null
