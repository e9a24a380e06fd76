/*
 * Abstract data binding for timeline_details whose only content is the binding of an included
 * layout. A mapper-built subclass wires that binding in, and the static helpers inflate or bind
 * the layout and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for timeline_details, written from its caller ShareItemFragment: the item's content is
 * the binding of an included view_timeline_details_content layout, its one observed local field.
 */
public abstract class TimelineDetailsBinding extends ViewDataBinding {
    public final TimelineDetailsContentBinding content;

    public TimelineDetailsBinding(Object _bindingComponent, View _root, TimelineDetailsContentBinding content) {
        // One local field is reserved, matching the included content binding that the subclass
        // tracks as field 0.
        super(_bindingComponent, _root, 1);
        this.content = content;
    }

    public static TimelineDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast relies on the mapper building a subclass of this type for timeline_details.
        return (TimelineDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeline_details, root, attachToRoot, null);
    }

    public static TimelineDetailsBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineDetailsBinding) ViewDataBinding.bind(null, view, R.layout.timeline_details);
    }
}
