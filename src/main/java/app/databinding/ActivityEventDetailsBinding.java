/*
 * Abstract data-binding class for the activity_event_details layout, exposing the event screen's
 * app bar, cover, tab and pager, date and time, and action views as final fields. Instances come
 * from the static bind and inflate methods, which ask ViewDataBinding for the concrete subclass
 * built for that layout and cast it. No observable fields are tracked, so the views change only
 * through direct calls on these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View divider;
    public final AppCompatImageView eventCoverImage;
    public final View overlay;
    public final TextView subtitle;

    public final ConstraintLayout contentContainer;
    public final TabLayout eventTabLayout;
    public final ViewPager2 eventViewPager;
    public final LinearLayout actionRow;
    public final TextView eventDate;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout eventDetailLayout;
    public final TextView eventTime;
    public final AppCompatButton replyButton;
    public final Toolbar toolbar;
    /** The cover's stand-in while no cover image is shown (the 4th view passed in). */
    public final View eventCoverPlaceholder;
    /** The error view's retry button (the view passed as timeText). */
    public final TextView eventErrorRetryButton;

    /**
     * Parameter names differ from the fields they fill: icon goes to eventCoverImage, locationText
     * to eventDate, timeText to eventTime, tabs and pager to the tab layout and view pager, and
     * joinButton to replyButton.
     */
    public ActivityEventDetailsBinding(Object obj, View view, AppBarLayout appBar, View divider, AppCompatImageView icon, View overlay, TextView subtitle, ConstraintLayout contentContainer, TabLayout tabs, ViewPager2 pager, LinearLayout actionRow, TextView locationText, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout detailsContainer, TextView timeText, AppCompatButton joinButton, Toolbar toolbar) {
        // Passes zero local observer slots, so no observable fields or included bindings are
        // tracked.
        super(obj, view, 0);
        this.appBar = appBar;
        this.divider = divider;
        this.eventCoverImage = icon;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.contentContainer = contentContainer;
        this.eventTabLayout = tabs;
        this.eventViewPager = pager;
        this.actionRow = actionRow;
        this.eventDate = locationText;
        this.collapsingToolbar = collapsingToolbar;
        this.eventDetailLayout = detailsContainer;
        this.eventTime = timeText;
        this.replyButton = joinButton;
        this.toolbar = toolbar;
        // These two fields point at views already stored above: eventCoverPlaceholder is the same
        // object as overlay, and eventErrorRetryButton the same as eventTime. Changing either
        // field's view therefore changes the other's.
        this.eventCoverPlaceholder = overlay;
        this.eventErrorRetryButton = timeText;
    }

    public static ActivityEventDetailsBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // The cast succeeds only if the binding built for activity_event_details is a subclass of
        // this type.
        return (ActivityEventDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_event_details);
    }

    public static ActivityEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ActivityEventDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_details, parent, attachToParent, null);
    }
}
