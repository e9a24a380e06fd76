/*
 * Abstract binding for the adapter_item_timeline_share_blog layout. It keeps the title text, the
 * timeline header view and three included bindings (news content, sticky header and social
 * components) as final fields. Its static inflate and bind helpers go through the data-binding
 * mapper by layout id and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public abstract class AdapterItemTimelineShareBlogBinding extends ViewDataBinding {
    public final NewsContentBinding newsContent;

    public final TimelineHeaderView timelineHeader;

    public final TimelineStickyHeaderBinding stickyHeader;

    public final TextView titleText;

    public final TimelineSocialComponentsBinding socialComponents;

    public AdapterItemTimelineShareBlogBinding(Object _bindingComponent, View _root,
            NewsContentBinding newsContent, TimelineHeaderView timelineHeader,
            TimelineStickyHeaderBinding stickyHeader, TextView titleText,
            TimelineSocialComponentsBinding socialComponents) {
        // Three observable local field slots are reserved in the base class for this binding, so
        // it can listen to that many observed fields.
        super(_bindingComponent, _root, 3);
        this.newsContent = newsContent;
        this.timelineHeader = timelineHeader;
        this.stickyHeader = stickyHeader;
        this.titleText = titleText;
        this.socialComponents = socialComponents;
    }

    /**
     * Uses a null binding component and forwards attachToRoot as given, so the caller decides
     * whether the new view joins root.
     */
    public static AdapterItemTimelineShareBlogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemTimelineShareBlogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline_share_blog, root,
                attachToRoot, null);
    }

    /**
     * Expects a view already inflated from adapter_item_timeline_share_blog, since the layout id
     * drives the lookup.
     */
    public static AdapterItemTimelineShareBlogBinding bind(View view) {
        // Reads the shared binder mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (AdapterItemTimelineShareBlogBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_share_blog);
    }
}
