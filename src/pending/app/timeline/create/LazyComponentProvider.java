/*
 * Factory with no arguments for the create-item activity's helper objects, and index chooses what
 * it builds: 0 a view model provider, 1 or any index above 3 a linear layout manager, 2 a search
 * controller, and 3 a link preview adapter. Each call builds a new object from a factory or loader
 * field set on the activity. When the needed field is null, it throws Kotlin's
 * uninitialized-property exception instead, so these fields must be assigned before invoke runs.
 */
package app.timeline.create;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import app.di.SearchControllerFactory;
import app.di.ViewModelProviderFactory;

import feature.image.ImageLoader;

import kotlinfunctions.ClickAction;

import kotlinjvm.KotlinIntrinsics;
import kotlinjvm.Lambda;

import app.timeline.details.LinkPreviewsAdapter;

public final class LazyComponentProvider extends Lambda implements ClickAction {
    public final int index;
    public final CreateTimelineItemActivity activity;

    public LazyComponentProvider(CreateTimelineItemActivity createTimelineItemActivity, int index) {
        super(0);
        this.index = index;
        this.activity = createTimelineItemActivity;
    }

    @Override // kotlinfunctions.ClickAction
    public final Object invoke() {
        LinearLayoutManager linearLayoutManager;
        ImageLoader imageLoader = null;
        ViewModelProviderFactory viewModelProviderFactory = null;
        SearchControllerFactory searchControllerFactory = null;
        CreateTimelineItemActivity activity = this.activity;
        // The locals start as null and are replaced only when the activity field is set. The
        // throwing call never returns, so the create calls below never receive null.
        switch (this.index) {
            case 0:
                ViewModelProviderFactory viewModelProviderFactory2 = activity.sharedPreferencesHelper;
                if (viewModelProviderFactory2 != null) {
                    viewModelProviderFactory = viewModelProviderFactory2;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                // The activity is passed twice, once for each of the factory's two parameters.
                return viewModelProviderFactory.createViewModelProvider(activity, activity);
            case 1:
                // index 1 lays out horizontally, every other index vertically
                switch (this.index) {
                    case 1:
                        linearLayoutManager = new LinearLayoutManager(0, false);
                        break;
                    default:
                        linearLayoutManager = new LinearLayoutManager(1, false);
                        break;
                }
                return linearLayoutManager;
            case 2:
                SearchControllerFactory searchControllerFactory2 = activity.uploadProgressTracker;
                if (searchControllerFactory2 != null) {
                    searchControllerFactory = searchControllerFactory2;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                }
                return searchControllerFactory.createSearchController(activity, activity);
            case 3:
                ImageLoader imageLoader2 = activity.timelineSettings;
                if (imageLoader2 != null) {
                    imageLoader = imageLoader2;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("imageLoader");
                }
                // The adapter is built from the image loader, the activity twice, and true as the
                // last argument.
                return new LinkPreviewsAdapter(imageLoader, activity, activity, true);
            default:
                // Indexes outside 0 to 3 reach this branch and, since none of them is 1, always
                // get the vertical layout manager.
                switch (this.index) {
                    case 1:
                        linearLayoutManager = new LinearLayoutManager(0, false);
                        break;
                    default:
                        linearLayoutManager = new LinearLayoutManager(1, false);
                        break;
                }
                return linearLayoutManager;
        }
    }
}
