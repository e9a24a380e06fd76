/*
 * Row holder that keeps the binding of an avatar-and-name item, whose root view becomes the row's
 * itemView. getRoot runs before the null check, so a null binding fails there.
 */
package app.segments;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarContactItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentViewHolder extends RecyclerView.ViewHolder {
    public final AvatarContactItemBindingBase binding;

    public SegmentViewHolder(AvatarContactItemBindingBase avatarContactItemBindingBase) {
        super(avatarContactItemBindingBase.getRoot());
        Intrinsics.checkNotNullParameter(avatarContactItemBindingBase, "binding");
        this.binding = avatarContactItemBindingBase;
    }
}
