/*
 * Builds the list for an image picker from the paths that the repository's getSearchHistory
 * returns. Each path is wrapped as an unchosen ItemGallery and must pass an image-extension filter
 * and then a size filter, each of which returns a new list. If earlier choices were given,
 * matching items are marked in place. A camera entry is then inserted at index 0, so it is in
 * every result.
 */
package unnamed

import com.garlano.rating_order.domain.model.ItemGallery
import java.io.File

class GetAllPathGalleryUsecase(private val ratingOrderRepository: ProductApiService) {

    suspend fun execute(listGalleryChoose: MutableList<ItemGallery>): MutableList<ItemGallery> {
        val listData = ratingOrderRepository.getSearchHistory()
        val listGalleryFromDevice = mutableListOf<ItemGallery>()

        // A null result from the repository leaves this list empty, so the caller gets back only
        // the camera entry.
        listData?.map { listGalleryFromDevice.add(ItemGallery(it, false)) }
        var filterList = filterImageExtensions(ListUtils.deepWrap(listGalleryFromDevice))
        filterList = filterBySize(filterList)

        if (listGalleryChoose.size > 0) {
            filterList = markChosenGalleries(listGalleryChoose, filterList)
        }
        filterList.add(0, ItemGallery("", false, 0, false, MediaSourceType.CAMERA))
        return filterList
    }

    private fun filterImageExtensions(listGalleryFromDevice: List<ItemGallery>): MutableList<ItemGallery> {
        val list = mutableListOf<ItemGallery>()
        listGalleryFromDevice.forEach {
            // Lowercasing makes the check case-insensitive: "IMG_01.JPG" passes, "clip.mp4" does
            // not.
            if (it.path.lowercase().endsWith(".png")
                || it.path.lowercase().endsWith(".jpg")
                || it.path.lowercase().endsWith(".jpeg")
                || it.path.lowercase().endsWith(".heic")
            ) {
                list.add(it)
            }
        }
        return list
    }

    // Keeps only files whose size is between 225 KB and 10240 KB
    private fun filterBySize(listGalleryFromDevice: List<ItemGallery>): MutableList<ItemGallery> {
        val list = mutableListOf<ItemGallery>()
        listGalleryFromDevice.forEach {
            // Integer division truncates: a 230,000-byte file gives 224 KB and is dropped.
            // File.length() returns 0 for a missing file, which also fails the range.
            val fileSize = File(it.path).length() / 1024
            if (fileSize in 225..10240) {
                list.add(it)
            }
        }
        return list
    }

    // Marks device items that were already chosen; the first chosen item gets the highest count
    private fun markChosenGalleries(
            listGalleryChoose: MutableList<ItemGallery>,
            listGalleryFromDevice: MutableList<ItemGallery>
    ): MutableList<ItemGallery> {
        val sizeGalleryChoose = listGalleryChoose.size
        val sizeGalleryDevice = listGalleryFromDevice.size
        for (i in 0 until sizeGalleryChoose) {
            for (j in 0 until sizeGalleryDevice) {
                if (listGalleryChoose[i].path == listGalleryFromDevice[j].path) {
                    listGalleryFromDevice[j].isChoose = true
                    // With 3 chosen items, index 0 gets count 3 and index 2 gets count 1. The
                    // break means only the first device item with that path is marked.
                    listGalleryFromDevice[j].count = sizeGalleryChoose - i
                    break
                }
            }
        }

        return listGalleryFromDevice
    }

}
