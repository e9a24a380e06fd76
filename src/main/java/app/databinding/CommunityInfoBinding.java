/*
 * Holds the views of the community info fragment layout and its community variable. The
 * constructor stores the nine views it is given, then looks up eight more by id under the root.
 * Among these, headerText is the same view as leaveButton. The static bind and inflate methods
 * create the concrete binding for the fragment_community_info layout with no binding component and
 * cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class CommunityInfoBinding extends ViewDataBinding {
    public final ConstraintLayout infoLayout;
    public final FrameLayout avatarFrame;
    public final TextView descriptionText;
    public final FlexboxLayout tagsLayout;
    public final TextView titleText;
    public final TextView linkText;
    public final TextView memberCountText;
    public final TextView nameText;

    public final TextView footerText;

    /** The views the info screen's community observer (UiCallbackDispatcher tag 17) fills, found by id. */
    public final TextView communityName;
    /**
     * Each field looked up by id is null if the root has no view with that id, since findViewById
     * returns null when the id is not found.
     */
    public final TextView communityDescription;
    public final TextView communityInfo;
    public final FlexboxLayout categoriesContainer;
    public final View categoriesWrapper;
    public final TextView leaveButton;
    /** The leave row's label (ActionLambda kind 12 writes it). */
    public final TextView headerText;
    public final View settingsContainer;
    public final View settingsContainerBackground;

    /**
     * Declared as LiveData and never assigned in this class.
     */
    public LiveData lifecycleOwner;

    /** The layout's community variable, set by the info screen as the community loads. */
    public com.quaranix.messenger.android.io.persistence.data.Community model;

    public CommunityInfoBinding(Object _defaultComponent, View _root
            , TextView titleText
            , FlexboxLayout tagsLayout
            , TextView nameText
            , TextView descriptionText
            , TextView memberCountText
            , TextView linkText
            , ConstraintLayout infoLayout
            , FrameLayout avatarFrame
            , TextView footerText
    ) {
        // Passes 1 as the count of observed local fields.
        super(_defaultComponent, _root, 1);
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.memberCountText = memberCountText;
        this.linkText = linkText;
        this.infoLayout = infoLayout;
        this.avatarFrame = avatarFrame;
        this.footerText = footerText;
        // These lookups run after the passed-in views are stored and search the whole tree under
        // the root.
        this.communityName = _root.findViewById(R.id.communityName);
        this.communityDescription = _root.findViewById(R.id.communityDescription);
        // Reads the view with id communityMembersCount.
        this.communityInfo = _root.findViewById(R.id.communityMembersCount);
        this.categoriesContainer = _root.findViewById(R.id.communityCategories);
        this.categoriesWrapper = _root.findViewById(R.id.categoriesWrapper);
        this.leaveButton = _root.findViewById(R.id.leaveCommunityTextView);
        // Aliases the leave view, so writing headerText changes the text shown by leaveButton.
        this.headerText = this.leaveButton;
        this.settingsContainer = _root.findViewById(R.id.settingsContainer);
        this.settingsContainerBackground = _root.findViewById(R.id.settingsContainerBackground);
    }

    public static CommunityInfoBinding bind(View _view) {
        // Reads the shared mapper; the value itself is not used.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves the binding class registered for the layout id; the cast fails if the view was
        // inflated from a different layout.
        return (CommunityInfoBinding) ViewDataBinding.bind(null, _view, R.layout.fragment_community_info);
    }

    public static CommunityInfoBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates the layout into _root, or only against it when attachToRoot is false, with no
        // binding component.
        return (CommunityInfoBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_community_info, _root, attachToRoot, null);
    }
}
