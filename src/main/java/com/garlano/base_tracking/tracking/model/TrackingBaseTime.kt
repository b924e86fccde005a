package com.garlano.base_tracking.tracking.model

/**
 * The device's time when the event is built, in milliseconds, as the general_info event sends it.
 */
val TrackingBase.clientTime: String
    get() = System.currentTimeMillis().toString()
