/*
 * Abstract binding for adapter_item_widget_user_profile that holds the profile widget's views and
 * a ContactDetailsData model. Thirteen views arrive through the constructor. Ten contact views
 * (email, phone and department with their labels, the empty text, two containers and the external
 * member icon) are then looked up by id on the root. The included avatar binding is stored twice,
 * as statsBinding and as avatar. Five local fields are reserved for a subclass to observe.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import selvonex.ContactDetailsData;

public abstract class UserProfileWidgetBinding extends androidx.databinding.ViewDataBinding {

  public final ViewAvatarBinding statsBinding;
  public final LinearLayout actionsContainer;
  public final AppCompatImageView avatarImage;
  public final TextView bioText;
  public final TextView followersText;
  public final TextView handleText;
  public final TextView joinedText;
  public final TextView locationText;
  public final TextView nameText;
  public final ConstraintLayout rootLayout;
  public final TextView postsText;
  public final MaterialTextView statusText;
  public final TextView websiteText;
  public final ViewAvatarBinding avatar;
  public final TextView email;
  public final TextView emailLabel;
  public final TextView phone;
  public final TextView phoneLabel;
  public final TextView department;
  public final TextView departmentLabel;
  public final TextView noContactText;
  public final LinearLayout contactContainer;
  public final LinearLayout contactDetail;
  public final AppCompatImageView externalWorkspaceMember;
  /**
   * A plain field with no dirty bit; getViewModel returns it as stored.
   */
  public ContactDetailsData mViewModel;
  public androidx.lifecycle.LiveData mUserLiveData;

  public ContactDetailsData getViewModel() {
    return mViewModel;
  }

  /** The contact whose details the widget shows. */
  public void setViewModel(ContactDetailsData viewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
    // change only when something else writes them or runs a pass.
    this.mViewModel = viewModel;
  }

  public UserProfileWidgetBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
      , LinearLayout actionsContainer
      , TextView bioText
      , TextView followersText
      , TextView handleText
      , TextView joinedText
      , AppCompatImageView avatarImage
      , TextView locationText
      , MaterialTextView statusText
      , TextView nameText
      , TextView postsText
      , TextView websiteText
      , ViewAvatarBinding statsBinding
      ) {
    // Reserves five local fields for observed values.
    super(_bindingComponent, _root, 5);
    this.rootLayout = rootLayout;
    this.actionsContainer = actionsContainer;
    this.bioText = bioText;
    this.followersText = followersText;
    this.handleText = handleText;
    this.joinedText = joinedText;
    this.avatarImage = avatarImage;
    this.locationText = locationText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.postsText = postsText;
    this.websiteText = websiteText;
    this.statsBinding = statsBinding;
    // statsBinding and avatar refer to the same included binding object.
    this.avatar = statsBinding;
    // findViewById returns null for an id the inflated root does not contain, so each of these ten
    // fields can be null and must be checked before use. A view of another type under the id fails
    // the implicit cast to the field's type.
    this.email = _root.findViewById(R.id.email);
    this.emailLabel = _root.findViewById(R.id.emailLabel);
    this.phone = _root.findViewById(R.id.phone);
    this.phoneLabel = _root.findViewById(R.id.phoneLabel);
    this.department = _root.findViewById(R.id.department);
    this.departmentLabel = _root.findViewById(R.id.departmentLabel);
    this.noContactText = _root.findViewById(R.id.noContactText);
    this.contactContainer = _root.findViewById(R.id.contactContainer);
    this.contactDetail = _root.findViewById(R.id.contact_detail);
    this.externalWorkspaceMember = _root.findViewById(R.id.externalWorkspaceMember);
  }

  public static UserProfileWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates the layout and casts the binding the library creates for it.
    return (UserProfileWidgetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_widget_user_profile, root, attachToRoot, null);
  }

  public static UserProfileWidgetBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Attaches a binding to a view already inflated from this layout; the ten id lookups then run
    // against that view.
    return (UserProfileWidgetBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_user_profile);
  }
}
