/*
 * Finds the views of the detail screen toolbar and holds them: the toolbar, back button, search
 * button and title. inflate adds the view_detail_screen_toolbar layout into the given parent and
 * then runs bind on that parent, so the parent becomes rootView. bind checks each required child
 * id in turn. It stops at the first one missing and throws, naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quaranix.hhla.engage.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenToolbarBinding implements ViewBinding {
  public final View rootView;

  public final Toolbar toolbar;

  public final ImageButton backButton;

  public final ImageView searchButton;

  public final TextView titleText;

  /** The title under the name the timeline details screen reads it by. */
  public final TextView toolbarTitle;

  public DetailScreenToolbarBinding(View rootView, Toolbar toolbar,
      ImageButton backButton, ImageView searchButton,
      TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.titleText = titleText;
    // Holds the same TextView as titleText under a second name. Both fields always refer to one
    // view.
    this.toolbarTitle = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DetailScreenToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected at once. The layout is merged into the parent and could not be
    // bound without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent. That
    // is why the next line binds parent itself rather than the return value.
    inflater.inflate(R.layout.view_detail_screen_toolbar, parent);
    return bind(parent);
  }

  public static DetailScreenToolbarBinding bind(View rootView) {
    int id;
    // Each lookup sets id before its check, so on a break id still names the view that was not
    // found. For example, if detailScreenToolbarSearch is absent, the loop breaks there and the
    // message carries that resource name.
    missingId: {
      id = R.id.detail_screen_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.detail_screen_toolbar_back;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This view is required like the others: bind throws if it is missing, even though the
      // constructor does not take it.
      id = R.id.detailScreenToolbarMore;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.detailScreenToolbarSearch;
      ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.detail_screen_toolbar_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DetailScreenToolbarBinding(rootView, toolbar, backButton, searchButton,
          titleText);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
