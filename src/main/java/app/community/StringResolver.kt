/*
 * Resolves string resources, preferring custom translations stored in the DAO over the app's own
 * resources. The synchronous getters look up a translation by resource entry name, with a type
 * suffix added for plurals, and fall back to Resources. The observe variants run the same lookups
 * on the IO dispatcher and expose the single result as LiveData. loadCustomTranslations fetches
 * translations for the device language, stores them, then calls back on the main thread.
 * loadTranslations turns that callback into a suspend call.
 */
package app.community

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.asLiveData
import app.logging.Logger
import app.model.TranslationsEntity
import app.persistence.dao.CustomTranslationDao
import app.image.JsonMapConverter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StringResolver(
    val application: Context,
    val translationsDao: CustomTranslationDao,
    val coyoApiInterface: CoyoApiInterface,
) : TranslationsRepository, FeedDataSource {
    /**
     * These expose the constructor values to Java callers as plain fields under these names.
     */
    @JvmField val context: Context = application
    @JvmField val translationDao: CustomTranslationDao = translationsDao
    /**
     * The DAO key is the entry name with type appended. A stored translation is formatted with
     * formatArgs only and ignores count. Without one, the platform quantity string is used. A
     * resId of 0 returns "".
     */
    override fun getPlural(resId: Int, count: Int, type: String, vararg formatArgs: Any?): String {
        return if (resId != 0) {
            try {
                translationsDao
                    .findById(JsonMapConverter.resourceEntryName(application.resources, resId) + type)
                    ?.customTranslation
                    ?.format(*formatArgs)
                    ?: application.resources.getQuantityString(resId, count, *formatArgs)
            } catch (e: Exception) {
                // A failed lookup or format falls back to the platform quantity string, which can
                // still throw for an unknown resId.
                application.resources.getQuantityString(resId, count, *formatArgs)
            }
        } else {
            ""
        }
    }

    /**
     * This passes an empty type, so the key is the bare entry name.
     */
    override fun observePlural(resId: Int, count: Int, vararg formatArgs: Any?) =
        callbackFlow {
            // trySend drops the value instead of suspending if the flow is already closed.
            val callback = { it: String ->
                trySend(it)
            }
            if (resId != 0) {
                // The lookup runs as a child of this flow, so it is cancelled when the flow closes.
                // awaitClose keeps the flow open after the single value is sent.
                launch(Dispatchers.IO) { callback(getPlural(resId, count, "", *formatArgs)) }
            } else callback.invoke("")
            awaitClose()
        }.asLiveData()

    override fun observeFormatted(resId: Int, vararg formatArgs: Any?) =
        callbackFlow {
            val callback = { it: String ->
                trySend(it)
            }
            if (resId != 0) {
                launch(Dispatchers.IO) { callback(getFormatted(resId, *formatArgs)) }
            } else callback.invoke("")
            awaitClose()
        }.asLiveData()

    /**
     * runBlocking blocks the calling thread until the DAO read finishes. Unlike getPlural,
     * exceptions here are not caught.
     */
    override fun getFormatted(resId: Int, vararg formatArgs: Any?) =
        runBlocking(Dispatchers.IO) {
            if (resId != 0) {
                translationsDao
                    .findById(application.resources.getResourceEntryName(resId))
                    ?.customTranslation
                    ?.format(*formatArgs)
                    ?: application.getString(resId, *formatArgs)
            } else {
                ""
            }
        }

    /** [getFormatted] with the format arguments as one array (UploadStateCollector's calls). */
    fun getString(resId: Int, formatArgs: Array<out Any?>): String = getFormatted(resId, *formatArgs)

    /** Loads the custom translations for the app's resources and returns once they are stored. */
    suspend fun loadTranslations() = suspendCoroutine<Unit> { continuation ->
        loadCustomTranslations(application.resources) { continuation.resume(Unit) }
    }

    /**
     * The language comes from the first configured locale, keeping the part before any "_". If it
     * is missing, "de" is used.
     */
    override fun loadCustomTranslations(resources: Resources, customTranslationUpdatesCallBack: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                (
                    resources
                        .configuration
                        .locales[0]
                        ?.language
                        ?.split("_")
                        ?.first()
                        ?: "de"
                    )
                    .run {
                        coyoApiInterface.getCustomTranslations(this, "de").apply {
                            // An unsuccessful response leaves the stored translations untouched. A
                            // successful response with a null body upserts an empty list.
                            if (raw().isSuccessful) {
                                translationsDao.upsertList(
                                    body()?.entries?.map { TranslationsEntity(it.key, it.value) } ?: emptyList<TranslationsEntity>(),
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                // Failures are only logged, so callers cannot tell a failed load from a successful
                // one.
                Logger.d(e)
            } finally {
                // The callback runs on the main thread whether or not the update succeeded
                withContext(Dispatchers.Main) { customTranslationUpdatesCallBack.invoke() }
            }
        }
    }
}
