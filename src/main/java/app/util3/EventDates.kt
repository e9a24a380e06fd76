package app.util3

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * An event's start as the shared event card shows it (written from its caller,
 * DetailsTimelineFragment): the date and the time of a "yyyy-MM-dd'T'HH:mm:ss" timestamp, each in
 * the given locale's own style; "" when the timestamp does not parse.
 */

fun getEventDate(startDate: String, locale: Locale): String =
    parseEventTimestamp(startDate)?.let { DateFormat.getDateInstance(DateFormat.FULL, locale).format(it) } ?: ""

fun getEventTime(startDate: String, locale: Locale): String =
    parseEventTimestamp(startDate)?.let { DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(it) } ?: ""

private fun parseEventTimestamp(timestamp: String) =
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(timestamp) }.getOrNull()
