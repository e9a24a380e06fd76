/*
 * Abstract base for item_targets_bottom_sheet bindings that keeps the avatar image and name text
 * views. Its static methods ask the data binding library to build the concrete binding for that
 * layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for item_targets_bottom_sheet: an avatar image and a name, written from its callers
 * (AvatarContactItemBinding, app.segments.SegmentsAdapter).
 */
public abstract class AvatarContactItemBindingBase extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView nameText;

    public AvatarContactItemBindingBase(View _root, ImageView avatarImage, TextView nameText, Object _bindingComponent) {
        // The third argument is the count of observable fields, 0 here, so no field changes are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public static AvatarContactItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AvatarContactItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_targets_bottom_sheet, root, attachToRoot, null);
    }

    public static AvatarContactItemBindingBase bind(View view) {
        // The layout id tells the library which binding to build for the given view.
        return (AvatarContactItemBindingBase) ViewDataBinding.bind(null, view, R.layout.item_targets_bottom_sheet);
    }
}
