/*
 * Holds the timeline details layout that contains one included shared-post binding, and creates it
 * for fragment_timeline_details_shared_post by binding a view or by inflating one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;

public abstract class TimelineDetailsSharedPostBinding extends ViewDataBinding {
    public final TimelineSharedPostBinding sharedPost;

    public TimelineDetailsSharedPostBinding(
            Object _defaultComponent,
            View _root,
            TimelineSharedPostBinding sharedPost
    ) {
        // One observed local field, which is the included sharedPost binding.
        super(_defaultComponent, _root, 1);
        this.sharedPost = sharedPost;
    }

    public static TimelineDetailsSharedPostBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast relies on the view coming from the shared-post details layout.
        return (TimelineDetailsSharedPostBinding) ViewDataBinding.bind(null, _view, R.layout.fragment_timeline_details_shared_post);
    }

    public static TimelineDetailsSharedPostBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no binding component; _root keeps the view only when attachToRoot is true.
        return (TimelineDetailsSharedPostBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_timeline_details_shared_post, _root, attachToRoot, null);
    }
}
