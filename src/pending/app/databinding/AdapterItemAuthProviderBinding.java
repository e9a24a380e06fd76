package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds one auth-provider button; the model field is set from outside.
 */
public abstract class AdapterItemAuthProviderBinding extends androidx.databinding.i_2 {
    public final MaterialButton actionButton;
    public androidx.lifecycle.o0_2 model;

    public AdapterItemAuthProviderBinding(Object obj, View view, MaterialButton actionButton) {
        // The 1 reserves a single observable slot, presumably for model, whose observation lives
        // in a subclass.
        super(1, view, obj);
        this.actionButton = actionButton;
    }

    /**
     * The view must come from adapter_item_auth_provider for the cast to succeed.
     */
    public static AdapterItemAuthProviderBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemAuthProviderBinding) androidx.databinding.i_2.N(R.layout.adapter_item_auth_provider, view, null);
    }

    public static AdapterItemAuthProviderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemAuthProviderBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_auth_provider, viewGroup, attachToParent, null);
    }
}
