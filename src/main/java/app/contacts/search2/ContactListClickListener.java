/*
 * Handles three clicks on ContactSearchFragment, chosen by type. Type 0 hides search and clears
 * the query, queues a SearchMenuHandler to run after the recycler's animation, then starts
 * CreateGroupChannelActivity. Type 1 finishes the host activity. Any other type reveals the search
 * field from the menu icon, shows the keyboard and subscribes a debounced stream of the typed text
 * to the fragment's callback. That subscription is also added to the fragment's lifecycle holder,
 * which keeps it alongside the fragment's other disposables.
 */
package app.contacts.search2;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.actions2.IntentNavigator;
import app.attachments.ui.ViewExtensionsKt;
import app.contacts2.ShowKeyboardRunnable;
import app.session.ConsumerAdapter;

import com.quaranix.messenger.android.feature.createchannel.group.CreateGroupChannelActivity;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.reflect.KProperty;

public final class ContactListClickListener implements View.OnClickListener {
    public final int type;
    public final ContactSearchFragment fragment;
    /**
     * Subscription from the latest search open; it stays null until the first one.
     */
    private io.reactivex.disposables.Disposable searchSubscription;

    public ContactListClickListener(ContactSearchFragment contacSearchFragment, int i) {
        this.type = i;
        this.fragment = contacSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ContactSearchFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().searchToolbar.hideSearch();
                // The query is cleared at the same moment the toolbar hides, so the view model
                // does not keep the old search text.
                fragment.getSearchViewModel().setSearchQuery("");
                RecyclerView recyclerView = fragment.getBinding().recycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "baseContactsRecyclerView");
                ViewExtensionsKt.postAfterAnimation(recyclerView, (kotlin.jvm.functions.Function1) new SearchMenuHandler(fragment, 0));
                IntentNavigator navigator = fragment.getNavigator();
                navigator.getClass();
                // The intent uses the navigator's activity as its context. The getClass() call
                // above only serves as a null check on navigator.
                navigator.startActivity(new Intent(navigator.activity, CreateGroupChannelActivity.class));
                return;
            case 1:
                KProperty[] kPropertyArr2 = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Receives the action view's screen x and y. Both stay 0 when the menu item has no
                // action view.
                int[] iArr = new int[2];
                MenuItem menuItem = fragment.searchMenuItem;
                Scheduler scheduler = null;
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it never runs. An unset searchMenuItem ends the click with an exception.
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem = null;
                }
                View actionView = menuItem.getActionView();
                if (actionView != null) {
                    actionView.getLocationOnScreen(iArr);
                }
                ToolbarWithSearch toolbarWithSearch = fragment.getBinding().searchToolbar;
                int i2 = iArr[0];
                MenuItem menuItem2 = fragment.searchMenuItem;
                if (menuItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchMenuItem");
                    menuItem2 = null;
                }
                View actionView2 = menuItem2.getActionView();
                // The reveal starts at the horizontal centre of the action view, at its top edge.
                // For example, an icon at x=900 with width 96 gives 900 + 96/2 = 948.
                toolbarWithSearch.showSearch(((actionView2 != null ? actionView2.getWidth() : 0) / 2) + i2, iArr[1]);
                EditText editText = fragment.getBinding().searchToolbar.getBinding().searchInput;
                // Posting defers the keyboard request to a later pass of the view's message queue,
                // after this click handler returns.
                editText.post(new ShowKeyboardRunnable(editText, 1));
                Observable<CharSequence> charSequenceObservable = fragment.getBinding().searchToolbar.charSequenceObservable;
                if (charSequenceObservable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("charSequenceObservable");
                    charSequenceObservable = null;
                }
                charSequenceObservable.getClass();
                Observable<CharSequence> hidden = charSequenceObservable.hide();
                Intrinsics.checkNotNullExpressionValue(hidden, "hide(...)");
                // Text changes are debounced by 300 ms, so only input that stays unchanged that
                // long reaches the callback. hide() keeps the source's concrete type from reaching
                // subscribers.
                Observable<CharSequence> debounced = hidden.debounce(300L, TimeUnit.MILLISECONDS);
                Scheduler mainScheduler = fragment.mainScheduler;
                if (mainScheduler != null) {
                    scheduler = mainScheduler;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                }
                // Results are delivered on the fragment's main scheduler. If mainScheduler is
                // unset, the accessor throws before anything subscribes.
                Observable<CharSequence> observed = debounced.observeOn(scheduler);
                SearchMenuHandler callback = new SearchMenuHandler(fragment, 5);
                ConsumerAdapter consumer = new ConsumerAdapter(11, callback);
                // ON_ERROR_MISSING sends a stream error to RxJava's global error handler instead
                // of handling it here.
                io.reactivex.functions.Consumer<Throwable> onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                // The earlier subscription is disposed before the new one starts. Without this,
                // repeated opens would leave several debounced streams all feeding the same
                // callback.
                if (this.searchSubscription != null) {
                    this.searchSubscription.dispose();
                }
                io.reactivex.disposables.Disposable observer = observed.subscribe(consumer, onError);
                Intrinsics.checkNotNullExpressionValue(observer, "subscribe(...)");
                this.searchSubscription = observer;
                // Added to the fragment's disposables so the subscription can be released with
                // them. Each click replaces the previous subscription.
                fragment.getLifecycleHolder().add(observer);
                return;
        }
    }
}
