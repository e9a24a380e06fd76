/*
 * Binds a channel member row made of an included contact layout and a role text view. mapBindings
 * fills three slots: the ConstraintLayout root at 0, the included adapter_item_contact binding at
 * 1 and the contactRole TextView at 2. The included binding becomes a child, so invalidateAll,
 * hasPendingBindings and executeBindings all pass through to it. This binding's own bits only
 * record that the child changed (0x1) or that everything is dirty (0x2).
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;


public final class ContactRoleBinding extends ChannelMemberItemBinding {

  /**
   * Declares one include on the view at index 0: the tag name adapter_item_contact, placed in slot
   * 1, inflated from R.layout.adapter_item_contact.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
        new String[] {"adapter_item_contact"},
        new int[] {1},
        new int[] {R.layout.adapter_item_contact});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactRole, 2);
  }

  public ContactRoleBinding(View root) {
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
  }
  private ContactRoleBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[2]
        , (ContactItemBinding) bindings[1]
        );
    // Registers the included binding as a child of this one, skipped if slot 1 came back empty.
    ViewDataBinding memberAvatar = this.memberAvatar;
    if (memberAvatar != null) {
      setContainedBinding(memberAvatar);
    }
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the child too, so one call refreshes both layouts. memberAvatar is used here
    // without a null check.
    memberAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending for the whole row.
    if (memberAvatar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemberAvatar((ContactItemBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeMemberAvatar(ContactItemBinding memberAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no views of its own to write, so it only clears the bits and runs the child's
        // pending bindings through executeBindingsOn.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(memberAvatar);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
