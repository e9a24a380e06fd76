/*
 * Concrete binding for the view_apps_group_separator layout, whose only view is a text label at
 * its root. The View constructor maps that one slot, clears its layout tag, tags the root with
 * this binding and invalidates. With no observed fields or expressions, executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.quaranix.hhla.engage.android.R;

public final class ViewStoryConfirmedLabelBinding extends ViewAppsGroupSeparatorBinding {
  /**
   * Starts at zero; the three-argument constructor leaves it so, while the View constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  public ViewStoryConfirmedLabelBinding(@NonNull Object bindingComponent, @NonNull View root,
      TextView label) {
    super(bindingComponent, root, label);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_apps_group_separator (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ViewStoryConfirmedLabelBinding(View root) {
        // No id table is needed because the single slot is the root label.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ViewStoryConfirmedLabelBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
