package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for about_screen_item_view_switch, with two labels and a toggle.
 */
public abstract class AboutScreenItemViewSwitchBinding extends i_2 {
    public final TextView descriptionLabel;
    public final TextView titleLabel;
    public final SwitchMaterial toggleSwitch;

    /**
     * The first TextView becomes titleLabel and the second becomes descriptionLabel. Swapping the
     * arguments would swap the texts on screen.
     */
    public AboutScreenItemViewSwitchBinding(Object obj, View view, TextView textView, TextView textView2, SwitchMaterial switchMaterial) {
        super(0, view, obj);
        this.titleLabel = textView;
        this.descriptionLabel = textView2;
        this.toggleSwitch = switchMaterial;
    }

    public static AboutScreenItemViewSwitchBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AboutScreenItemViewSwitchBinding) i_2.N(R.layout.about_screen_item_view_switch, view, null);
    }

    public static AboutScreenItemViewSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This reads the mapper field before inflating, the same way bind does.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (AboutScreenItemViewSwitchBinding) i_2.S(layoutInflater, R.layout.about_screen_item_view_switch, viewGroup, attachToParent, null);
    }
}
