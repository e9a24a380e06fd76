package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Binds the global search footer text; the model field is set from outside.
 */
public abstract class AdapterItemGlobalSearchFooterBinding extends androidx.databinding.i_2 {
    public final TextView footerText;
    public androidx.lifecycle.o0_2 model;

    public AdapterItemGlobalSearchFooterBinding(Object obj, View view, TextView footerText) {
        // The 1 reserves one observable slot for the LiveData model, which a subclass observes.
        super(1, view, obj);
        this.footerText = footerText;
    }

    /**
     * The view must come from adapter_item_global_search_footer for the cast to succeed.
     */
    public static AdapterItemGlobalSearchFooterBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemGlobalSearchFooterBinding) androidx.databinding.i_2.N(R.layout.adapter_item_global_search_footer, view, null);
    }

    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (AdapterItemGlobalSearchFooterBinding) androidx.databinding.i_2.S(layoutInflater, R.layout.adapter_item_global_search_footer, viewGroup, attachToParent, null);
    }
}
