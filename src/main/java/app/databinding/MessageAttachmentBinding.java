/*
 * Connects a message attachment card to a text LiveData and an embedded avatar binding. The public
 * constructor maps the layout's views into six slots and hands them to the base class, then
 * invalidateAll schedules a first pass. Observed changes set bits in dirtyFlags, and
 * executeBindings later takes and clears those bits, re-registers the LiveData, passes its current
 * string to messageText, and runs the avatar's pending bindings.
 */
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

public final class MessageAttachmentBinding extends MessageAttachmentBaseBinding  {
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new IncludedLayouts(6);
    String[] layoutNames = new String[]{"view_avatar"};
    // The avatar layout included in the view at slot 1 is stored as a binding in slot 3; the two
    // buttons known only by id go to slots 4 and 5.
    INCLUDES.setIncludes(1, layoutNames, new int[]{3}, new int[]{R.layout.view_avatar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.fileAttachmentButton, 4);
    VIEWS_WITH_IDS.put(R.id.imageAttachmentButton, 5);
  }

  /**
   * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x4 before any pass
   * runs.
   */
  public long dirtyFlags = -1;

  public MessageAttachmentBinding(@NonNull android.view.View root) {
    this(root, mapBindings(null, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private MessageAttachmentBinding(View root, Object[] bindings) {
    super(null, root, (CardView) bindings[0], (ImageButton) bindings[4],
        (ImageButton) bindings[5], (TextView) bindings[2], (ViewAvatarBinding) bindings[3]);
    // The view tags read during mapBindings are cleared once the views are held in fields.
    this.messageAttachmentContainer.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.messageText.setTag(null);
    androidx.databinding.ViewDataBinding avatarBinding = this.avatar;
    if (avatarBinding != null) {
      setContainedBinding(avatarBinding);
    }
    // DataBindingUtil.getBinding on the root finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Invalidating the avatar as well makes the first pass and any later full refresh rebind the
    // avatar's views too.
    avatar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (avatar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the avatar's LiveData observation tied to the same lifecycle as
    // this binding.
    avatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTextLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeAvatar((ViewAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTextLiveData(androidx.lifecycle.LiveData TextLiveData, int fieldId) {
    // Only fieldId 0 marks the text as dirty and returns true, telling the base class a rebind is
    // needed; other ids return false.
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets changes that arrive during this pass set
      // fresh bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textLiveDataGetValue = null;
    androidx.lifecycle.LiveData textLiveData = this.textLiveData;

    // 0x5 is the text bit plus the invalidate-all bit: after invalidateAll (0x4) or a text change
    // (0x1) the text is rebound, while an avatar-only change (0x2) skips this and leaves the work
    // to executeBindingsOn.
    if ((dirtyFlags & 0x5L) != 0) {
                updateLiveDataRegistration(0, textLiveData);
                if (textLiveData != null) {
                    textLiveDataGetValue = (java.lang.String) textLiveData.getValue();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // textLiveDataGetValue stays null when textLiveData is null, and that null is what the
        // adapter receives.
        BindingAdapters.setMessageTextOrHide(this.messageText, textLiveDataGetValue);
    }
    executeBindingsOn(this.avatar);
  }
  /* flag mapping
        flag 0 (0x1L): textLiveData
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so data binding cannot set any layout variable on this
        // binding.
        return false;
    }
}
