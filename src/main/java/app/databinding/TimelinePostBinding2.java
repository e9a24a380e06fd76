/*
 * Abstract data binding for adapter_item_timeline: a card plus three included bindings for the
 * sticky header, the post and the social components. The subclass maps these and passes them in,
 * and the static helpers inflate or bind the layout and return it typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for adapter_item_timeline, written from its subclass TimelineItemBinding3 and its
 * callers: the sticky header, post and social components includes are its three observed local
 * fields.
 */
public abstract class TimelinePostBinding2 extends ViewDataBinding {
    public final CardView cardViewTimelineItem;
    public final TimelineStickyHeaderBinding stickyHeader;
    public final ViewTimelinePostBinding post;
    public final TimelineSocialComponentsBinding socialComponents;
    /** The sticky header and social components includes under the names the detail holder reads. */
    public final TimelineStickyHeaderBinding sticky;
    public final TimelineSocialComponentsBinding social;

    public TimelinePostBinding2(Object bindingComponent, View root, CardView cardViewTimelineItem,
            TimelineStickyHeaderBinding stickyHeader, ViewTimelinePostBinding post,
            TimelineSocialComponentsBinding socialComponents) {
        // Three local fields, one for each included binding.
        super(bindingComponent, root, 3);
        this.cardViewTimelineItem = cardViewTimelineItem;
        this.stickyHeader = stickyHeader;
        this.post = post;
        this.socialComponents = socialComponents;
        // Both alias fields are final and are given the same objects as stickyHeader and
        // socialComponents, so each name always reaches the same binding as its counterpart.
        this.sticky = stickyHeader;
        this.social = socialComponents;
    }

    public static TimelinePostBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast relies on the mapper building a subclass of this type for
        // adapter_item_timeline.
        return (TimelinePostBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_timeline, parent, attachToParent, null);
    }

    public static TimelinePostBinding2 bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelinePostBinding2) ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline);
    }
}
