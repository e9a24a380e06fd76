/*
 * Provides stateless static helpers. They map small 1-based integer codes to stage names, build
 * strings by concatenation and log them to the Android log, and compute hash contributions. Others
 * wrap Kotlin null-check intrinsics around String.format, preference reads and Moshi adapter
 * lookups.
 */
package app.di;

import android.os.Parcelable;
import android.util.Log;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Arrays;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

public abstract class FormatUtils {

    /**
     * Maps 1 to SOURCE, 2 to TRANSFORMED and 3 to NONE. Any other code, including 0, returns the
     * four-character text "null", not a null reference.
     */
    public static String sourceTypeName(int i) {
        if (i == 1) {
            return "SOURCE";
        }
        if (i == 2) {
            return "TRANSFORMED";
        }
        return i != 3 ? "null" : "NONE";
    }

    /**
     * Uses the same 1, 2, 3 pattern as sourceTypeName; any other code yields the text "null".
     */
    public static String decodeStageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return i != 3 ? "null" : "DECODE_DATA";
    }

    /**
     * Maps codes 1 through 6 in order from INITIALIZE to FINISHED, so 4 gives SOURCE; anything
     * else yields the text "null".
     */
    public static String runStageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null arg appends the text
     * "null".
     */
    public static String concatObject(String p, Object arg) {
        return new StringBuilder(p).append(arg).toString();
    }

    public static String concatString(String p, String p2) {
        return new StringBuilder(p).append(p2).toString();
    }

    public static String concat3(String p, String p2, String p3) {
        return p + p2 + p3;
    }

    public static String concat4(String p, String p2, String p3, String p4) {
        return new StringBuilder(p).append(p2).append(p3).append(p4).toString();
    }

    public static void appendAll(StringBuilder sb, String p1, String p2, String p3, String p4) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
    }

    public static String concat3Strings(String prefix, String s1, String s2) {
        return new StringBuilder(prefix).append(s1).append(s2).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole content, not just the new part. The
     * builder keeps the appended text afterwards.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean bool, String end) {
        sb.append(bool);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Only the first index elements of args reach String.format. Arrays.copyOf pads with nulls
     * when index exceeds the length, so 3 args with index 2 format two values. errorMsg is the
     * message used if the result is null.
     */
    public static String formatString(Object[] args, int index, String format, String errorMsg) {
        String result = String.format(format, Arrays.copyOf(args, index));
        Intrinsics.checkNotNullExpressionValue(result, errorMsg);
        return result;
    }

    public static String concatWithInts(String p, int n1, String p3, int n2, String p5) {
        return new StringBuilder(p).append(n1).append(p3).append(n2).append(p5).toString();
    }

    /**
     * Appends level directly after p, so "count=" with level 5 logs "count=5" at debug level under
     * tag.
     */
    public static void logDebug(String p, int level, String tag) {
        Log.d(tag, new StringBuilder(p).append(level).toString());
    }

    public static void logError(String p, String p2, String tag) {
        Log.e(tag, new StringBuilder(p).append(p2).toString());
    }

    /**
     * idx counts from the end, so 1 returns the last element. An idx of 0, or one larger than the
     * size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int idx) {
        return list.get(list.size() - idx);
    }

    /**
     * Returns 1 through 4 unchanged. Any other value executes `throw null`, which raises a
     * NullPointerException.
     */
    public static int mapIndex(int i) {
        int result = 1;
        if (i != 1) {
            result = 2;
            if (i != 2) {
                result = 3;
                if (i != 3) {
                    if (i == 4) {
                        return 4;
                    }
                    throw null;
                }
            }
        }
        return result;
    }

    /**
     * The third argument is passed to getString as the default value, so a missing key yields that
     * text. A null result throws with errorMsg as the message.
     */
    public static Object requireField(RxSharedPreferences prefs, String name, String expectedType, String errorMsg) {
        Object result = prefs.getString(name, expectedType).get();
        Intrinsics.checkNotNullExpressionValue(result, errorMsg);
        return result;
    }

    /**
     * Computes (a - b) * t + c. For example, a=10, b=2, t=0.5 and c=1 give 8 * 0.5 + 1 = 5.
     */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /**
     * Throws ClassCastException for any non-null argument; null returns quietly. The two methods
     * that follow behave the same way.
     */
    public static void assertNullParam(Object param) {
        if (param != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullParcelable(Parcelable param) {
        if (param != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullValue(Object param) {
        if (param != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Integer.hashCode(i) is i itself, so the result is a plain sum: (3, 4, 5) gives 12. Overflow
     * wraps around silently.
     */
    public static int hashIntPair(int i, int j, int code) {
        int hash = Integer.hashCode(i);
        return hash + j + code;
    }

    public static int hashIntQuad(int i, int j, int k, int code) {
        int hash = Integer.hashCode(i);
        return hash + j + k + code;
    }

    /**
     * Computes (hash + seed) * multiplier. With hashBoolean(true, 0, 31), Boolean.hashCode(true)
     * is 1231, giving 38161.
     */
    public static int hashFloat(float val, int seed, int multiplier) {
        return (Float.hashCode(val) + seed) * multiplier;
    }

    /**
     * Wraps the class, property name and signature in a Kotlin reflection reference to a mutable
     * single-receiver property.
     */
    public static KMutableProperty1 mutableProperty(Class target, String name, String sig, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(target, name, sig, flags));
    }

    public static int hashBoolean(boolean value, int seed, int multiplier) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int hashLong(long val, int seed, int multiplier) {
        return (Long.hashCode(val) + seed) * multiplier;
    }

    /**
     * Calling module.getClass() throws NullPointerException for a null module. tag names the
     * parameter in the moshi null check, and moduleName is the message if Moshi returns no
     * adapter.
     */
    public static JsonAdapter adapterFor(Object module, Moshi moshi, String tag, Class target, String moduleName) {
        module.getClass();
        Intrinsics.checkNotNullParameter(moshi, tag);
        JsonAdapter adapter = moshi.adapter(target);
        Intrinsics.checkNotNullExpressionValue(adapter, moduleName);
        return adapter;
    }
}
