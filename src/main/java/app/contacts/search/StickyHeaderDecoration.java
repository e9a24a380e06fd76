/*
 * Supplies one reused letter header for a contact list grouped by the initial of each last name.
 * hasHeader decides, for a visible child, whether it starts a new group by comparing its last name
 * with that of the item before it in the adapter's current paged list. updateHeader writes that
 * child's upper-cased initial into the shared LetterHeaderView, which getHeaderView returns.
 */
package app.contacts.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;

import kotlin.text.StringsKt;

import app.model.Contact;
import app.model.ContactItem;

import com.quaranix.messenger.android.util.BasePagedListAdapter;

import androidx.paging.PagedList;

public final class StickyHeaderDecoration extends app.channel.StickyHeaderDecoration {

    /**
     * A single view shared by all positions; updateHeader overwrites its text for each item.
     */
    public final LetterHeaderView headerView;
    public final BaseContactsAdapter contactsAdapter;

    public StickyHeaderDecoration(Context context, BaseContactsAdapter contactsAdapter) {
        super();
        this.contactsAdapter = contactsAdapter;
        headerView = new LetterHeaderView(context);
    }

    @Override
    public final void updateHeader(View itemView, RecyclerView recyclerView) {
        final int position = recyclerView.getChildAdapterPosition(itemView);
        // getChildAdapterPosition returns -1 (NO_POSITION) for a view that is not bound to an
        // adapter position, so nothing is updated.
        if (position < 0) {
            return;
        }

        final PagedList currentList = contactsAdapter.getCurrentList();
        // PagedList.get returns null for a placeholder that is not loaded yet, and the header text
        // then ends up empty.
        final ContactItem listItem = currentList != null ? (ContactItem) currentList.get(position) : null;
        final Contact contact = listItem != null ? listItem.getContact() : null;
        // Header shows the upper-cased first letter of the last name, e.g. "smith" gives "S";
        // empty when the last name is missing or empty.
        final String headerText = contact != null && contact.lastName != null && contact.lastName.length() > 0
                ? Character.valueOf(Character.toUpperCase(StringsKt.first(contact.lastName))).toString()
                : "";

        headerView.setText(headerText);
    }

    @Override
    public final View getHeaderView() {
        return headerView;
    }

    @Override
    public final boolean hasHeader(View itemView, RecyclerView recyclerView) {
        final int position = recyclerView.getChildAdapterPosition(itemView);
        if (position < 0) {
            return false;
        }

        // The first item always starts a group.
        if (position == 0) {
            return true;
        }
        // first item of its letter segment

        final BasePagedListAdapter adapter = contactsAdapter;

        // Both lookups read the same current list, at position - 1 and at position.
        final PagedList previousList = adapter.getCurrentList();
        final ContactItem previousItem = previousList != null ? (ContactItem) previousList.get(position - 1) : null;
        final PagedList currentList = adapter.getCurrentList();
        final ContactItem currentItem = currentList != null ? (ContactItem) currentList.get(position) : null;
        // No header when either item is missing, such as a null list or an unloaded placeholder,
        // or when both last names are null.
        if (currentItem != null && previousItem != null &&
                (previousItem.getContact().lastName != null || currentItem.getContact().lastName != null)
        ) {
            // When the previous last name is null or empty and the two are not both null, the
            // current item always starts a new group.
            if (previousItem.getContact().lastName != null && previousItem.getContact().lastName.length() > 0) {
                final String previousSurname = previousItem.getContact().lastName;
                // Only the first character of the current last name is compared, and it is "" when
                // that name is null or empty.
                final String currentSurname = currentItem.getContact().lastName != null
                        && currentItem.getContact().lastName.length() > 0
                        ? Character.valueOf(StringsKt.first(currentItem.getContact().lastName)).toString()
                        : "";

                // This is a case-insensitive prefix test: after "smith", "Stone" gives "S", which
                // matches, so there is no header, while "Taylor" gives a header; an empty current
                // name gives "", which every string starts with, so there is no header.
                return !StringsKt.startsWith(previousSurname, currentSurname, true);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
