package com.garlano.notification.notify.dataservice

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class TimeOutShowToolTipWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // A missing "time_out" defaults to 0, which returns at once.
        val timeOutSecond = inputData.getInt("time_out", 0)
        var startTime = 0
        // sleeps one second per step until the configured count is reached
        while (startTime++ < timeOutSecond) {
            Thread.sleep(1000L)
        }
        return Result.success()
    }

}
