package app.home2;

import coil.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies a homepage dependency chosen by type: 0 a horizontal layout manager, 1 the image
 * loader, anything else the widgets adapter (only the image loader is built; the other types wait in
 * src/pending, HomepageDependencyProviderUnusedCases).
 */
public final class HomepageDependencyProvider extends Lambda implements Function0 {

    public final int type;

    public final HomepageFragment fragment;

    public HomepageDependencyProvider(HomepageFragment homepageFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = homepageFragment;
    }

    @Override
    // Function0
    public final Object invoke() {
        switch(type) {
            default:
                ImageLoader imageLoader = this.fragment.imageLoader;
                // The loader is injected late, so reading it before injection throws the
                // uninitialized-property error instead of returning null.
                if (imageLoader != null) {
                    return imageLoader;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                return null;
        }
    }
}
