package com.quaranix.messenger.android.io.network

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.contact.sync.UploadRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.UuidGenerator
import app.persistence.dao.AttachmentDao2
import app.sync2.MimeTypeResolver
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

/** The file transfer worker downloads a locally stored attachment from the session's domain into the attachments cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTransferWorkerTest {

    @Test
    fun downloadsAttachmentIntoCache() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        val server = MockWebServer()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.enqueue(MockResponse().setBody("quarterly numbers"))
        val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
        val client = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        preferences.setDomain("127.0.0.1:${server.port}")
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val uploads = UploadRepository(database, Schedulers.trampoline(), ErrorHandler(), UuidGenerator())
        val worker = TestListenableWorkerBuilder<FileTransferWorker>(context).setInputData(workDataOf(
            "key_id" to "att-1", "key_file_id" to "file-1", "key_file_server_id" to "abc", "key_file_name" to "report.pdf",
            "key_file_download_url" to "/web/files/abc/download", "key_file_mime_type" to "application/pdf",
            "key_file_storage" to "LOCAL_BLOB_STORAGE"
        )).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                FileTransferWorker(appContext, workerParameters, preferences, uploads, memory.entityDao() as AttachmentDao2, api, MimeTypeResolver(), client)
        }).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals("/web/files/abc/download", server.takeRequest().path)
        assertEquals("quarterly numbers", File(context.cacheDir, "attachments/report-abc.pdf").readText())
        server.shutdown()
        database.close()
        memory.close()
    }
}
