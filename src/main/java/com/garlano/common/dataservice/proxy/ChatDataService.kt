package com.garlano.common.dataservice.proxy

import com.garlano.core.network.BaseService
import unnamed.lazySynchronized

/**
 * A BaseService subclass whose one shared instance is built lazily on first access.
 */
class ChatDataService : BaseService() {

    companion object {
        // Shared instance, created on first use
        private val lazyInstance = lazySynchronized { ChatDataService() }

    }
}
