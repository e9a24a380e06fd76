/*
 * Supplies one of three values from an EventInfoFragment, picked by an index fixed at
 * construction: 0 gives the fragment itself, 1 its imageLoader, and any other value its
 * imageUrlFormatter. If the requested field is still null, UninitializedPropertyAccessException is
 * thrown, so callers must invoke this only after the fragment has set that field.
 */
package app.events;

import app.image.BaseUrlResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDetailsProvider extends Lambda implements Function0 {
    public final int index;
    public final EventInfoFragment owner;

    public EventDetailsProvider(EventInfoFragment eventInfoFragment, int i) {
        super(0);
        this.index = i;
        this.owner = eventInfoFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EventInfoFragment eventInfoFragment = this.owner;
        if (i == 0) {
            return eventInfoFragment;
        }
        if (i != 1) {
            BaseUrlResolver baseUrlResolver = eventInfoFragment.imageUrlFormatter;
            if (baseUrlResolver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
                // Not reached, because the call above throws, so this method returns only non-null
                // values.
                baseUrlResolver = null;
            }
            return baseUrlResolver;
        }
        coil.ImageLoader imageLoader = eventInfoFragment.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            imageLoader = null;
        }
        return imageLoader;
    }
}
