/*
 * Binds a search filter item layout, exposing its container, icon and title. The static entry
 * points let the data binding library build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemSearchFilterBinding extends ViewDataBinding {
    public final ConstraintLayout filterContainer;
    public final ImageView iconView;
    public final TextView titleLabel;

    /**
     * Arguments are positional: TextView, then ConstraintLayout, then ImageView, matched to
     * titleLabel, filterContainer and iconView. The trailing 0 means no observed fields.
     */
    public AdapterItemSearchFilterBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ImageView imageView) {
        super(obj, view, 0);
        this.titleLabel = textView;
        this.filterContainer = constraintLayout;
        this.iconView = imageView;
    }

    public static AdapterItemSearchFilterBinding bind(View view) {
        // Reading the mapper field makes sure its class is initialized.
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast requires that the binding produced for this layout id be a subclass of this
        // type.
        return (AdapterItemSearchFilterBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_search_filter);
    }

    public static AdapterItemSearchFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The binding component is null here, as in bind.
        return (AdapterItemSearchFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_search_filter, viewGroup, attachToParent, null);
    }
}
