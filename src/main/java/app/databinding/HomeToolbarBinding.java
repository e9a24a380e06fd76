/*
 * View binding for the home toolbar layout, built from plain id lookups with no expression
 * evaluation. bind() requires five views and throws an exception naming the first one that is
 * absent. The constructor then looks up five more views under the same root without checking them,
 * and wraps the avatar and actions subviews in their own bindings. inflate() adds the layout to
 * the given parent and binds against that parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class HomeToolbarBinding implements ViewBinding {
  /**
   * The view that every lookup ran under. getRoot() returns it.
   */
  public final View rootView;

  public final MaterialToolbar toolbar;

  public final ViewAvatarBinding toolbarAvatar;

  public final ImageView loadingIndicator;

  public final TextView titleText;

  public final ImageView titleImage;

  public final TextView subtitle;

  public final View titleContainer;

  public final ImageView toolbarIcon;

  public final HomeToolbarActionsBinding toolbarActions;

  public final ImageView btnClose;

  public HomeToolbarBinding(@NonNull View rootView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewAvatarBinding toolbarAvatar, @NonNull ImageView loadingIndicator,
      @NonNull TextView titleText, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarAvatar = toolbarAvatar;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.titleImage = titleImage;
    // The views that the tabs set up beside the title, looked up under the same root.
    this.subtitle = ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_subtitle);
    this.titleContainer = ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_title_container);
    this.toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_icon);
    this.toolbarActions = HomeToolbarActionsBinding.bind(
        ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_actions));
    this.btnClose = ViewBindings.findChildViewById(rootView, R.id.home_fragment_toolbar_close);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With this two-argument call the inflated views are attached to parent, and bind() searches
    // parent rather than the layout's own top view.
    inflater.inflate(R.layout.view_home_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // each lookup records its id so that a missing view can be reported by name
    int id;
    // A failed required lookup breaks out of this block with id holding that view's id. Reaching
    // the return means all five were found.
    missingId: {
      id = R.id.home_fragment_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.home_fragment_toolbar_avatar;
      View toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }
      // The avatar is bound as its own view binding before the remaining checks run.
      ViewAvatarBinding binding_toolbarAvatar = ViewAvatarBinding.bind(toolbarAvatar);

      id = R.id.home_fragment_toolbar_loading_indicator;
      ImageView loadingIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.home_fragment_toolbar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.home_fragment_toolbar_title_image_whitelabel;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new HomeToolbarBinding(rootView, toolbar, binding_toolbarAvatar, loadingIndicator,
          titleText, titleImage);
    }
    // Turns the id into its full resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
