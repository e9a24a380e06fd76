package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Concrete binding with no observed fields: its dirty mask only ever holds the 0x1 that T sets.
 */
public final class ViewStoryConfirmedLabelBinding extends ViewAppsGroupSeparatorBinding {
  public long dirtyFlags;

  /**
   * Takes and clears the dirty mask under the lock but binds nothing, because no expression reads
   * it.
   */
  @Override
  public final void O() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void T() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    Z();
  }

  /**
   * Every local field id returns false, so no change notification marks this binding dirty.
   */
  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default: return false;
    }
  }

  public ViewStoryConfirmedLabelBinding(@NonNull Object bindingComponent, @NonNull View root,
      TextView label) {
    super(bindingComponent, root, label);
  }
}
