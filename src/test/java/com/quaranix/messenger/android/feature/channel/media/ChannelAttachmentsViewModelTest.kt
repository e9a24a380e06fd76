/*
 * Uploads two files to a signed-in backend and sends each as an attachment in channel c2. The test
 * then builds ChannelAttachmentsViewModel on a real AttachmentDataSourceFactory, using Retrofit,
 * an in-memory Room database and a translations database. Each PagingData the view model emits is
 * handed to an AsyncPagingDataDiffer, and the main looper is pumped until two items have loaded.
 * The checks cover the names in newest-first order, server ids equal to the upload uids reversed,
 * and channel c2 on every item.
 */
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
import app.standin.StandInLogin
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A channel's media screen lists the files sent in the channel, newest first, as the backend stand-in serves them to a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelAttachmentsViewModelTest {

    @Test
    fun channelMediaListsTheFilesSentInTheChannel() {
        // Paths are built as base + "api/...", and Retrofit rejects a base URL without a trailing
        // slash, so base ends in "/".
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)
        // Each file is uploaded, then sent in a message of the channel.
        val uids = listOf("quay.jpg" to "image/jpeg", "plan.pdf" to "application/pdf").map { (name, type) ->
            val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, ByteArray(512).toRequestBody(type.toMediaType())).build()
            // The upload answer is JSON whose "uid" names the stored file. That uid links the
            // message attachment to the upload.
            val uid = JSONObject(client.newCall(Request.Builder().url(base + "api/uploads").post(upload).build()).execute().body!!.string()).getString("uid")
            // The message has empty text and one attachment. close() releases the response, since
            // only its side effect is needed.
            client.newCall(Request.Builder().url(base + "api/channels/c2/messages").post("""{"data":{"message":""},"attachments":[{"uid":"$uid","contentType":"$type","name":"$name"}]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
            // The uids come back in send order: quay.jpg, then plan.pdf. Reversed, they give the
            // newest-first order checked below.
            uid
        }

        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        // The data source does its work on Dispatchers.IO, and its results reach the differ
        // through the main looper.
        val model = ChannelAttachmentsViewModel(AttachmentDataSourceFactory(ErrorHandler(), api, database, Dispatchers.IO),
            StringResolver(app, CustomTranslationDao(translations), api), SavedStateHandle(mapOf("channelId" to "c2")))
        // Items count as the same when their ids match. The update callbacks do nothing because
        // only the differ's snapshot is read.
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
        // submitData suspends until the next submission, so each emission is launched in its own
        // coroutine in this scope.
        model.attachments.observeForever { screen.launch { differ.submitData(it) } }

        // This waits at most 250 rounds of 20 ms, about five seconds. Once two items have loaded,
        // the remaining rounds do nothing.
        repeat(250) {
            if (differ.snapshot().items.size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val files = differ.snapshot().items
        assertEquals(listOf("plan.pdf", "quay.jpg"), files.map { it.name })
        // plan.pdf was sent second and comes first, which matches the reversed upload order.
        assertEquals(uids.reversed(), files.map { it.serverId })
        assertEquals(setOf("c2"), files.map { it.channelId }.toSet())
        // Cancelling the scope ends the suspended submitData coroutine before the databases close.
        screen.cancel()
        database.close()
        translations.close()
    }
}
