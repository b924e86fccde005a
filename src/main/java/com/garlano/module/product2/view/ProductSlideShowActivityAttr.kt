package com.garlano.module.product2.view

import android.view.View
import android.webkit.WebChromeClient
import com.garlano.ui.base.BaseStartActivity
import unnamed.ViewIds11

/**
 * Attribute slideshow (images and videos) of a product; MediaSlideshowAdapter fills its pages and
 * drives its fullscreen video state.
 */
class ProductSlideShowActivityAttr : BaseStartActivity() {

    var isFullscreen: Boolean = false

    private var videoController: WebChromeClient? = null

    private val slideViews: MutableList<View> = ArrayList()

    fun setVideoController(controller: WebChromeClient?) {
        videoController = controller
    }

    fun getVideoController(): WebChromeClient? = videoController

    fun getSlideViews(): MutableList<View> = slideViews

    /** Fullscreen video: hides the title, back button and slideshow chrome. */
    fun onRetry() {
        setChromeVisibility(View.GONE)
    }

    /** Back from fullscreen: shows the chrome again. */
    fun onFinish() {
        setChromeVisibility(View.VISIBLE)
    }

    private fun setChromeVisibility(visibility: Int) {
        findViewById<View?>(ViewIds11.llTitle)?.visibility = visibility
        findViewById<View?>(ViewIds11.ivBack)?.visibility = visibility
    }
}
