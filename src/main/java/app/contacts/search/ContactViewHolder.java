/*
 * Fills one row view of the contact list from a ContactItem, showing a trimmed display name, an
 * optional job-title subtitle, a marker for external workspace members and an avatar through the
 * ImageLoader. The holder is reused across rows, so bind sets each view again on every call
 * instead of relying on what the previous row left.
 */
package app.contacts.search;

import android.view.View;

import app.contacts.ListItem;
import app.contacts.PageViewHolder;

import app.databinding.ContactItemBinding;

import feature.image.ImageLoader;

import kotlin.text.StringsKt;

import app.model.Contact;
import app.model.ContactItem;

public final class ContactViewHolder extends PageViewHolder {
    public final ContactItemBinding binding;
    public final ImageLoader imageLoader;

    /**
     * Holds the last item bound; every bind call overwrites it.
     */
    public ContactItem item;

    public ContactViewHolder(ContactItemBinding binding, ImageLoader imageLoader) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bind(ListItem listItem) {
        // The cast assumes this holder only receives ContactItem rows; any other ListItem type
        // throws ClassCastException.
        this.item = (ContactItem) listItem;

        Contact contact = item != null ? item.getContact() : null;
        if (contact != null && contact.displayName != null && !StringsKt.isBlank(contact.displayName)) {
            binding.nameView.setText(StringsKt.trim(contact.displayName).toString());
        } else {
            // A null contact or a null name shows an empty string, and a blank name trims to empty
            // too.
            String displayName = contact != null && contact.displayName != null
                    ? StringsKt.trim(contact.displayName).toString()
                    : "";

            binding.nameView.setText(displayName);
        }

        // Clears the detail text so a reused holder does not show the previous row's text.
        binding.detailView.setText("");

        String subtitle = contact != null ? contact.jobTitle : null;

        if (subtitle != null && !StringsKt.isBlank(subtitle)) {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.subtitleView.setText(contact != null && contact.jobTitle != null ? contact.jobTitle : "");
        } else {
            // GONE takes the subtitle out of the layout, so a missing or blank job title leaves no
            // gap.
            binding.subtitleView.setVisibility(View.GONE);
        }

        binding.imageView3.setVisibility(contact != null && contact.externalWorkspaceMember ? View.VISIBLE : View.GONE);

        // The avatar is only loaded when a contact exists; with a null contact the avatar views
        // keep what the last binding set.
        if (contact != null) {
            imageLoader.bindContact(contact, binding.avatarView.avatarImage, binding.avatarView.initialsText);
        }
    }
}
