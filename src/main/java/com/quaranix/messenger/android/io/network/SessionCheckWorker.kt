/*
 * Checks the session periodically. Each run builds a session checker from the injected
 * preferences, logout manager, scheduler and onboarding API, validates the session synchronously,
 * and maps the outcome to WorkManager success, failure or retry. The extension below enqueues this
 * worker as unique hourly work.
 */
package com.quaranix.messenger.android.io.network

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.database.converter.SessionPreferences
import app.session.LogoutManager
import app.sync2.SessionChecker as SessionStateChecker

import com.quaranix.messenger.android.io.api.OnboardApiInterface

import io.reactivex.Scheduler

import kotlin.NoWhenBranchMatchedException

import app.logging.Logger as Logger3

class SessionCheckWorker(
    private val context: Context, workerParameters: WorkerParameters,
    private val sharedPrefsStorage: SessionPreferences, private val logoutUseCase: LogoutManager,
    private val onboardApiInterface: OnboardApiInterface, private val apiScheduler: Scheduler
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        Logger3.debug("SessionCheckWorker")
        val sessionStateChecker = SessionStateChecker(context, sharedPrefsStorage, logoutUseCase, apiScheduler, onboardApiInterface)

        try {
            val sessionState = sessionStateChecker.validateSession()
            // The mapping goes by the enum's ordinal, so the order of its constants decides the
            // result. An ordinal above 2 throws NoWhenBranchMatchedException, which the catch
            // turns into failure.
            when (sessionState.ordinal) {
                0 -> return Result.success()
                1 -> return Result.failure()
                2 -> return Result.retry()
                else -> throw NoWhenBranchMatchedException()
            }

        } catch (e: Exception) {
            // Any exception from validation is logged as a warning and ends the run as failure,
            // not retry.
            Logger3.warning(e)
            return Result.failure()
        }
    }
}

/** Enqueues the hourly session check once; an already scheduled one is kept. */
fun app.sync2.ContextHolder.scheduleSessionCheck() {
    // One hour is the repeat interval; WorkManager's minimum for periodic work is 15 minutes.
    val request = androidx.work.PeriodicWorkRequestBuilder<SessionCheckWorker>(1L, java.util.concurrent.TimeUnit.HOURS).build()
    androidx.work.WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork("SessionCheckWorker", androidx.work.ExistingPeriodicWorkPolicy.KEEP, request)
}
