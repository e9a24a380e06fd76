package app.feedback.cards;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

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
}
