package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Group channel creation binding with no observed fields. executeBindings() only clears the pending flag.
 */
public final class CreateGroupChannelBinding extends GroupNameBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * This starts at 0, unlike sibling bindings, so nothing reports pending work until invalidateAll() is
   * called.
   */
  public long dirtyFlags;

  static  {
    // Slots 3 to 6 hold the input layout, name field, recycler and create button. Lower slots are
    // taken by views the layout provides elsewhere.
    viewIds.put(R.id.group_name_activity_text_input_layout, 3);
    viewIds.put(R.id.editTextGroupName, 4);
    viewIds.put(R.id.recyclerViewGroupNameActivity, 5);
    viewIds.put(R.id.fBtnCreateGroupChannel, 6);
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
        // One bit is enough here, because nothing is bound and executeBindings() clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so every change notification is refused.
    return false;
  }

  public CreateGroupChannelBinding(Object _bindingComponent, View _root,
      TextInputEditText groupNameInput, FloatingActionButton createButton, AppBarLayout appBarLayout,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, groupNameInput, createButton, appBarLayout, coordinatorLayout,
        recyclerView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of activity_group_name (7 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public CreateGroupChannelBinding(View root) {
        this(root, mapBindings(null, root, 7, null, viewIds));
    }

    private CreateGroupChannelBinding(View root, Object[] bindings) {
        this(null, root, (TextInputEditText) bindings[4], (FloatingActionButton) bindings[6], (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5]);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
