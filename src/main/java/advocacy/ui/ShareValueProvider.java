/*
 * Zero-argument function that returns the Coil ImageLoader it was created with; the variant number
 * has no effect on the result.
 */
package advocacy.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareValueProvider extends Lambda implements Function0 {
    public final int variant;
    public final coil.ImageLoader value;

    public ShareValueProvider(coil.ImageLoader value, int variant) {
        super(0);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        return value;
    }
}
