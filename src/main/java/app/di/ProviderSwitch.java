/*
 * Implements one Provider class whose id decides what get() builds, and it backs all thirteen
 * providers in ActivityComponent. Most ids return a small factory or holder that keeps a reference
 * to this switch, so that object can reach appComponent, holder and scopeComponent later. Ids 7
 * and 8 build search adapters directly from the activity module, application bindings and the
 * fragment. get() creates a new object on every call; caching comes only from the DoubleCheck or
 * SingleCheck wrapper around the switch.
 */
package app.di;

import androidx.fragment.app.Fragment;
import app.community.FeedDataSource;
import app.globalsearch.GlobalSearchAdapter;
import app.globalsearch.GlobalSearchFragment;
import app.globalsearch.LabelProvider;
import app.globalsearch.SearchResultsAdapter;
import feature.image.ImageLoader;
import dagger.internal.Provider;
import modules.ActivityModule;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSwitch implements Provider {
    public final AppComponentImpl appComponent;

    /**
     * Fixed at construction; get() handles 0 through 12.
     */
    public final int id;
    /**
     * The fragment graph, read by cases 7 and 8 for its module and fragment.
     */
    public final ActivityComponent holder;
    public final ViewModelComponentImpl2 scopeComponent;

    public ProviderSwitch(AppComponentImpl appComponentImpl, ViewModelComponentImpl2 viewModelComponentImpl, ActivityComponent activityComponent, int i) {
        this.appComponent = appComponentImpl;
        this.scopeComponent = viewModelComponentImpl;
        this.holder = activityComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.holder;
        AppComponentImpl appComponentImpl = this.appComponent;
        switch (this.id) {
            case 0:
                return new DependencyHolderThree(this);
            case 1:
                return new DependencyHolderFour(this);
            case 2:
                return new ControllerFactory(this);
            case 3:
                return new NewColleaguesFactory(this);
            case 4:
                return new RecordListFactory(this);
            case 5:
                return new CommentsAdapterFactory(this);
            case 6:
                return new ApplicationComponentHolder(this);
            case 7:
                // The repository and image loader are null-checked with Kotlin intrinsics. The
                // fragment is then cast to both GlobalSearchFragment and LabelProvider, so
                // ClassCastException follows if it is not both.
                ActivityModule activityModule = activityComponent.presenterModule;
                FeedDataSource translationsRepository = (FeedDataSource) appComponentImpl.feedDataSourceProvider.get();
                ImageLoader imageLoader = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                // Calling getClass() throws NullPointerException if the module is null.
                activityModule.getClass();
                Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");
                Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
                Fragment fragment = activityComponent.fragment;
                Intrinsics.checkNotNullParameter(fragment, "globalSearchFragment");
                
                return new SearchResultsAdapter(translationsRepository, imageLoader, (GlobalSearchFragment) fragment, (LabelProvider) fragment);
            case 8:
                ActivityModule activityModule2 = activityComponent.presenterModule;
                FeedDataSource translationsRepository2 = (FeedDataSource) appComponentImpl.feedDataSourceProvider.get();
                ImageLoader imageLoader2 = (ImageLoader) appComponentImpl.imageLoaderProvider.get();
                activityModule2.getClass();
                Intrinsics.checkNotNullParameter(translationsRepository2, "translationsRepository");
                Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
                Fragment fragment2 = activityComponent.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "globalSearchFragment");
                
                // Built from the same inputs and checks as case 7, but produces a
                // GlobalSearchAdapter instead.
                return new GlobalSearchAdapter(translationsRepository2, imageLoader2, (GlobalSearchFragment) fragment2, (LabelProvider) fragment2);
            case 9:
                // This is the only case that wraps the switch in a ProviderHolder before passing
                // it on.
                return new TimelineAdapterFactory(new ProviderHolder(this));
            case 10:
                return new ScopeHolder(this);
            case 11:
                return new DependencyHolderOne(this);
            case 12:
                return new DependencyHolderTwo(this);
            default:
                // An id outside 0 to 12, such as 13, throws an AssertionError carrying that id.
                throw new AssertionError(this.id);
        }
    }
}
