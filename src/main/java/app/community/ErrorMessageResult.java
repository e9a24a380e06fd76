/*
 * A Result that holds an error message and, optionally, a value.
 */
package app.community;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageResult extends Result {
    public ErrorMessageResult(String str) {
        super(null, str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public ErrorMessageResult(Object obj, String str) {
        super(obj, str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    /**
     * Unlike the other two constructors, this one skips the null check on the message and ignores
     * its int.
     */
    public ErrorMessageResult(Object obj, String str, int defaults) {
        super(obj, str);
    }
}
