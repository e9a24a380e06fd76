/*
 * Serves as the activity-level component that ActivityRetainedComponentImpl's builder creates for
 * one activity. It keeps the app component, the activity-retained component and the activity, and
 * lazily creates fourteen bindings through indexed ViewModelFactory providers. It also produces
 * Hilt's internal view model factory from a fixed list of view model class names. It hands out
 * builders for fragment and view components, which are wired back to the components it holds.
 */
package app.di;

import about.AboutCallbacks;
import app.activitybase.AppsUiMarker;
import advocacy.AdvocacyUiComponent;
import attachments.AttachmentsCallbacks;
import bookmark.BookmarkUiComponent;
import channel.ModelSyncer;
import channel.PageDao;
import channellist.ChannelListCallbacks;
import channelview.Channel2Callbacks;
import channelview.Channel2UiComponent;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import comments.CommentsUiComponent;
import communities.CommunitiesCallbacks;
import communities.CommunitiesUiModel;
import contactdetails.ContactDetailsCallbacks;
import contacts.ContactsUiCallbacks;
import contactsearch.ContactsSearchCallbacks;
import app.content.SubscriptionRepository;
import createchannel.CreateGroupChannelCallbacks;
import documents.DocumentsUiComponent;
import error.ErrorCallbacks;
import app.error.ErrorHandler;
import events.EventsCallbacks;
import events.EventsUiCallbacks;
import feedback.FeedbackCardsCallbacks;
import filedetails.FileDetailsCallbacks;
import globalsearch.GlobalSearchCallbacks;
import home.HomeBadgesCallbacks;
import app.home.badges.HomeSection;
import launchpad.LaunchpadCallbacks;
import navigation.NavigationCallbacks;
import app.news.FeedActionCallback;
import notifications.NotificationsCallbacks;
import onboard.OnboardCallbacks;
import pages.PagesUiCallbacks;
import evtaria.EvtaRiaCallbacks;
import passwordsettings.PasswordSettingsCallbacks;
import passwordsettings.PasswordSettingsStateCallbacks;
import photo.PhotoCallbacks;
import app.database.converter.SessionPreferences;
import modules.ActivityModule;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import report.ReportCallbacks;
import reportitem.ReportItemCallbacks;
import android.app.Activity;
import search.SearchUiCallbacks;
import settings.SettingsCallbacks;
import settings.SettingsExtraCallbacks;
import sharereceiver.ShareReceiverCallbacks;
import shareitem.ShareItemCallbacks;
import sso.SsoCallbacks;
import stories.StoriesCreationCallbacks;
import terms.TermsCallbacks;
import timelinecreate.TimelineCreateCallbacks;
import timelinedetails.TimelineDetailsCallbacks;
import dagger.internal.SingleCheck;
import wiki.WikiUiComponent;

/**
 * Declares the feature callback and UI component interfaces plus Hilt's activity component and
 * entry points, so one instance can be cast to whichever of these interfaces a caller looks up.
 */
public final class ViewModelComponentImpl2
        implements AdvocacyUiComponent,
                AppsUiMarker,
                DocumentsUiComponent,
                WikiUiComponent,
                BookmarkUiComponent,
                ModelSyncer,
                PageDao,
                Channel2UiComponent,
                Channel2Callbacks,
                AttachmentsCallbacks,
                ChannelListCallbacks,
                CommentsUiComponent,
                CommunitiesCallbacks,
                CommunitiesUiModel,
                ContactDetailsCallbacks,
                ReportCallbacks,
                ContactsUiCallbacks,
                CreateGroupChannelCallbacks,
                ContactsSearchCallbacks,
                EventsCallbacks,
                EventsUiCallbacks,
                FeedbackCardsCallbacks,
                FileDetailsCallbacks,
                GlobalSearchCallbacks,
                HomeBadgesCallbacks,
                HomeSection,
                AboutCallbacks,
                FeedActionCallback,
                NotificationsCallbacks,
                StoriesCreationCallbacks,
                TimelineCreateCallbacks,
                TimelineDetailsCallbacks,
                ReportItemCallbacks,
                ShareItemCallbacks,
                LaunchpadCallbacks,
                ErrorCallbacks,
                OnboardCallbacks,
                SsoCallbacks,
                NavigationCallbacks,
                PagesUiCallbacks,
                EvtaRiaCallbacks,
                PhotoCallbacks,
                SearchUiCallbacks,
                SettingsCallbacks,
                SettingsExtraCallbacks,
                PasswordSettingsCallbacks,
                PasswordSettingsStateCallbacks,
                ShareReceiverCallbacks,
                TermsCallbacks,
                dagger.hilt.android.components.ActivityComponent,
                DefaultViewModelFactories.ActivityEntryPoint,
                dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
                dagger.hilt.internal.GeneratedComponent {

    // The app component, shared with every builder this component hands out and read directly by
    // createRepository.
    public final AppComponentImpl appComponent;
    // Passed on to the fragment components and to the view model factory builder, but not to the
    // view component.
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    // Holds the Activity given to the builder; only the constructor sets it.
    public final Activity savedStateHandleHolder;
    // Field initializers run before the constructor body, so self is already set when the
    // providers below receive it.
    public final ViewModelComponentImpl2 self = this;

    // Fourteen providers, each created once in the constructor and caching its first result for
    // the life of this component. The first three are typed; the rest are raw and need casts where
    // they are used.
    public final dagger.internal.Provider<HomeNavigatorFactory> homeNavigatorFactoryProvider;
    public final dagger.internal.Provider<ReaderFactory> readerFactoryProvider;
    public final dagger.internal.Provider<ScreenFactory> screenFactoryProvider;
    public final dagger.internal.Provider navigatorProvider;
    public final dagger.internal.Provider messagesAdapterFactoryProvider;
    public final dagger.internal.Provider channelScrollerFactoryProvider;
    public final dagger.internal.Provider channelReadPutterFactoryProvider;
    public final dagger.internal.Provider sendButtonClickedHandlerFactoryProvider;
    public final dagger.internal.Provider attachmentUploadsAdapterFactoryProvider;
    public final dagger.internal.Provider channelMembersAdapterFactoryProvider;
    public final dagger.internal.Provider channelComponentHolderProvider;
    public final dagger.internal.Provider searchControllerFactoryProvider;
    public final dagger.internal.Provider mainRouterFactoryProvider;
    public final dagger.internal.Provider moduleHolderProvider;

    // Takes the components from the enclosing activity-retained builder. Nothing is built eagerly,
    // because SingleCheck.provider only wraps the factory and runs it on the first get().
    public ViewModelComponentImpl2(
            AppComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            Activity savedStateHandleHolderParam) {
        this.appComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

        this.savedStateHandleHolder = savedStateHandleHolderParam;
        // Every ViewModelFactory gets the same app component, this component and a trailing 0,
        // differing only in the index 0 to 13 that follows field order. Adding or reordering a
        // provider means keeping those indexes in step. SingleCheck memoizes without the locking
        // DoubleCheck uses, so racing first calls may build more than one instance.
        this.homeNavigatorFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 0, 0));
        this.readerFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 1, 0));
        this.screenFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 2, 0));
        this.navigatorProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 3, 0));
        this.messagesAdapterFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 4, 0));
        this.channelScrollerFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 5, 0));
        this.channelReadPutterFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 6, 0));
        this.sendButtonClickedHandlerFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 7, 0));
        this.attachmentUploadsAdapterFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 8, 0));
        this.channelMembersAdapterFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 9, 0));
        this.channelComponentHolderProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 10, 0));
        this.searchControllerFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 11, 0));
        this.mainRouterFactoryProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 12, 0));
        this.moduleHolderProvider = SingleCheck.provider(new ViewModelFactory(singletonComponent, self, 13, 0));
    }

    // Builds a new SubscriptionRepository on every call, uncached unlike the providers, from four
    // services of the app component.
    public final SubscriptionRepository createRepository() {
        return new SubscriptionRepository(
                (CoyoApiInterface) appComponent.apiInterfaceProvider.get(),
                (SessionPreferences) appComponent.sharedPrefsStorageProvider.get(),
                (CoyoMemoryDatabase) appComponent.memoryDatabaseProvider.get(),
                (ErrorHandler) appComponent.errorHandlerProvider.get());
    }

    // Builds the view model factory from the set of known view model class names.
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fifty-four names, copied after the six keys set directly below. The list's length must
        // equal the copy length used at the arraycopy call.
        String[] viewModelNames = {"com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel",
                "com.quaranix.messenger.android.feature.channel.details.ChannelGroupDetailsViewModel",
                "com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel",
                "com.quaranix.messenger.android.feature.channel.ChannelViewModel",
                "com.quaranix.messenger.android.feature.home.news.CommentsViewModel",
                "com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel",
                "com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel",
                "com.quaranix.messenger.android.feature.communities.CommunityInfoViewModel",
                "com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel",
                "com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel",
                "com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel",
                "com.quaranix.messenger.android.feature.createchannel.groupname.CreateGroupChannelViewModel",
                "com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel",
                "com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel",
                "com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel",
                "com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel",
                "com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel",
                "com.quaranix.messenger.android.feature.events.EventDetailViewModel",
                "com.quaranix.messenger.android.feature.events.EventListViewModel",
                "com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel",
                "com.quaranix.messenger.android.feature.home.news.FeedsViewModel",
                "com.quaranix.messenger.android.feature.fileDetails.FileDetailsViewModel",
                "com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel",
                "com.quaranix.messenger.android.feature.home.HomeViewModel",
                "com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel",
                "com.quaranix.messenger.android.feature.ImageLoaderViewModel",
                "com.quaranix.messenger.android.feature.settings.LanguageViewModel",
                "com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel",
                "com.quaranix.messenger.android.feature.likes.LikesViewModel",
                "com.quaranix.messenger.android.feature.channel.details.ManageChannelContactsViewModel",
                "com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel",
                "com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel",
                "com.quaranix.messenger.android.feature.home.news.NewsViewModel",
                "com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel",
                "com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel",
                "com.quaranix.messenger.android.feature.onboard.OnboardingViewModel",
                "com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel",
                "com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel",
                "com.quaranix.messenger.android.feature.photo.PhotoDetailsViewModel",
                "com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel",
                "com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemViewModel",
                "com.quaranix.messenger.android.feature.contactdetails.report.ReportUserViewModel",
                "com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel",
                "com.quaranix.messenger.android.feature.search.SearchViewModel",
                "com.quaranix.messenger.android.feature.settings.password.SecurityViewModel",
                "com.quaranix.messenger.android.feature.settings.SettingsViewModel",
                "com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel",
                "com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel",
                "com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel",
                "com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel",
                "com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel",
                "com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel",
                "com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel",
                "com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel"};
        // Sized for exactly 6 + 54 = 60 keys. Adding a view model means growing this size, the
        // name list and the arraycopy length together.
        Object[] viewModelKeys = new Object[60];
        // Indexes 0 to 5 are filled by hand before the bulk copy starts at index 6, so these slots
        // must stay clear of the copied range.
        viewModelKeys[0] = "com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel";
        viewModelKeys[1] = "com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel";
        viewModelKeys[2] = "com.quaranix.messenger.android.feature.apps.AllAppsViewModel";
        viewModelKeys[3] = "com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel";
        viewModelKeys[4] = "com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel";
        viewModelKeys[5] = "com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel";
        // Copies names 0..53 into keys 6..59. A length beyond the array's room throws
        // ArrayIndexOutOfBoundsException. A shorter copy leaves null slots, which
        // ImmutableSet.copyOf rejects with NullPointerException.
        System.arraycopy(viewModelNames, 0, viewModelKeys, 6, 54);
        // ImmutableSet drops duplicate names, and Maps.toMap maps every remaining name to true.
        // The result acts as a membership set that LazyClassKeyMap.of wraps for Hilt's class-key
        // lookups.
        Map keySet = LazyClassKeyMap.of((Map) Maps.toMap(ImmutableSet.copyOf(viewModelKeys), key -> true));
        // This method sets only the app and activity-retained components on the builder; this
        // activity-level component is not handed to it.
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        builder.singletonComponent = appComponent;
        builder.activityRetainedComponent = activityRetainedComponent;
        // A new factory is built on each call; nothing here caches it.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, builder);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            private androidx.fragment.app.Fragment fragment;

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // A null fragment fails here with NullPointerException, so the error surfaces at
                // the setter rather than at build().
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Throws IllegalStateException if fragment(...) was never called; the null case is
                // already caught by the setter.
                dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
                // Each build() creates a new component from the app, activity-retained and this
                // component, a new ActivityModule and the fragment. A builder reused after build()
                // therefore yields separate components.
                return new ActivityComponent(appComponent, activityRetainedComponent, self, new ActivityModule(), fragment);
            }
        };
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
            private android.view.View view;

            @Override
            public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
                // A null view fails here with NullPointerException, before build() is reached.
                this.view = dagger.internal.Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewComponent build() {
                // Throws IllegalStateException if view(...) was never called.
                dagger.internal.Preconditions.checkBuilderRequirement(view, android.view.View.class);
                // The new ServiceComponentImpl is constructed from the app component alone, one
                // per build() call.
                return new ServiceComponentImpl(appComponent);
            }
        };
    }
}
