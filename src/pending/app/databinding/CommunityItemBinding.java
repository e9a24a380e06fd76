package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

import app.content.BindingAdapters;

/**
 * Binds eight observable string states to button and text labels; each state owns one dirty bit,
 * and bit 0x100 forces a full rebind.
 */
public final class CommunityItemBinding extends ItemCommunityBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout view ids to slots in the bindings array; slots 9 to 12 hold views that get no
    // bound expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.community_image_view, 9);
    sViewsWithIds.put(R.id.community_image_replacement_initial, 10);
    sViewsWithIds.put(R.id.community_title_view, 11);
    sViewsWithIds.put(R.id.communityVisibilityInfoDot, 12);
  }

  /**
   * One bit per observed state, from 0x1 for local field 0 up to 0x80 for local field 7, plus
   * 0x100 for a full rebind. All reads and writes hold the lock on this.
   */
  public long mDirtyFlags;

  public CommunityItemBinding(Object bindingComponent, View root, MaterialButton joinButton,
      MaterialButton leaveButton, MaterialButton moreButton, TextView initialText, ImageView communityImage,
      CardView imageCard, MaterialButton muteButton, TextView timeText, MaterialButton pinButton,
      MaterialButton followButton, TextView titleText, TextView countText, TextView visibilityText) {
    super(bindingComponent, root, joinButton, leaveButton, moreButton, initialText, communityImage, imageCard,
        muteButton, timeText, pinButton, followButton, titleText, countText, visibilityText);
  }

  @Override
  public final void T() {
    synchronized(this) {
      // Only the full-rebind bit is set, but every update in O() tests its own bit together with
      // 0x100, so all eight labels are refreshed.
      mDirtyFlags = 0x100L;
    }
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setBookmarkState(androidx.lifecycle.k_2 bookmarkState) {
    // The slot passed here must match the local field id used in X(), here 2 for bookmark;
    // otherwise change callbacks reach the wrong handler.
    c0(2, bookmarkState);
    this.mBookmarkState = bookmarkState;
    synchronized(this) {
      // Must be the same bit that onChangeBookmarkState sets, so that a new source and a changed
      // value both refresh the same view.
      mDirtyFlags |= 0x4L;
    }
    D(22);
    Z();
  }
  @Override
  public final void setShareState(androidx.lifecycle.k_2 shareState) {
    c0(1, shareState);
    this.mShareState = shareState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    D(23);
    Z();
  }
  @Override
  public final void setLeaveState(androidx.lifecycle.k_2 leaveState) {
    c0(4, leaveState);
    this.mLeaveState = leaveState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    D(26);
    Z();
  }
  @Override
  public final void setLikeState(androidx.lifecycle.k_2 likeState) {
    c0(7, likeState);
    this.mLikeState = likeState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    D(27);
    Z();
  }

  /**
   * Routes a change from local field slot 0 to 7 to its handler; an unknown slot reports no
   * change.
   */
  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangePinState((androidx.lifecycle.o0_2) object, fieldId);
      case 1 :
        return onChangeShareState((androidx.lifecycle.o0_2) object, fieldId);
      case 2 :
        return onChangeBookmarkState((androidx.lifecycle.o0_2) object, fieldId);
      case 3 :
        return onChangeFollowState((androidx.lifecycle.o0_2) object, fieldId);
      case 4 :
        return onChangeLeaveState((androidx.lifecycle.o0_2) object, fieldId);
      case 5 :
        return onChangeJoinState((androidx.lifecycle.o0_2) object, fieldId);
      case 6 :
        return onChangeMuteState((androidx.lifecycle.o0_2) object, fieldId);
      case 7 :
        return onChangeLikeState((androidx.lifecycle.o0_2) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeBookmarkState(androidx.lifecycle.o0_2 bookmarkState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFollowState(androidx.lifecycle.o0_2 followState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJoinState(androidx.lifecycle.o0_2 joinState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeaveState(androidx.lifecycle.o0_2 leaveState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLikeState(androidx.lifecycle.o0_2 likeState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMuteState(androidx.lifecycle.o0_2 muteState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePinState(androidx.lifecycle.o0_2 pinState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareState(androidx.lifecycle.o0_2 shareState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void O() {
    // Flags are copied and cleared under the lock, so a change that arrives during the rebind sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.o0_2 pinState = mPinState;
    androidx.lifecycle.o0_2 shareState = mShareState;
    androidx.lifecycle.o0_2 bookmarkState = mBookmarkState;
    androidx.lifecycle.o0_2 followState = mFollowState;
    androidx.lifecycle.o0_2 leaveState = mLeaveState;
    androidx.lifecycle.o0_2 joinState = mJoinState;
    androidx.lifecycle.o0_2 muteState = mMuteState;
    androidx.lifecycle.o0_2 likeState = mLikeState;
    java.lang.String pinStateGetValue = null;
    java.lang.String shareStateGetValue = null;
    java.lang.String bookmarkStateGetValue = null;
    java.lang.String followStateGetValue = null;
    java.lang.String leaveStateGetValue = null;
    java.lang.String joinStateGetValue = null;
    java.lang.String muteStateGetValue = null;
    java.lang.String likeStateGetValue = null;

    // Each mask is the state's own bit plus 0x100; for example 0x101 is pin or full rebind. A null
    // state leaves the value null before it is passed to setText.
    if ((dirtyFlags & 0x101L) != 0) {
        if (pinState != null) {
            // read pinState.getValue()
            pinStateGetValue = (java.lang.String) pinState.d();
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {
        if (shareState != null) {
            // read shareState.getValue()
            shareStateGetValue = (java.lang.String) shareState.d();
        }
    }
    if ((dirtyFlags & 0x104L) != 0) {
        if (bookmarkState != null) {
            // read bookmarkState.getValue()
            bookmarkStateGetValue = (java.lang.String) bookmarkState.d();
        }
    }
    if ((dirtyFlags & 0x108L) != 0) {
        if (followState != null) {
            // read followState.getValue()
            followStateGetValue = (java.lang.String) followState.d();
        }
    }
    if ((dirtyFlags & 0x110L) != 0) {
        if (leaveState != null) {
            // read leaveState.getValue()
            leaveStateGetValue = (java.lang.String) leaveState.d();
        }
    }
    if ((dirtyFlags & 0x120L) != 0) {
        if (joinState != null) {
            // read joinState.getValue()
            joinStateGetValue = (java.lang.String) joinState.d();
        }
    }
    if ((dirtyFlags & 0x140L) != 0) {
        if (muteState != null) {
            // read muteState.getValue()
            muteStateGetValue = (java.lang.String) muteState.d();
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {
        if (likeState != null) {
            // read likeState.getValue()
            likeStateGetValue = (java.lang.String) likeState.d();
        }
    }
    // The view and state pairing below is the shipped mapping, so pin text goes to joinButton and
    // like text to leaveButton. Keep each mask equal to the one its value was read under.
    if ((dirtyFlags & 0x101L) != 0) {
        BindingAdapters.setText(this.joinButton, pinStateGetValue);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        BindingAdapters.setText(this.leaveButton, likeStateGetValue);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        BindingAdapters.setText(this.moreButton, shareStateGetValue);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        BindingAdapters.setText(this.muteButton, leaveStateGetValue);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        BindingAdapters.setText(this.pinButton, joinStateGetValue);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        BindingAdapters.setText(this.seenTimeText, muteStateGetValue);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        BindingAdapters.setText(this.unreadCountText, followStateGetValue);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        BindingAdapters.setText(this.bookmarkText, bookmarkStateGetValue);
    }
  }
}
