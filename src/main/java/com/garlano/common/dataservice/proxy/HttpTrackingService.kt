/*
 * Declares a BaseService subclass whose companion keeps a private, lazily created instance.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.core.network.BaseService

class HttpTrackingService : BaseService() {

    companion object {
        private val lazyInstance = lazy { HttpTrackingService() }
    }

}
