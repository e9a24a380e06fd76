/*
 * Builds text and runs small storage and JSON steps for callers elsewhere. Most of the Object
 * methods pass straight to appendAndBuild, so each appends one value, then an end string, to a
 * builder the caller has already filled, and returns the builder's whole text. The int tail,
 * concat and concatObject build text the same way. executeStatements and checkedAdapter stand
 * apart and share no state with the rest.
 */
package app.text;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared tails of the generated toString() methods (append the last value and the closing text),
 * and the outlined Room migration and Moshi adapter steps that stand under the same name.
 */
public final class StringBuilderUtils {

    /**
     * Private so the class has no instances; every member is static.
     */
    private StringBuilderUtils() {
    }

    /** Appends value, then end, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        // The builder is changed in place and its earlier content stays, e.g. "User(id=" with
        // value 7 and end ")" gives "User(id=7)". A null value is written as "null".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Only forwards to appendAndBuild, as the other one-line Object tails below do, so a change to
     * that shared behaviour belongs in appendAndBuild.
     */
    public static String appendAndFinish(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendEnd(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    /**
     * Takes an int so nothing is boxed; the number is written as decimal digits, e.g. -3 becomes
     * "-3".
     */
    public static String appendIntAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String end) {
        return appendIntAndBuild(sb, value, end);
    }

    public static String appendString(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendStringAndBuild(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    /** Appends the four parts in order and returns the whole text. */
    public static String concat(StringBuilder sb, String first, String second, String third, String fourth) {
        // The builder is not cleared first, so the four parts follow whatever it already holds.
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    public static String appendSuffix(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendToString(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendValueAndClose(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendWrapped(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String finishWithString(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String tryAppendTail(StringBuilder sb, Object value, String end) {
        return appendAndBuild(sb, value, end);
    }

    public static String concatObject(String prefix, Object arg) {
        // A null arg gives the prefix followed by "null".
        return prefix + arg;
    }

    /** Runs the given statements in order. */
    public static void executeStatements(SupportSQLiteDatabase db, String... statements) {
        // Statements run in the order given, and an empty list runs nothing. The loop stops at the
        // first statement that throws, after the ones before it have already run.
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }

    /** The adapter of a generated JsonAdapter's property, named after the property. */
    public static <T> JsonAdapter<T> checkedAdapter(Moshi moshi, Type type, String property, String message) {
        // No qualifier annotations are asked for, and the property name is passed to Moshi as the
        // field name of the lookup.
        JsonAdapter<T> adapter = moshi.adapter(type, Collections.emptySet(), property);
        // A null adapter fails here, with message as the error text, rather than later where it is
        // used.
        Intrinsics.checkNotNullExpressionValue(adapter, message);
        return adapter;
    }
}
