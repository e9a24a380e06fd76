package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.hhla.engage.android.R.ViewIds;

/**
 * Binding for the message attachment card, with an included avatar tracked as local field 1.
 */
public final class MessageAttachmentBinding extends MessageAttachmentBaseBinding  {
  public static final g9.w_2 INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Six slots: 0 is the root card, 1 the inner layout, 2 the message text, 3 the included
    // avatar, and 4 and 5 the buttons looked up by ID.
    INCLUDES = new g9.w_2(6);
    String[] layoutNames = new String[]{"view_avatar"};
    INCLUDES.S(1, new int[]{3}, new int[]{R.layout.view_avatar}, layoutNames);
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(ViewIds.fileAttachmentButton, 4);
    VIEWS_WITH_IDS.put(ViewIds.imageAttachmentButton, 5);
  }

  /**
   * -1 sets every bit, so everything counts as dirty until T first runs.
   */
  public long dirtyFlags = -1;

  public MessageAttachmentBinding(@NonNull android.view.View root) {
    this(root, androidx.databinding.i_2.V(root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private MessageAttachmentBinding(View root, Object[] bindings) {
    super(null, root, (CardView) bindings[0], (ImageButton) bindings[4],
        (ImageButton) bindings[5], (TextView) bindings[2], (ViewAvatarBinding) bindings[3]);
    this.messageAttachmentContainer.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.messageText.setTag(null);
    androidx.databinding.i_2 avatarBinding = this.avatar;
    if (avatarBinding != null) {
      avatarBinding.i = this;
    }
    root.setTag(ViewIds.dataBinding, this);
    // Marks everything dirty so the first binding pass fills every view.
    T();
  }

  @Override
  public final void T() {
    synchronized(this) {
        // 0x4 is the initial-bind bit. Combined with 0x1 in the 0x5 mask, it forces the message
        // text to be applied.
        dirtyFlags = 0x4L;
    }
    avatar.T();
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (avatar.R()) {
        return true;
    }
    return false;
  }

  @Override
  public final void a0(@Nullable androidx.lifecycle.g0_2 lifecycleOwner) {
    super.a0(lifecycleOwner);
    avatar.a0(lifecycleOwner);
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeTextLiveData((androidx.lifecycle.o0_2) object, fieldId);
      case 1 :
        return onChangeAvatar((ViewAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextLiveData(androidx.lifecycle.o0_2 TextLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAvatar(ViewAvatarBinding Avatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void O() {
    // Flags are copied and cleared under the lock, so changes arriving during binding are kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textLiveDataGetValue = null;
    androidx.lifecycle.o0_2 textLiveData = this.textLiveData;

    // The mask 0x5 means textLiveData changed (0x1) or an initial bind (0x4). An avatar change
    // (0x2) alone leaves the text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
                // If the live data is null, the value stays null, and null is what
                // setMessageTextOrHide receives.
                if (textLiveData != null) {
                    textLiveDataGetValue = (java.lang.String) textLiveData.d();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setMessageTextOrHide(this.messageText, textLiveDataGetValue);
    }
    // The avatar is rebound on every pass, whatever the flags.
    this.avatar.P();
  }
  /* flag mapping
        flag 0 (0x1L): textLiveData
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
