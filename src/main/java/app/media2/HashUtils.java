/*
 * Gives generated hashCode() methods shared steps: every object variant folds a value's hash into
 * a running hash as (value.hashCode() + hash) * multiplier, and hashInt and mixInt do the same for
 * an int. builderOf starts a StringBuilder from two strings, invokeChecked null-checks a function
 * and a named parameter before calling it, and wrapInflater clones a fragment's inflater into a
 * Hilt context wrapper. No state is held, so calls may come in any order.
 */
package app.media2;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of the generated hashCode() methods: (hash + value.hashCode()) * multiplier, and the
 * checked call of a function reference.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** Adds the value's hash, then multiplies; int overflow wraps around. */
    public static int combine(Object value, int hash, int multiplier) {
        // With value hash 7, hash 3 and multiplier 31 this gives (7 + 3) * 31 = 310; a null value
        // throws NullPointerException from hashCode().
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Each of the following object variants returns exactly combine's result, whatever its name
     * says about lists or strings.
     */
    public static int accumulate(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineList(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the int itself, so hashInt(5, 2, 31) = (5 + 2) * 31 = 217.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int listHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int stringHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /**
     * builderOf("ab", "cd") returns a builder holding "abcd", open for more appends; a null first
     * string throws NullPointerException in the constructor.
     */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }

    /** Checks the function and its parameter for null under their names, then calls it with arg. */
    public static Object invokeChecked(Function1 function, String functionName, Object param, String paramName, Object arg) {
        // Both checks throw before the function runs, naming the failing parameter; arg itself is
        // passed on unchecked.
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(param, paramName);
        return function.invoke(arg);
    }

    public static Object callWithTag(Function1 function, String functionName, Object param, String paramName, Object arg) {
        return invokeChecked(function, functionName, param, paramName, arg);
    }

    /** The fragment's layout inflater, cloned into the fragment's Hilt context wrapper. */
    public static LayoutInflater wrapInflater(LayoutInflater inflater, Fragment fragment) {
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
