/*
 * Shared Hilt plumbing for several bottom-sheet fragments, where the constructor's variant picks
 * which concrete subclass and fields this instance serves. On attach, the fragment builds a
 * context wrapper once from the framework context, then injects its fields once from a lazily
 * created FragmentComponentManager; getContext, the layout inflater and the ViewModel factory all
 * go through the same Hilt machinery. Every switch on variant runs the same steps in each branch
 * except inject, which is where the variant matters. The manager, wrapper and injected flag are
 * per-instance state that must be in place before a subclass reads its injected fields.
 */
package app.wiki;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import channeldetails.ChannelDetailsHost;
import app.channel.details.ManageChannelContactsSheet;
import kotlin.coroutines.CoroutineContext;
import app.database.converter.SessionPreferences;
import app.di.ActivityComponent;
import app.di.AppComponentImpl;
import app.di.HomeNavigatorFactory;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.events.EventDetailBottomSheet;
import events.EventsHost;
import feature.image.ImageLoader;
import segments.SegmentsHost;
import app.segments.SegmentsFragment;
import stories.StoriesHost;
import app.stories.creation.CreateStoryDialog;
import dagger.hilt.internal.GeneratedComponentManager;
import likes.LikesFragment;
import likes.LikesHost;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created at most once by getComponentManager; volatile so the unlocked first null check in
     * the double-checked pattern sees a fully published manager from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Hilt wrapper around super.getContext(), built once by the ensureContextWrapper methods and
     * never rebuilt; onAttach(Activity) uses it to detect reattachment to a different activity.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read together with contextWrapper from FragmentGetContextFix; when true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean disableGetContext;
    /**
     * Monitor used only to guard creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set at the start of inject so field injection runs once, even though both onAttach overloads
     * call inject.
     */
    public boolean injected;
    /**
     * Selects the branch in inject, so it must match the concrete subclass: 0 a
     * WikiArticleSelectionFragment, 1 a ManageChannelContactsSheet, 2 an EventDetailBottomSheet, 3
     * a CreateStoryDialog, 4 a LikesFragment, and any other value a SegmentsFragment; a mismatch
     * makes the cast of this in inject throw ClassCastException.
     */
    public final int variant;

    /**
     * Only stores the variant; no manager, wrapper or injection exists until the fragment is
     * attached.
     */
    public HiltFragmentBase(int varient) {
        this.componentLock = new Object();
        this.injected = false;
        this.variant = varient;
    }

    /**
     * Double-checked lazy creation: the first check skips the lock once a manager exists, and the
     * second, inside the lock, stops two threads that both saw null from each creating one. Every
     * branch and both helper methods follow the same steps, so each fragment instance ends up with
     * one manager.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        switch (variant) {
            case 0: return lazyComponentManagerA();
            case 1: return lazyComponentManagerB();
            case 2:
                if (this.componentManager == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (this.componentManager == null) {
                    Object object = this.componentLock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same double-checked creation as getComponentManager, reached for variant 0; variant 1 uses
     * the identical helper below.
     */
    private dagger.hilt.android.internal.managers.FragmentComponentManager lazyComponentManagerA() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    private dagger.hilt.android.internal.managers.FragmentComponentManager lazyComponentManagerB() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Each branch builds a FragmentComponentManager bound to this fragment; callers go through
     * getComponentManager, since calling this directly yields a new, separate manager each time.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        switch (variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            case 1:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            case 2:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            case 3:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            case 4:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
    }

    /**
     * Field injection from the generated component, which is cast to the host interface for the
     * variant and then to ActivityComponent, whose providers supply the values. The flag is set
     * before any cast, so if a cast throws, injected stays true and a later attach does not retry.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            switch (variant) {
                case 0:
                    // Variant 0 only performs the casts; no fields are assigned.
                    LikesHost loadLikesContinuation = (LikesHost) this.generatedComponent();
                    WikiArticleSelectionFragment getLikesContinuation = (WikiArticleSelectionFragment) this;
                    break;
                case 1:
                    ChannelDetailsHost channelDetailsComponent = (ChannelDetailsHost) this.generatedComponent();
                    ManageChannelContactsSheet channelDetailsFragment = (ManageChannelContactsSheet) this;
                    ActivityComponent activityComponent = (ActivityComponent) channelDetailsComponent;
                    // The navigator factory comes from the activity-level component, the
                    // preferences storage from the app-level one.
                    channelDetailsFragment.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.activityComponent.homeNavigatorFactoryProvider.get();
                    channelDetailsFragment.sharedPrefsStorage = (SessionPreferences) activityComponent.appComponent.sharedPrefsStorageProvider.get();
                    break;
                case 2:
                    EventsHost eventDetailComponent = (EventsHost) this.generatedComponent();
                    EventDetailBottomSheet eventDetailBottomSheet = (EventDetailBottomSheet) this;
                    // getClass() acts as a null check, throwing NullPointerException if the
                    // component is null; no fields are assigned for this variant.
                    eventDetailComponent.getClass();
                    break;
                case 3:
                    StoriesHost createStoryComponent = (StoriesHost) this.generatedComponent();
                    CreateStoryDialog createStoryDialog = (CreateStoryDialog) this;
                    // Only the navigator factory is injected for the story dialog.
                    createStoryDialog.navigatorFactory = (HomeNavigatorFactory) ((ActivityComponent) createStoryComponent).activityComponent.homeNavigatorFactoryProvider.get();
                    break;
                case 4:
                    LikesHost likesComponent = (LikesHost) this.generatedComponent();
                    LikesFragment likesFragment = (LikesFragment) this;
                    ActivityComponent activityComponent2 = (ActivityComponent) likesComponent;
                    likesFragment.itemFactory = (HomeNavigatorFactory) activityComponent2.activityComponent.homeNavigatorFactoryProvider.get();
                    AppComponentImpl appComponent = activityComponent2.appComponent;
                    likesFragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                    // The network dispatcher provider fills the field named preferences, which is
                    // typed as CoroutineContext.
                    likesFragment.preferences = (CoroutineContext) appComponent.networkDispatcherProvider.get();
                    break;
                default:
                    SegmentsHost segmentsComponent = (SegmentsHost) this.generatedComponent();
                    SegmentsFragment segmentsFragment = (SegmentsFragment) this;
                    ActivityComponent activityComponent3 = (ActivityComponent) segmentsComponent;
                    segmentsFragment.navigatorFactory = (HomeNavigatorFactory) activityComponent3.activityComponent.homeNavigatorFactoryProvider.get();
                    AppComponentImpl appComponent2 = activityComponent3.appComponent;
                    ImageLoader imageLoader = (ImageLoader) appComponent2.imageLoaderProvider.get();
                    CoroutineContext coroutineContext = (CoroutineContext) appComponent2.networkDispatcherProvider.get();

            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the framework has no context, unless disableGetContext is set;
        // otherwise the wrapper, built on demand. Example: before the first attach
        // super.getContext() is null and disableGetContext false, so the result is null; after
        // attach it is contextWrapper rather than the bare activity context.
        int variant = this.variant;
        android.content.ContextWrapper contextWrapper = null;
        switch (variant) {
            case 0:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperA();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
            case 1:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperB();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
            case 2:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperC();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
            case 3:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperD();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
            case 4:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperE();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
            default:
                if (super.getContext() != null || this.disableGetContext) {
                    this.ensureContextWrapperF();
                    contextWrapper = this.contextWrapper;
                }
                return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

        }
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (variant) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 1: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 2: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 3: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            case 4: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
        }

        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // Pass value for the check below: the ternary yields false only when a wrapper already
        // exists and its activity differs from the one being attached.
        boolean bl = true;
        switch (variant) {
            case 0: {
                super.onAttach(activity);
                android.content.ContextWrapper componentContext = this.contextWrapper;
                // Trace: on first attach contextWrapper is null, so the check passes; a later
                // attach to the same activity also passes; attaching to another activity makes
                // checkState throw IllegalStateException. Since the wrapper is never rebuilt, a
                // reattached fragment would otherwise keep the old activity's context.
                Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is built before inject so any getContext call during or after
                // injection already returns it.
                this.ensureContextWrapperA();
                this.inject();
                return;
            }

            case 1: {
                super.onAttach(activity);
                android.content.ContextWrapper componentContext = this.contextWrapper;
                Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperB();
                this.inject();
                return;
            }

            case 2: {
                super.onAttach(activity);
                android.content.ContextWrapper componentContext = this.contextWrapper;
                Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperC();
                this.inject();
                return;
            }

            case 3: {
                super.onAttach(activity);
                android.content.ContextWrapper componentContext = this.contextWrapper;
                Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperD();
                this.inject();
                return;
            }

            case 4: {
                super.onAttach(activity);
                android.content.ContextWrapper componentContext = this.contextWrapper;
                Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.ensureContextWrapperE();
                this.inject();
                return;
            }

        }
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.contextWrapper;
        Preconditions.checkState(componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity ? false : bl,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapperF();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        switch (variant) {
            case 0:
                // super is called first so that super.getContext() is set before the wrapper is built from
                // it.
                super.onAttach(context);
                this.ensureContextWrapperA();
                this.inject();
                return;

            case 1:
                super.onAttach(context);
                this.ensureContextWrapperB();
                this.inject();
                return;

            case 2:
                super.onAttach(context);
                this.ensureContextWrapperC();
                this.inject();
                return;

            case 3:
                super.onAttach(context);
                this.ensureContextWrapperD();
                this.inject();
                return;

            case 4:
                super.onAttach(context);
                this.ensureContextWrapperE();
                this.inject();
                return;

        }

        super.onAttach(context);
        this.ensureContextWrapperF();
        this.inject();
    }

    /**
     * Builds the wrapper only if none exists, so the first context seen wins, and
     * disableGetContext is read from that same context. super.getContext() is used because the
     * overridden getContext calls back into these methods and would recurse.
     */
    public final void ensureContextWrapperA() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperA, reached for variant 1.
     */
    public final void ensureContextWrapperB() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same as ensureContextWrapperA, reached for variant 2; D, E and F below repeat it for
     * variants 3, 4 and the rest.
     */
    public final void ensureContextWrapperC() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperD() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperE() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void ensureContextWrapperF() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0: return this.getComponentManager().generatedComponent();
            case 1: return this.getComponentManager().generatedComponent();
            case 2: return this.getComponentManager().generatedComponent();
            case 3: return this.getComponentManager().generatedComponent();
            case 4: return this.getComponentManager().generatedComponent();
        }
        return this.getComponentManager().generatedComponent();
    }
}
