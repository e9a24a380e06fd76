/*
 * Turns a date into a day label: the localized word for today, yesterday or tomorrow when the date
 * falls on one of those days, and otherwise a short date in the default locale.
 */
package app.date;

import android.content.res.Resources;

import com.quaranix.hhla.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.ui.ViewBindings;

public final class BaseDateDayRenderer {
    public final Resources resources;

    public BaseDateDayRenderer(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    public final String formatRelativeDate(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Days are measured from the start of today in the default time zone, and
        // ViewBindings.isSameDay compares the argument against that start.
        DateTime startOfToday = new DateTime().withTimeAtStartOfDay();
        Intrinsics.checkNotNull(startOfToday);
        String string;
        if (ViewBindings.isSameDay(startOfToday, dateTime)) {
            string = this.resources.getString(R.string.shared_today);
        } else {
            Intrinsics.checkNotNullParameter(startOfToday, "<this>");
            Intrinsics.checkNotNullParameter(dateTime, "datetime");
            // One day is removed or added through the chronology's days field, the same arithmetic
            // as minusDays or plusDays, which keeps the local time of day across a daylight-saving
            // change instead of moving by a fixed 24 hours.
            DateTime yesterday = startOfToday.withMillis(startOfToday.getChronology().days().add(startOfToday.getMillis(), -1));
            Intrinsics.checkNotNullExpressionValue(yesterday, "minusDays(...)");
            if (ViewBindings.isSameDay(yesterday, dateTime)) {
                string = this.resources.getString(R.string.shared_yesterday);
            } else {
                Intrinsics.checkNotNullParameter(startOfToday, "<this>");
                Intrinsics.checkNotNullParameter(dateTime, "datetime");
                DateTime tomorrow = startOfToday.withMillis(startOfToday.getChronology().days().add(startOfToday.getMillis(), 1));
                Intrinsics.checkNotNullExpressionValue(tomorrow, "plusDays(...)");
                if (ViewBindings.isSameDay(tomorrow, dateTime)) {
                    string = this.resources.getString(R.string.shared_tomorrow);
                } else {
                    // Any other day, past or future, falls through to Joda's short date style for
                    // the default locale.
                    string = DateTimeFormat.shortDate().print(dateTime);
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "let(...)");
        return string;
    }
}
