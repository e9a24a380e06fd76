package app.di

import android.content.res.Resources
import com.quaranix.hhla.engage.android.R
import java.util.Calendar
import kotlin.math.abs

/**
 * How long ago this time (epoch milliseconds) was, as the feed shows it: "just now" under a
 * minute, then minutes, hours, days, weeks, months (28 days) and years.
 */
fun Long.toTimeDesc(resources: Resources): String {
    val age = abs(Calendar.getInstance().timeInMillis - this)
    return when {
        age < 60000L -> resources.getString(R.string.shared_just_now)
        age < 3600000L -> resources.getQuantityString(R.plurals.date_time_format_minutes_ago, (age / 60000L).toInt(), (age / 60000L).toInt())
        age < 86400000L -> resources.getQuantityString(R.plurals.date_time_format_hours, (age / 3600000L).toInt(), (age / 3600000L).toInt())
        age < 604800000L -> resources.getQuantityString(R.plurals.date_time_format_days, (age / 86400000L).toInt(), (age / 86400000L).toInt())
        age < 2419200000L -> resources.getQuantityString(R.plurals.date_time_format_weeks, (age / 604800000L).toInt(), (age / 604800000L).toInt())
        age < 31536000000L -> resources.getQuantityString(R.plurals.date_time_format_months, (age / 2419200000L).toInt(), (age / 2419200000L).toInt())
        else -> resources.getQuantityString(R.plurals.date_time_format_years, (age / 31536000000L).toInt(), (age / 31536000000L).toInt())
    }
}
