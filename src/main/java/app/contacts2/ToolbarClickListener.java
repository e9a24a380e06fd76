/*
 * Click handler whose kind picks the action: kind 0 submits the group update, kind 1 finishes the
 * host activity, and any other kind opens the toolbar search. Opening search reveals the field
 * from the search icon, posts a keyboard request and subscribes to the field's text changes,
 * debounced and delivered on the fragment's scheduler. The listener keeps its own subscription, so
 * a repeat click replaces it instead of adding a second one, and each subscription is also
 * registered with the fragment's disposables.
 */
package app.contacts2;

import app.session.ConsumerAdapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import io.reactivex.disposables.Disposable;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;


import io.reactivex.Observable;

import io.reactivex.Scheduler;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    private Disposable searchSubscription;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.submitGroupUpdate();
                return;
            case 1:
                KProperty[] kPropertyArr2 = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.requireActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Screen coordinates of the search icon; they stay at 0, 0 when the menu item has
                // no action view.
                int[] iArr = new int[2];
                MenuItem menuItem = this.fragment.searchMenuItem;
                Scheduler scheduler = null;
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem = null;
                }
                View actionView = menuItem.getActionView();
                if (actionView != null) {
                    actionView.getLocationOnScreen(iArr);
                }
                ToolbarWithSearch toolbarWithSearch = this.fragment.getBinding().toolbar;
                int i = iArr[0];
                MenuItem menuItem2 = this.fragment.searchMenuItem;
                if (menuItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem2 = null;
                }
                View actionView2 = menuItem2.getActionView();
                // Example: an icon at x 900 that is 96 px wide gives 900 + 48 = 948, and the y
                // value is the icon's top edge. Without an action view both values are 0.
                int width = (actionView2 != null ? actionView2.getWidth() : 0) / 2;
                // reveal the search field from the centre of the search icon
                toolbarWithSearch.showSearch(i + width, iArr[1]);
                EditText editText = this.fragment.getBinding().toolbar.getBinding().searchInput;
                // Queued with post so the keyboard request runs after this click handler returns.
                editText.post(new ShowKeyboardRunnable(editText, 0));
                Observable<CharSequence> textChanges = this.fragment.getBinding().toolbar.charSequenceObservable;
                if (textChanges == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("charSequenceObservable");
                    textChanges = null;
                }
                // hide() wraps the observable so that subscribers cannot reach or cast back to the
                // toolbar's source.
                Observable<CharSequence> hidden = textChanges.hide();
                Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
                // A value is passed on only after 300 ms with no newer text, so quickly typing
                // "anna" yields one search for "anna" and not four.
                Observable<CharSequence> debounced = hidden.debounce(300L, TimeUnit.MILLISECONDS);
                Scheduler mainScheduler = this.fragment.scheduler;
                if (mainScheduler != null) {
                    scheduler = mainScheduler;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                }
                // The debounce timer runs on RxJava's computation scheduler, so results are moved
                // to the fragment's scheduler before they reach the consumer.
                Observable<CharSequence> observed = debounced.observeOn(scheduler);
                SearchResultsConsumer searchResultsConsumer = new SearchResultsConsumer(this.fragment, 4);
                ConsumerAdapter consumerAdapter = new ConsumerAdapter(4, searchResultsConsumer);
                // ON_ERROR_MISSING reports any stream error through RxJavaPlugins.onError as an
                // OnErrorNotImplementedException.
                Consumer<Throwable> errorCallback = Functions.ON_ERROR_MISSING;
                // Disposing the earlier subscription first keeps one live text subscription per
                // listener instance across repeated clicks.
                if (this.searchSubscription != null) {
                    this.searchSubscription.dispose();
                }
                Disposable observer = observed.subscribe(consumerAdapter, errorCallback);
                Intrinsics.checkNotNullExpressionValue(observer, "subscribe(...)");
                this.searchSubscription = observer;
                // Adding it to the fragment's disposables ends it whenever the fragment clears
                // that container.
                this.fragment.getDisposables().add(observer);
                return;
        }
    }

    public ToolbarClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
