/*
 * Starts the face scanner only after this frame layout has been laid out. start stores the
 * scanner, overlay and error listener and raises startRequested. Both start and each onLayout pass
 * then try startIfReady, so whichever of the two comes last launches the scanner, and it does so
 * once per request.
 */
package com.fpt.fci.ekycfull.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.FaceScanner

/** The liveness camera's preview: starts the face scanner once it has been asked to and is laid out. */
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Lowered as soon as the scanner is started, so later layout passes do not start it again
     * until start is called anew.
     */
    var startRequested = false
    var scanner: FaceScanner? = null
    var overlay: GraphicOverlayKit? = null
    private var listener: FaceScanner.ErrorListener? = null

    fun start(scanner: FaceScanner, overlay: GraphicOverlayKit, listener: FaceScanner.ErrorListener) {
        this.scanner = scanner
        this.overlay = overlay
        this.listener = listener
        startRequested = true
        startIfReady()
    }

    private fun startIfReady() {
        val scanner = scanner ?: return
        val listener = listener ?: return
        if (startRequested && isLaidOut) {
            scanner.start(listener)
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        startIfReady()
    }
}
