/*
 * Concrete data binding for the detail link preview. It maps the root FrameLayout and the link
 * preview view into two slots and hands the preview to the superclass. Having no variables or
 * observed fields, it only sets and clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.LinkPreviewView;

public final class TimelineDetailLinkPreviewBinding extends LinkPreviewItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static  {
    viewIds.put(R.id.timelineDetailLinkPreview, 1);
  }

  /**
   * -1 marks the binding pending until the first executeBindings; invalidateAll later sets it to
   * 1.
   */
  public long dirtyFlags = -1L;

  public TimelineDetailLinkPreviewBinding(final View root) {
    this(root, mapBindings(null, root, 2, null, viewIds));
  }

  private TimelineDetailLinkPreviewBinding(final View root, final Object[] bindings) {
    super(null, root, (LinkPreviewView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The root is tagged with this binding before invalidateAll schedules the first pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
