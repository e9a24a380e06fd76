/*
 * Abstract data binding for view_timeline_details_content that carries ten views: the story
 * header, the activity area, the read confirmation group with its divider, labels, icon and
 * button, the web share card and a Compose host. The concrete subclass maps each view from the
 * inflated layout and passes it to the constructor in that order. The static helpers inflate or
 * bind the layout through the data binding mapper and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Binding for view_timeline_details_content, written from its caller ShareItemFragment: the
 * header, the activity content below it, the read confirmation views and the social sharing card.
 */
public abstract class TimelineDetailsContentBinding extends ViewDataBinding {
    public final TimelineHeaderView storyHeader;
    public final ConstraintLayout activityContent;
    public final ConstraintLayout readConfirmationContainer;
    public final View readConfirmationDivider;
    public final TextView confirmedLabel;
    public final ImageView confirmedIcon;
    public final TextView confirmLabel;
    public final AppCompatButton confirmButton;
    public final CardView shareToWebCard;
    public final ComposeView socialComposeView;

    /**
     * The argument order must match the slot order the subclass maps, because each view is passed
     * by position. Swapping two arguments of the same type, such as the two labels or the two
     * containers, would still compile but would bind the wrong views.
     */
    public TimelineDetailsContentBinding(Object _bindingComponent, View _root, TimelineHeaderView storyHeader,
            ConstraintLayout activityContent, ConstraintLayout readConfirmationContainer, View readConfirmationDivider,
            TextView confirmedLabel, ImageView confirmedIcon, TextView confirmLabel, AppCompatButton confirmButton,
            CardView shareToWebCard, ComposeView socialComposeView) {
        // This layout registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.storyHeader = storyHeader;
        this.activityContent = activityContent;
        this.readConfirmationContainer = readConfirmationContainer;
        this.readConfirmationDivider = readConfirmationDivider;
        this.confirmedLabel = confirmedLabel;
        this.confirmedIcon = confirmedIcon;
        this.confirmLabel = confirmLabel;
        this.confirmButton = confirmButton;
        this.shareToWebCard = shareToWebCard;
        this.socialComposeView = socialComposeView;
    }

    public static TimelineDetailsContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast relies on the mapper building a subclass of this type for
        // view_timeline_details_content, and a null binding component is passed.
        return (TimelineDetailsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_details_content, root, attachToRoot, null);
    }

    public static TimelineDetailsContentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineDetailsContentBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_details_content);
    }
}
