package com.garlano.module.product2.view

import android.location.Location
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.garlano.common.mix.SupportLocationActivity

/**
 * Base of the product-detail screen: the app's location-aware start activity (the page's blocks show
 * their sheets from a SupportLocationActivity, which asks no location of ProductDetailActivityV3) with
 * swipe-back turned off, so a horizontal swipe over the image gallery never closes the screen.
 */
abstract class NonSwipeableActivityPG : SupportLocationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
    }

    /** The page keeps no location of its own: updates, connection and its failure change nothing. */
    override fun onLocationChanged(location: Location) {}

    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionFailed(result: ConnectionResult) {}
}
