/*
 * Collects inbox request options in a nested Builder, and build() passes them into a request
 * object that keeps them as private fields. The Builder starts with the given data type, a limit
 * of 10, and no callback or categories. Every setter except setType returns the builder, so calls
 * can be chained. The request reads each value once when it is constructed, so setter calls made
 * later don't reach it.
 */
package com.pritanor.android.smartechappinbox.utility

import com.pritanor.android.smartechappinbox.network.listeners.SMTInboxCallback

class SMTAppInboxRequestBuilder(builder: Builder) {
    private val callback = builder.getCallback()
    private val limit = builder.getLimit()
    private val category = builder.getCategory()
    private var type = builder.getType()

    class Builder(type: SMTInboxDataType) {
        private var callback: SMTInboxCallback? = null
        private var limit = 10
        private var category: List<String>? = null
        private var type: SMTInboxDataType = type

        fun setCallback(callback: SMTInboxCallback?): Builder {
            this.callback = callback
            return this
        }

        fun setCategory(category: List<String>) = apply {
            this.category = category
        }

        fun setType(type: SMTInboxDataType) {
            this.type = type
        }

        fun setLimit(limit: Int) = apply {
            this.limit = limit
        }

        fun getCallback() = callback
        fun getCategory() = category
        fun getLimit() = limit
        fun getType() = type

        fun build() = SMTAppInboxRequestBuilder(this)
    }
}
