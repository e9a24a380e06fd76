/*
 * Abstract data-binding class for the activity_contact_details layout. It holds final references
 * to the layout's views and included bindings, plus a mutable viewModel variable. The constructor
 * stores the views it is given and then looks up two more by id under the root: the included
 * action layout, which it wraps in its own binding, and the profile container. The static inflate
 * and bind helpers both go through the data-binding machinery keyed on the layout id and cast the
 * result to this type, so callers receive the concrete subclass built for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final FrameLayout contentContainer;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageView headerImage;

    public final View headerDivider;

    public final MaterialTextView nameText;

    public final MaterialTextView emailText;

    public final MaterialTextView phoneText;

    public final MaterialTextView addressText;

    public final MaterialTextView departmentText;

    public final FlexboxLayout tagsLayout;

    /**
     * Binding of the included avatar layout, handed in by the caller like the views rather than
     * looked up here.
     */
    public final ViewAvatarBinding viewAvatar;

    public final ConstraintLayout detailsLayout;

    public final FrameLayout actionContainer;

    public final AppCompatImageView actionIcon;

    public final TextView actionText;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final FrameLayout toolbarContainer;

    public final TextView toolbarSubtitle;

    /** The included action button (view_contact_details_action). */
    public final ViewContactDetailsActionBinding actionLayout;

    /** The container the contact observer (DispatchingObserver kind 12) adds the contact's feeds to. */
    public final FrameLayout nestedScrollViewProfile;

    /**
     * Not final, unlike the view fields: it starts null and holds whatever view model was last
     * assigned to it.
     */
    public ContactDetailsViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name; nothing checks that the caller
     * matched views to parameters beyond the declared types.
     */
    public ActivityContactDetailsBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
            FrameLayout contentContainer, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout, AppCompatImageView headerImage, View headerDivider,
            MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText,
            MaterialTextView addressText, MaterialTextView departmentText, FlexboxLayout tagsLayout,
            ViewAvatarBinding viewAvatar, ConstraintLayout detailsLayout, FrameLayout actionContainer,
            AppCompatImageView actionIcon, TextView actionText, Toolbar toolbar, TextView toolbarTitle,
            FrameLayout toolbarContainer, TextView toolbarSubtitle) {
        // The 6 is the number of observable local field slots the base class reserves for change
        // listening on this binding.
        super(_bindingComponent, _root, 6);
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.headerImage = headerImage;
        this.headerDivider = headerDivider;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.departmentText = departmentText;
        this.tagsLayout = tagsLayout;
        this.viewAvatar = viewAvatar;
        this.detailsLayout = detailsLayout;
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarContainer = toolbarContainer;
        this.toolbarSubtitle = toolbarSubtitle;
        // Found by id under the root rather than passed in, and wrapped through the included
        // layout's own bind.
        this.actionLayout = ViewContactDetailsActionBinding.bind(_root.findViewById(R.id.actionLayout));
        // Plain id lookup; findViewById gives null when the root has no view with this id.
        this.nestedScrollViewProfile = _root.findViewById(R.id.nestedScrollViewProfile);
    }

    /**
     * Inflates the layout through the data-binding path with a null binding component, forwarding
     * attachToRoot unchanged.
     */
    public static ActivityContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reads the shared binder mapper before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityContactDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot,
                null);
    }

    /**
     * Binds a view that was already inflated from activity_contact_details; a view from another
     * layout does not come back as this type.
     */
    public static ActivityContactDetailsBinding bind(View view) {
        // Reads the shared binder mapper before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ActivityContactDetailsBinding) ViewDataBinding.bind(null, view, R.layout.activity_contact_details);
    }
}
