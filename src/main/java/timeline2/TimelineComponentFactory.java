/*
 * Builds one of three things for a TimelineFragment, chosen by the kind fixed at construction: a
 * layout manager, a navigation step that opens saved bookmarks, or a fully wired TimelineAdapter.
 * invoke takes no arguments and reads the fragment's injected fields when it is called, so it must
 * run after those fields are set. A field that is still unset raises Kotlin's
 * uninitialized-property exception. For the adapter, some collaborators come from the fragment and
 * the rest from the app component's providers, reached through the adapter factory's holder.
 */
package timeline2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.lifecycle.LiveData;
import app.actions2.FeatureFlags;
import app.actions2.IntentNavigator;
import app.community.FeedDataSource;
import app.database.converter.SessionPreferences;
import app.di.AppComponentImpl;
import app.di.ProviderHolder;
import app.di.TimelineAdapterFactory;
import app.image.BaseUrlResolver;
import app.image.DimensionUtils;
import app.listing.GridSpacingItemDecoration;
import app.persistence.dao.ContactDao;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;
import feature.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.noties.markwon.Markwon;

public final class TimelineComponentFactory extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 builds the adapter.
     */
    public final int kind;
    public final TimelineFragment fragment;

    public TimelineComponentFactory(TimelineFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    // 0: layout manager, 1: opens saved bookmarks, otherwise: builds the timeline adapter
    @Override
    public final Object invoke() {
        int kind = this.kind;
        TimelineFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Context context = fragment.requireContext();
                    // Needs an attached fragment, since requireContext throws otherwise.
                    return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
                }
            case 1:
                {
                    IntentNavigator navigator = fragment.getIntentNavigator();
                    Activity activity = navigator.activity;
                    // Starts SavedBookmarkActivity from the navigator's activity and returns Unit,
                    // so this branch is used only for its side effect.
                    navigator.startActivity(new Intent(activity, SavedBookmarkActivity.class));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TimelineAdapterFactory timelineAdapterFactory = fragment.timelineAdapterFactory;
                    if (timelineAdapterFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timelineAdapterFactory");
                    }
                    ContactDao contactDao = fragment.contactDao;
                    if (contactDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactDao");
                    }
                    SessionPreferences sharedPrefsStorage = fragment.sharedPrefsStorage;
                    if (sharedPrefsStorage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    }
                    // Observes the contact for the user id stored in session preferences; the
                    // LiveData is passed to the adapter as is, not read here.
                    LiveData contactLiveData = contactDao.observeContact(sharedPrefsStorage.getUserId());
                    int spacing = DimensionUtils.dpToPx(4);
                    boolean canCreateTimelineItem = false;
                    GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, 0, true);
                    BaseBundle arguments = fragment.getArguments();
                    // Missing arguments leave the creation permission false, and a missing key
                    // also reads as false under Bundle.getBoolean.
                    if (arguments != null) {
                        canCreateTimelineItem = arguments.getBoolean("createTimelineItemPermission");
                    }
                    FeatureFlags featureManager = fragment.featureManager;
                    if (featureManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    }
                    boolean timelineEnabled = featureManager.isTimelineEnabled();
                    FeatureFlags featureManagerAgain = fragment.featureManager;
                    if (featureManagerAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    }
                    boolean bookmarkEnabled = featureManagerAgain.isBookmarkEnabled();
                    // Permissions combine the argument flag with two feature flags captured as
                    // booleans now; later flag changes do not reach an adapter that is already
                    // built.
                    TimelinePermissions permissions = new TimelinePermissions(canCreateTimelineItem, timelineEnabled, bookmarkEnabled);
                    TimelineFragment callbacks = this.fragment;
                    ProviderHolder holder = timelineAdapterFactory.holder;
                    // The image loaders, URL resolver, preferences, feed source and Markwon come
                    // from the app component's providers reached through the factory's holder, not
                    // from the fragment's own fields.
                    ImageLoader imageLoader = (ImageLoader) holder.component.appComponent.imageLoaderProvider.get();
                    AppComponentImpl component = holder.component.appComponent;
                    coil.ImageLoader mediaLoader = (coil.ImageLoader) component.coilImageLoaderProvider.get();
                    BaseUrlResolver baseUrlResolver = (BaseUrlResolver) component.baseUrlResolverProvider.get();
                    SessionPreferences sessionPreferences = (SessionPreferences) component.sharedPrefsStorageProvider.get();
                    // The adapter's feature flags come from createSettingsStore, a separate call
                    // from the fragment's featureManager read above.
                    FeatureFlags featureFlags = component.createSettingsStore();
                    FeedDataSource feedDataSource = (FeedDataSource) component.feedDataSourceProvider.get();
                    Markwon markwon = (Markwon) component.markwonProvider.get();
                    // The fragment fills every callback slot, so it must implement each listener
                    // type the adapter constructor expects there; the argument order follows that
                    // constructor.
                    return new TimelineAdapter(imageLoader, mediaLoader, baseUrlResolver, sessionPreferences, featureFlags,
                            feedDataSource, markwon, callbacks, contactLiveData, callbacks, callbacks, callbacks, callbacks,
                            callbacks, callbacks, callbacks, callbacks, callbacks, callbacks, callbacks, callbacks,
                            decoration, permissions, callbacks, callbacks, callbacks);
                }
        }
    }
}
