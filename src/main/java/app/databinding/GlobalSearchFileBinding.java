/*
 * Holds the four views of the adapter_item_global_search_file layout: title, subtitle and detail
 * texts plus an icon. The binding is created by inflating that layout or by binding a view already
 * inflated from it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaranix.hhla.engage.android.R;

public abstract class GlobalSearchFileBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in title, icon, subtitle, detail order, not the field declaration order, so
     * callers must pass them in this sequence.
     */
    public GlobalSearchFileBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3) {
        // Zero local fields means nothing in this binding is observed for changes.
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = appCompatImageView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    public static GlobalSearchFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // With z true the inflated root is added to viewGroup; the null argument gives the binding
        // no DataBindingComponent.
        return (GlobalSearchFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_item_global_search_file, viewGroup, z, null);
    }

    public static GlobalSearchFileBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (GlobalSearchFileBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_file);
    }
}
