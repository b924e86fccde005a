/*
 * Abstract FrameLayout base for a small player view: subclasses supply view setup, starting and
 * stopping playback, and release, while the base logs every key event dispatched to it before
 * passing it on to normal dispatch.
 */
package com.garlano.livestreambuyer.ui.viewstream.pip

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import unnamed.Logger2

abstract class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    abstract fun startPlayback()
    abstract fun stopPlayback()
    abstract fun release()
    abstract fun initViews()

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        Logger2.log(event.toString())
        return super.dispatchKeyEvent(event)
    }

}
