/*
 * Declares the page subscription detail binding for activity_page_subscription_detail. It holds an
 * app bar with a collapsing toolbar and a toolbar, header and avatar images, several texts, two
 * frames and two plain views, all final fields set once by the constructor. The static inflate and
 * bind create the binding for that layout, and no field is observed because the constructor
 * reserves zero local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SubscriptionDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final View separatorView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /** The subscribe frame that slides in and out (the same view as bottomFrame). */
    @NonNull
    public final FrameLayout animatedView;

    /**
     * The fourteen view arguments come in a fixed order that differs from the field declarations,
     * so callers must follow the parameter list, not the field list.
     */
    public SubscriptionDetailBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, View view2, AppCompatImageView appCompatImageView2, View view3, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout2, TextView textView4, Toolbar toolbar) {
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        // The first AppCompatImageView argument is the header image and the second is the avatar.
        this.headerImage = appCompatImageView;
        this.coordinatorLayout = coordinatorLayout;
        this.separatorView = view2;
        this.avatarImage = appCompatImageView2;
        this.spacerView = view3;
        this.titleText = textView;
        // The first FrameLayout argument is contentFrame; the second is the bottom frame.
        this.contentFrame = frameLayout;
        this.subtitleText = textView2;
        this.descriptionText = textView3;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.bottomFrame = frameLayout2;
        this.statusText = textView4;
        this.toolbar = toolbar;
        // Because both fields point to one view, visibility or animation set through either one
        // shows on the same frame.
        this.animatedView = frameLayout2;
    }

    public static SubscriptionDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Passing z true adds the inflated root to viewGroup.
        return (SubscriptionDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_page_subscription_detail, viewGroup, z, null);
    }

    public static SubscriptionDetailBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // Used when the layout is already inflated; the view is bound against this layout id.
        return (SubscriptionDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_page_subscription_detail);
    }
}
