package ue

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedCallbacks
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.adapter.TargetTypeEnumAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

/**
 * Jobs 5 and 6, comment threading: a comment on a post and a reply on that comment, loaded back from the server as the
 * app reads them (a map of pages by target id): the post holds the comment, the comment holds the reply and counts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentThreadingTest {

    @Test
    fun aReplyIsACommentOnTheCommentAndCountsAsItsSubComment() = runBlocking {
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
        val moshi = Moshi.Builder().add(TargetTypeEnumAdapter()).addLast(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("userId", "u1").commit()
        val session = SessionPreferences(prefs, app.resources, Moshi.Builder().build())
        val translations = object : FeedCallbacks {
            override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
            override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
            override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
            override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
        }
        val stored = memory.commentRepository()
        val comments = CommentRepository(api, stored, ErrorHandler(), session, translations, FeatureFlags(session))

        val comment = comments.postComment(TargetTypeEnum.TIMELINE_ITEM, "p1", "Count me in", null, emptyList()).body() as CommentResponse
        val reply = comments.postComment(TargetTypeEnum.COMMENT, comment.id, "Me too", null, emptyList()).body() as CommentResponse

        val page = comments.loadContents(TargetTypeEnum.TIMELINE_ITEM, "p1", listOf("*"), forceInit = true)
            .body() as Map<String, ContentResponse<CommentResponse>>
        assertEquals(listOf(comment.id), page.getValue("p1").content.map { it.id })
        assertEquals(1, stored.countComments("p1", TargetTypeEnum.TIMELINE_ITEM))
        assertEquals(1, stored.getComment(comment.id).subCommentCount)

        comments.loadSubComments(page.getValue("p1").content, forceInit = true)
        assertEquals(1, stored.countComments(comment.id, TargetTypeEnum.COMMENT))
        assertEquals("Me too", stored.getComment(reply.id).message)
        assertEquals(comment.id, stored.getComment(reply.id).targetId)
        memory.close()
    }
}
