package app.ui;

import app.image.JsonMapConverter;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Date helpers of the event and message lists, written from their callers: Event.formatDateRange
 * (formatEventDate) and MultiDataHandler (isSameDay). Dates are server date-times such as
 * 2024-03-07T10:00:00, read and printed through JsonMapConverter.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The start date, followed by its time when withTime is set; when end is not empty, " - " and
     * the end date follow. For example "Mar 7, 2024, 10:00 AM" or "Mar 7, 2024 - Mar 9, 2024".
     */
    public static String formatEventDate(String start, String end, boolean withTime) {
        Locale locale = Locale.getDefault();
        String text = JsonMapConverter.formatDate(start, locale);
        if (withTime) {
            text = text + ", " + JsonMapConverter.formatTime(start, locale);
        }
        if (end.isEmpty()) {
            return text;
        }
        return text + " - " + JsonMapConverter.formatDate(end, locale);
    }

    /** True when both date-times fall on the same calendar day. */
    public static boolean isSameDay(DateTime first, DateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /** The current time in the given pattern, e.g. the "from" of an event list request. */
    public static String formatNow(String pattern) {
        return new java.text.SimpleDateFormat(pattern, Locale.getDefault()).format(new java.util.Date());
    }
}
