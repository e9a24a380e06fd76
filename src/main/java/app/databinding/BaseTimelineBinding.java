/*
 * Holds the views of view_timeline_shared_wiki and the typed inflate and bind entry points for
 * that layout. The constructor stores five views and then fills four more fields from them. Each
 * alias pair therefore always refers to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Binding for view_timeline_shared_wiki, written from its subclass TimelineWikiItemBinding and its
 * callers: the sticky header and news content includes are its two observed local fields.
 */
public abstract class BaseTimelineBinding extends ViewDataBinding {
    public final TimelineStickyHeaderBinding stickyHeader;
    public final TimelineHeaderView timelineHeader;
    public final NewsContentBinding newsContent;
    public final TextView shareText;
    public final FlexboxLayout socialLayout;
    /**
     * wikiCard, sharedHeader, shareMessage and unreadIndicator are not separate views: the
     * constructor copies them from newsContent, timelineHeader, shareText and stickyHeader.
     */
    public final NewsContentBinding wikiCard;
    public final TimelineHeaderView sharedHeader;
    public final TextView shareMessage;
    public final TimelineStickyHeaderBinding unreadIndicator;

    public BaseTimelineBinding(Object bindingComponent, View root, TimelineStickyHeaderBinding stickyHeader,
            TimelineHeaderView timelineHeader, NewsContentBinding newsContent, TextView shareText,
            FlexboxLayout socialLayout) {
        // The count 2 sizes the base class's table of observed local fields, so any local field id
        // used with this binding must be 0 or 1.
        super(bindingComponent, root, 2);
        this.stickyHeader = stickyHeader;
        this.timelineHeader = timelineHeader;
        this.newsContent = newsContent;
        this.shareText = shareText;
        this.socialLayout = socialLayout;
        // These four assignments create the aliases; renaming or replacing a view means updating
        // both its own field and its alias.
        this.wikiCard = newsContent;
        this.sharedHeader = timelineHeader;
        this.shareMessage = shareText;
        this.unreadIndicator = stickyHeader;
    }

    public static BaseTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Null is passed as the binding component. If the library's binding for this layout is not
        // a BaseTimelineBinding, the cast throws a ClassCastException.
        return (BaseTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_wiki, parent, attachToParent, null);
    }

    public static BaseTimelineBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BaseTimelineBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_wiki);
    }
}
