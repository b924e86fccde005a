/*
 * Job service that only logs when a job starts; returning false from both callbacks tells the
 * system no work is still running and the job need not be rescheduled.
 */
package com.garlano.common.fcm

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService

import unnamed.Logger4

@TargetApi(value = 21)
class SendoJobService : JobService() {

    companion object {
        private val TAG = "SendoJobService"
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        Logger4.logInfo(TAG, "Performing long running task in scheduled job")
        return false
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        return false
    }
}
