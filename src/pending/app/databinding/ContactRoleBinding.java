package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

import binding.IncludedLayoutSet;

/**
 * Contact row with one included contact item in slot 1 and a role text in slot 2; the included
 * binding is local field 0.
 */
public final class ContactRoleBinding extends ChannelMemberItemBinding {

  public static final IncludedLayoutSet sIncludes = new IncludedLayoutSet(3);

  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside root slot 0 and occupies slot 1 with the contact item layout.
    sIncludes.setIncludes(0,
        new int[] {1},
        new int[] {R.layout.adapter_item_contact},
        new String[] {"adapter_item_contact"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactRole, 2);
  }

  public ContactRoleBinding(View root) {
    this(root, androidx.databinding.i_2.V(root, 3, sIncludes, sViewsWithIds));
  }
  private ContactRoleBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[2]
        , (ContactItemBinding) bindings[1]
        );
    androidx.databinding.i_2 memberAvatar = this.memberAvatar;
    if (memberAvatar != null) {
      // Makes this binding the container of the include so that its updates run with this one.
      memberAvatar.i = this;
    }
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    T();
  }

  @Override
  public final void T() {
    synchronized(this) {
        // Bit 0x2 is the full rebind bit; bit 0x1 is used for changes of the included binding.
        dirtyFlags = 0x2L;
    }
    // The full rebind must reach the include as well, or its views stay stale.
    memberAvatar.T();
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the included binding is dirty.
    if (memberAvatar.R()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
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
  public final void O() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Runs the include's own pending bindings after this one's flags are cleared.
    memberAvatar.P();
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
