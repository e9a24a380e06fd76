/*
 * Abstract data-binding class for the adapter_item_timeline_story_post layout, made of two
 * included bindings: a social-components header and a story post body. bind and inflate obtain the
 * concrete subclass for that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemTimelineStoryPostBinding extends ViewDataBinding {
    public final TimelineSocialComponentsBinding header;
    public final TimelineStoryPostBinding2 body;

    public AdapterItemTimelineStoryPostBinding(Object obj, View view, TimelineSocialComponentsBinding header, TimelineStoryPostBinding2 body) {
        // Two observer slots, the same count as the two included bindings passed in.
        super(obj, view, 2);
        this.header = header;
        this.body = body;
    }

    public static AdapterItemTimelineStoryPostBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (AdapterItemTimelineStoryPostBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_story_post);
    }

    public static AdapterItemTimelineStoryPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The returned object already carries the header and body bindings, because its
        // constructor receives them.
        return (AdapterItemTimelineStoryPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_story_post, parent, attachToParent, null);
    }
}
