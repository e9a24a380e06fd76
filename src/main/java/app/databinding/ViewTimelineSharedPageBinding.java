/*
 * Abstract binding for view_timeline_shared_page that holds the layout's views and two included
 * bindings as final fields. It also has two alias fields that point at views already held under
 * other names. The constructor assigns each argument to its field and then sets the aliases from
 * the same arguments. The static inflate and bind helpers go through the data-binding mapper by
 * layout id and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewTimelineSharedPageBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView descriptionText;

    /**
     * Holds an included TimelineStickyHeaderBinding, not a plain view.
     */
    public final TimelineStickyHeaderBinding avatarView;

    public final TimelineHeaderView timelineHeader;

    public final TextView footerText;

    public final TextView countText;

    public final ConstraintLayout contentLayout;

    public final FlexboxLayout tagsLayout;

    /**
     * Holds an included TimelineSocialComponentsBinding, not a plain view.
     */
    public final TimelineSocialComponentsBinding viewAvatar;

    /**
     * TimelineSharedPageFragment's names for the share text (timelineItemShareText, the mapper's
     * countText slot) and the avatar initials (pageAvatarReplacementInitial, its titleText slot).
     */
    public final TextView messageText;
    public final TextView avatarInitials;

    public ViewTimelineSharedPageBinding(Object _bindingComponent, View _root, ImageView avatarImage,
            TextView titleText, TextView subtitleText, TextView dateText, TextView descriptionText,
            TimelineStickyHeaderBinding avatarView, TimelineHeaderView timelineHeader, TextView footerText,
            TextView countText, ConstraintLayout contentLayout, FlexboxLayout tagsLayout,
            TimelineSocialComponentsBinding viewAvatar) {
        // Two observable local field slots are reserved in the base class.
        super(_bindingComponent, _root, 2);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.avatarView = avatarView;
        this.timelineHeader = timelineHeader;
        this.footerText = footerText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.tagsLayout = tagsLayout;
        this.viewAvatar = viewAvatar;
        // Aliases, not copies: messageText and avatarInitials are the same objects as countText
        // and titleText, so a change through one name shows under the other.
        this.messageText = countText;
        this.avatarInitials = titleText;
    }

    /**
     * Uses a null binding component and forwards attachToRoot unchanged.
     */
    public static ViewTimelineSharedPageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_page, root,
                attachToRoot, null);
    }

    /**
     * Expects a view already inflated from view_timeline_shared_page.
     */
    public static ViewTimelineSharedPageBinding bind(View view) {
        // Reads the shared binder mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedPageBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_page);
    }
}
