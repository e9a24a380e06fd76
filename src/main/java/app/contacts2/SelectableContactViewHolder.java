/*
 * Binds one SelectableContactItem into a row with name, detail, subtitle, avatar, external marker
 * and a selection box. bind keeps the item in selectedItem and rewrites every text and visibility
 * on each call, so a recycled row does not keep the previous contact's content. A null item leaves
 * the row's views untouched.
 */
package app.contacts2;

import android.view.View;
import android.widget.TextView;

import app.databinding.AdapterItemSelectableContactBinding;

import app.model.Contact;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.ListItem;
import app.contacts.PageViewHolder;

import kotlin.text.StringsKt;

public final class SelectableContactViewHolder extends PageViewHolder {
    public final AdapterItemSelectableContactBinding binding;
    public final ImageLoader imageLoader;
    public SelectableContactItem selectedItem;

    public SelectableContactViewHolder(AdapterItemSelectableContactBinding binding, ImageLoader imageLoader) {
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
        SelectableContactItem selectableContactItem = (SelectableContactItem) contactItem;
        // Stored before the null check, so selectedItem becomes null when bind receives null.
        this.selectedItem = selectableContactItem;
        if (selectableContactItem != null) {
            AdapterItemSelectableContactBinding this_apply = this.binding;
            Contact contact = selectableContactItem.contact;
            if (contact != null) {
                String firstName = contact.firstName;
                String lastName = contact.lastName;
                // Both names must be present and non-blank to split them over two lines. Example:
                // first "Ann " and last " Lee" shows "Ann" over "Lee"; first "Ann" and last ""
                // falls back to the trimmed display name and clears the detail line.
                if (firstName == null || StringsKt.isBlank(firstName) || lastName == null || StringsKt.isBlank(lastName)) {
                    TextView textView = this_apply.contactView.nameView;
                    String displayName = contact.displayName;
                    // A null display name becomes the empty string, so the name line is cleared
                    // and not left stale.
                    if (displayName == null || (displayName = StringsKt.trim(displayName).toString()) == null) {
                        displayName = "";
                    }
                    textView.setText(displayName);
                    this_apply.contactView.detailView.setText("");
                } else {
                    this_apply.contactView.nameView.setText(StringsKt.trim(firstName).toString());
                    this_apply.contactView.detailView.setText(StringsKt.trim(lastName).toString());
                }
                TextView textView2 = this_apply.contactView.subtitleView;
                String jobTitle = contact.jobTitle;
                // A null or blank job title hides the subtitle (8 is GONE); any other title is
                // shown untrimmed.
                if (jobTitle == null || StringsKt.isBlank(jobTitle)) {
                    textView2.setVisibility(8);
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(jobTitle);
                }
                // The extra icon shows only for contacts marked as external workspace members.
                this_apply.contactView.imageView3.setVisibility(contact.externalWorkspaceMember ? 0 : 8);
                this.imageLoader.bindContact(contact, this_apply.contactView.avatarView.avatarImage, this_apply.contactView.avatarView.initialsText);
                SelectableContactItem selectableContactItem2 = this.selectedItem;
                boolean z = false;
                // Reads the field just set from this same item, so the box mirrors its selected
                // flag.
                if (selectableContactItem2 != null && selectableContactItem2.selected) {
                    z = true;
                }
                this_apply.selectionBox.setChecked(z);
            }
        }
    }
}
