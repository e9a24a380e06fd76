/*
 * Declares the binding for the view_timeline_shared_post layout: it holds a root LinearLayout, a
 * header view, a title text view and two nested bindings, and bind and inflate return the
 * library's concrete class for that layout. The constructor stores each of the last four arguments
 * in two fields, so the paired fields refer to one object rather than separate views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public abstract class TimelineSharedPostBinding extends ViewDataBinding {

    public final TimelineHeaderView header;

    public final TimelineStickyHeaderBinding content;

    public final ViewTimelinePostBinding authorBlock;

    public final TextView titleView;

    public final LinearLayout rootLayout;

    public final ViewTimelinePostBinding originalPost;

    public final TimelineHeaderView sharedHeader;

    public final TextView shareMessage;

    public final TimelineStickyHeaderBinding unreadIndicator;

    public TimelineSharedPostBinding(Object obj, View rootView, LinearLayout rootLayout, TimelineHeaderView header, TimelineStickyHeaderBinding timelinePostInfoInclude, TextView titleView, ViewTimelinePostBinding viewTimelinePostInclude) {
        // Two observed-field slots are reserved for the concrete class's onFieldChange.
        super(obj, rootView, 2);
        this.rootLayout = rootLayout;
        this.header = header;
        this.content = timelinePostInfoInclude;
        this.titleView = titleView;
        // authorBlock and originalPost both get viewTimelinePostInclude; likewise header and
        // sharedHeader, titleView and shareMessage, content and unreadIndicator, so a change made
        // through one field is seen through its pair.
        this.authorBlock = viewTimelinePostInclude;
        this.originalPost = viewTimelinePostInclude;
        this.sharedHeader = header;
        this.shareMessage = titleView;
        this.unreadIndicator = timelinePostInfoInclude;
    }

    public static TimelineSharedPostBinding bind(View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineSharedPostBinding) ViewDataBinding.bind(null, rootView, R.layout.view_timeline_shared_post);
    }

    public static TimelineSharedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineSharedPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_post, parent, attachToParent, null);
    }
}
