package com.quaranix.messenger.android.io.workmanager

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.cleanup.StorageCleaner
import app.database.converter.SessionPreferences
import app.zip.ZipUtils
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The storage clean-up worker forgets the local paths of attachments whose files are gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageCleanupWorkerTest {

    @Test
    fun cleanupClearsTheLocalUrisOfMissingFiles() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val kept = File.createTempFile("kept", ".jpg", context.cacheDir)
        val attachments = database.queryDao()
        attachments.insert(Attachment(id = "a1", channelId = "ch", contentType = AttachmentType.WORD, localUri = kept.path))
        attachments.insert(Attachment(id = "a2", channelId = "ch", contentType = AttachmentType.WORD, localUri = File(context.cacheDir, "gone.jpg").path))
        val cleaner = StorageCleaner(context, ZipUtils(), database,
            SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build()),
            Dispatchers.IO)
        val worker = TestListenableWorkerBuilder<StorageCleanupWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                StorageCleanupWorker(appContext, workerParameters, cleaner)
        }).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(kept.path, (attachments.lookupAttachment("a1") as Attachment).localUri)
        assertNull((attachments.lookupAttachment("a2") as Attachment).localUri)
        database.close()
    }
}
