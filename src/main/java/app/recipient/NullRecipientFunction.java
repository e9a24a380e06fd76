/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.recipient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullRecipientFunction extends Lambda implements Function1 {
    /**
     * A shared instance, so callers need not create their own.
     */
    public static final NullRecipientFunction instance = new NullRecipientFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullRecipientFunction(int i) {
        super(i);
    }
}
