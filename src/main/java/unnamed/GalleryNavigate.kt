package unnamed

import com.garlano.rating_order.domain.model.ItemGallery

/**
 * A rating row that hosts the image strip: it shows the chosen images and opens the gallery or an
 * image's detail. asRatingCallback() hands the strip's RatingCallback calls to these members.
 */
interface GalleryNavigate {
    fun showThumbnails(listSuggestion: List<SuggestionItem>)

    fun showVideos(listSuggestion: List<SuggestionItem>)

    fun showLoading()

    fun showGalleryItems(listItemGallery: MutableList<ItemGallery>)

    fun showGalleryPage(data: Pair<List<ItemGallery>, Int>)

    fun onItemClicked(navigate: RatingNavigationTarget)

    /** The strip's callbacks: a new selection shows it, an emptied strip shows the empty state. */
    fun asRatingCallback(): RatingCallback = object : RatingCallback {
        override fun navigateTo(navigate: RatingNavigationTarget) = onItemClicked(navigate)

        override fun sendGalleryItems(listItemGallery: MutableList<ItemGallery>) = showGalleryItems(listItemGallery)

        override fun onLimitReached() = showLoading()

        override fun openDetail(data: Pair<MutableList<ItemGallery>, Int>) = showGalleryPage(data)
    }
}
