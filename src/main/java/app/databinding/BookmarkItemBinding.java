/*
 * Binds a bookmark row layout. The root constructor maps the view tree into four slots: slot 0 is
 * the root, and the rest are found by the ids in sViewsWithIds. It hands the image view and the
 * two text views to the superclass. With no variables or observed fields, the dirty-flag methods
 * only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class BookmarkItemBinding extends BookmarkWidgetItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so every bit is dirty until invalidateAll narrows it to 0x1; executeBindings
   * resets it to 0, and that is all hasPendingBindings tests.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bookmarkItemLabel, 1);
    sViewsWithIds.put(R.id.bookmarkItemText, 2);
    sViewsWithIds.put(R.id.bookmarkExternalLink, 3);
  }

  public BookmarkItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private BookmarkItemBinding(View root, Object[] bindings) {
    // Slot 3 (the external link image) goes first because the superclass takes the image before
    // the label (slot 1) and the text (slot 2).
    super(root, (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so a later lookup of the view's binding returns it instead
    // of building another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
