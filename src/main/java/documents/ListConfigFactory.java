/*
 * Each invoke returns a new EdgeSpacingItemDecoration whose first argument is
 * JsonMapConverter.dpToPx(16).
 */
package documents;

import app.image.JsonMapConverter;

import app.listing.EdgeSpacingItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListConfigFactory extends Lambda implements Function0 {
    public static final ListConfigFactory defaultInstance = new ListConfigFactory(0);

    public ListConfigFactory(int i) {
        // The argument goes to Lambda as the arity; the shared instance passes 0, matching
        // Function0.
        super(i);
    }

    @Override
    public final Object invoke() {
        return new EdgeSpacingItemDecoration(JsonMapConverter.dpToPx(16), 4, true, 0);
    }
}
