/*
 * Gives the community details screen typed access to its header, toolbar, cover image and content
 * views. It also carries two plain variable fields for the community and its details. The
 * constructor receives most views ready-made. It looks up the action button and the timeline
 * search field itself, by id, on the root. bind wraps a view that already exists, and inflate
 * creates the activity_community_details layout. Both ask the data binding library for the binding
 * and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RowImageGroupView;
import com.quaranix.messenger.android.feature.communities.CommunityDetails;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CommunityDetailsActivityBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final FrameLayout headerContainer;

  public final TextView nameText;

  public final RowImageGroupView groupImages;

  public final TextView memberCountText;

  public final TextView descriptionText;

  public final FrameLayout contentContainer;

  public final TextView titleText;

  public final Toolbar toolbar;

  /** The join/request action button that slides in and out with the membership status. */
  public final View animatedView;

  /** The timeline search field, whose editor action the community observer clears. */
  public final TextView editTextSearchInTimeline;

  /** The layout's variables, set by the details screen as the community and its details load. */
  public Community community;

  /**
   * Like community, this is a plain public field with no setter. Assigning it only stores the
   * reference and does not by itself schedule a rebind.
   */
  public CommunityDetails details;

  public CommunityDetailsActivityBinding(Object _bindingComponent, View _root,
      AppCompatImageView coverImage,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      FrameLayout headerContainer, TextView nameText,
      RowImageGroupView groupImages, TextView memberCountText,
      TextView descriptionText, FrameLayout contentContainer,
      TextView titleText, Toolbar toolbar) {
    // Zero observable local fields, so no change listeners are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.headerContainer = headerContainer;
    this.nameText = nameText;
    this.groupImages = groupImages;
    this.memberCountText = memberCountText;
    this.descriptionText = descriptionText;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // findViewById returns null when the root has no descendant with this id. Unlike the views
    // passed in, this field can therefore be null. The lookup runs once, at construction, so a
    // view added to the hierarchy later is not picked up.
    this.animatedView = _root.findViewById(R.id.community_details_action_button);
    // Also null when the layout lacks this id, so callers must check it before using it.
    this.editTextSearchInTimeline = _root.findViewById(R.id.editTextSearchInTimeline);
  }

  public static CommunityDetailsActivityBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (CommunityDetailsActivityBinding)ViewDataBinding.bind(null, view, R.layout.activity_community_details);
  }

  public static CommunityDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (CommunityDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_details, root, attachToRoot, null);
  }
}
