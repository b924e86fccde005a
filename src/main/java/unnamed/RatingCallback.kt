package unnamed

import com.garlano.rating_order.domain.model.ItemGallery

/**
 * What the rating screens (RatingOrderActivity, RatingOrderBottomSheet) hand to their fragments
 * and to the image strip adapter: navigation within the rating flow and the picked images.
 */
interface RatingCallback {
    fun navigateTo(navigate: RatingNavigationTarget)

    /** The current image selection, as the gallery or image detail screen leaves it. */
    fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>)

    /** Only the camera tile is left in the strip: the screen goes back to its empty state. */
    fun onLimitReached()

    /** The images and the position the image detail screen opens at. */
    fun openDetail(data: Pair<MutableList<ItemGallery>, Int>)
}
