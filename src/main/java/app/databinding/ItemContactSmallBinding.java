/*
 * Binding for a small contact row made of a name label and an included avatar layout. The included
 * layout's own binding is exposed as avatar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ItemContactSmallBinding extends ViewDataBinding {
    public final ViewAvatarBinding avatar;
    public final TextView nameLabel;

    public ItemContactSmallBinding(Object obj, View view, ViewAvatarBinding viewAvatarBinding, TextView textView) {
        // The 1 gives the base class one observable local field slot. Note that avatar is a nested
        // binding, not a view.
        super(obj, view, 1);
        this.avatar = viewAvatarBinding;
        this.nameLabel = textView;
    }

    public static ItemContactSmallBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast holds only for views inflated from item_contact_small.
        return (ItemContactSmallBinding) ViewDataBinding.bind(null, view, R.layout.item_contact_small);
    }

    public static ItemContactSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Inflates item_contact_small with a null binding component, attaching it to viewGroup
        // when attachToParent is true.
        return (ItemContactSmallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_contact_small, viewGroup, attachToParent, null);
    }
}
