/*
 * Binding for one row of adapter_item_auth_provider, which holds the row's action button. The
 * label passes through setLabel, which both keeps it and puts it on the button. bind() and
 * inflate() obtain the binding for that layout through ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class AdapterItemAuthProviderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public LiveData model;
    /**
     * Kept so that getLabel() returns the last value given to setLabel(); it is null until
     * setLabel() is first called.
     */
    private String label;

    public AdapterItemAuthProviderBinding(Object obj, View view, MaterialButton actionButton) {
        // One local field slot is reserved for observation.
        super(obj, view, 1);
        this.actionButton = actionButton;
    }

    public String getLabel() {
        return label;
    }

    /** The button's text (AuthProviderAdapter sets the translated "login via" label). */
    public void setLabel(String label) {
        // Stored before the text is set, so the field and the button always hold the same last
        // value.
        this.label = label;
        actionButton.setText(label);
    }

    public static AdapterItemAuthProviderBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the view was inflated from adapter_item_auth_provider.
        return (AdapterItemAuthProviderBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_auth_provider);
    }

    public static AdapterItemAuthProviderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemAuthProviderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_auth_provider, viewGroup, attachToParent, null);
    }
}
