package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Composes two included bindings, a header and social content, and reserves two observable slots.
 */
public abstract class TimelineSharedEventBinding extends i_2 {

    public final TimelineSharedEventBinding3 headerView;

    public final TimelineSocialComponentsBinding contentView;

    public TimelineSharedEventBinding(Object _bindingComponent, View _root, TimelineSharedEventBinding3 headerView, TimelineSocialComponentsBinding contentView) {
        // Two observable fields are registered with the base binding.
        super(2, _root, _bindingComponent);
        this.headerView = headerView;
        this.contentView = contentView;
    }

    /**
     * Inflates the shared-event item layout; the cast assumes the layout maps to this binding
     * type.
     */
    public static TimelineSharedEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (TimelineSharedEventBinding) i_2.S(inflater, R.layout.adapter_item_timeline_shared_event, root, attachToRoot, null);
    }

    /**
     * Binds an existing view of the same layout; another layout makes the cast fail.
     */
    public static TimelineSharedEventBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (TimelineSharedEventBinding) i_2.N(R.layout.adapter_item_timeline_shared_event, view, null);
    }
}
