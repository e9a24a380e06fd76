/*
 * Wraps the root view of a teaser-slide binding as a RecyclerView row and stores the collaborators
 * passed in alongside it. The constructor null-checks each object argument before storing it. It
 * keeps the int as position, which getSlideCount returns unchanged.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import app.actions2.DeepLinkRouter;
import app.database.converter.SessionPreferences;
import app.databinding.AdapterItemHomepageWidgetTeaserSlideBinding;

import feature.image.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public final AdapterItemHomepageWidgetTeaserSlideBinding binding;
    public final ImageLoader imageLoader;
    public final SessionPreferences sharedPrefsStorage;
    public final DeepLinkRouter urlNavigator;
    public static final int DEFAULT_POSITION = 0;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 scrollingAllowedHandler;
    /**
     * Holds the constructor's int as given, with no range check, so zero or a negative value is
     * kept as is.
     */
    public final int position;

    public GalleryItemViewHolder(AdapterItemHomepageWidgetTeaserSlideBinding adapterItemHomepageWidgetTeaserSlideBinding, ImageLoader imageLoader, DeepLinkRouter appUrlNavigator, SessionPreferences sharedPreferencesStorage, int position, LifecycleOwner lifecycleOwner, Function1 scrollingAllowedHandler) {
        // Java requires the super call first, so binding.getRoot() runs before the named null
        // checks below. A null binding therefore throws from getRoot, not from
        // checkNotNullParameter with its parameter name.
        super(adapterItemHomepageWidgetTeaserSlideBinding.getRoot());
        // The names passed to each check are the ones reported in the NullPointerException
        // message. A failure here stops construction before any field is assigned.
        Intrinsics.checkNotNullParameter(adapterItemHomepageWidgetTeaserSlideBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(appUrlNavigator, "urlNavigator");
        Intrinsics.checkNotNullParameter(sharedPreferencesStorage, "sharedPrefsStorage");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(scrollingAllowedHandler, "scrollingAllowedHandler");
        this.binding = adapterItemHomepageWidgetTeaserSlideBinding;
        this.imageLoader = imageLoader;
        this.urlNavigator = appUrlNavigator;
        this.sharedPrefsStorage = sharedPreferencesStorage;
        this.position = position;
        this.lifecycleOwner = lifecycleOwner;
        this.scrollingAllowedHandler = scrollingAllowedHandler;
    }

    /** The number of real slides, which the constructor takes as position. */
    public final int getSlideCount() {
        return position;
    }
}
