/*
 * Builds DocumentsAppViewModel from working parts and checks what its two LiveData hold. Those
 * parts are a Retrofit client signed in through StandInLogin, in-memory Room databases for
 * CoyoMemoryDatabase and TranslationsDb, and a CommunityFetcher. The SavedStateHandle names root
 * folder "f0" and sender "pg1". Loading runs on Dispatchers.IO while LiveData delivers values on
 * the main looper, so the test polls: it sleeps and idles Robolectric's main looper until two
 * items are listed.
 */
package com.quaranix.messenger.android.feature.apps.documents

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.CommunityFetcher
import app.community.StringResolver
import app.community.TranslationsDb
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import app.standin.StandInLogin
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The documents app lists the entries of its root folder, folders first, as the backend stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsAppViewModelTest {

    @Test
    fun rootFolderListsItsEntries() {
        // signIn returns a pair, destructured here into the base URL and the OkHttp client that
        // Retrofit uses.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // KotlinJsonAdapterFactory is added last, so the reflective adapter is used only for types
        // that no earlier adapter handles.
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries lets Room run queries on the test thread.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val model = DocumentsAppViewModel(CommunityFetcher(api, memory, ErrorHandler()), Dispatchers.IO,
            StringResolver(app, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java)),
            SavedStateHandle(mapOf("rootFolderId" to "f0", "senderId" to "pg1")))
        // These empty observers keep both LiveData active so their values update; the callbacks
        // themselves do nothing.
        model.folderItemsLiveData.observeForever {}
        model.pagedItemsLiveData.observeForever {}

        // The loop runs up to 250 rounds of 20 ms, about five seconds. It does not break early;
        // once two items are listed, the remaining rounds do nothing.
        repeat(250) {
            if (model.pagedItemsLiveData.value.orEmpty().size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals("Documents", model.folderItemsLiveData.value?.name)
        assertEquals(listOf("Forms", "Employee handbook.pdf"), model.pagedItemsLiveData.value!!.map { it.file.name })
        // The databases are closed only when the assertions pass.
        memory.close()
        translations.close()
    }
}
