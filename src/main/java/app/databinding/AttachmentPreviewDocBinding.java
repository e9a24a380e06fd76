/*
 * Holds the views of view_attachment_preview_doc for a document attachment preview. Eight views
 * arrive through the main constructor. fileIcon, downloadButton, retryButton and
 * attachmentDescription are instead looked up in the root by id, and they stay null when the
 * inflated layout lacks them. inflate and bind go through the data binding mapper and cast its
 * result to this type. Every binding hook is empty, so nothing is ever scheduled or rebound, and
 * the views' content has to be set from outside.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public class AttachmentPreviewDocBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView removeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView size;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView typeIcon;

    /** The file, download and retry views that the document view shows by transfer state. */
    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final ImageButton downloadButton;

    @NonNull
    public final ImageButton retryButton;

    public final TextView attachmentDescription;

    public AttachmentPreviewDocBinding(Object _bindingComponent,  View _root
        , TextView fileName
        , ConstraintLayout container
        , ImageView icon
        , TextView size
        , ImageView thumbnail
        , AppCompatImageView removeButton
        , ProgressBar progressBar
        , ImageView typeIcon
    ) {
        // Reserves zero local fields, so there is nothing observable for onFieldChange to be told
        // about.
        super(_bindingComponent, _root, 0);
        this.fileName = fileName;
        this.container = container;
        this.icon = icon;
        this.size = size;
        this.thumbnail = thumbnail;
        this.removeButton = removeButton;
        this.progressBar = progressBar;
        this.typeIcon = typeIcon;
        // These four views are always looked up in _root, whatever views the caller passes as
        // parameters.
        this.fileIcon = _root.findViewById(R.id.fileIcon);
        this.downloadButton = _root.findViewById(R.id.downloadButton);
        this.retryButton = _root.findViewById(R.id.retryButton);
        this.attachmentDescription = _root.findViewById(R.id.attachmentDescription);
    }

  public static AttachmentPreviewDocBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout and asks the mapper for its binding. The cast throws
    // ClassCastException if the mapper returns a different type.
    return (AttachmentPreviewDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attachment_preview_doc, root, attachToRoot, null);
  }

  public static AttachmentPreviewDocBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Builds the binding for an already inflated view through the mapper, and the same cast rule
    // as inflate applies.
    return (AttachmentPreviewDocBinding) ViewDataBinding.bind(null, view, R.layout.view_attachment_preview_doc);
  }

  /**
   * Builds the binding from an inflated view_attachment_preview_doc (its views by id): the app's DataBinderMapperImpl binds
   * the layout through this constructor, as its case 160 says.
   */
  public AttachmentPreviewDocBinding(View root) {
    this(null, root, root.findViewById(R.id.fileName), root.findViewById(R.id.container), root.findViewById(R.id.icon), root.findViewById(R.id.size),
        root.findViewById(R.id.thumbnail), root.findViewById(R.id.removeButton), root.findViewById(R.id.progressBar), root.findViewById(R.id.typeIcon));
    // Tags the root with this binding under R.id.dataBinding, which is where
    // DataBindingUtil.getBinding looks it up later.
    root.setTag(R.id.dataBinding, this);
  }

  /** No variables are bound: the document view (AttachmentDocs) sets the views itself. */
  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no LiveData or observable change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // With no dirty state, executePendingBindings finds nothing to do.
    return false;
  }

  /**
   * Does not call requestRebind, so invalidating never schedules a binding pass.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so setting any variable is reported as unhandled.
    return false;
  }
}
