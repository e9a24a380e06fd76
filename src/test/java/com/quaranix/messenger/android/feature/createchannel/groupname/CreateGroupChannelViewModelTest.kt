package com.quaranix.messenger.android.feature.createchannel.groupname

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.contacts2.ContactListFactory
import app.createchannel.groupname.Done
import app.createchannel.groupname.Pending
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
import app.model.ContactItem
import app.sync2.MessageSyncer
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Job 9: a group channel is created with the picked contacts and a name; the backend refuses an empty name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateGroupChannelViewModelTest {

    @Test
    fun createsGroupWithPickedContactsAndRefusesEmptyName() {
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
        val api = Retrofit.Builder().baseUrl(base).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val prefs = Mockito.mock(SessionPreferences::class.java)
        Mockito.`when`(prefs.getUserId()).thenReturn("u1")
        val store = MessageStore(database, app.image.UuidGenerator())
        val chats = ChatRepository(prefs, api, store,
            ChannelRepository(database, syncmarker.SyncMarkerDaoFactory(context.getSharedPreferences("s", Context.MODE_PRIVATE)), prefs, store),
            Mockito.mock(PreviewStatusRepository::class.java), ErrorHandler())
        val picked = listOf(Contact(id = "u2", displayName = "Ben Kohl", displayNameInitials = "BK"), Contact(id = "u3", displayName = "Cara Lind", displayNameInitials = "CL"))
        val model = CreateGroupChannelViewModel(ErrorHandler(), chats, MessageSyncer(store, api, Dispatchers.IO), Dispatchers.IO,
            ContactListFactory(ErrorHandler(), Schedulers.trampoline(), Schedulers.trampoline()), prefs,
            SavedStateHandle(mapOf("contacts" to picked)))
        val shown = mutableListOf<List<String>>()
        model.contactsPagedList.observeForever { page -> shown.add((page as PagedList<*>).map { (it as ContactItem).contact.displayName!! }) }
        repeat(100) { if (shown.lastOrNull().orEmpty().size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("Ben Kohl", "Cara Lind"), shown.last())

        model.createGroup("", model.members)
        assertEquals(Pending.failed, model.uiState.value)

        model.createGroup("Harbor crew", model.members)
        val channel = (model.uiState.value as Done).channel
        assertEquals("Harbor crew", channel.name)
        assertEquals("Harbor crew", database.channelDao().observeChannel(channel.id).blockingFirst().name)
        database.close()
    }
}
