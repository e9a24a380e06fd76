package util;

/**
 * Ends the toString of a data class: appends the last field's value and the closing text to the
 * builder that holds the rest, and returns the whole string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValueAndClose(StringBuilder sb, String value, String suffix) {
        return appendToString(sb, value, suffix);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) {
        return appendToString(sb, value, suffix);
    }

    public static String tryAppendTail(StringBuilder sb, String value, String suffix) {
        return appendToString(sb, value, suffix);
    }
}
