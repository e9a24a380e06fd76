/*
 * Abstract binding for the timeline story post layout. It holds an action button, a card, several
 * section ConstraintLayouts, a StoryHeaderView, a ComposeView and a nested ShareToNetworkBinding.
 * AdapterSavedBookmarkItemBinding.bind gets one by calling bind on its view_timeline_story_post
 * child. That call resolves the concrete class through ViewDataBinding with
 * R.layout.view_timeline_story_post; inflate instead creates a new view tree.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.StoryHeaderView;

public abstract class TimelineStoryPostBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout bodyLayout;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;

    /**
     * Binding of an included layout, reached through this object rather than looked up separately.
     */
    public final ShareToNetworkBinding contentBinding;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout mediaLayout;
    public final StoryHeaderView storyHeader;
    /**
     * Filled from the constructor's composeView parameter.
     */
    public final ComposeView storyComposeView;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are positional. Several ConstraintLayouts appear in a row (headerLayout,
     * contentLayout, footerLayout), and swapping them compiles without error, so callers must keep
     * this order.
     */
    public TimelineStoryPostBinding2(Object bindingComponent, View view, AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ComposeView composeView, ConstraintLayout mediaLayout, CardView cardView, ConstraintLayout bodyLayout, StoryHeaderView storyHeader, ConstraintLayout rootLayout, ShareToNetworkBinding contentBinding) {
        // One local field slot for change tracking.
        super(bindingComponent, view, 1);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.storyComposeView = composeView;
        this.mediaLayout = mediaLayout;
        this.cardView = cardView;
        this.bodyLayout = bodyLayout;
        this.storyHeader = storyHeader;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
    }

    public static TimelineStoryPostBinding2 bind(View view) {
        // Reading the shared mapper makes sure it is initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null component is passed; the cast requires that the binding registered for this
        // layout id extends this class.
        return (TimelineStoryPostBinding2)ViewDataBinding.bind(
                null,
                view,
                R.layout.view_timeline_story_post);
    }

    public static TimelineStoryPostBinding2 inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelineStoryPostBinding2)ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.view_timeline_story_post,
                viewGroup,
                attachToParent,
                null);
    }
}
