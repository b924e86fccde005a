/*
 * Keeps gallery state as LiveData backed by private mutable values. It offers helpers that merge
 * newly chosen items with earlier ones by path, build a timestamped camera file path, send an
 * upload tracking event and run the use case that loads gallery items. The use case result is
 * posted to galleryList, and the clear methods post empty strings to the status and path events.
 */
package unnamed

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import com.garlano.rating_order.domain.model.ItemGallery
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel(val getAllPathGalleryUsecase: GetAllPathGalleryUsecase) : BaseViewModel2() {
    private val galleryListData = MutableLiveValue<List<ItemGallery>>()
    private val pathEventData = MutableLiveValue<String>()
    private val imageCountData = MutableLiveValue<Int>()
    private val statusEventData = MutableLiveValue<String>()
    val selectedItems = mutableListOf<ItemGallery>()
    val galleryList: LiveData<List<ItemGallery>>
        get() = galleryListData

    val statusEvent: LiveData<String>
        get() = statusEventData

    val pathEvent: LiveData<String>
        get() = pathEventData

    val imageCount: LiveData<Int>
        get() = imageCountData

    /**
     * @param listGalleryChoose = danh sách được chọn từ trong gallery
     * @param listGalleryOrigin = danh sách đã chọn trước đó
     */
    fun mergeSelectedItems(
        listGalleryChoose: MutableList<ItemGallery>,
        listGalleryOrigin: MutableList<ItemGallery>,
    ): MutableList<ItemGallery> {
        // Each chosen item is replaced by the earlier item with the same path, so its upload
        // status carries over, and with several matches the last one wins. The chosen list is
        // changed in place and returned.
        for (i in listGalleryChoose.indices) {
            for (j in listGalleryOrigin.indices) {
                if (listGalleryChoose[i].path == listGalleryOrigin[j].path) {
                    listGalleryChoose[i] = listGalleryOrigin[j]
                }
            }
        }

        // Replaced entries are the same objects as in listGalleryOrigin, so changing their status
        // here also changes them in that list.
        listGalleryChoose.forEachIndexed { index, item ->
            if (item.statusUpload == UploadStatus.NONE) {
                listGalleryChoose[index].statusUpload =
                    UploadStatus.UPLOADING//default trạng thái đang upload của ảnh
            }
        }

        // sau khi merge được các item của 2 list thì check xem item có trạng thái chưa upload đầu tiên thì push lên upload
        // mới thêm vào
        for (index in listGalleryChoose.indices) {
            if (listGalleryChoose[index].statusUpload == UploadStatus.NONE) {
                listGalleryChoose[index].statusUpload = UploadStatus.UPLOADING
                break
            }
        }

        return listGalleryChoose
    }

    /**
     * Returns the date as yyyyMMdd. MONTH counts from 0, so index 2 becomes 3 and is padded to 03.
     */
    fun formatDate(): String {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DAY_OF_MONTH]
        var yearStr = year.toString()
        var monthStr = month.toString()
        var dayStr = day.toString()
        if (month <= 9) monthStr = "0$monthStr"
        if (day <= 9) dayStr = "0$dayStr"
        return yearStr + monthStr + dayStr
    }

    /**
     * Returns the time as HHmmss on a 24-hour clock, so 9:05:30 gives 090530.
     */
    fun formatTime(): String {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val second = c[Calendar.SECOND]
        var hourStr = hour.toString()
        var minuteStr = minute.toString()
        var secondStr = second.toString()
        if (hour <= 9) hourStr = "0$hourStr"
        if (minute <= 9) minuteStr = "0$minuteStr"
        if (second <= 9) secondStr = "0$secondStr"
        return hourStr + minuteStr + secondStr
    }

    /**
     * Builds DCIM/Camera/<date>_<time>.jpg under public storage without creating the file, and two
     * calls in the same second give the same path.
     */
    fun createCameraFilePath(): String {
        return Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + "/Camera/" +
                formatDate() + "_" + formatTime() +
                ".jpg"
    }

    /**
     * Sends a rating_upload event with the sku_id and total_image params and does not wait for it.
     */
    fun uploadRating(productID: String, totalImage: Int, context: Context) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = "rating_upload"
        val ext = HashMap<String, Any>()
        ext["sku_id"] = productID
        ext["total_image"] = totalImage
        event.params.putAll(ext)
        val tracker = TrackingUtils.AnalyticsHub.getInstance(context)
        tracker.trackEventAsync(event)
    }

    /**
     * The use case runs in a coroutine on the UI dispatcher, and its result is posted from the
     * default scheduler.
     */
    fun doUseCaseGetAllPathGallery(listGalleryChoose: List<ItemGallery>) {
        CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            val result = getAllPathGalleryUsecase.execute(listGalleryChoose.toMutableList())
            withContext(SchedulerProvider.getDefaultScheduler()) {
                galleryListData.postValue(result)
            }
        }
    }

    /**
     * The status and path events both use an empty string as their cleared value.
     */
    fun clearStatus() {
        statusEventData.postValue("")
    }

    fun clearPath() {
        pathEventData.postValue("")
    }

    /**
     * Appends without checking for duplicates, so adding the same items twice lists them twice.
     */
    fun addSelectedItems(list: List<ItemGallery>) {
        selectedItems.addAll(list)
    }


    fun setImageCount(size: Int) = imageCountData.postValue(size)
}
