/*
 * Runs two live-stream actions, stopping a stream and uploading an image, and exposes their
 * results as LiveData. Each call observes the use case's stream on the injected scheduler. A
 * response whose status satisfies isOne is written to the backing SettableLiveData, and other
 * outcomes post a message or response through the base class. stopLiveStream does nothing when
 * dataManager has no primaryItem, and uploadImage shows a loading state from subscribe until the
 * stream finishes.
 */
package unnamed

import androidx.lifecycle.LiveData
import io.reactivex.Scheduler

import com.garlano.livestreambuyer.data.entity.request.StopLSReq
import com.garlano.livestreambuyer.data.entity.response.UploadImageRes

import java.io.File

class LiveStreamBuyerViewModel(private val useCase: LiveStreamService, private val scheduler: Scheduler, private val dataManager: CartSelector) : BaseViewModel3() {

    private val stopLiveStreamResultData = SettableLiveData<StopRes>()
    val stopLiveStreamResult: LiveData<StopRes> = stopLiveStreamResultData

    private val uploadImageResultData = SettableLiveData<UploadImageRes>()
    val uploadImageResult: LiveData<UploadImageRes> = uploadImageResultData

    fun stopLiveStream(stopLSReq: StopLSReq) {
        dataManager.primaryItem?.run {
            // A missing id is sent as an empty string, so the request still goes out.
            useCase.stopLiveStream(this.id ?: "", stopLSReq)
                    .observeOn(scheduler)
                    .doOnSubscribe { }
                    .doFinally { }
                    .subscribe({
                        // On failure this LiveData keeps its previous value, whereas uploadImage
                        // publishes null.
                        if (it.status.isOne()) {
                            stopLiveStreamResultData.value = it
                        } else {
                            postMessage("")
                        }
                    }, {
                        postMessage("")
                    })
        }

    }

    fun uploadImage(imageFile: File) {
        useCase.uploadImage(imageFile)
                .observeOn(scheduler)
                .doOnSubscribe { postLoading(true) }
                .doFinally { postLoading(false) }
                .subscribe({
                    // A null status counts as a failure.
                    if (it.status?.let { status -> status.isOne() } == true) {
                        uploadImageResultData.value = it
                    } else {
                        uploadImageResultData.value = null
                        postResponse(it)
                    }
                }, {
                    // Errors are logged, reported as a message, and published as null.
                    Logger2.error(it)
                    uploadImageResultData.value = null
                    postMessage("")
                })
    }
}
