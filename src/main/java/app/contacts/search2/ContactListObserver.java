/*
 * Applies four kinds of observed values to ContactSearchFragment's UI, with type picking the kind.
 * Type 0 toggles the loading menu item, type 1 reacts to channel-creation states, and type 2
 * forwards channel events to the fragment's dispatcher. Any other type updates the fill state and
 * submits a paged list of results. The channel-creation branch handles the states that
 * ChannelCreateResultHandler and BackgroundTask place on the view model's contactsLiveData.
 */
package app.contacts.search2;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.attachments.ui.ViewExtensionsKt;
import com.quaranix.messenger.android.paging.UIPagedListState;

import app.error.ChannelEvent;
import handlers.ChannelEventDispatcher;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedList;

import app.stories.ui2.StoryUiKt;

import kotlin.reflect.KProperty;

public final class ContactListObserver implements Observer {
    public final int type;
    public final ContactSearchFragment fragment;

    public ContactListObserver(ContactSearchFragment contacSearchFragment, int i) {
        this.type = i;
        this.fragment = contacSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        ContactSearchFragment fragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The item is read from addLoaderMenuItem but reported as loadingIndicator when
                // unset. It must be assigned before the first value arrives, or the accessor
                // throws.
                MenuItem menuItem = fragment.addLoaderMenuItem;
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                    menuItem = null;
                }
                menuItem.setVisible(booleanValue);
                return;
            case 1:
                ChannelCreationState channelCreationState = (ChannelCreationState) obj;
                KProperty[] kPropertyArr2 = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(channelCreationState, "it");
                // ChannelCreated locks adapter clicks before opening the channel. Only the
                // ChannelIdle branch sets the lock ready again, so clicks stay locked until an
                // idle state arrives. A subclass other than these three throws
                // NoWhenBranchMatchedException.
                if (channelCreationState instanceof CreatingSingleChannel) {
                    fragment.getLoadingDialog().show();
                } else if (channelCreationState instanceof ChannelCreated) {
                    fragment.getLoadingDialog().hide();
                    fragment.getContactsAdapter().lockClicks();
                    fragment.getNavigator().openChannel(((ChannelCreated) channelCreationState).channel, true);
                } else if (Intrinsics.areEqual(channelCreationState, ChannelIdle.INSTANCE)) {
                    fragment.getLoadingDialog().hide();
                    fragment.getContactsAdapter().clickLock.ready.set(true);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                org.joda.time.format.DateTimeFormatter formatter = ViewExtensionsKt.monthDayFormatter;
                return;
            case 2:
                ChannelEvent channelEvent = (ChannelEvent) obj;
                KProperty[] kPropertyArr3 = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each event is passed unchanged to the dispatcher obtained from eventDispatcher
                // at the time the event arrives.
                ChannelEventDispatcher value = (ChannelEventDispatcher) fragment.eventDispatcher.getValue();
                value.dispatch(channelEvent);
                return;
            default:
                PagedList notificationListPage = (PagedList) obj;
                KProperty[] kPropertyArr4 = ContactSearchFragment.uiStateProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fill state is computed from the view model's current results LiveData, not
                // from the page passed to this call.
                UIPagedListState fillState = StoryUiKt.toFillState(fragment.getSearchViewModel().getResultsLiveData());
                // The fill state is updated on every page, including null or empty ones. Only a
                // non-null page, empty or not, is submitted to the adapter.
                fragment.setPagedListUIState(fillState);
                if (notificationListPage != null) {
                    fragment.getContactsAdapter().submitList(notificationListPage);
                    return;
                }
                return;
        }
    }
}
