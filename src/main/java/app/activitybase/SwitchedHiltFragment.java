package app.activitybase;

import app.notifications.NotificationsFragment;
import account.AccountFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.actions2.ArticleFragmentBase;

import app.onboard.ChangePasswordFragment;
import onboarding.OnboardHost;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.squareup.moshi.JsonAdapter;

import comments.CommentsHost;

import app.communities.ui.CommunitiesListFragment;
import communities.CommunitiesHost;
import app.communities.ui.CommunityInfoFragment;
import communities.CommunitiesHost2;

import dagger.hilt.internal.GeneratedComponentManager;

import contactdetails.ContactDetailsFragment;
import contactdetails.ContactDetailsMarker;

import app.contacts3.ContactsFragment;
import contactlist.ContactsHost;

import app.contacts.search2.ContactSearchFragment;
import contactsearch.ContactsSearchHost;

import app.di.ViewModelComponentImpl2;
import app.community.FeedDataSource;
import app.community.FeedViewState;
import app.di.ReaderFactory;
import app.di.ActivityComponent;
import app.di.NewColleaguesFactory;
import app.di.HomeNavigatorFactory;
import app.di.CommentsAdapterFactory;
import app.di.SearchControllerFactory;
import app.di.ViewModelProviderFactory;
import core.PageActions;
import app.di.TimelineAdapterFactory;
import app.di.MainRouterFactory;
import app.di.AppComponentImpl;
import app.di.ScreenFactory;

import crypto.Encryption;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.home.DashboardFragment;
import home.HomeHost;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import documents.DocumentsFragment;
import documents.DocumentsHost;

import messaging.FirebasePayloadParser;

import app.events.EventInfoFragment;
import events.EventsHost2;

import app.globalsearch.GlobalSearchFragment;
import globalsearch.GlobalSearchHost;
import app.globalsearch.GlobalSearchAdapter;
import app.globalsearch.SearchResultsAdapter;

import feature.image.ImageLoader;
import app.community.TranslationsRepository;
import app.database.converter.SessionPreferences;
import io.noties.markwon.Markwon;

import app.media2.HashUtils;

import app.image.BaseUrlResolver;

import app.content.ChatRepository;
import app.persistence.dao.ContactDao;

import app.menu.MenuNavigationsFragment;
import menu.MenuHost;

import app.sync2.ContactSyncCoordinator;

import app.news.ViewHolderHost;
import app.news.FeedsContainerFragment;
import app.news.FeedStateCallback;
import app.news.HomeFeedsFragment;
import news.NewsHost2;
import app.news.NewsFragment;
import notifications.NotificationsHost;

import app.onboard.DomainInputFragment;
import onboarding.OnboardHost2;
import app.onboard.OnboardingLoginFragment;
import onboarding.OnboardHost3;
import pages.ui.EvtaRiaFragment;
import evtaria.EvtaRiaHost;
import app.onboard.WelcomeFragment;
import onboarding.OnboardHost4;

import app.evtaria.PageInfoFragment;
import pages.PagesHost;


import app.search.ui.SearchFragment;
import search.SearchHost2;

import app.settings.ContentLanguageHolder;

import app.persistence.dao.NewsRecordDao;

import app.passwordsettings.PasswordFlowMarker;
import app.passwordsettings.SecurityFragment;
import password.PasswordHost;


import timeline2.TimelineFragment;
import timelinedetails.TimelineDetailsHost2;

import app.sync2.FileRepository;


import app.wiki.WikiAppFragment;
import wiki.WikiHost2;
import activitybase.FragmentHost;
import activitybase.FragmentHost2;

/**
 * Abstract base that each listed screen fragment extends with a fixed variant; because it
 * implements GeneratedComponentManager, any of these fragments can be asked for its component
 * through generatedComponent(). Nearly every method switches on variant, yet only
 * injectIfNecessary and the choice of ensureComponentManagerN index differ between branches;
 * getComponentManager, createComponentManager, generatedComponent, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory run identical code for every value. A subclass must pass the
 * variant matching its own class, because injectIfNecessary casts this to the class that variant
 * names and a mismatch throws ClassCastException on the first attach.
 */
public abstract class SwitchedHiltFragment extends ArticleFragmentBase implements GeneratedComponentManager {

    /**
     * Selects the concrete subclass this instance is and with it the injection block:
     * 0 = AllAppsFragment, 1 = NonNativeAppsFragment, 2 = DocumentsFragment,
     * 3 = WikiAppFragment, 4 = SubCommentsFragment, 5 = CommunityInfoFragment,
     * 6 = CommunitiesListFragment, 7 = ContactDetailsFragment, 8 = ContactSearchFragment,
     * 9 = EventInfoFragment, 10 = GlobalSearchFragment, 11 = ContactsFragment,
     * 12 = DashboardFragment, 13 = MenuNavigationsFragment, 14 = CommentsFragment,
     * 15 = FeedsContainerFragment, 16 = HomeFeedsFragment, 17 = NewsFragment,
     * 19 = NotificationsFragment, 20 = TimelineFragment, 21 = ChangePasswordFragment,
     * 22 = DomainInputFragment, 23 = WelcomeFragment, 24 = OnboardingLoginFragment,
     * 25 = EvtaRiaFragment, 26 = PageInfoFragment, 27 = SearchFragment,
     * 28 = PasswordFragment, any other value = SecurityFragment
     */
    public final int variant;

    /**
     * Stores the variant for the whole life of the instance, since the field is final, and
     * forwards location to ArticleFragmentBase unchanged. Every field the lazy paths depend on
     * starts empty: generatedComponent and componentManager are null by default, contextChecked is
     * false and injected is set to false here, so the first attach performs all of the setup work.
     */
    public SwitchedHiltFragment(int location, int variant) {
        super(location);
        this.variant = variant;
        // Each fragment gets its own monitor object, so building the manager for one fragment
        // never blocks another fragment doing the same; locking on this instead would also contend
        // with any other code that synchronizes on the fragment itself.
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Monitor used only by the double-checked creation of generatedComponent; being final, every
     * thread locks the same object, which the double check needs in order to guarantee that at
     * most one manager is ever stored.
     */
    public final Object componentLock;
    /**
     * Cached component manager, null until the first getComponentManager call and never cleared by
     * this class afterwards. It is volatile so a thread reading it outside the lock sees either
     * null or a fully constructed manager, never a partly published one; without volatile the
     * unlocked first check of the double-checked pattern would not be sound under the Java memory
     * model.
     */
    public volatile FragmentComponentManager generatedComponent;

    /**
     * Returns the single manager for this fragment, creating it on first use. Every branch,
     * whether it calls a lazyComponentManagerN helper or runs the pattern inline, checks and fills
     * the same generatedComponent field under the same lock, so the result never depends on
     * variant: two calls on one instance return the identical object whatever variant it was
     * given.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (variant) {
            // Variants 0 through 25 hand off to the matching private helper, whose body equals the
            // inline code used for 26, 27, 28 and every other value below; a change to the
            // creation rule has to be made in all of these places for every variant to behave the
            // same.
            case 0: return lazyComponentManager0();
            case 1: return lazyComponentManager1();
            case 2: return lazyComponentManager2();
            case 3: return lazyComponentManager3();
            case 4: return lazyComponentManager4();
            case 5: return lazyComponentManager5();
            case 6: return lazyComponentManager6();
            case 7: return lazyComponentManager7();
            case 8: return lazyComponentManager8();
            case 9: return lazyComponentManager9();
            case 10: return lazyComponentManager10();
            case 11: return lazyComponentManager11();
            case 12: return lazyComponentManager12();
            case 13: return lazyComponentManager13();
            case 14: return lazyComponentManager14();
            case 15: return lazyComponentManager15();
            case 16: return lazyComponentManager16();
            case 17: return lazyComponentManager17();
            case 18: return lazyComponentManager18();
            case 19: return lazyComponentManager19();
            case 20: return lazyComponentManager20();
            case 21: return lazyComponentManager21();
            case 22: return lazyComponentManager22();
            case 23: return lazyComponentManager23();
            case 24: return lazyComponentManager24();
            case 25: return lazyComponentManager25();
            case 26: {
                // Only lock if needed
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        // Second check inside the lock: if threads A and B both saw null above, A
                        // enters first and creates the manager, then B enters, finds the field set
                        // and skips creation, so both return A's instance and
                        // createComponentManager runs only once.
                        if (generatedComponent == null) {
                            generatedComponent = createComponentManager();
                        }
                    }
                }
                // Reads the volatile field again rather than a local copy; by now it is non-null
                // on every path, since either the unlocked check saw a value or the locked block
                // stored one.
                return generatedComponent;
            }
            case 27: {
                // Only lock if needed
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponentManager();
                        }
                    }
                }
                return generatedComponent;
            }
            case 28: {
                // Only lock if needed
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponentManager();
                        }
                    }
                }
                return generatedComponent;
            }
            // Covers every value above 28 and every negative value, so no variant can leave this
            // method without a manager; the body is the same double-checked creation as the
            // numbered cases.
            default: {
                // Only lock if needed
                if (generatedComponent == null) {
                    synchronized (componentLock) {
                        if (generatedComponent == null) {
                            generatedComponent = createComponentManager();
                        }
                    }
                }
                return generatedComponent;
            }
        }
    }

    /**
     * Private helper for variant 0; it and the helpers for 1 through 25 are the same
     * double-checked initialisation of generatedComponent, so they all cache into and return one
     * shared field rather than keeping one manager per helper.
     */
    private FragmentComponentManager lazyComponentManager0() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager1() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager2() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager3() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager4() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager5() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager6() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager7() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager8() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager9() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager10() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager11() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager12() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager13() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager14() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager15() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager16() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager17() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager18() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager19() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager20() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager21() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager22() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager23() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager24() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    private FragmentComponentManager lazyComponentManager25() {
        // Only lock if needed
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = createComponentManager();
                }
            }
        }
        return generatedComponent;
    }

    /**
     * Builds a new FragmentComponentManager bound to this fragment, and every branch does the
     * same. Nothing here stores the result, so each direct call yields a distinct manager; only
     * the instance getComponentManager saves in generatedComponent is the one that
     * generatedComponent() and injection actually use.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0: return new FragmentComponentManager(this);
            case 1: return new FragmentComponentManager(this);
            case 2: return new FragmentComponentManager(this);
            case 3: return new FragmentComponentManager(this);
            case 4: return new FragmentComponentManager(this);
            case 5: return new FragmentComponentManager(this);
            case 6: return new FragmentComponentManager(this);
            case 7: return new FragmentComponentManager(this);
            case 8: return new FragmentComponentManager(this);
            case 9: return new FragmentComponentManager(this);
            case 10: return new FragmentComponentManager(this);
            case 11: return new FragmentComponentManager(this);
            case 12: return new FragmentComponentManager(this);
            case 13: return new FragmentComponentManager(this);
            case 14: return new FragmentComponentManager(this);
            case 15: return new FragmentComponentManager(this);
            case 16: return new FragmentComponentManager(this);
            case 17: return new FragmentComponentManager(this);
            case 18: return new FragmentComponentManager(this);
            case 19: return new FragmentComponentManager(this);
            case 20: return new FragmentComponentManager(this);
            case 21: return new FragmentComponentManager(this);
            case 22: return new FragmentComponentManager(this);
            case 23: return new FragmentComponentManager(this);
            case 24: return new FragmentComponentManager(this);
            case 25: return new FragmentComponentManager(this);
            case 26: return new FragmentComponentManager(this);
            case 27: return new FragmentComponentManager(this);
            case 28: return new FragmentComponentManager(this);
            // Any variant above 28 or below 0 lands here and gets the same manager type as the
            // numbered cases, so createComponentManager has no failing input.
            default: return new FragmentComponentManager(this);
        }
    }

    /**
     * Creates the context wrapper once from the host context and records the Hilt get-context flag
     * at the same moment. Once componentManager is non-null the method does nothing, so later
     * calls keep the first wrapper even if the host context changes; onAttach(Activity) depends on
     * this by comparing the cached wrapper's activity with the newly passed one.
     */
    public final void ensureComponentManager0() {
        if (componentManager == null) {
            // super.getContext() is used because this class overrides getContext() to call an
            // ensureComponentManagerN method; going through the override here would re-enter this
            // method while componentManager is still null and recurse without end.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextChecked is written only in this branch, so it stays false until the wrapper
            // exists and afterwards holds whatever the Hilt flag reported for the host context at
            // creation time; getContext uses it to decide whether a detached fragment still
            // returns the wrapper.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManager0, as are all thirty of these methods, so which index a
     * caller picks never changes what is created or stored; each writes the shared
     * componentManager and contextChecked fields.
     */
    public final void ensureComponentManager1() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager2() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager3() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager4() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager5() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager6() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager7() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager8() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager9() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager10() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager11() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager12() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager13() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager14() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager15() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager16() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager17() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager18() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager19() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager20() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager21() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager22() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager23() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager24() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager25() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager26() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager27() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager28() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureComponentManager29() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The name the injection blocks below call generatedComponent by. */
    public final Object getGeneratedComponent() {
        // Every call passes through getComponentManager, so the first caller, normally
        // injectIfNecessary during attach, also triggers creation of the cached manager.
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0: return getComponentManager().generatedComponent();
            case 1: return getComponentManager().generatedComponent();
            case 2: return getComponentManager().generatedComponent();
            case 3: return getComponentManager().generatedComponent();
            case 4: return getComponentManager().generatedComponent();
            case 5: return getComponentManager().generatedComponent();
            case 6: return getComponentManager().generatedComponent();
            case 7: return getComponentManager().generatedComponent();
            case 8: return getComponentManager().generatedComponent();
            case 9: return getComponentManager().generatedComponent();
            case 10: return getComponentManager().generatedComponent();
            case 11: return getComponentManager().generatedComponent();
            case 12: return getComponentManager().generatedComponent();
            case 13: return getComponentManager().generatedComponent();
            case 14: return getComponentManager().generatedComponent();
            case 15: return getComponentManager().generatedComponent();
            case 16: return getComponentManager().generatedComponent();
            case 17: return getComponentManager().generatedComponent();
            case 18: return getComponentManager().generatedComponent();
            case 19: return getComponentManager().generatedComponent();
            case 20: return getComponentManager().generatedComponent();
            case 21: return getComponentManager().generatedComponent();
            case 22: return getComponentManager().generatedComponent();
            case 23: return getComponentManager().generatedComponent();
            case 24: return getComponentManager().generatedComponent();
            case 25: return getComponentManager().generatedComponent();
            case 26: return getComponentManager().generatedComponent();
            case 27: return getComponentManager().generatedComponent();
            case 28: return getComponentManager().generatedComponent();
            // Variants outside 0 to 28 get the same component as any numbered case, because the
            // default branch makes the same call on the same cached manager.
            default: return getComponentManager().generatedComponent();
        }
    }

    /**
     * Despite its name this holds the Hilt context wrapper, not the component manager: it is what
     * getContext returns and what onAttach(Activity) passes to findActivity. It is null until an
     * ensureComponentManagerN call runs with the field still empty, and no shown code resets it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds the Hilt get-context flag read for the host context when the wrapper was built; while
     * true, getContext keeps returning the wrapper after the host context has become null.
     */
    public boolean contextChecked;

    /**
     * One-shot guard for injectIfNecessary. Each branch sets it to true before assigning any
     * field, so repeated attaches or nested calls see true and return at once; if a cast or
     * provider throws partway, the flag is already true and later calls do not run the block
     * again.
     */
    public boolean injected;

    @Override
    public void onAttach(Activity activity) {
        switch (variant) {
            case 0: {
                // The superclass runs first so the fragment has its host set before the wrapper is
                // built from super.getContext() and before injection asks for the component.
                super.onAttach(activity);
                boolean e = true;
                // e stays true on the first attach, because componentManager is still null, and on
                // a repeat attach to the same activity; it becomes false only when a wrapper
                // exists and findActivity unwraps it to an activity other than the one passed in.
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                // Preconditions.checkState throws IllegalStateException with this message when e
                // is false, so a mismatched reattach stops here before the old wrapper or the
                // already injected fields are reused.
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The helper index is variant plus 26, modulo 30: variant 0 uses 26, 3 uses 29, 4
                // wraps round to 0 and 28 uses 24; since all these helpers share one body, the
                // mapping only decides which identical method runs.
                ensureComponentManager26();
                injectIfNecessary();
                return;
            }
            case 1: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager27();
                injectIfNecessary();
                return;
            }
            case 2: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager28();
                injectIfNecessary();
                return;
            }
            case 3: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager29();
                injectIfNecessary();
                return;
            }
            case 4: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Variant 4 maps to ensureComponentManager0 under the plus-26-modulo-30 rule; the
                // default branch below uses 25, the index a variant of 29 would get.
                ensureComponentManager0();
                injectIfNecessary();
                return;
            }
            case 5: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                injectIfNecessary();
                return;
            }
            case 6: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectIfNecessary();
                return;
            }
            case 7: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectIfNecessary();
                return;
            }
            case 8: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                injectIfNecessary();
                return;
            }
            case 9: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                injectIfNecessary();
                return;
            }
            case 10: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager6();
                injectIfNecessary();
                return;
            }
            case 11: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager7();
                injectIfNecessary();
                return;
            }
            case 12: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager8();
                injectIfNecessary();
                return;
            }
            case 13: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager9();
                injectIfNecessary();
                return;
            }
            case 14: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager10();
                injectIfNecessary();
                return;
            }
            case 15: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager11();
                injectIfNecessary();
                return;
            }
            case 16: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager12();
                injectIfNecessary();
                return;
            }
            case 17: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager13();
                injectIfNecessary();
                return;
            }
            case 18: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager14();
                injectIfNecessary();
                return;
            }
            case 19: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager15();
                injectIfNecessary();
                return;
            }
            case 20: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager16();
                injectIfNecessary();
                return;
            }
            case 21: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager17();
                injectIfNecessary();
                return;
            }
            case 22: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager18();
                injectIfNecessary();
                return;
            }
            case 23: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager19();
                injectIfNecessary();
                return;
            }
            case 24: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager20();
                injectIfNecessary();
                return;
            }
            case 25: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager21();
                injectIfNecessary();
                return;
            }
            case 26: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager22();
                injectIfNecessary();
                return;
            }
            case 27: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager23();
                injectIfNecessary();
                return;
            }
            case 28: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager24();
                injectIfNecessary();
                return;
            }
            // Any variant above 28 or below 0 runs the same attach sequence with helper 25, so an
            // unexpected variant still gets the reattach check and a wrapper; it then fails only
            // if the SecurityFragment cast in injectIfNecessary does not fit.
            default: {
                super.onAttach(activity);
                boolean e = true;
                if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
                    e = false;
                }
                Preconditions.checkState(e, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager25();
                injectIfNecessary();
                return;
            }
        }
    }

    /**
     * Returns the Hilt wrapper in place of the raw host context, so callers of getContext(), such
     * as view and layout code, see the context the wrapper provides. Every branch has the same
     * shape; only the ensureComponentManagerN index differs, following the plus-26-modulo-30 rule
     * used in onAttach.
     */
    @Override
    public Context getContext() {
        switch (variant) {
            case 0: {
                // Before attach or after detach super.getContext() is null; with contextChecked
                // false (the wrapper was never built, or the flag read false) the method returns
                // null like a plain fragment. With contextChecked true the branch falls through
                // and returns the wrapper cached from the earlier attach, so a detached fragment
                // still gets a non-null context.
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                // Builds the wrapper on demand when getContext is called after the host exists but
                // before onAttach reached its own ensure call; on every later call this is a no-op
                // and the cached wrapper comes back.
                ensureComponentManager26();
                return componentManager;
            }
            case 1: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager27();
                return componentManager;
            }
            case 2: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager28();
                return componentManager;
            }
            case 3: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager29();
                return componentManager;
            }
            case 4: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager0();
                return componentManager;
            }
            case 5: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager1();
                return componentManager;
            }
            case 6: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager2();
                return componentManager;
            }
            case 7: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager3();
                return componentManager;
            }
            case 8: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager4();
                return componentManager;
            }
            case 9: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager5();
                return componentManager;
            }
            case 10: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager6();
                return componentManager;
            }
            case 11: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager7();
                return componentManager;
            }
            case 12: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager8();
                return componentManager;
            }
            case 13: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager9();
                return componentManager;
            }
            case 14: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager10();
                return componentManager;
            }
            case 15: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager11();
                return componentManager;
            }
            case 16: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager12();
                return componentManager;
            }
            case 17: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager13();
                return componentManager;
            }
            case 18: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager14();
                return componentManager;
            }
            case 19: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager15();
                return componentManager;
            }
            case 20: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager16();
                return componentManager;
            }
            case 21: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager17();
                return componentManager;
            }
            case 22: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager18();
                return componentManager;
            }
            case 23: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager19();
                return componentManager;
            }
            case 24: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager20();
                return componentManager;
            }
            case 25: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager21();
                return componentManager;
            }
            case 26: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager22();
                return componentManager;
            }
            case 27: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager23();
                return componentManager;
            }
            case 28: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager24();
                return componentManager;
            }
            default: {
                if (super.getContext() == null && !contextChecked) {
                    return null;
                }
                ensureComponentManager25();
                return componentManager;
            }
        }

    }

    /**
     * Fills this fragment's injectable fields at most once, picking the block for its variant.
     * Each block casts the result of getGeneratedComponent to a host type and then to
     * ActivityComponent, reads activityComponent for activity-level providers, appComponent for
     * app-wide ones, and providerN fields on the component for fragment-level ones. Casting this
     * to the concrete subclass throws ClassCastException when variant and runtime class disagree,
     * and so does a component that is not of the host type.
     */
    public void injectIfNecessary() {
        switch (variant) {
            case 0: {
                // On every call after the first, including a second attach of a fragment to the
                // same activity, the method returns here without touching fields, so values
                // injected earlier stay in place.
                if (injected) {
                    return;
                }
                // Set before any assignment, so a re-entrant call made while this block runs, for
                // example from code reached through a provider, sees true and returns instead of
                // injecting twice.
                injected = true;

                // Variant 0: beyond the three controllers every block sets, the fragment gets
                // appsAdapter from the app component's translationsRepositoryProvider, cast to
                // FeedDataSource.
                FragmentHost injector = (FragmentHost) getGeneratedComponent();
                AllAppsFragment fragment = (AllAppsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                // Every block reads navigationController, dialogController and snackbarController
                // from these same three activity-level providers, in this order; only the extra
                // fields that follow differ between variants.
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                fragment.appsAdapter = (FeedDataSource) fragmentComponent.appComponent.translationsRepositoryProvider.get();

                return;
            }
            case 1: {
                if (injected) {
                    return;
                }
                injected = true;

                FragmentHost2 injector = (FragmentHost2) getGeneratedComponent();
                // The local is typed as ArticleFragmentBase, so only the three shared base fields
                // can be set; the cast to NonNativeAppsFragment still checks the runtime class and
                // throws when variant 1 is given to another subclass. Variants 2, 3, 7, 21, 22, 23
                // and 26 follow this same three-field pattern.
                ArticleFragmentBase fragment = (NonNativeAppsFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 2: {
                if (injected) {
                    return;
                }
                injected = true;

                DocumentsHost injector = (DocumentsHost) getGeneratedComponent();
                ArticleFragmentBase fragment = (DocumentsFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 3: {
                if (injected) {
                    return;
                }
                injected = true;

                WikiHost2 injector = (WikiHost2) getGeneratedComponent();
                ArticleFragmentBase fragment = (WikiAppFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 4: {
                if (injected) {
                    return;
                }
                injected = true;

                CommentsHost injector = (CommentsHost) getGeneratedComponent();
                SubCommentsFragment fragment = (SubCommentsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                // Variant 4 mixes scopes: sharedPrefsStorage and pagingHelper come from the app
                // component, commentsAdapterFactory from the fragment-level provider5, and
                // contactPresenterFactory and attachmentUploadsAdapterFactory from activity-level
                // providers. pagingHelper is filled by calling createSettingsStore() directly
                // rather than through a provider field.
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.provider5.get();
                fragment.contactPresenterFactory = (SearchControllerFactory) activityComponent.searchControllerFactoryProvider.get();
                fragment.attachmentUploadsAdapterFactory = (ViewModelProviderFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
                fragment.pagingHelper = singletonComponent.createSettingsStore();

                return;
            }
            case 5: {
                if (injected) {
                    return;
                }
                injected = true;

                CommunitiesHost2 injector = (CommunitiesHost2) getGeneratedComponent();
                // Variant 5 casts to CommunityInfoFragment and sets only the three shared
                // controller fields.
                CommunityInfoFragment fragment = (CommunityInfoFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;

                return;
            }
            case 6: {
                if (injected) {
                    return;
                }
                injected = true;

                CommunitiesHost injector = (CommunitiesHost) getGeneratedComponent();
                // Typed as the base class, so the three subclass-specific assignments that follow
                // cast it again to CommunitiesListFragment and reach the app component through a
                // fresh cast of injector; they fill invalidationTracker, imageLoader and
                // translationsRepository from app-wide providers.
                ArticleFragmentBase fragment = (CommunitiesListFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                ((CommunitiesListFragment) fragment).invalidationTracker = (FeedViewState) ((ActivityComponent) injector).appComponent.feedViewStateProvider.get();
                ((CommunitiesListFragment) fragment).imageLoader = (ImageLoader) ((ActivityComponent) injector).appComponent.imageLoaderProvider.get();
                ((CommunitiesListFragment) fragment).translationsRepository = (FeedDataSource) ((ActivityComponent) injector).appComponent.translationsRepositoryProvider.get();

                return;
            }
            case 7: {
                if (injected) {
                    return;
                }
                injected = true;

                ContactDetailsMarker injector = (ContactDetailsMarker) getGeneratedComponent();
                ArticleFragmentBase fragment = (ContactDetailsFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 8: {
                if (injected) {
                    return;
                }
                injected = true;

                ContactsSearchHost injector = (ContactsSearchHost) getGeneratedComponent();
                ContactSearchFragment fragment = (ContactSearchFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                // Variant 8 takes imageLoader, modelSyncer and mainScheduler from the app
                // component and pagingAdapter from the fragment-level provider3, the same provider
                // variant 11 uses for newColleaguesFactory. mainScheduler is typed as an RxJava
                // io.reactivex.Scheduler.
                fragment.imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                fragment.pagingAdapter = (NewColleaguesFactory) fragmentComponent.provider3.get();
                fragment.modelSyncer = (ContactSyncCoordinator) singletonComponent.contactSyncCoordinatorProvider.get();
                fragment.mainScheduler = (io.reactivex.Scheduler) singletonComponent.schedulerProvider.get();

                return;
            }
            case 9: {
                if (injected) {
                    return;
                }
                injected = true;

                EventsHost2 injector = (EventsHost2) getGeneratedComponent();
                EventInfoFragment fragment = (EventInfoFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                // Variant 9 uses coil.ImageLoader from coilImageLoaderProvider, a different type
                // from the feature.image.ImageLoader the other blocks assign, plus a
                // BaseUrlResolver stored as imageUrlFormatter.
                fragment.imageLoader = (coil.ImageLoader) singletonComponent.coilImageLoaderProvider.get();
                fragment.imageUrlFormatter = (BaseUrlResolver) singletonComponent.baseUrlResolverProvider.get();

                return;
            }
            case 10: {
                if (injected) {
                    return;
                }
                injected = true;

                GlobalSearchHost injector = (GlobalSearchHost) getGeneratedComponent();
                GlobalSearchFragment fragment = (GlobalSearchFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // Variant 10 gets both adapters from fragment-level providers, provider7 for
                // resultsAdapter and provider8 for chipAdapter, and its Markwon instance from the
                // app component.
                fragment.resultsAdapter = (SearchResultsAdapter) fragmentComponent.provider7.get();
                fragment.chipAdapter = (GlobalSearchAdapter) fragmentComponent.provider8.get();
                fragment.markwon = (io.noties.markwon.Markwon) fragmentComponent.appComponent.markwonProvider.get();

                return;
            }
            case 11: {
                if (injected) {
                    return;
                }
                injected = true;

                ContactsHost injector = (ContactsHost) getGeneratedComponent();
                ContactsFragment fragment = (ContactsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                // Variant 11 takes imageLoader, modelSyncer and a createSettingsStore() result as
                // featureManager from the app component, and newColleaguesFactory from the
                // fragment-level provider3.
                fragment.imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                fragment.modelSyncer = (ContactSyncCoordinator) singletonComponent.contactSyncCoordinatorProvider.get();
                fragment.featureManager = singletonComponent.createSettingsStore();
                fragment.newColleaguesFactory = (NewColleaguesFactory) fragmentComponent.provider3.get();

                return;
            }
            case 12: {
                if (injected) {
                    return;
                }
                injected = true;

                HomeHost injector = (HomeHost) getGeneratedComponent();
                DashboardFragment fragment = (DashboardFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                // Variant 12 fills sharedPrefsStorage, imageLoader and imageUrlFormatter, all from
                // app-wide providers.
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                fragment.imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                fragment.imageUrlFormatter = (BaseUrlResolver) singletonComponent.baseUrlResolverProvider.get();

                return;
            }
            case 13: {
                if (injected) {
                    return;
                }
                injected = true;

                MenuHost injector = (MenuHost) getGeneratedComponent();
                MenuNavigationsFragment fragment = (MenuNavigationsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                singletonComponent.sharedPrefsStorageProvider.get();
                // The field named viewModelFactory is assigned the app component's ImageLoader, so
                // its declared type must accept an ImageLoader.
                fragment.viewModelFactory = (ImageLoader) singletonComponent.imageLoaderProvider.get();

                return;
            }
            case 14: {
                if (injected) {
                    return;
                }
                injected = true;

                ViewHolderHost injector = (ViewHolderHost) getGeneratedComponent();
                CommentsFragment fragment = (CommentsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // Variant 14 shares provider5 with variant 4 for commentsAdapterFactory, takes its
                // search-controller and attachment-upload factories from the activity component,
                // then sharedPrefsStorage and featureManager from the app component.
                fragment.commentsAdapterFactory = (CommentsAdapterFactory) fragmentComponent.provider5.get();
                fragment.searchControllerFactory = (SearchControllerFactory) activityComponent.searchControllerFactoryProvider.get();
                fragment.attachmentUploadsAdapterFactory = (ViewModelProviderFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                fragment.featureManager = singletonComponent.createSettingsStore();

                return;
            }
            case 15: {
                if (injected) {
                    return;
                }
                injected = true;

                FeedStateCallback injector = (FeedStateCallback) getGeneratedComponent();
                FeedsContainerFragment fragment = (FeedsContainerFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                singletonComponent.createSettingsStore();
                // Variant 15 stores only sharedPrefsStorage beyond the shared controllers.
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();

                return;
            }
            case 16: {
                if (injected) {
                    return;
                }
                injected = true;

                NewsHost2 injector = (NewsHost2) getGeneratedComponent();
                HomeFeedsFragment fragment = (HomeFeedsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                singletonComponent.sharedPrefsStorageProvider.get();
                singletonComponent.sessionStoreProvider.get();
                // Variant 16 assigns translationsRepository from the app component's
                // translationsRepositoryProvider, cast to FeedDataSource.
                fragment.translationsRepository = (FeedDataSource) singletonComponent.translationsRepositoryProvider.get();

                return;
            }
            case 17: {
                if (injected) {
                    return;
                }
                injected = true;

                NotificationsHost injector = (NotificationsHost) getGeneratedComponent();
                // Variant 17 casts to NewsFragment and fills sharedPrefsStorage, imageLoader and
                // invalidationTracker from app-wide providers; invalidationTracker has the
                // FeedViewState type also given to CommunitiesListFragment in variant 6.
                NewsFragment fragment = (NewsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                singletonComponent.createSettingsStore();
                fragment.imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                fragment.invalidationTracker = (FeedViewState) singletonComponent.feedViewStateProvider.get();

                return;
            }
            case 19: {
                if (injected) {
                    return;
                }
                injected = true;

                TimelineDetailsHost2 injector = (TimelineDetailsHost2) getGeneratedComponent();
                // Variant 19 casts to NotificationsFragment and sets imageLoader and markwon from
                // the app component.
                NotificationsFragment fragment = (NotificationsFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                fragment.imageLoader = (ImageLoader) singletonComponent.imageLoaderProvider.get();
                fragment.markwon = (Markwon) singletonComponent.markwonProvider.get();

                return;
            }
            case 20: {
                if (injected) {
                    return;
                }
                injected = true;

                OnboardHost injector = (OnboardHost) getGeneratedComponent();
                TimelineFragment fragment = (TimelineFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // Variant 20 takes timelineAdapterFactory from the fragment-level provider9, then
                // contactDao, sharedPrefsStorage and a createSettingsStore() result from the app
                // component.
                fragment.timelineAdapterFactory = (TimelineAdapterFactory) fragmentComponent.provider9.get();
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                fragment.contactDao = (ContactDao) singletonComponent.contactDaoProvider.get();
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                fragment.featureManager = singletonComponent.createSettingsStore();

                return;
            }
            case 21: {
                if (injected) {
                    return;
                }
                injected = true;

                OnboardHost2 injector = (OnboardHost2) getGeneratedComponent();
                ArticleFragmentBase fragment = (ChangePasswordFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 22: {
                if (injected) {
                    return;
                }
                injected = true;

                OnboardHost4 injector = (OnboardHost4) getGeneratedComponent();
                ArticleFragmentBase fragment = (DomainInputFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 23: {
                if (injected) {
                    return;
                }
                injected = true;

                OnboardHost3 injector = (OnboardHost3) getGeneratedComponent();
                ArticleFragmentBase fragment = (WelcomeFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 24: {
                if (injected) {
                    return;
                }
                injected = true;

                EvtaRiaHost injector = (EvtaRiaHost) getGeneratedComponent();
                OnboardingLoginFragment fragment = (OnboardingLoginFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // Variant 24 casts to OnboardingLoginFragment and adds translationsRepository from
                // the app component.
                fragment.translationsRepository = (FeedDataSource) fragmentComponent.appComponent.translationsRepositoryProvider.get();

                return;
            }
            case 25: {
                if (injected) {
                    return;
                }
                injected = true;

                PagesHost injector = (PagesHost) getGeneratedComponent();
                // Variant 25 builds pageAdapterFactory itself with new, so each injected
                // EvtaRiaFragment gets its own factory instance wrapping the scope object that
                // provider10 returns.
                EvtaRiaFragment fragment = (EvtaRiaFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // The page adapter's assisted factory over the scope of ProviderSwitch id 10.
                fragment.pageAdapterFactory = new app.di.PageAdapterFactory((app.di.ScopeHolder) fragmentComponent.provider10.get());

                return;
            }
            case 26: {
                if (injected) {
                    return;
                }
                injected = true;

                SearchHost2 injector = (SearchHost2) getGeneratedComponent();
                ArticleFragmentBase fragment = (PageInfoFragment) this;
                ViewModelComponentImpl2 activityComponent = ((ActivityComponent) injector).activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();

                return;
            }
            case 27: {
                if (injected) {
                    return;
                }
                injected = true;

                AccountFragmentInjector injector = (AccountFragmentInjector) getGeneratedComponent();
                // Variant 27 casts to SearchFragment and adds imageLoader from the app component.
                SearchFragment fragment = (SearchFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                fragment.imageLoader = (ImageLoader) fragmentComponent.appComponent.imageLoaderProvider.get();

                return;
            }
            case 28: {
                if (injected) {
                    return;
                }
                injected = true;

                PasswordFlowMarker injector = (PasswordFlowMarker) getGeneratedComponent();
                PasswordFragment fragment = (PasswordFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                // Variant 28 sets the most fields: mainRouterFactory from the activity component,
                // firebaseUtils from the JsonAdapter reached through
                // activityComponent.appComponent, and sharedPrefsStorage, appLockHelper (a
                // ContentLanguageHolder) and lockSettingsProvider (an Encryption) from
                // fragmentComponent.appComponent.
                fragment.mainRouterFactory = (MainRouterFactory) activityComponent.mainRouterFactoryProvider.get();
                // A new FirebasePayloadParser is constructed on each injection, so this fragment
                // holds its own parser; the adapter is passed as the raw JsonAdapter type.
                fragment.firebaseUtils = new FirebasePayloadParser((JsonAdapter) activityComponent.appComponent.binding121Provider.get());
                AppComponentImpl singletonComponent = fragmentComponent.appComponent;
                fragment.sharedPrefsStorage = (SessionPreferences) singletonComponent.sharedPrefsStorageProvider.get();
                fragment.appLockHelper = (ContentLanguageHolder) singletonComponent.contentLanguageHolderProvider.get();
                fragment.lockSettingsProvider = (Encryption) singletonComponent.encryptionProvider.get();

                return;
            }
            default: {
                if (injected) {
                    return;
                }
                injected = true;

                // Reached by every variant without its own case, which includes 18: this switch
                // has no case 18 although the other switches do, so a variant-18 fragment is cast
                // to SecurityFragment here and throws ClassCastException unless it is one. The
                // block adds only sharedPrefsStorage.
                PasswordHost injector = (PasswordHost) getGeneratedComponent();
                SecurityFragment fragment = (SecurityFragment) this;
                ActivityComponent fragmentComponent = (ActivityComponent) injector;
                ViewModelComponentImpl2 activityComponent = fragmentComponent.activityComponent;
                fragment.navigationController = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
                fragment.dialogController = (ReaderFactory) activityComponent.readerFactoryProvider.get();
                fragment.snackbarController = (ScreenFactory) activityComponent.screenFactoryProvider.get();
                fragment.sharedPrefsStorage = (SessionPreferences) fragmentComponent.appComponent.sharedPrefsStorageProvider.get();

                return;
            }
        }
    }

    /**
     * Context-taking attach callback. It repeats the wrapper and injection steps without the
     * different-activity check that onAttach(Activity) performs. If the superclass forwards to
     * onAttach(Activity), both steps have already run there, and the null check in
     * ensureComponentManagerN and the injected flag make these calls return at once.
     */
    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0: {
                super.onAttach(context);
        // Same order as the Activity overload: superclass attach first, then the wrapper, then
        // injection, since the component needs the attached host; the index again follows variant
        // plus 26 modulo 30.
        ensureComponentManager26();
        injectIfNecessary();
        return;
            }
            case 1: {
                super.onAttach(context);
        ensureComponentManager27();
        injectIfNecessary();
        return;
            }
            case 2: {
                super.onAttach(context);
        ensureComponentManager28();
        injectIfNecessary();
        return;
            }
            case 3: {
                super.onAttach(context);
        ensureComponentManager29();
        injectIfNecessary();
        return;
            }
            case 4: {
                super.onAttach(context);
        ensureComponentManager0();
        injectIfNecessary();
        return;
            }
            case 5: {
                super.onAttach(context);
        ensureComponentManager1();
        injectIfNecessary();
        return;
            }
            case 6: {
                super.onAttach(context);
        ensureComponentManager2();
        injectIfNecessary();
        return;
            }
            case 7: {
                super.onAttach(context);
        ensureComponentManager3();
        injectIfNecessary();
        return;
            }
            case 8: {
                super.onAttach(context);
        ensureComponentManager4();
        injectIfNecessary();
        return;
            }
            case 9: {
                super.onAttach(context);
        ensureComponentManager5();
        injectIfNecessary();
        return;
            }
            case 10: {
                super.onAttach(context);
        ensureComponentManager6();
        injectIfNecessary();
        return;
            }
            case 11: {
                super.onAttach(context);
        ensureComponentManager7();
        injectIfNecessary();
        return;
            }
            case 12: {
                super.onAttach(context);
        ensureComponentManager8();
        injectIfNecessary();
        return;
            }
            case 13: {
                super.onAttach(context);
        ensureComponentManager9();
        injectIfNecessary();
        return;
            }
            case 14: {
                super.onAttach(context);
        ensureComponentManager10();
        injectIfNecessary();
        return;
            }
            case 15: {
                super.onAttach(context);
        ensureComponentManager11();
        injectIfNecessary();
        return;
            }
            case 16: {
                super.onAttach(context);
        ensureComponentManager12();
        injectIfNecessary();
        return;
            }
            case 17: {
                super.onAttach(context);
        ensureComponentManager13();
        injectIfNecessary();
        return;
            }
            case 18: {
                super.onAttach(context);
        ensureComponentManager14();
        injectIfNecessary();
        return;
            }
            case 19: {
                super.onAttach(context);
        ensureComponentManager15();
        injectIfNecessary();
        return;
            }
            case 20: {
                super.onAttach(context);
        ensureComponentManager16();
        injectIfNecessary();
        return;
            }
            case 21: {
                super.onAttach(context);
        ensureComponentManager17();
        injectIfNecessary();
        return;
            }
            case 22: {
                super.onAttach(context);
        ensureComponentManager18();
        injectIfNecessary();
        return;
            }
            case 23: {
                super.onAttach(context);
        ensureComponentManager19();
        injectIfNecessary();
        return;
            }
            case 24: {
                super.onAttach(context);
        ensureComponentManager20();
        injectIfNecessary();
        return;
            }
            case 25: {
                super.onAttach(context);
        ensureComponentManager21();
        injectIfNecessary();
        return;
            }
            case 26: {
                super.onAttach(context);
        ensureComponentManager22();
        injectIfNecessary();
        return;
            }
            case 27: {
                super.onAttach(context);
        ensureComponentManager23();
        injectIfNecessary();
        return;
            }
            case 28: {
                super.onAttach(context);
        ensureComponentManager24();
        injectIfNecessary();
        return;
            }
            default: {
                super.onAttach(context);
        ensureComponentManager25();
        injectIfNecessary();
        return;
            }
        }
    }

    /**
     * Every branch takes the inflater the superclass produces for the saved state and returns it
     * passed through HashUtils.wrapInflater together with this fragment, so whatever that wrapper
     * adds applies to all variants alike.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 1: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 2: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 3: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 4: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 5: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 6: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 7: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 8: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 9: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 10: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 11: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 12: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 13: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 14: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 15: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 16: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 17: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 18: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 19: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 20: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 21: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 22: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 23: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 24: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 25: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 26: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 27: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            case 28: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
            default: {
                return HashUtils.wrapInflater(
        super.onGetLayoutInflater(savedInstanceState), this); 
            }
        }
    }

    /**
     * Wraps the superclass's default factory with Hilt's
     * DefaultViewModelFactories.getFragmentFactory for every variant, so view models requested
     * through the default provider can be created by Hilt, with the superclass factory passed as
     * the delegate. The method is final, so subclasses cannot replace this choice.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 18: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 19: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 20: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 21: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 22: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 23: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 24: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 25: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 26: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 27: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            case 28: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
        }
    }
}
