/*
 * Contract through which a gallery screen receives loading state, media lists and pages to
 * display, and handles navigation when an item is clicked.
 */
package unnamed

import com.garlano.rating_order.domain.model.ItemGallery

interface ItemGalleryView {

    fun showLoading()

    fun showGalleryItems(images: List<ItemGallery>?)

    fun showThumbnails(images: List<SuggestionItem>?)

    fun showVideos(images: List<SuggestionItem>?)

    fun onItemClicked(target: RatingNavigationTarget)

    fun showGalleryPage(pageData: Pair<List<ItemGallery>, Int>)
}
