/*
 * Builds the per-fragment dependency graph. It holds the application component, a view-model-scope
 * component, the activity module and the fragment it serves, and exposes thirteen caching
 * providers. Each provider wraps a ProviderSwitch that carries an index from 0 to 12 and a
 * reference back to this object, so the switch's get() can later read presenterModule and fragment
 * from here. createGlideLoader builds a message preview formatter from application-wide bindings.
 * View-model factory lookups are forwarded to the view-model component.
 */
package app.di;

import activitybase.FragmentHost;
import activitybase.FragmentHost2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import base.BaseActivity2;
import channel.ChannelHost;
import channeldetails.ChannelDetailsHost;
import channellist.ChannelListHost;
import app.image.ColorParser;
import dagger.internal.Preconditions;
import comments.CommentsHost;
import communities.CommunitiesHost;
import communities.CommunitiesHost2;
import components.ValueProvider;
import contactdetails.ContactDetailsMarker;
import contactlist.ContactsHost;
import contactsearch.ContactsSearchHost;
import contactsui.HiltEntryPoint;
import content.ContentHost;
import documents.DocumentsHost;
import events.EventsHost;
import events.EventsHost2;
import globalsearch.GlobalSearchHost;
import home.HomeHost;
import app.home2.HostFragment;
import timeline2.TimelineHost;
import dagger.internal.Provider;
import likes.LikesHost;
import menu.MenuHost;
import app.messaging.BaseMessageRenderer;
import app.messaging.MessagePreviewFormatter;
import modules.ActivityModule;
import app.news.CommentItemMarker;
import app.news.FeedStateCallback;
import news.NewsHost;
import news.NewsHost2;
import app.news.ViewHolderHost;
import notifications.NotificationsHost;
import onboarding.OnboardHost;
import onboarding.OnboardHost2;
import onboarding.OnboardHost3;
import onboarding.OnboardHost4;
import pages.PagesHost;
import evtaria.EvtaRiaHost;
import app.passwordsettings.PasswordFlowMarker;
import password.PasswordHost;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import search.SearchHost2;
import account.AccountFragmentInjector;
import segments.SegmentsHost;
import sharereceiver.HiltEntryPoint2;
import stories.StoriesHost;
import timelinedetails.TimelineDetailsHost;
import timelinedetails.TimelineDetailsHost2;
import timelinedetails.TimelineDetailsHost3;
import app.timeline.details.TimelineDetailsMarker;
import app.timeline.details.TimelineDetailsTag;
import app.timeline.details.TimelineItemMarker;
import app.wiki.ActivityFragmentHost;
import wiki.WikiHost;
import wiki.WikiHost2;

public final class ActivityComponent implements FragmentHost, FragmentHost2, ContentHost, DocumentsHost, WikiHost, ActivityFragmentHost, WikiHost2, ChannelDetailsHost, ChannelHost, CommentsHost, CommunitiesHost, CommunitiesHost2, ContactDetailsMarker, HiltEntryPoint, ContactsSearchHost, EventsHost, EventsHost2, GlobalSearchHost, ChannelListHost, ContactsHost, HomeHost, HostFragment, MenuHost, ViewHolderHost, NewsHost, NewsHost2, FeedStateCallback, CommentItemMarker, NotificationsHost, StoriesHost, TimelineHost, TimelineDetailsHost, TimelineItemMarker, TimelineDetailsHost2, TimelineDetailsMarker, TimelineDetailsHost3, TimelineDetailsTag, LikesHost, OnboardHost, OnboardHost2, OnboardHost3, OnboardHost4, PagesHost, EvtaRiaHost, SearchHost2, AccountFragmentInjector, PasswordFlowMarker, PasswordHost, HiltEntryPoint2, SegmentsHost, BaseActivity2, ValueProvider, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * The view-model-scope component passed to the constructor. getHiltInternalFactoryFactory
     * forwards to it, and every ProviderSwitch built here receives it as scopeComponent.
     */
    public final ViewModelComponentImpl2 activityComponent;
    public final AppComponentImpl appComponent;
    /**
     * The fragment this graph serves. ProviderSwitch ids 7 and 8 cast it to both
     * GlobalSearchFragment and LabelProvider, so those two providers work only when the fragment
     * implements both types.
     */
    public final Fragment fragment;
    /**
     * Provider N wraps a ProviderSwitch built with index N, so provider3, for example, always
     * yields what case 3 of ProviderSwitch.get() returns.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    /**
     * Read by ProviderSwitch cases 7 and 8 before they build the search adapters.
     */
    public final ActivityModule presenterModule;

    /**
     * The fields are assigned before the providers are created. The switches keep `this` but read
     * presenterModule and fragment only when get() is first called, not during construction.
     */
    public ActivityComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl2 viewModelComponentImpl, ActivityModule activityModule, Fragment fragment) {
        this.appComponent = appComponentImpl;
        this.activityComponent = viewModelComponentImpl;
        this.presenterModule = activityModule;
        this.fragment = fragment;
        // DoubleCheck makes the first get() create the value under a lock and cache it. Later
        // calls return that same instance, so provider3 hands every caller one shared
        // NewColleaguesFactory.
        this.provider0 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 0));
        this.provider1 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 1));
        this.provider2 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 2));
        this.provider3 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 3));
        this.provider4 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 4));
        this.provider5 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 5));
        this.provider6 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 6));
        // SingleCheck also caches the first value but takes no lock, so two threads calling get()
        // at once can each build a search adapter; ids 7 and 8 use it.
        this.provider7 = SingleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 7));
        this.provider8 = SingleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 8));
        this.provider9 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 9));
        this.provider10 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 10));
        this.provider11 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 11));
        this.provider12 = DoubleCheck.provider(new ProviderSwitch(appComponentImpl, viewModelComponentImpl, this, 12));
    }

    /**
     * Returns a new MessagePreviewFormatter on each call. Its renderer and color parser come from
     * application providers and its context from the application context holder.
     */
    public final MessagePreviewFormatter createGlideLoader() {
        BaseMessageRenderer baseMessageRenderer = (BaseMessageRenderer) this.appComponent.binding114Provider.get();
        Context context = this.appComponent.applicationContextHolder.context;
        // Throws NullPointerException if the holder has no context, so the formatter never
        // receives a null context.
        Preconditions.checkNotNullFromProvides(context);
        ColorParser colorParserHolder = (ColorParser) this.appComponent.colorParserProvider.get();
        return new MessagePreviewFormatter(baseMessageRenderer, context, colorParserHolder);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model factory comes from the view-model component, not from this fragment
        // graph.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
