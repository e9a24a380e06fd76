package app.segments;

import a8.y1_2;

import app.databinding.AvatarContactItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one inflated avatar row; the binding is kept so the adapter can set the icon and name when
 * rebinding.
 */
public final class SegmentViewHolder extends y1_2 {
    public final AvatarContactItemBindingBase binding;

    public SegmentViewHolder(AvatarContactItemBindingBase avatarContactItemBindingBase) {
        super(avatarContactItemBindingBase.d);
        Intrinsics.checkNotNullParameter(avatarContactItemBindingBase, "binding");
        this.binding = avatarContactItemBindingBase;
    }
}
