package app.settings

import app.community.StringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.quaranix.messenger.android.feature.settings.LanguageViewModel

/**
 * The view model's translations, for the language list's texts.
 */
val LanguageViewModel.stringResolver: StringResolver
    get() = translationsRepository as StringResolver

/**
 * A text by its key ("language_de"): the domain's custom translation first, then the app's string
 * of that name, else empty. The database is read off the calling thread, as getFormatted does.
 */
fun StringResolver.resolve(key: String, formatArgs: Array<Any?>): String =
    runBlocking(Dispatchers.IO) { translationsDao.findById(key) }?.customTranslation?.format(*formatArgs)
        ?: application.resources.getIdentifier(key, "string", application.packageName)
            .let { if (it != 0) application.getString(it, *formatArgs) else "" }
