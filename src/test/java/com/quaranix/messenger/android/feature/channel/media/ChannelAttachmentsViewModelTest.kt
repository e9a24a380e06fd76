package com.quaranix.messenger.android.feature.channel.media

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.AttachmentDataSourceFactory
import app.community.StringResolver
import app.community.TranslationsDb
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** A channel's media screen lists the files sent in the channel, newest first, as the backend stand-in serves them to a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelAttachmentsViewModelTest {

    @Test
    fun channelMediaListsTheFilesSentInTheChannel() {
        val port = ServerSocket(0).use { it.localPort }
        BackendStandIn.main(arrayOf(port.toString()))
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream("target/backend-stand-in-trust.p12").use { load(it, "changeit".toCharArray()) } }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers[0] as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val base = "https://127.0.0.1:$port/"
        val plain = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager).build()
        val login = plain.newCall(Request.Builder().url(base + "api/oauth/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "anna.berg").add("password", "harbor-2026").build()).build()).execute()
        val token = JSONObject(login.body!!.string()).getString("access_token")
        val client = plain.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)
        for (file in listOf("""{"id":"f1","name":"quay.jpg","contentType":"IMAGE","length":2048}""", """{"id":"f2","name":"plan.pdf","contentType":"PDF","length":512}"""))
            client.newCall(Request.Builder().url(base + "api/channels/c2/messages").post("""{"data":{"message":""},"attachments":[$file]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()

        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val model = ChannelAttachmentsViewModel(AttachmentDataSourceFactory(ErrorHandler(), api, database, Dispatchers.IO),
            StringResolver(app, CustomTranslationDao(translations), api), SavedStateHandle(mapOf("channelId" to "c2")))
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Main)
        val screen = CoroutineScope(Dispatchers.Main)
        model.attachments.observeForever { screen.launch { differ.submitData(it) } }

        repeat(250) {
            if (differ.snapshot().items.size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val files = differ.snapshot().items
        assertEquals(listOf("plan.pdf", "quay.jpg"), files.map { it.name })
        assertEquals(listOf("f2", "f1"), files.map { it.serverId })
        assertEquals(setOf("c2"), files.map { it.channelId }.toSet())
        screen.cancel()
        database.close()
        translations.close()
    }
}
