/*
 * Declares the binding for the adapter_item_timeline_share_post layout, which holds two nested
 * bindings, one for the shared post and one for the social components; bind and inflate delegate
 * to ViewDataBinding and cast to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineShareItemBinding extends ViewDataBinding {

    public final TimelineSharedPostBinding sharedPostBinding;

    public final TimelineSocialComponentsBinding contentBinding;

    public TimelineShareItemBinding(Object obj, View rootView, TimelineSharedPostBinding sharedPostBinding, TimelineSocialComponentsBinding contentBinding) {
        // Reserves two observed-field slots for onFieldChange in the concrete class.
        super(obj, rootView, 2);
        this.sharedPostBinding = sharedPostBinding;
        this.contentBinding = contentBinding;
    }

    public static TimelineShareItemBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Casts whatever the library maps this layout id to, so that layout must be registered
        // with a subclass of this type.
        return (TimelineShareItemBinding) ViewDataBinding.bind(null, rootView, R.layout.adapter_item_timeline_share_post);
    }

    public static TimelineShareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineShareItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_share_post, parent, attachToParent, null);
    }
}
