package app.image

import android.content.res.Resources
import java.util.Locale

/** The plural text for [quantity], or the [zeroResId] text for none (as JsonMapConverter.quantityString). */
fun formatPlural(resources: Resources, pluralResId: Int, zeroResId: Int, quantity: Int, vararg args: Any?): String =
    JsonMapConverter.quantityString(resources, pluralResId, zeroResId, quantity, *args)

/** At most [maxLength] characters, "…" after a cut text when [ellipsis], the cut trimmed when [trim]. */
fun String.truncate(maxLength: Int, ellipsis: Boolean, trim: Boolean): String =
    JsonMapConverter.ellipsize(this, maxLength, ellipsis, trim)

/** This server date-time in [pattern], or null when it does not parse. */
fun String.formatDate(pattern: String, locale: Locale): String? = JsonMapConverter.formatDate(this, pattern, locale)

/** The creation time [created] (epoch milliseconds) as a date in the resources' locale. */
fun formatCreated(created: Long, resources: Resources): String = JsonMapConverter.formatDate(created, resources)
