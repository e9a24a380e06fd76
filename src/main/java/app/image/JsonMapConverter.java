/*
 * Static helpers with no shared state besides a few constants. They convert density-independent
 * sizes to pixels, parse and format the server's date-time strings, shorten and format text, build
 * and resolve URLs, and convert custom property maps to and from JSON text through a single Moshi
 * map adapter. Many methods are aliases that forward to one implementation, so a change in
 * behaviour belongs in that target method.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small static helpers used across the app: pixel sizes, dates, URLs, colours and the JSON text
 * that custom property maps are stored as.
 */
public final class JsonMapConverter {
    /** Date-time form the server sends dates in, such as an event's startDate. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;

    private static final Pattern MENTION = Pattern.compile("(?<![-0-9a-zA-Z])@([-0-9a-zA-Z]+-[-0-9a-zA-Z]+)");
    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Built once and shared by parse and toJsonString, which read and write maps of String to
     * Object.
     */
    private static final JsonAdapter<Map<String, Object>> MAP_ADAPTER = new Moshi.Builder().build()
            .adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    private JsonMapConverter() {
    }

    // Sizes

    public static int dpToPx(int dp) {
        // Uses the system resources' density, not a context's, and the cast truncates. For
        // example, 3 dp at density 2.625 is 7.875, which becomes 7.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toPx(int dp) {
        return dpToPx(dp);
    }

    public static int toPixels(int dp) {
        return dpToPx(dp);
    }

    public static int r(int dp) {
        return dpToPx(dp);
    }

    // Booleans

    public static boolean orFalse(Boolean value) {
        // A null Boolean counts as false instead of throwing on unboxing.
        return value != null && value;
    }

    public static boolean isTrue(Boolean value) {
        return orFalse(value);
    }

    // Dates

    public static boolean isToday(long time) {
        return DateUtils.isToday(time);
    }

    public static boolean isYesterday(long time) {
        // Moving the time one day forward lands a time from yesterday inside today, so
        // DateUtils.isToday can do the check.
        return DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS);
    }

    public static String formatDate(long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(long time, Resources resources) {
        // Takes the resources' first configured locale rather than the default locale, so the date
        // follows the app's configuration.
        Locale locale = resources.getConfiguration().getLocales().get(0);
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(new Date(time));
    }

    public static String formatPublishDate(long time, Resources resources) {
        return formatDate(time, resources);
    }

    /** Formats a server date-time; null when it does not parse. */
    public static String formatDate(String dateTime, String pattern, Locale locale) {
        Date date = parseDate(dateTime);
        return date == null ? null : new SimpleDateFormat(pattern, locale).format(date);
    }

    public static String formatDate(String dateTime, Locale locale) {
        Date date = parseDate(dateTime);
        return date == null ? null : DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }

    public static String formatTime(String dateTime, Locale locale) {
        Date date = parseDate(dateTime);
        return date == null ? null : DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date);
    }

    public static String formatDay(String dateTime, Locale locale) {
        return formatDate(dateTime, "dd", locale);
    }

    public static String formatMonth(String dateTime, Locale locale) {
        return formatDate(dateTime, "MMM", locale);
    }

    private static Date parseDate(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            // The shared SimpleDateFormat keeps parse state between calls, so parsing is
            // serialized on it. Any other code that uses dateFormat directly would need the same
            // lock.
            synchronized (dateFormat) {
                return dateFormat.parse(dateTime);
            }
        } catch (ParseException e) {
            // An unparsable string gives null, and every string formatter then returns null rather
            // than throwing.
            return null;
        }
    }

    // Text and resources

    public static CharSequence formatText(String text) {
        // Null becomes an empty text. Other text is read as HTML, so tags become styles and
        // entities are decoded.
        return text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Cuts the text to at most length characters, ending a cut text with "…". */
    public static CharSequence truncate(CharSequence text, int length) {
        if (text.length() <= length) {
            return text;
        }
        // The result can be one character longer than length. For example, "Hello world" with
        // length 5 gives "Hello…". A SpannableStringBuilder keeps any spans in the kept part.
        return new SpannableStringBuilder(text.subSequence(0, length)).append("…");
    }

    public static String ellipsize(String text, int maxLength, boolean ellipsis, boolean trim) {
        if (text.length() <= maxLength) {
            return text;
        }
        String cut = text.substring(0, maxLength);
        if (trim) {
            // Trimming happens after the cut. For example, "Hello world" with maxLength 6 cuts to
            // "Hello ", which trims to "Hello" and becomes "Hello…" with ellipsis.
            cut = cut.trim();
        }
        return ellipsis ? cut + "…" : cut;
    }

    public static String resourceEntryName(Resources resources, int resId) {
        return resources.getResourceEntryName(resId);
    }

    /** A zero quantity with a zero text resource uses that text; otherwise the plural resource. */
    public static String quantityString(Resources resources, int pluralResId, Integer zeroResId, int quantity, Object... args) {
        // The zero text gets the same format args as the plural.
        if (zeroResId != null && quantity == 0) {
            return resources.getString(zeroResId, args);
        }
        return resources.getQuantityString(pluralResId, quantity, args);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Turns a colour resource read as text ("#AARRGGBB") into a CSS "#RRGGBB" value. */
    public static String toHexColor(String color) {
        // Only a 9-character value loses its alpha pair. For example, "#FF112233" becomes
        // "#112233", while any other length is returned unchanged.
        return color.length() == 9 ? "#" + color.substring(3) : color;
    }

    public static String b64Url(String color) {
        return toHexColor(color);
    }

    public static String randomString(int length) {
        // Each character is drawn uniformly from the 26 upper-case letters, 26 lower-case letters
        // and 10 digits, using a new SecureRandom on every call.
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /** Slugs of the users mentioned as "@slug" in a message, in order. */
    public static List<String> parseIds(String message) {
        List<String> ids = new ArrayList<>();
        Matcher matcher = MENTION.matcher(message);
        // Matches are collected in text order, and duplicates are kept.
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }
        return ids;
    }

    // URLs

    public static boolean isUrl(String text) {
        // Matches the whole text against Android's web URL pattern, so a URL with surrounding
        // words fails.
        return Patterns.WEB_URL.matcher(text).matches();
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /** Adds name=value to the URL; a null value leaves the URL as it is. */
    public static String appendQueryParameter(String value, String url, String name) {
        if (value == null) {
            return url;
        }
        // Uri.Builder percent-encodes the value. It adds the pair even when the name is already
        // present, so a name can repeat.
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }

    public static String addQueryParameter(String value, String url, String name) {
        return appendQueryParameter(value, url, name);
    }

    public static String addQueryParam(String value, String url, String name) {
        return appendQueryParameter(value, url, name);
    }

    /** A relative URL ("/path") is put on the user's domain; other URLs stay. */
    public static String absoluteUrl(String url, String domain) {
        if (url == null) {
            return null;
        }
        return url.startsWith("/") ? "https://" + domain + url : url;
    }

    /** A video widget's link as the viewer opens it (VideoWidgetViewHolder): a link without a scheme gets https. */
    public static String videoUrl(String url) {
        return url.contains("://") ? url : "https://" + url;
    }

    public static String resolveUrl(String url, String domain) {
        // Null or empty gives null, where absoluteUrl would keep an empty string as it is.
        return url == null || url.isEmpty() ? null : absoluteUrl(url, domain);
    }

    public static String withBaseUrl(String url, String baseUrl) {
        if (!url.startsWith("/")) {
            return url;
        }
        // Only one slash is kept at the join. Base "b/" plus "/p" gives "b/p", and base "b" plus
        // "/p" gives "b/p".
        return baseUrl.endsWith("/") ? baseUrl + url.substring(1) : baseUrl + url;
    }

    public static String getFileName(Uri uri) {
        return uri.getLastPathSegment();
    }

    public static String fileNameFrom(Uri uri) {
        return getFileName(uri);
    }

    // JSON maps

    public static LinkedHashMap<String, Object> parse(String json) {
        // No text and empty text both mean no map, the same result as malformed JSON.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            Map<String, Object> map = MAP_ADAPTER.fromJson(json);
            // The result is copied into a LinkedHashMap, which keeps the order the parsed map
            // iterates in and gives callers a mutable map.
            return map == null ? null : new LinkedHashMap<>(map);
        } catch (Exception e) {
            // Any parse failure, not only malformed JSON, gives null instead of an exception.
            return null;
        }
    }

    public static LinkedHashMap<String, Object> parseMap(String json) {
        return parse(json);
    }

    public static LinkedHashMap<String, Object> parseCustomProperties(String json) {
        return parse(json);
    }

    public static LinkedHashMap<String, Object> toMap(String json) {
        return parse(json);
    }

    @SuppressWarnings("unchecked")
    public static String toJsonString(Map map) {
        // A raw map is passed to the typed adapter. A null map gives null, not the text "null".
        return map == null ? null : MAP_ADAPTER.toJson(map);
    }

    public static String fromMap(Map map) {
        return toJsonString(map);
    }
}
