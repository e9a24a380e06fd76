/*
 * Turns values from the news fragment's observers into UI actions, chosen by the kind fixed at
 * construction. invoke casts its argument and sends kinds 1 to 4 to handleString and every other
 * kind to onRefreshStateChanged. The string kinds show an info line or a message, toast, or open a
 * link built from the stored domain. The boolean kinds drive the swipe-refresh spinner or start a
 * view-model refresh and then clear the tracker flag. Any fragment field a kind reads must already
 * be set, or the uninitialized-property helper throws.
 */
package app.news;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.community.RefreshTracker;
import app.navigation.Navigator;
import app.observer.FunctionObserver;
import app.shared.SharedPrefsStorage;
import app.strings.StringUtils;
import app.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * One handler type for the news fragment's observers. Kinds 0 and 5+ take refresh booleans, and
 * kinds 1–4 take strings.
 */
public final class NewsStateHandler extends Lambda implements Function1
{
    public final int kind;
    public final NewsFragment fragment;
    /**
     * Kept per handler instance so that kind 2 registers its fallback observer at most once,
     * however many times showing a message fails.
     */
    private boolean fallbackObserverRegistered;

    public NewsStateHandler(final NewsFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Reached through invoke only for kinds 1 to 4. Kind 4 has no case of its own and lands in the
     * default branch.
     */
    public final void handleString(final String text) {
        final int kind = this.kind;
        final NewsFragment fragment = this.fragment;
        switch (kind) {
            // Kind 3 shows an info message and ignores null text.
            case 3: {
                if (text != null) {
                    fragment.requireActivityHelper().showInfo(text);
                    return;
                }
                break;
            }
            case 2: {
                // Kind 2 shows non-blank messages. If that throws, it falls back to observing
                // messageLiveData and toasting through kind 1.
                try {
                    Intrinsics.checkNotNull(text);
                    if (StringsKt.isBlank(text)) {
                        // Blank text such as "   " is dropped without showing anything.
                        break;
                    }
                    fragment.requireActivityHelper().showMessage(text);
                }
                catch (Exception ex) {
                    // A null text also ends up here, because checkNotNull throws a
                    // NullPointerException, which this catch handles.
                    if (!this.fallbackObserverRegistered) {
                        this.fallbackObserverRegistered = true;
                        // The new kind 1 handler toasts each later value of messageLiveData.
                        fragment.getViewModel().messageLiveData.e(fragment.e0(), new FunctionObserver(18, new NewsStateHandler(fragment, 1)));
                    }
                }
                break;
            }
            case 1: {
                // Kind 1 requires non-null text and fails otherwise.
                Intrinsics.checkNotNull(text);
                ToastUtils.showFragmentToast(fragment, text);
                break;
            }
            default: {
                final Navigator navigator = fragment.getNavigator();
                final SharedPrefsStorage sharedPrefsStorage = fragment.sharedPrefsStorage;
                SharedPrefsStorage resultType = sharedPrefsStorage;
                if (sharedPrefsStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    // The throw helper never returns, so this null is never dereferenced.
                    resultType = null;
                }
                Navigator.navigate(navigator, StringUtils.concat3Strings("https://", resultType.getDomain(), text), null, null, null, null, 30);
            }
        }
    }

    /**
     * Kind 0 drives the spinner. Every other kind reaching here uses the refresh branch.
     */
    public final void onRefreshStateChanged(final Boolean b) {
        final int kind = this.kind;
        final NewsFragment fragment = this.fragment;
        switch (kind) {
            default: {
                Intrinsics.checkNotNull(b);
                // Only a true value triggers a refresh. The tracker flag is then reset to false so
                // the same request does not refresh twice.
                if (!b) {
                    break;
                }
                fragment.getViewModel().refresh();
                // The refresh has already run before this check, so an unset tracker throws only
                // after refreshing.
                RefreshTracker invalidationTracker = fragment.invalidationTracker;
                if (invalidationTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("invalidationTracker");
                    invalidationTracker = null;
                }
                invalidationTracker.refreshNeeded.i(Boolean.FALSE);
                break;
            }
            case 0: {
                final KProperty[] bindingProperties = NewsFragment.$$delegatedProperties;
                final SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding().newsSwipeRefreshLayout;
                Intrinsics.checkNotNull(b);
                // Kind 0 mirrors the loading state onto the swipe-refresh spinner. A null value
                // throws.
                swipeRefreshLayout.setRefreshing(b);
            }
        }
    }

    /**
     * Returns Unit for every kind. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        switch (kind) {
            default: {
                this.onRefreshStateChanged((Boolean)o);
                return a;
            }
            case 4:
            case 3:
            case 2:
            case 1: {
                this.handleString((String)o);
                return a;
            }
            case 0: {
                this.onRefreshStateChanged((Boolean)o);
                return a;
            }
        }
    }
}
