/*
 * Fills a 10x10 bitmap with a single color, passes it with the radius to BlurUtils.blur on an
 * io-scheduler thread, and sets the result as the ImageView's image on the main thread.
 * loadBlurBackground wraps createBlurredBitmap in an Observable that emits one bitmap and then
 * completes. Any exception thrown inside that body reaches the error callback, which hands it to
 * logError.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BlurBackgroundLoader {
    private fun createBlurredBitmap(
            color: Int,
            background: ImageView,
            radius: Int,
            it: ObservableEmitter<Bitmap>
    ) {
        val size = 10
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(color)

        it.onNext(BlurUtils.blur(background.context, bitmap, radius))
        it.onComplete()
    }

    /**
     * The Disposable returned by subscribe is discarded, and this suppression silences the lint
     * warning about that.
     */
    @SuppressLint("CheckResult")
    fun loadBlurBackground(
            background: ImageView,
            color: Int = Color.WHITE,
            radius: Int = 25
    ) {
        val observable = Observable.create<Bitmap> {
            createBlurredBitmap(color, background, radius, it)
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setBackgroundBitmap(background, it)
                }, {
                    logError(it)
                })
    }

    private fun setBackgroundBitmap(background: ImageView, bitmap: Bitmap) {
        background.setImageBitmap(bitmap)
    }

    private fun logError(it: Throwable) {
        Logger.log("Error: $it")
    }
}
