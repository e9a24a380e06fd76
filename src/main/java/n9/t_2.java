/*
 * Zero-argument function singleton, shared through the static field e, that always returns null.
 */
package n9;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class t_2 extends Lambda implements Function0 {
    public static final t_2 e = new t_2(0);

    public t_2(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
