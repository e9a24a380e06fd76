/*
 * Holds two Compose lambda singletons, each built once in the static initializer with its own
 * fixed key. One wraps the button content that shows OK; the other wraps content that emits
 * nothing.
 */
package advocacy.ui;

public abstract class AdvocacyComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda okButtonContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;

    static {
        // The false argument creates the instance as untracked; each field keeps the same instance
        // for the life of the process.
        okButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-156050927, false, OkButtonLambda.INSTANCE);
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1946386591, false, EmptyContentLambda.INSTANCE);
    }
}
