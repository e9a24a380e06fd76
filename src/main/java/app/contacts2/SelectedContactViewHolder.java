/*
 * Binds a SelectedContact into a compact row of avatar and first name, and keeps the bound item in
 * selectedItem.
 */
package app.contacts2;

import android.view.View;
import android.widget.TextView;

import app.databinding.SelectedContactItemBinding;

import app.model.Contact;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.ListItem;
import app.contacts.PageViewHolder;

public final class SelectedContactViewHolder extends PageViewHolder {
    public final SelectedContactItemBinding binding;
    public final ImageLoader imageLoader;
    public SelectedContact selectedItem;

    public SelectedContactViewHolder(SelectedContactItemBinding binding, ImageLoader imageLoader) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bind(ListItem contactItem) {
        SelectedContact contact = (SelectedContact) contactItem;
        if (contact != null) {
            SelectedContactItemBinding this_apply = this.binding;
            Contact userModel = contact.contact;
            this.imageLoader.bindContact(userModel, this_apply.avatarView.avatarImage, this_apply.avatarView.initialsText);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the initials are set to 14 sp after the
            // image loader has bound them.
            this_apply.avatarView.initialsText.setTextSize(2, 14.0f);
            TextView nameView = this_apply.nameText;
            String firstName = userModel.firstName;
            // Only a null first name falls back to the display name; an empty or blank first name
            // is shown as it is.
            if (firstName == null) {
                firstName = userModel.displayName;
            }
            nameView.setText(firstName);
        }
        // Assigned after binding and also when the item is null, in which case the views keep
        // their previous content.
        this.selectedItem = contact;
    }
}
