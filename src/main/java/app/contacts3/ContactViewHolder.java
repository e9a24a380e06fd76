/*
 * Holds one new-colleague row: its view binding, the image loader and click listener the adapter
 * passes in, and the item currently bound. ContactListAdapter rewrites that item on every bind.
 */
package app.contacts3;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.search.ItemSelectionListener;
import app.databinding.NewColleagueBinding;
import app.model.NewColleagueItem;

import feature.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public static final int STABLE;
    public final NewColleagueBinding binding;
    public final ImageLoader imageLoader;
    public final ItemSelectionListener onClickContact;
    /**
     * This is null until the first bind, and null again whenever the bound position is a
     * placeholder.
     */
    public NewColleagueItem contact;

    static {
        STABLE = 0;
    }

    public ContactViewHolder(NewColleagueBinding newColleagueBinding, ImageLoader imageLoader2, ItemSelectionListener itemSelectionListener) {
        // The row's root view becomes the holder's itemView.
        super(newColleagueBinding.getRoot());
        Intrinsics.checkNotNullParameter(newColleagueBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
        Intrinsics.checkNotNullParameter(itemSelectionListener, "onClickContact");
        this.binding = newColleagueBinding;
        this.imageLoader = imageLoader2;
        this.onClickContact = itemSelectionListener;
    }
}
