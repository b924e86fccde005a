// Stand-in for the Smartech message SDK's thread pool, which no registry serves: one background thread.
package com.pritanor.android.network

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SMTThreadPoolManager private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(runnable: Runnable) = executor.execute(runnable)

    companion object {
        private val instance = SMTThreadPoolManager()

        @JvmStatic
        fun getIntance(): SMTThreadPoolManager = instance
    }
}
