/*
 * Data binding for an attachment document row, with no variables and no observed fields. The
 * constructor only forwards views to the superclass. The pending state is a single flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class ViewAttachmentDocsBinding extends DownloadsItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Left at the default of 0, so hasPendingBindings stays false until invalidateAll is called.
   */
  public long dirtyFlags;

  static  {
    // Maps the attachment view's id to slot 1.
    viewIds.put(R.id.attachmentDoc, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  public ViewAttachmentDocsBinding(View _root, ConstraintLayout container, AttachmentDocs attachmentDoc,
      Object _bindingComponent) {
    super(_root, container, attachmentDoc, _bindingComponent);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
