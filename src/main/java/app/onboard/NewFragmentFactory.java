/*
 * A shared no-argument function that returns a fresh DomainTextWatcher on every call, so no two
 * callers share one instance.
 */
package app.onboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewFragmentFactory extends Lambda implements Function0 {
    public static final NewFragmentFactory INSTANCE = new NewFragmentFactory(0);

    public NewFragmentFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DomainTextWatcher();
    }
}
