/*
 * Observes one of several fragment LiveData streams, chosen by kind, and pushes each value into
 * the fragment's views and adapters. Kind 0 forwards channel events to the fragment's event
 * dispatcher, kind 1 takes search result pages, kind 2 takes the current selection, and any other
 * kind shows or hides the loading menu item. The kind is fixed at construction and must match the
 * type of the LiveData the instance observes, or the cast at the top of its branch throws
 * ClassCastException.
 */
package app.contacts2;

import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ChannelEvent;
import handlers.ChannelEventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.quaranix.messenger.android.paging.UIPagedListState;

import androidx.paging.PagedList;

import kotlin.reflect.KProperty;

import runnables.ActivityRunnable;

import app.stories.ui2.StoryUiKt;

import app.attachments.ui.ViewExtensionsKt;

public final class ContactsObserver implements Observer {
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ChannelEvent event = (ChannelEvent) obj;
                KProperty[] kPropertyArr = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ((ChannelEventDispatcher) this.fragment.eventDispatcher.getValue()).dispatch(event);
                return;
            case 1:
                PagedList notificationListPage = (PagedList) obj;
                KProperty[] kPropertyArr2 = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The fill state is recomputed from the search view model's results LiveData and
                // stored on the fragment before the page is submitted, so the UI state is updated
                // before submitList runs.
                UIPagedListState channelSnapshot = StoryUiKt.toFillState(this.fragment.getSearchViewModel().getResultsLiveData());
                BaseFragment baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(channelSnapshot, "<set-?>");
                KProperty kProperty = BaseFragment.delegatedProperties[0];
                baseFragment.setPagedListUIState(channelSnapshot);
                // Null pages are not submitted; an empty page clears the adapter's list.
                if (notificationListPage != null) {
                    this.fragment.getContactsAdapter().submitList(notificationListPage);
                    return;
                }
                return;
            case 2:
                PagedList notificationListPage2 = (PagedList) obj;
                KProperty[] kPropertyArr3 = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Both adapters are told to redraw every row whenever the selection stream emits,
                // even when the page is null.
                this.fragment.getContactsAdapter().notifyDataSetChanged();
                this.fragment.getSelectedContactsAdapter().notifyDataSetChanged();
                if (notificationListPage2 != null) {
                    // i holds the old list size only when the selection grew, and -1 otherwise.
                    // Example: 3 selected before and a new page of 4 gives i = 3, the position
                    // just past the old rows; a smaller or equal page leaves -1 and nothing is
                    // posted.
                    int i = -1;
                    PagedList notificationListPage3 = this.fragment.getSelectedContactsAdapter().getCurrentList();
                    if (notificationListPage3 != null) {
                        if (notificationListPage2.size() > notificationListPage3.size()) {
                            i = notificationListPage3.size();
                        }
                    }
                    // The old size is read before submitList, because afterwards getCurrentList
                    // may already return the new page.
                    this.fragment.getSelectedContactsAdapter().submitList(notificationListPage2);
                    if (i != -1) {
                        RecyclerView recyclerView = this.fragment.getBinding().membersList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "selectedContactsRecyclerView");
                        // The runnable is posted to run after the RecyclerView's pending
                        // animations finish, with the old size as its argument.
                        ViewExtensionsKt.postAfterAnimation(recyclerView, new ActivityRunnable(i, 3, this.fragment));
                    }
                    // Visibility values follow View: 0 is VISIBLE and 8 is GONE, so an empty
                    // selection swaps the list for the empty text.
                    if (!notificationListPage2.isEmpty()) {
                        this.fragment.getBinding().membersList.setVisibility(0);
                        this.fragment.getBinding().emptyText.setVisibility(8);
                    } else {
                        this.fragment.getBinding().membersList.setVisibility(8);
                        this.fragment.getBinding().emptyText.setVisibility(0);
                    }
                    // The fragment is told of the new selection only after the views are updated.
                    this.fragment.onSelectionChanged(notificationListPage2);
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr4 = BaseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // loaderMenuItem is set elsewhere; reading it before that throws
                // UninitializedPropertyAccessException instead of continuing with null.
                MenuItem menuItem = this.fragment.loaderMenuItem;
                if (menuItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
                    menuItem = null;
                }
                menuItem.setVisible(bool.booleanValue());
                return;
        }
    }

    public ContactsObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
