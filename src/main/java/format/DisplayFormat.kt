@file:JvmName("DisplayFormat")

package format

import app.image.JsonMapConverter

/**
 * Search result texts as the rows show them (RecipientViewHolder): HTML reduced to its plain text,
 * and a modification time as a medium date in the default locale, as the file rows do.
 */
fun String.toDisplayText(): String = JsonMapConverter.formatText(this).toString()

fun Long.toDisplayDate(): String = JsonMapConverter.formatDate(this)
