/*
 * Pairs a string resource id with its format arguments; the varargs array is kept as passed and
 * must not be null.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedText {
    public final int resId;
    public final String[] formatArgs;

    public FormattedText(int resId, String... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        this.resId = resId;
        this.formatArgs = formatArgs;
    }
}
