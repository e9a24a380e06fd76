/*
 * A one-argument Kotlin function that returns true unless its Result argument is an
 * ExceptionResult. Three shared instances differ only in kind, and every kind gives the same
 * answer, so any of them can serve as a filter that drops failed results.
 */
package app.actions2;

import app.community.ExceptionResult;
import app.community.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotExceptionPredicate extends Lambda implements Function1 {
    public final int kind;
    /**
     * Shared instances, so callers need not allocate a new predicate for each use.
     */
    public static final NotExceptionPredicate NOT_EXCEPTION_FIRST = new NotExceptionPredicate(0);
    public static final NotExceptionPredicate NOT_EXCEPTION_SECOND = new NotExceptionPredicate(1);
    public static final NotExceptionPredicate NOT_EXCEPTION_THIRD = new NotExceptionPredicate(2);

    public NotExceptionPredicate(int kind) {
        super(1);
        this.kind = kind;
    }

    public final Boolean isNotException(Result result) {
        switch (this.kind) {
            case 0:
                // A null result fails here under the parameter name "it" before the type test
                // runs.
                Intrinsics.checkNotNullParameter(result, "it");
                return Boolean.valueOf(!(result instanceof ExceptionResult));
            case 1:
                Intrinsics.checkNotNullParameter(result, "it");
                return Boolean.valueOf(!(result instanceof ExceptionResult));
            default:
                Intrinsics.checkNotNullParameter(result, "it");
                return Boolean.valueOf(!(result instanceof ExceptionResult));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return isNotException((Result) obj);
            case 1:
                return isNotException((Result) obj);
            default:
                return isNotException((Result) obj);
        }
    }
}
