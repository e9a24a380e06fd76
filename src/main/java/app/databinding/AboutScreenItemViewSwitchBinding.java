/*
 * Binds a layout holding a title, a description and a switch, and exposes the three views as
 * fields. The two static factories go through the data binding library, which resolves the layout
 * id to a concrete subclass of this abstract type.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class AboutScreenItemViewSwitchBinding extends ViewDataBinding {
    public final TextView descriptionLabel;
    public final TextView titleLabel;
    public final SwitchMaterial toggleSwitch;

    /**
     * Arguments are positional: the first TextView becomes titleLabel and the second
     * descriptionLabel. The 0 passed up means no observable fields are tracked.
     */
    public AboutScreenItemViewSwitchBinding(Object obj, View view, TextView textView, TextView textView2, SwitchMaterial switchMaterial) {
        super(obj, view, 0);
        this.titleLabel = textView;
        this.descriptionLabel = textView2;
        this.toggleSwitch = switchMaterial;
    }

    public static AboutScreenItemViewSwitchBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view was inflated from about_screen_item_view_switch. Null is
        // passed as the binding component.
        return (AboutScreenItemViewSwitchBinding) ViewDataBinding.bind(null, view, R.layout.about_screen_item_view_switch);
    }

    public static AboutScreenItemViewSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AboutScreenItemViewSwitchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.about_screen_item_view_switch, viewGroup, attachToParent, null);
    }
}
