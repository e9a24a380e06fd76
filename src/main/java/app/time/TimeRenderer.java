package app.time;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Renders the time of day of a message in the locale's short time format, e.g. "14:05" or
 * "2:05 PM". Written from its callers (ChannelViewModel, the message view holders): no file of the
 * first commit holds it.
 */
public final class TimeRenderer {
    public final String render(DateTime dateTime) {
        return DateTimeFormat.shortTime().print(dateTime);
    }
}
