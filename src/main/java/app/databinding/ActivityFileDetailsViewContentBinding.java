/*
 * Looks up the file details views under a given root and holds them for the screen to fill.
 * inflate inflates without attaching, adds the root to the parent only when asked, and hands it to
 * bind. bind resolves seven ids in a fixed order and throws on the first missing one, so the array
 * order must stay in step with the constructor's casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for the file details content (activity_file_details_view_content): the file's name,
 * date, image preview and description, and the spinner shown while the details load.
 */
public final class ActivityFileDetailsViewContentBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is never looked up by id.
   */
  public final View rootView;

  public final View content;

  public final TextView fileName;

  public final TextView modifiedDate;

  public final ImageView imagePreview;

  public final View descriptionDivider;

  public final TextView descriptionText;

  public final ProgressBar progressBar;

  /** The spinner under the name the file screen reads it by. */
  public final ProgressBar loadingIndicator;

  public ActivityFileDetailsViewContentBinding(View rootView, View content, TextView fileName,
      TextView modifiedDate, ImageView imagePreview, View descriptionDivider,
      TextView descriptionText, ProgressBar progressBar) {
    this.rootView = rootView;
    this.content = content;
    this.fileName = fileName;
    this.modifiedDate = modifiedDate;
    this.imagePreview = imagePreview;
    this.descriptionDivider = descriptionDivider;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    // Both fields point at the same ProgressBar, so hiding it through one name hides it under the
    // other too.
    this.loadingIndicator = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityFileDetailsViewContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root rather than the parent,
    // which bind needs; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_file_details_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFileDetailsViewContentBinding bind(View rootView) {
    // Index order matters: views[0] becomes content and views[6] the progress bar, matching the
    // constructor arguments below.
    int[] ids = {R.id.fileDetailsContent, R.id.fileDetailsFileName, R.id.fileDetailsModifiedDate,
        R.id.fileDetailsImagePreview, R.id.fileDetailsDescriptionDivider,
        R.id.fileDetailsDescriptionText, R.id.fileDetailsProgressBar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first id in array order with no matching descendant is the one named; a layout lacking
      // the preview fails with R.id.fileDetailsImagePreview before the later ids are searched.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new ActivityFileDetailsViewContentBinding(rootView, views[0], (TextView) views[1],
        (TextView) views[2], (ImageView) views[3], views[4], (TextView) views[5],
        (ProgressBar) views[6]);
  }
}
