package app.home2;

import android.content.Context;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import app.listing.GridSpacingItemDecoration;

import app.di.ControllerFactory;

import imaging.CoilImageLoader;

import app.intents.IntentHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.image.JsonMapConverter;

import app.feed.adapter.WidgetAppType;

/**
 * Lazily supplies a homepage dependency chosen by type: 0 a horizontal layout manager, 1 the image
 * loader, anything else the widgets adapter.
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
            case 0:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Needs the fragment to be attached; requireContext throws if this runs after it
                // detaches.
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
            case 1:
                CoilImageLoader imageLoader = this.fragment.imageLoader;
                // The loader is injected late, so reading it before injection throws the
                // uninitialized-property error instead of returning null.
                if (imageLoader != null) {
                    return imageLoader;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                return null;
            default:
                // Reading the factory before injection throws too, so the null assignment after
                // the throw never takes effect.
                ControllerFactory controllerFactory = this.fragment.widgetsAdapterFactory;
                if (controllerFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetsAdapterFactory");
                    controllerFactory = null;
                }
                WidgetAppType widgetAppType = WidgetAppType.APP_TYPE_HOMEPAGE;
                IntentHandler intentHandler = this.fragment.getIntentHandler();
                HomepageFragment context = this.fragment;
                // The fragment is passed in several roles, so it must implement every callback
                // interface that dependency expects.
                return controllerFactory.dependency(widgetAppType, intentHandler, this.fragment, new GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true), context, this.fragment, this.fragment.getNavigator(), this.fragment.getUrlNavigator(), this.fragment.widgetCallbacks, this.fragment);
        }
    }
}
