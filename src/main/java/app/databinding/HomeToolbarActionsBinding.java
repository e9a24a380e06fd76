/*
 * Wraps an already inflated toolbar-actions view and its search button. bind looks up the button
 * under home_toolbar_search_button and fails fast if it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

/**
 * Binds view_home_toolbar_actions, the action buttons at the end of the home toolbar (the
 * contacts tab shows its search button there).
 */
public final class HomeToolbarActionsBinding implements ViewBinding {
  /**
   * Kept as a plain View, so getRoot returns whatever view was passed to bind, with no cast.
   */
  public final View rootView;

  public final ImageView searchButton;

  public HomeToolbarActionsBinding(@NonNull View rootView, @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarActionsBinding bind(@NonNull View rootView) {
    ImageView searchButton = ViewBindings.findChildViewById(rootView, R.id.home_toolbar_search_button);
    // A missing button throws NullPointerException with the id's resource name, so a layout
    // without it fails at bind time rather than later.
    if (searchButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_toolbar_search_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HomeToolbarActionsBinding(rootView, searchButton);
  }
}
