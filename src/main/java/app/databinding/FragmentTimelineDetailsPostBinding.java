/*
 * Binds the timeline post details fragment, whose layout is exposed as two nested bindings: a
 * sticky header and the post view. The inflate and bind methods look the layout up by id through
 * the data binding library and cast the mapper's result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.quaranix.hhla.engage.android.R;

public abstract class FragmentTimelineDetailsPostBinding extends ViewDataBinding {

    public final TimelineStickyHeaderBinding headerBinding;
    public final ViewTimelinePostBinding contentBinding;

    public FragmentTimelineDetailsPostBinding(Object _bindingComponent, View _root, TimelineStickyHeaderBinding headerBinding, ViewTimelinePostBinding contentBinding) {
        // Reserves two observable local field slots; the nested header and content bindings are
        // stored exactly as given.
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
    }

    public static FragmentTimelineDetailsPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Null binding component; the view is added to root only when attachToRoot is true.
        return (FragmentTimelineDetailsPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_details_post, root, attachToRoot, null);
    }

    public static FragmentTimelineDetailsPostBinding bind(View view) {
        // Reading the shared mapper makes sure it is initialized before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentTimelineDetailsPostBinding) ViewDataBinding.bind(null, view, R.layout.fragment_timeline_details_post);
    }
}
