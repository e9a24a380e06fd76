// Out of the build: HomepageDependencyProvider's types that no file constructs (0 a horizontal
// layout manager, any other value but 1 the widgets adapter; the fragment builds its adapter with
// ControllerFactory.createWidgetAdapter), moved here verbatim with the imports only they use.
// Type 1 (the image loader, which HomepageContentComposable hands to StoryCarousel) stays in the class.
import android.content.Context;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;
import app.listing.GridSpacingItemDecoration;
import app.di.ControllerFactory;
import app.intents.IntentHandler;
import app.image.JsonMapConverter;
import app.feed.adapter.WidgetAppType;

    // invoke:
        switch(type) {
            case 0:
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Needs the fragment to be attached; requireContext throws if this runs after it
                // detaches.
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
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
