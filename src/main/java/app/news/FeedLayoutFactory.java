/*
 * Value provider for the blog article details fragment that chooses what to build by index. Index
 * 0 gives a SmootherScrollingLinearLayoutManager built from the fragment's context. Any other
 * index asks the fragment's widget adapter factory for a blog-type widget adapter. That adapter is
 * wired to the fragment's preview handler, navigator and deep link router, and uses 8 dp grid
 * spacing.
 */
package app.news;

import android.content.Context;

import app.di.ControllerFactory;
import app.feed.adapter.WidgetAppType;
import app.image.JsonMapConverter;
import app.listing.GridSpacingItemDecoration;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.intents.IntentHandler;

public final class FeedLayoutFactory extends Lambda implements Function0 {
    public final BlogArticleDetailsFragment fragment;
    public final int index;

    public FeedLayoutFactory(BlogArticleDetailsFragment fragment, int i) {
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireContext throws if the fragment is not attached, so index 0 must only be
                // invoked while it is attached.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            default:
                ControllerFactory controllerFactory = this.fragment.widgetsAdapterFactory;
                if (controllerFactory == null) {
                    // Throws UninitializedPropertyAccessException when the fragment's factory was
                    // never set, so the following lines never run with a null factory.
                    Intrinsics.throwUninitializedPropertyAccessException("widgetsAdapterFactory");
                    controllerFactory = null;
                }
                WidgetAppType appType = WidgetAppType.APP_TYPE_BLOG;
                IntentHandler intentHandler = this.fragment.getPreview();
                final BlogArticleDetailsFragment blogArticleDetailsFragment = this.fragment;
                // Converts 8 dp to pixels for the current screen density; the result becomes the
                // decoration's spacing.
                int spacing = JsonMapConverter.dpToPx(8);
                return controllerFactory.createWidgetAdapter(appType, intentHandler, blogArticleDetailsFragment, new GridSpacingItemDecoration(spacing, 0, true), blogArticleDetailsFragment,
              blogArticleDetailsFragment, blogArticleDetailsFragment.getIntentNavigator(), blogArticleDetailsFragment.getDeepLinkRouter(), null, blogArticleDetailsFragment);
        }
    }
}
