/*
 * Shows the image CENTER_CROP under a translucent black mask with a round hole whose diameter is
 * the view's shorter side. crop decodes a file or content Uri and cuts out the centred square that
 * matches the hole. saveCroppedImage compresses a bitmap to a file or content Uri in the format
 * chosen with setCompressFormat. Both methods report through their callbacks, errors included,
 * instead of throwing.
 */
package com.garlano.ui.customview.mix.customimage.circlecrop.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import unnamed.BitmapCallback
import unnamed.UriCallback
import kotlin.math.min

/**
 * Shows a picture under a dimmed mask with a round window in the middle: the part of the picture
 * inside the window is what the crop keeps (a centred square the size of the window).
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val maskPath = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setCompressFormat(format: Bitmap.CompressFormat) {
        compressFormat = format
    }

    /** Reads the picture at sourceUri and hands the centred square of it to the callback. */
    fun crop(sourceUri: Uri, callback: BitmapCallback) {
        try {
            // File Uris are read by path and others through the content resolver; a null decode is
            // turned into an exception so the callback's handle receives it.
            val source = (if (sourceUri.scheme == "file") BitmapFactory.decodeFile(sourceUri.path)
            else context.contentResolver.openInputStream(sourceUri).use { BitmapFactory.decodeStream(it) })
                ?: throw IllegalArgumentException("No picture at $sourceUri")
            // This call sits inside the try, so an exception thrown by the callback's own
            // onBitmapReady is also sent to handle.
            callback.onBitmapReady(cropToWindow(source))
        } catch (e: Exception) {
            callback.handle(e)
        }
    }

    private fun cropToWindow(source: Bitmap): Bitmap {
        // Before layout the view has no size, so the largest centred square is used.
        if (width == 0 || height == 0) return cropSquare(source)
        // This is the same scale CENTER_CROP applies, so size is the window's diameter in source
        // pixels. Example: view 1080x1920, picture 3000x4000: scale = max(0.36, 0.48) = 0.48, size
        // = 1080 / 0.48 = 2250, cut from (375, 875).
        val scale = maxOf(width.toFloat() / source.width, height.toFloat() / source.height)
        // coerceIn keeps the square at least 1 px and no larger than the picture's shorter side.
        val size = (min(width, height) / scale).toInt().coerceIn(1, min(source.width, source.height))
        return Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
    }

    /** Saves the cropped picture to saveUri in the chosen format. */
    fun saveCroppedImage(saveUri: Uri?, image: Bitmap, callback: UriCallback?) {
        try {
            // requireNotNull throws IllegalArgumentException, which reaches the callback like any
            // other error; with a null callback, failures go unreported.
            requireNotNull(saveUri) { "No place to save the picture" }
            val stream = if (saveUri.scheme == "file") File(saveUri.path!!).outputStream()
            else context.contentResolver.openOutputStream(saveUri) ?: throw IllegalArgumentException("Cannot write $saveUri")
            stream.use { image.compress(compressFormat, 100, it) }
            callback?.onUriSelected(saveUri)
        } catch (e: Exception) {
            callback?.handle(e)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        maskPath.reset()
        // EVEN_ODD leaves the circle, where it overlaps the rectangle, unfilled, so the picture
        // shows through the hole.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
    }

    companion object {
        fun cropSquare(source: Bitmap): Bitmap {
            val size = min(source.width, source.height)
            return Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        }
    }
}
