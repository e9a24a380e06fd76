/*
 * Typed holder for adapter_item_timeline_shared_event, which nests two child bindings: a
 * TimelineSharedEventBinding3 and a TimelineSocialComponentsBinding. The constructor reserves two
 * observed local fields and stores the first child under both headerView and footerView, so those
 * names refer to one binding object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineSharedEventBinding extends ViewDataBinding {

    public final TimelineSharedEventBinding3 headerView;

    public final TimelineSocialComponentsBinding contentView;

    public final TimelineSharedEventBinding3 footerView;

    /**
     * The library passes in the child bindings; this class only keeps the references.
     */
    public TimelineSharedEventBinding(Object _bindingComponent, View _root, TimelineSharedEventBinding3 headerView, TimelineSocialComponentsBinding contentView) {
        super(_bindingComponent, _root, 2);
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = headerView;
    }

    /**
     * Null binding component; the mapper's concrete class for this layout id is cast back to this
     * type.
     */
    public static TimelineSharedEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineSharedEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_shared_event, root, attachToRoot, null);
    }

    /**
     * Wraps an already inflated view of this layout.
     */
    public static TimelineSharedEventBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineSharedEventBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_shared_event);
    }
}
