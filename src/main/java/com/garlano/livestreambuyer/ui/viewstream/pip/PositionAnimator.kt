/*
 * Moves the overlay window from its start point to its end point over 300 ms in 3 ms ticks,
 * passing each point to PiPService.updatePosition; onFinish lands exactly on the end point.
 */
package com.garlano.livestreambuyer.ui.viewstream.pip

import android.os.CountDownTimer

class PositionAnimator(
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int,
    private val distX: Int,
    private val distY: Int,
    private val service: PiPService
) : CountDownTimer(300L, 3L) {
    override fun onTick(millisUntilFinished: Long) {
        val elapsed = 300f - millisUntilFinished
        // progress runs from 0 to 100, a percentage of the distance; for example, at 150 ms
        // elapsed it is 50, so the window has moved half of distX.
        val progress = elapsed / 3
        val offsetX = (distX * progress) / 100
        val offsetY = (distY * progress) / 100
        val currentX = if (startX > endX) startX - offsetX.toInt() else startX + offsetX.toInt()
        val currentY = if (startY > endY) startY - offsetY.toInt() else startY + offsetY.toInt()
        service.updatePosition(currentX, currentY)
    }

    override fun onFinish() {
        service.updatePosition(endX, endY)
    }
}
