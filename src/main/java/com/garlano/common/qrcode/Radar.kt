/*
 * Animates a scanner bitmap that sweeps down the view over and over, drawn on a transparent
 * surface by a background thread. initRadar puts the surface on top, registers this view for
 * surface callbacks and prepares the first thread. surfaceCreated starts a thread, and
 * surfaceDestroyed stops it through the running flag and an interrupt. Each loop pass advances
 * scrollOffset, draws one frame under the holder's lock, then sleeps out the rest of a 20 ms
 * period. onSizeChanged loads the bitmap and scales it to the view width, which sets the bitmap's
 * height.
 */
package com.garlano.common.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.garlano.R
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logger4

class Radar : SurfaceView, SurfaceHolder.Callback {
    /**
     * Written on the UI thread by the surface callbacks and read by the drawing thread, hence
     * atomic.
     */
    private val running: AtomicBoolean = AtomicBoolean()
    /**
     * Sweep progress in percent, from 0 to just over 100; only the drawing thread changes it.
     */
    private var scrollOffset = 0f
    /**
     * Replaced on the UI thread in onSizeChanged and read each frame by the drawing thread; while
     * null, frames are only cleared.
     */
    private var scanBitmap: Bitmap? = null
    private var scanThread: Thread? = null

    constructor(context: Context) : super(context) {
        initRadar()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initRadar()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initRadar()
    }

    private fun initRadar() {
        running.set(true)

        // Kept on top so the sweep shows over views beneath it, with the transparent format so
        // only the bitmap is visible.
        this.setZOrderOnTop(true)
        holder.addCallback(this)

        // Transparent surface format
        holder.setFormat(PixelFormat.TRANSPARENT)

        // The first thread is created here. A Thread can be started once, so surfaceCreated
        // creates a new one when the previous one has already been started.
        scanThread = Thread(initScanThread(this))
    }

    private fun drawRadar(canvas: Canvas) {
        // Each frame is cleared first because the surface buffer keeps earlier frames, which would
        // otherwise leave a smear.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (scanBitmap == null) {
            return
        }
        // Example: height 1000 and bitmap height 300 give top -300 at offset 0 (just above the
        // view), 350 at 50, and 1000 at 100 (just below), so the sweep enters and leaves fully.
        val top: Float =
            scrollOffset * (height + (if (scanBitmap != null) scanBitmap!!.height else 0)) / 100f - (if (scanBitmap != null) scanBitmap!!.height else 0)

        scanBitmap?.let {
            canvas.drawBitmap(it, 0f, top, null)
        }
    }

    private fun initScanThread(view: SurfaceView): Runnable {
        return Runnable {
            while (running.get()) {
                try {
                    // A sweep from 0 passes 100 after 67 steps and wraps, about 68 frames or
                    // roughly 1.4 s at the 20 ms period.
                    scrollOffset += 1.5f
                    if (scrollOffset > 100f) {
                        scrollOffset = 0f
                    }

                    val redrawStart = System.currentTimeMillis()
                    val holder = view.holder
                    synchronized(holder) { drawFrame(view.holder) }
                    // The drawing time is subtracted so the frame period stays near
                    // ANIMATION_INTERVAL_MS even when drawing is slow.
                    var sleepFor =
                        (ANIMATION_INTERVAL_MS - (System.currentTimeMillis() - redrawStart)).toInt()
                    if (sleepFor <= 0) {
                        // always pause at least one millisecond
                        sleepFor = 1
                    }
                    Thread.sleep(sleepFor.toLong())
                } catch (e: InterruptedException) {
                    // The interrupt from surfaceDestroyed usually arrives during sleep, and this
                    // ends the loop at once.
                    break
                }
            }
        }
    }

    private fun drawFrame(surfaceHolder: SurfaceHolder) {
        // lockCanvas gives null when the surface is not ready; that frame is skipped and the loop
        // continues.
        val canvas = surfaceHolder.lockCanvas()
        if (canvas == null) {
            Logger4.logError(TAG, "Cannot draw onto the canvas as it's null")
        } else {
            drawRadar(canvas)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero sizes are skipped, since scaling to a zero width would fail.
        if (w != 0 && h != 0) {
            val scan: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.qr_scanner)

            scanBitmap = scan

            scanBitmap?.let {
                // Keeps the aspect ratio: a 500x100 image in a view 1000 wide becomes 1000x200,
                // using integer arithmetic.
                scanBitmap = Bitmap.createScaledBitmap(it, w, it.height * w / it.width, false)
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            running.set(true)
            // A thread that was started before, whether finished or still winding down, cannot be
            // restarted; the catch drops the exception when start is refused.
            if (scanThread?.state != Thread.State.NEW) {
                scanThread = Thread(initScanThread(this))
            }
            scanThread?.start()
        } catch (e: java.lang.IllegalThreadStateException) {
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the flag stops the loop at its next check, and the interrupt wakes it if it is
        // sleeping.
        running.set(false)
        scanThread?.interrupt()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    companion object {
        private val TAG = "Radar"

        private const val ANIMATION_INTERVAL_MS: Long = 20
    }
}
