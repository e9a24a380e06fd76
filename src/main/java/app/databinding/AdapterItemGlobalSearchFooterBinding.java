/*
 * Binding for the global search footer row, holding its single TextView. The footer text is
 * written directly by setFooterText, with no dirty flags or rebind involved. bind() and inflate()
 * obtain the binding for adapter_item_global_search_footer through ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemGlobalSearchFooterBinding extends ViewDataBinding {
    public final TextView footerText;
    public LiveData model;

    public AdapterItemGlobalSearchFooterBinding(Object obj, View view, TextView footerText) {
        // One local field slot is reserved for observation.
        super(obj, view, 1);
        this.footerText = footerText;
    }

    public static AdapterItemGlobalSearchFooterBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchFooterBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_footer);
    }

    public static AdapterItemGlobalSearchFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemGlobalSearchFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_global_search_footer, viewGroup, attachToParent, null);
    }

    /**
     * Shows the footer's text (the translated "show all" label).
     */
    public void setFooterText(String text) {
        // Writes to the TextView at once, so the text is visible without waiting for a rebind
        // pass.
        this.footerText.setText(text);
    }
}
