/*
 * A WorkManager worker that sleeps its background thread one second per pass for 29 passes, about
 * 29 seconds, then reports success.
 */
package com.garlano.rating_order.presentation.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class TimeOutWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    val timeoutSeconds = 30

    override fun doWork(): Result {
        for (i in 1 until timeoutSeconds) {
            Thread.sleep(1000)
        }
        return Result.success()
    }
}
