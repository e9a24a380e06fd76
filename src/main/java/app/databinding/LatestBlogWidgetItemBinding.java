/*
 * View binding for the latest blog widget row: a root ConstraintLayout with an included
 * news-content layout that is wrapped in its own NewsContentBinding. inflate() always inflates
 * unattached and adds the view to the parent itself only when asked. bind() looks up the include
 * by id and throws if it is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class LatestBlogWidgetItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final NewsContentBinding contentInclude;

  public LatestBlogWidgetItemBinding(ConstraintLayout root,
      NewsContentBinding contentInclude) {
    this.root = root;
    this.contentInclude = contentInclude;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static LatestBlogWidgetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the root view itself is returned and the binding can be built
    // on it before it is added to the parent.
    View root = inflater.inflate(R.layout.latest_blog_widget_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LatestBlogWidgetItemBinding bind(View rootView) {
    int id;
    // The labelled block is left by break when the include is missing; control then falls through
    // to the error below.
    missingId: {
      id = R.id.contentInclude;
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // The include gets its own binding, so its child views are reached through contentInclude.
      NewsContentBinding binding_contentInclude = NewsContentBinding.bind(contentInclude);

      return new LatestBlogWidgetItemBinding((ConstraintLayout) rootView, binding_contentInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, e.g. the contentInclude entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
