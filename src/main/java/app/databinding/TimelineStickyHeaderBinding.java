/*
 * Abstract data-binding class for view_timeline_sticky_header, holding a root ConstraintLayout and
 * a title TextView; bind and inflate get the concrete subclass for that layout from
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineStickyHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public TimelineStickyHeaderBinding(Object obj, View view, ConstraintLayout root, TextView title) {
        // Zero observer slots, so the title changes only through direct calls on the field.
        super(obj, view, 0);
        this.root = root;
        this.title = title;
    }

    public static TimelineStickyHeaderBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Expects the root of an inflated view_timeline_sticky_header; the cast requires the
        // binding built for it to extend this type.
        return (TimelineStickyHeaderBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_sticky_header);
    }

    public static TimelineStickyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (TimelineStickyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_sticky_header, parent, attachToParent, null);
    }
}
