package app.feedback.cards;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import app.database.converter.SessionPreferences;

/**
 * Reads reminder settings from the session preferences.
 */
public final class ReminderScheduler {
    @NotNull
    public final SessionPreferences sharedPrefsStorage;

    public ReminderScheduler(@NotNull SessionPreferences sharedPrefsStorage) {
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.sharedPrefsStorage = sharedPrefsStorage;
    }

    /**
     * True only when both the day and the month of dateTime equal the expected values; the year is
     * ignored.
     */
    public static boolean matchesDayAndMonth(DateTime dateTime, int expectedDay, int expectedMonth) {
        return dateTime.dayOfMonth().get() == expectedDay && dateTime.monthOfYear().get() == expectedMonth;
    }

    /**
     * A reminder is due on a working day (Monday to Friday, not a fixed-date public holiday) between
     * 9:00 and 17:00, on the days the chosen frequency (FREQUENCY_OPTIONS: never, rare,
     * occasionally, often; occasionally by default) picks: rare on Mondays, occasionally on Mondays
     * and Thursdays, often on every working day.
     */
    public final boolean shouldShowReminder(DateTime currentDate) {
        int frequency = sharedPrefsStorage.rxPreferences.getInteger("key_feedback_reminder_frequency", 2).get();
        int hour = currentDate.getHourOfDay();
        int weekday = currentDate.getDayOfWeek();
        if (frequency == 0 || hour < 9 || hour >= 17 || weekday > DateTimeConstants.FRIDAY) {
            return false;
        }
        if (matchesDayAndMonth(currentDate, 1, 1) || matchesDayAndMonth(currentDate, 1, 5)
                || matchesDayAndMonth(currentDate, 3, 10) || matchesDayAndMonth(currentDate, 24, 12)
                || matchesDayAndMonth(currentDate, 25, 12) || matchesDayAndMonth(currentDate, 26, 12)
                || matchesDayAndMonth(currentDate, 31, 12)) {
            return false;
        }
        switch (frequency) {
            case 1:
                return weekday == DateTimeConstants.MONDAY;
            case 2:
                return weekday == DateTimeConstants.MONDAY || weekday == DateTimeConstants.THURSDAY;
            default:
                return true;
        }
    }
}
