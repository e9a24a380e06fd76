package app.contacts.search;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter;

import kotlin.text.StringsKt;

import app.model.Contact;
import app.model.ContactItem;

import app.ui.clicklisteners.v_2;

import v7.n4_2;

public final class StickyHeaderDecoration extends channel.StickyHeaderDecoration {

    public final LetterHeaderView headerView;
    public final BaseContactsAdapter contactsAdapter;

    public StickyHeaderDecoration(Context context, BaseContactsAdapter contactsAdapter) {
        super();
        this.contactsAdapter = contactsAdapter;
        headerView = new LetterHeaderView(context);
    }

    @Override
    public final void updateHeader(View itemView, RecyclerView recyclerView) {
        // Detached or removed views report a negative position and get no header update.
        final int position = getViewPosition(itemView);
        if (position < 0) {
            return;
        }

        final n4_2 currentList = contactsAdapter.w();
        // Item at this adapter position, or null when the list is not yet available.
        final ContactItem listItem = currentList != null ? (ContactItem) currentList.S.get(position) : null;
        final Contact contact = listItem != null ? listItem.getContact() : null;
        // Header shows the upper-cased first letter of the last name, e.g. "smith" gives "S";
        // empty when there is no last name. An empty last name makes first() throw.
        final String headerText = contact != null && contact.lastName != null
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
        final int position = getViewPosition(itemView);
        if (position < 0) {
            return false;
        }

        // The first row always starts a section.
        if (position == 0) {
            return true;
        }
        // first item of its letter segment

        final v_2 adapter = contactsAdapter;

        final n4_2 previousList = adapter.w();
        final ContactItem previousItem = previousList != null ? (ContactItem) previousList.S.get(position - 1) : null;
        final n4_2 currentList = adapter.w();
        final ContactItem currentItem = currentList != null ? (ContactItem) currentList.S.get(position) : null;
        // Two rows without last names share the blank section, so no header.
        if (currentItem != null && previousItem != null &&
                (previousItem.getContact().lastName != null || currentItem.getContact().lastName != null)
        ) {
            // A previous row with no or empty last name means the current row opens a new letter
            // section.
            if (previousItem.getContact().lastName != null && previousItem.getContact().lastName.length() > 0) {
                final String previousSurname = previousItem.getContact().lastName;
                final String currentSurname = currentItem.getContact().lastName != null
                        ? Character.valueOf(StringsKt.first(currentItem.getContact().lastName)).toString()
                        : "";

                // Case-insensitive: "Adams" then "anderson" stays in one section, "Adams" then
                // "Baker" starts a new one.
                return !StringsKt.startsWith(previousSurname, currentSurname, true);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
