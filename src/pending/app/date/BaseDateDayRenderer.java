package app.date;

import android.content.res.Resources;

import com.quaranix.hhla.engage.android.R;

import intrinsics.KotlinIntrinsics;

import org.joda.time.DateTime;

import viewbindings.ViewBindings;

/**
 * Renders a date as Today, Yesterday or Tomorrow, relative to the current day. Other dates use a
 * fixed date format.
 */
public final class BaseDateDayRenderer {
    public final Resources resources;

    public BaseDateDayRenderer(Resources resources) {
        KotlinIntrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * The date is compared against the start of today, shifted by one day each way. For example, a
     * timestamp at 23:59 on the previous day gives "Yesterday".
     */
    public final String formatRelativeDate(DateTime dateTime) {
        KotlinIntrinsics.checkNotNullParameter(dateTime, "dateTime");
        DateTime startOfToday = new DateTime().g();
        KotlinIntrinsics.checkNotNull(startOfToday);
        String string;
        if (ViewBindings.isSameDay(startOfToday, dateTime)) {
            string = this.resources.getString(R.string.shared_today);
        } else {
            KotlinIntrinsics.checkNotNullParameter(startOfToday, "<this>");
            KotlinIntrinsics.checkNotNullParameter(dateTime, "datetime");
            DateTime yesterday = startOfToday.f(startOfToday.a().h().a(-1, startOfToday.b()));
            KotlinIntrinsics.checkNotNullExpressionValue(yesterday, "minusDays(...)");
            if (ViewBindings.isSameDay(yesterday, dateTime)) {
                string = this.resources.getString(R.string.shared_yesterday);
            } else {
                KotlinIntrinsics.checkNotNullParameter(startOfToday, "<this>");
                KotlinIntrinsics.checkNotNullParameter(dateTime, "datetime");
                DateTime tomorrow = startOfToday.f(startOfToday.a().h().a(1, startOfToday.b()));
                KotlinIntrinsics.checkNotNullExpressionValue(tomorrow, "plusDays(...)");
                if (ViewBindings.isSameDay(tomorrow, dateTime)) {
                    string = this.resources.getString(R.string.shared_tomorrow);
                } else {
                    // Only reached when the date is more than one day away from today.
                    string = org.joda.time.format.a_2.a(3, 4).c(dateTime);
                }
            }
        }
        KotlinIntrinsics.checkNotNullExpressionValue(string, "let(...)");
        return string;
    }
}
