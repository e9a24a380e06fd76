/*
 * Holds static helpers for three separate jobs: formatting an event's start and end timestamps as
 * display text, turning an Android content or file URI into a filesystem path, and remembering a
 * Compose value that survives saved-state restoration. getPathFromUri calls getDataColumn for the
 * download, media and general content cases. When no path is found, it copies the URI's content
 * into the cache directory through ShareUtils. The helpers share no state, and none of them needs
 * to be called before another.
 */
package app.util3

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import app.logging.Logger as Logger3
import social.share.ShareUtils

abstract class AppUtils {
    companion object {
        /**
         * Gives "" when either stamp is blank or anything fails. Otherwise there are three cases:
         * compact on one day shows the start date, non-compact on one day adds the start and end
         * times, and different days show both dates whatever isCompact is.
         */
        @JvmStatic
        fun formatEventDateRange(
            startDateTimeStamp: String,
            endDateTimeStamp: String,
            locale: Locale,
            isCompact: Boolean
        ): String {
            return if (startDateTimeStamp.isNotBlank() && endDateTimeStamp.isNotBlank()) {
                // Built for the requested locale with lowercase "am"/"pm". Only the non-German
                // time formats receive it, so there the weekday and month names follow the locale
                // argument.
                val amPmStrings = DateFormatSymbols(locale)
                amPmStrings.amPmStrings = arrayOf("am", "pm")
                // Parses in the default locale and time zone; the Calendars below also use the
                // default zone, so "same day" is judged in that zone.
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

                try {
                    val startDate = inputDateFormat.parse(startDateTimeStamp)
                    val endDate = inputDateFormat.parse(endDateTimeStamp)
                    val calStartDate = Calendar.getInstance()
                    // An unparseable stamp throws, and a null date fails on the !!; both reach the
                    // catch below and yield "".
                    calStartDate.time = startDate!!
                    val startDay = calStartDate[Calendar.DAY_OF_MONTH]
                    val calEndDate = Calendar.getInstance()
                    calEndDate.time = endDate!!
                    val endDay = calEndDate[Calendar.DAY_OF_MONTH]
                    // Day of month alone is not enough: the same day number in another month or
                    // year counts as a different day.
                    val isSameDay = startDay == endDay &&
                        calStartDate[Calendar.MONTH] == calEndDate[Calendar.MONTH] &&
                        calStartDate[Calendar.YEAR] == calEndDate[Calendar.YEAR]

                    // Locale.GERMAN.toString() is "de", so any German-language locale, such as
                    // de_AT, takes this branch whatever its country.
                    if (locale.language == Locale.GERMAN.toString()) {
                        if (isCompact && isSameDay) {
                            // Show only start date:
                            val germanDate = SimpleDateFormat("EE'.', d'.' LLL'.'", locale)
                                .format(startDate)
                            // The pattern adds a literal dot after the abbreviated weekday and
                            // month; where the locale's abbreviation already ends in a dot, the
                            // doubled ".." collapses to one.
                            germanDate.replace("..", ".")
                        } else if ( ! isCompact && isSameDay) {
                            // Show start date and time interval:
                            val formatStart =
                                SimpleDateFormat("EE'.', d'.' LLL'.' k:mm", locale).format(startDate)
                            // Uses the default locale, and "k" counts hours 1 to 24, so an end at
                            // midnight prints as "24:00".
                            val formatEnd = SimpleDateFormat("k:mm").format(endDate)
                            "$formatStart - $formatEnd".replace("..", ".")
                        } else if (((! isCompact || isCompact) && ! isSameDay)) {
                            // Show only start and end date:
                            val germanDateRange = SimpleDateFormat("EE'.', d'.' LLL'.'", locale)
                            val formatStart = germanDateRange.format(startDate)
                            val formatEnd = germanDateRange.format(endDate)
                            "$formatStart - $formatEnd".replace("..", ".")
                        } else ""
                    } else {
                        if (isCompact && isSameDay) {
                            // Show only start date:
                            val formattedDate = SimpleDateFormat("EE'.', LLL'.' d'.'").format(startDate)
                            formattedDate
                        } else if ( ! isCompact && isSameDay) {
                            // Show start date and time interval:
                            val formatStart =
                                SimpleDateFormat("EE'.', LLL'.' d'.' h:mm a").apply{dateFormatSymbols = amPmStrings}.format(startDate)
                            // The end shows only the time, for example "... 9:00 am - 5:30 pm",
                            // since the date is shared.
                            val formatEnd = SimpleDateFormat("h:mm a").apply{dateFormatSymbols = amPmStrings}.format(endDate)
                            "$formatStart - $formatEnd"
                        } else if (((! isCompact || isCompact) && ! isSameDay)) {
                            // Show only start and end date:
                            val defaultTimeFormat = SimpleDateFormat("EE'.', LLL'.' d'.'")
                            val formatStart = defaultTimeFormat.format(startDate)
                            val formatEnd = defaultTimeFormat.format(endDate)
                            "$formatStart - $formatEnd"
                        } else ""
                    }
                } catch (ex: Exception) {
                    // Any exception is logged with a fixed message and turned into an empty
                    // string.
                    Logger3.instance.log("Event Date formatting failed.")
                    ""
                }
            } else ""
        }

        /**
         * Returns the "_data" column of the first row the query yields, or null.
         */
        @JvmStatic
        fun getDataColumn(
            context:Context, uri:Uri?, selection:String?, selectionArgs:Array<String>?
        ):String? {

            // Declared outside the try so that finally can close it on every path, including early
            // return and exceptions.
            var cursor = null as Cursor?
            val column = "_data"
            val projection = arrayOf(column)

            try {
                // A null uri fails on the !! and is caught, so getPathFromUri gets null for a
                // missing content URI and moves on to its copy fallback.
                cursor = context.getContentResolver().query(
                    uri !!, projection, selection, selectionArgs, null
                )

                // A null cursor or an empty result gives null.
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws if the provider has no "_data" column; that is caught and yields
                    // null.
                    val index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } catch(e:Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

            return null
        }

        /**
         * Resolves a file path for [uri]. If none is found, the content is copied into the
         * cache directory and the copy's path is returned, or null if that fails too.
         */
        @JvmStatic
        fun getPathFromUri ( context:Context, uri:Uri ):String? {

            // Stays null when no branch finds a path, which triggers the cache copy at the end.
            var filePath = null as String?

            // 1. DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {

                // 1.1 ExternalStorageProvider
                if (uri.authority == "com.android.externalstorage.documents") {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // "primary:DCIM/a.jpg" gives ["primary", "DCIM/a.jpg"]; trailing empty parts
                    // are dropped, so "primary:" gives one element and is handled by the size
                    // check.
                    val split = docId.split(":".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                    val type = split[0]

                    filePath =
                        if ("primary".equals(type, ignoreCase = true)) {
                            if (split.size > 1) {
                                Environment.getExternalStorageDirectory()
                                    .toString() + "/" + split[1]
                            } else {
                                Environment.getExternalStorageDirectory()
                                    .toString() + "/"
                            }
                        } else {
                            // For "1A2B:Music/a.mp3" this tries "storage/1A2B/Music/a.mp3" and, if
                            // that is absent, gives "/storage/sdcard/Music/a.mp3".
                            val path = "storage/" + docId.replace(":", "/")
                            if (File(path).exists()) {
                                path
                            } else {
                                "/storage/sdcard/" + split.getOrElse(1) { "" }
                            }
                        }
                } else if (uri.authority == "com.android.providers.downloads.documents") {

                    // 1.2 DownloadsProvider
                    val column = "_display_name"
                    var cursor = null as Cursor?

                    try {
                        // First looks for a file with the same display name in the public Download
                        // folder. This query has no catch, so a failure here leaves getPathFromUri
                        // with the exception.
                        cursor = context.contentResolver.query(uri, arrayOf(column), null, null, null)

                        if (cursor != null && cursor.moveToFirst()) {
                            val index = cursor.getColumnIndexOrThrow(column)
                            val fileName = cursor.getString(index)
                            if (fileName != null) {
                                val path =
                                    Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                                if (File(path).exists()) {
                                    return path
                                }
                            }
                        }
                    } finally {
                        cursor?.close()
                    }

                    val id = DocumentsContract.getDocumentId(uri)
                    val idParts = id.split(":".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                    // "prefix:123" takes 123 and a bare "123" is parsed whole; a non-numeric id
                    // gives no path here, so the copy below is used.
                    val fileName = if (idParts.size > 1) idParts[1].toLongOrNull() else id.toLongOrNull()
                    val contentUri = if (fileName != null) ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), fileName) else null
                    // A null contentUri, from a non-numeric id, makes getDataColumn return null.
                    filePath = getDataColumn(context, contentUri, null, null)
                } else if (uri.authority == "com.android.providers.media.documents") {

                    // 1.3 MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                    val type = split[0]
                    var contentUri:Uri? = null

                    // "image:42" selects the image table and looks up _id 42. Any other type
                    // leaves contentUri null, so getDataColumn gives null and the copy fallback
                    // runs.
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }
                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }

                    filePath = getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            }

            // 2. MediaStore (and general)
            else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                filePath =
                    if (uri.authority == "com.google.android.apps.photos.content") {
                        // For this authority the last path segment is used directly as the path,
                        // without querying.
                        uri.lastPathSegment
                    } else {
                        getDataColumn(context, uri, null, null)
                    }
            } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
                // A file URI already carries its path.
                filePath = uri.path
            }

            // Runs only when every lookup above gave null. The content is streamed into a new
            // cache file, and that file's path is returned.
            return filePath ?: run {
                var input = null as InputStream?
                var output = null as OutputStream?
                var targetFile = null as File?
                var success = false

                try {

                    val extension = ShareUtils.getImageExtension(uri)
                    input = context.contentResolver.openInputStream(uri)
                    targetFile = ShareUtils.createImageFile(context.cacheDir, extension)

                    // With no target file or no input stream, success stays false and the result
                    // is null.
                    if (targetFile != null) {
                        output = FileOutputStream(targetFile)

                        if (input != null) {
                            // Copies with a 4096-byte buffer until the input ends.
                            input.copyTo(output, 4096)
                            success = true
                        }
                    }
                } catch(ignored:IOException) {

                    // the streams are closed below
                } finally {
                    try {
                        input?.close()
                    } catch(ignored:IOException) {

                        // close error is ignored
                    }

                    try {
                        output?.close()
                    } catch(ignored:IOException) {

                        // an incompletely written copy is not used
                        success = false
                    }
                }

                if (success) {
                    targetFile?.path
                } else null
            }
        }

        /**
         * Behaves like a saveable remember. The value is restored from the saveable registry under
         * a key derived from the call's composition position, and init is used only when nothing
         * was restored. A provider keeps the latest value saved through the latest saver.
         */
        @Composable
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T:Any> rememberSavedState(
            vararg inputs:Any?, stateSaver:Saver<T, out Any> = autoSaver(), init:() -> T
        ):T {
            // The composite key hash in base 36 ties the saved entry to this call's place in the
            // composition, so it survives recreation.
            val restoreKey = currentCompositeKeyHash.toString(36)
            // The cast lets restore accept the untyped value that consumeRestored returns.
            val saver = stateSaver as Saver<T, Any>
            val saveableStateRegistry = LocalSaveableStateRegistry.current
            // Recomputed when inputs change. The registry clears a value once it is consumed, so
            // after the first restore a change of inputs runs init.
            val origin = remember(*inputs) {
                var newResState:T? = null

                saveableStateRegistry
                ?.let{ saveableStateRegistry ->
                    saveableStateRegistry.consumeRestored(restoreKey)
                    ?.let{savedState ->
                        newResState = saver.restore(savedState)
                    }
                }

                // A restored value wins; with no registry, no saved entry, or a restore that
                // returns null, init supplies the value.
                newResState?: init()
            }

            saveableStateRegistry
            ?.let{ saveableStateRegistry ->
                val previousState = rememberUpdatedState(saver)
                // Holding the saver and value as updated state lets the provider registered once
                // read their latest versions without re-registering on every recomposition.
                val currentState = rememberUpdatedState(origin)
                // Registration is redone when the registry or key changes, and it is unregistered
                // on dispose so a removed call saves nothing.
                DisposableEffect(saveableStateRegistry, restoreKey) {
                    // Registers the current value, saved through the current saver, under the key
                    val entry = saveableStateRegistry.registerProvider(restoreKey) {
                        with(previousState.value) {
                            // The scope lets the saver ask the registry whether each value it
                            // produces can be saved.
                            SaverScope { saveableStateRegistry.canBeSaved(it) }.save(currentState.value)
                        }
                    }
                    onDispose { entry.unregister() }
                }
            }

            return origin
        }

    }

}
