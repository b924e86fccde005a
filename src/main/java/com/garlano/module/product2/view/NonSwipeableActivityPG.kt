package com.garlano.module.product2.view

import android.os.Bundle
import com.garlano.ui.base.BaseStartActivity

/**
 * Base of the product-detail screen: the app's start activity with swipe-back turned off, so a
 * horizontal swipe over the image gallery never closes the screen.
 */
abstract class NonSwipeableActivityPG : BaseStartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
    }
}
