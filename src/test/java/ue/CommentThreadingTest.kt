package ue

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.comments.SubCommentsViewModel
import app.comments.ToggleSubscriptionTask
import app.community.FeedCallbacks
import app.content.SubscriptionRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.standin.StandInLogin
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
import com.quaranix.messenger.android.io.persistence.data.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Jobs 5 and 6, comment threading: a comment on a post and a reply on that comment, loaded back from the server as the
 * app reads them (a map of pages by target id): the post holds the comment, the comment holds the reply and counts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentThreadingTest {

    @Test
    fun aReplyIsACommentOnTheCommentAndCountsAsItsSubComment() = runBlocking {
        // Signs in as anna.berg; the returned base URL and client back the API built below.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // add places TargetTypeEnumAdapter ahead of the reflective Kotlin factory, which addLast
        // keeps as the fallback for all other types.
        val moshi = Moshi.Builder().add(TargetTypeEnumAdapter()).addLast(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries lets store calls made directly on this test thread pass Room's
        // main-thread check.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        // commit stores the id before the session wrapper is built over these prefs.
        prefs.edit().putString("userId", "u1").commit()
        val session = SessionPreferences(prefs, app.resources, Moshi.Builder().build())
        // Translation calls return empty maps or null, so loading comments needs no translation
        // service.
        val translations = object : FeedCallbacks {
            override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
            override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
            override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
            override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
        }
        val stored = memory.commentRepository()
        val comments = CommentRepository(api, stored, ErrorHandler(), session, translations, FeatureFlags(session))

        val comment = comments.postComment(TargetTypeEnum.TIMELINE_ITEM, "p1", "Count me in", null, emptyList()).body() as CommentResponse
        // The reply targets the first comment's id with the COMMENT type, which makes it a
        // sub-comment.
        val reply = comments.postComment(TargetTypeEnum.COMMENT, comment.id, "Me too", null, emptyList()).body() as CommentResponse

        // As the app's callers ask: the user's id in the path, the items whose comments are wanted as ids.
        val page = comments.loadContents(TargetTypeEnum.TIMELINE_ITEM, "u1", listOf("p1"), forceInit = true)
            .body() as Map<String, ContentResponse<CommentResponse>>
        // Only the top-level comment is listed under p1; the reply is not among the post's
        // comments.
        assertEquals(listOf(comment.id), page.getValue("p1").content.map { it.id })
        assertEquals(1, stored.countComments("p1", TargetTypeEnum.TIMELINE_ITEM))
        // The reply is already counted on the stored comment, before its sub-comments are loaded.
        assertEquals(1, stored.getComment(comment.id).subCommentCount)

        // Loads the listed comments' replies and stores them with the comment's id as their
        // target.
        comments.loadSubComments(page.getValue("p1").content, forceInit = true)
        assertEquals(1, stored.countComments(comment.id, TargetTypeEnum.COMMENT))
        assertEquals("Me too", stored.getComment(reply.id).message)
        assertEquals(comment.id, stored.getComment(reply.id).targetId)

        // A refresh clears the post's stored comments while the comment is observed: the server keeps it.
        val seen = Channel<Comment?>(Channel.UNLIMITED)
        // Collecting on the IO dispatcher feeds the unbounded channel while this coroutine waits
        // on receive.
        val observer = launch(Dispatchers.IO) { comments.fetchCommentAsFlow(comment.id).collect { seen.send(it) } }
        assertEquals(comment.id, seen.receive()?.id)
        // Deleting by p1 removes the comment, so the flow's next emission is null.
        stored.deleteByTargetId("p1")
        assertEquals(null, seen.receive())
        // The collector would otherwise never end, and runBlocking waits for its child coroutines
        // before returning.
        observer.cancel()
        val again = comments.loadContents(TargetTypeEnum.TIMELINE_ITEM, "u1", listOf("p1"), forceInit = true)
            .body() as Map<String, ContentResponse<CommentResponse>>
        // A forced reload brings the comment back from the server.
        assertEquals(listOf(comment.id), again.getValue("p1").content.map { it.id })

        // The bell's subscribe failing at the backend (unreachable) leaves the comment unmarked in the store.
        val down = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(CoyoApiInterface::class.java)
        val subscriptions = SubscriptionRepository(down, session, memory, ErrorHandler())
        // The mock answers each getter by method name from the map; any other call returns null.
        val vm = Mockito.mock(SubCommentsViewModel::class.java) { mapOf("getSubscriptionStore" to stored, "getSubscriptionRepository" to subscriptions, "getErrorHandler" to ErrorHandler())[it.method.name] }
        // Calling run directly performs the toggle on this thread, before the check below.
        ToggleSubscriptionTask(true, vm, comment.id, TargetTypeEnum.COMMENT, null).run()
        // The failed request leaves subscribedForNotifications false on the stored comment.
        assertEquals(false, stored.getComment(comment.id).subscribedForNotifications)
        // Closing the in-memory store discards its data.
        memory.close()
    }
}
