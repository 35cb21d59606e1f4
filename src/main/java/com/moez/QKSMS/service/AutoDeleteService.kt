/*
 * Runs old-message deletion as a daily JobScheduler job under a fixed id, which scheduleJob and
 * cancelJob share so that a cancel reaches the scheduled job. onCreate injects the interactor, and
 * onStartJob starts it.
 */
package com.moez.QKSMS.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.moez.QKSMS.interactor.DeleteOldMessages
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** A daily job that deletes the messages older than the auto-delete setting. */
class AutoDeleteService : JobService() {

    companion object {
        private const val JOB_ID = 8120999

        fun scheduleJob(context: Context) {
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, AutoDeleteService::class.java))
                    .setPeriodic(TimeUnit.DAYS.toMillis(1))
                    .build()
            context.getSystemService(JobScheduler::class.java).schedule(job)
        }

        fun cancelJob(context: Context) {
            context.getSystemService(JobScheduler::class.java).cancel(JOB_ID)
        }
    }

    @Inject lateinit var deleteOldMessages: DeleteOldMessages

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        deleteOldMessages.execute(Unit) { jobFinished(params, false) }
        // Returning true keeps the job open until jobFinished runs in the interactor's completion
        // callback; false there asks for no reschedule.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = true

    override fun onDestroy() {
        deleteOldMessages.dispose()
        super.onDestroy()
    }
}
