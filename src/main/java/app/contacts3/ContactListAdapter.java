/*
 * Binds paged new-colleague items to list rows. onCreateViewHolder inflates a row binding and
 * hands it, with the shared image loader and click listener, to a ContactViewHolder.
 * onBindViewHolder then fills that holder from the item at the position: it sets the name, loads
 * the avatar through the image loader and sets a click handler. The paging base class compares
 * items with the ExtraFieldStub diff callback passed to its constructor.
 */
package app.contacts3;

import androidx.paging.PagedListAdapter;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.ExtraFieldStub;
import app.contacts.search.ItemSelectionListener;
import app.databinding.NewColleagueBinding;
import app.databinding.ViewAvatarBinding;
import app.model.Contact;
import app.model.NewColleague;
import app.model.NewColleagueItem;

import app.model.NewColleagueContact;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ContactListAdapter extends PagedListAdapter {
    public final ImageLoader imageLoader;
    /**
     * The field is typed as the listener interface, so the fragment passed in must implement
     * ItemSelectionListener.
     */
    public final ItemSelectionListener onClickContact;

    public ContactListAdapter(ImageLoader imageLoader, ContactsFragment itemSelectionListener) {
        super(new ExtraFieldStub());
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(itemSelectionListener, "onClickContact");
        this.imageLoader = imageLoader;
        this.onClickContact = itemSelectionListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(contactViewHolder, "holder");
        NewColleagueItem item = (NewColleagueItem) getItem(i);
        // The holder's contact is replaced on every bind, so it becomes null for a placeholder
        // position. The views and click listener then stay as the previous bind left them.
        contactViewHolder.contact = item;
        if (item != null) {
            NewColleagueBinding binding = contactViewHolder.binding;
            TextView textView = binding.colleagueNameText;
            NewColleague newColleague = item.newColleague;
            // The first name falls back to the display name, then to an empty string, so setText never gets
            // null.
            String str = newColleague.firstName;
            if (str == null) {
                str = newColleague.displayName;
                if (str == null) {
                    str = "";
                }
            }
            textView.setText(str);
            // The avatar loader works on Contact, so the colleague is converted back before the
            // image and initials views are bound.
            Contact contact = NewColleagueContact.toContact(newColleague);
            ViewAvatarBinding viewAvatarBinding = binding.colleagueInclude;
            contactViewHolder.imageLoader.bindContact(contact, viewAvatarBinding.avatarImage, viewAvatarBinding.initialsText);
            // A new listener is made on each bind, which ties the click to this exact item rather
            // than to whatever the holder showed before.
            binding.getRoot().setOnClickListener(new ClickDispatcher(1, contactViewHolder, item));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for layout parameters.
        NewColleagueBinding inflate = NewColleagueBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ContactViewHolder(inflate, this.imageLoader, this.onClickContact);
    }
}
