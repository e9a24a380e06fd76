/*
 * Runs a storage cleanup as background work and reports success once it returns.
 */
package com.quaranix.messenger.android.io.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.cleanup.StorageCleaner
import kotlinx.coroutines.coroutineScope

/**
 * The extra storageCleanup parameter means a custom WorkerFactory must build this worker.
 */
class StorageCleanupWorker(
  context: Context,
  workerParams: WorkerParameters,
  val storageCleanup: StorageCleaner
) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result = coroutineScope {
    storageCleanup.run()
    Result.success()
  }
}
