/*
 * Binds one community list row and pushes eight String LiveData labels into its buttons and texts.
 * Each label belongs to a local field id from 0 to 7. A setter call or an observed value change,
 * routed through onFieldChange, sets dirty bit 1 << id in mDirtyFlags, and invalidateAll sets the
 * extra bit 0x100, which stands for everything. executeBindings, run by the base class after
 * requestRebind, takes and clears those bits under the lock. It then reads and writes only the
 * labels whose own bit, or 0x100, is set. The four label fields declared in this class have no
 * setter here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

import app.content.BindingAdapters;

public final class CommunityItemBinding extends ItemCommunityBinding {

  /**
   * Fills binding slots 9 to 12 with views found by id rather than by layout tag. The private
   * constructor casts them to the community image, the initial text, the title text and the
   * visibility text.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.community_image_view, 9);
    sViewsWithIds.put(R.id.community_image_replacement_initial, 10);
    sViewsWithIds.put(R.id.community_title_view, 11);
    sViewsWithIds.put(R.id.communityVisibilityInfoDot, 12);
  }

  /**
   * Bit 1 << n marks local field n, from 0 to 7, as changed, and 0x100 marks all of them. Setters,
   * change handlers and executeBindings touch this field only inside synchronized(this). It starts
   * at 0 until the constructor calls invalidateAll.
   */
  public long mDirtyFlags;

  /** The labels of local fields 0, 3, 5 and 6, which CommunityItemViewHolder sets directly. */
  public LiveData acceptLabel;
  public LiveData requestLabel;
  public LiveData membersCountLabel;
  public LiveData rejectLabel;

  /**
   * Passes every view to the parent constructor in this exact order and stores nothing itself.
   * Only the private constructor below calls it, using views taken from mapBindings.
   */
  public CommunityItemBinding(Object bindingComponent, View root, MaterialButton joinButton,
      MaterialButton leaveButton, MaterialButton moreButton, TextView initialText, ImageView communityImage,
      CardView imageCard, MaterialButton muteButton, TextView timeText, MaterialButton pinButton,
      MaterialButton followButton, TextView titleText, TextView countText, TextView visibilityText) {
    super(bindingComponent, root, joinButton, leaveButton, moreButton, initialText, communityImage, imageCard,
        muteButton, timeText, pinButton, followButton, titleText, countText, visibilityText);
  }

  /** Public for CommunityItemViewHolder, which sets the four labels in a generated setter's inlined form. */
  @Override
  public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    // Only widens access; the base class does the observing. From then on, a value change of the
    // given LiveData arrives as onFieldChange with this same localFieldId, and passing null ends
    // the observation.
    return super.updateLiveDataRegistration(localFieldId, observable);
  }

  /**
   * Public here, so callers that assign the label fields directly can schedule a pass; the base
   * class runs executeBindings later rather than inside this call.
   */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the bits instead of OR-ing them: every mask in executeBindings includes 0x100, so
      // this one bit is enough to refresh all eight labels.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit counts, including 0x100. This binding has no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setPrivacyState(LiveData bookmarkState) {
    // Registers the new LiveData at local field 2 first, so its later value changes also set bit
    // 0x4 through onFieldChange. A null argument stops the observation, and the next pass hands
    // null to BindingAdapters.setText for timeText.
    updateLiveDataRegistration(2, bookmarkState);
    this.privacyState = bookmarkState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }
  @Override
  public final void setFollowState(LiveData shareState) {
    // Same sequence as setPrivacyState, with local field 1 and bit 0x2; the label lands on
    // pinButton.
    updateLiveDataRegistration(1, shareState);
    this.followState = shareState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }
  @Override
  public final void setLeaveState(LiveData leaveState) {
    // Same sequence with local field 4 and bit 0x10; the label lands on followButton.
    updateLiveDataRegistration(4, leaveState);
    this.leaveState = leaveState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  @Override
  public final void setMuteState(LiveData likeState) {
    // Same sequence with local field 7 and bit 0x80; the label lands on leaveButton.
    updateLiveDataRegistration(7, likeState);
    this.muteState = likeState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id n always sets bit 1 << n, whatever the handler's name: id 0 sets 0x1 and id 7
    // sets 0x80. An id outside 0 to 7 returns false, and false means the base class requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePinState((LiveData) object, fieldId);
      case 1 :
        return onChangeShareState((LiveData) object, fieldId);
      case 2 :
        return onChangeBookmarkState((LiveData) object, fieldId);
      case 3 :
        return onChangeFollowState((LiveData) object, fieldId);
      case 4 :
        return onChangeLeaveState((LiveData) object, fieldId);
      case 5 :
        return onChangeJoinState((LiveData) object, fieldId);
      case 6 :
        return onChangeMuteState((LiveData) object, fieldId);
      case 7 :
        return onChangeLikeState((LiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeBookmarkState(LiveData bookmarkState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFollowState(LiveData followState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJoinState(LiveData joinState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLeaveState(LiveData leaveState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLikeState(LiveData likeState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMuteState(LiveData muteState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePinState(LiveData pinState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareState(LiveData shareState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits in one locked step. A change that arrives while views are being
    // written sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals are named differently from the fields they copy: pinState is acceptLabel (0x1),
    // shareState is followState (0x2), bookmarkState is privacyState (0x4), followState is
    // requestLabel (0x8), leaveState is leaveState (0x10), joinState is membersCountLabel (0x20),
    // muteState is rejectLabel (0x40) and likeState is muteState (0x80).
    LiveData pinState = this.acceptLabel;
    LiveData shareState = this.followState;
    LiveData bookmarkState = this.privacyState;
    LiveData followState = this.requestLabel;
    LiveData leaveState = this.leaveState;
    LiveData joinState = this.membersCountLabel;
    LiveData muteState = this.rejectLabel;
    LiveData likeState = this.muteState;
    java.lang.String pinStateGetValue = null;
    java.lang.String shareStateGetValue = null;
    java.lang.String bookmarkStateGetValue = null;
    java.lang.String followStateGetValue = null;
    java.lang.String leaveStateGetValue = null;
    java.lang.String joinStateGetValue = null;
    java.lang.String muteStateGetValue = null;
    java.lang.String likeStateGetValue = null;

    // Example: after setLeaveState the flags are 0x10, so only the 0x110 blocks run and only
    // followButton changes. After invalidateAll the flags are 0x100, every mask matches and all
    // eight views are written. Each LiveData must hold a String or null, or the cast fails; a null
    // LiveData leaves its value null.
    if ((dirtyFlags & 0x101L) != 0) {
        if (pinState != null) {
            // read pinState.getValue()
            pinStateGetValue = (java.lang.String) pinState.getValue();
        }
    }
    if ((dirtyFlags & 0x102L) != 0) {
        if (shareState != null) {
            // read shareState.getValue()
            shareStateGetValue = (java.lang.String) shareState.getValue();
        }
    }
    if ((dirtyFlags & 0x104L) != 0) {
        if (bookmarkState != null) {
            // read bookmarkState.getValue()
            bookmarkStateGetValue = (java.lang.String) bookmarkState.getValue();
        }
    }
    if ((dirtyFlags & 0x108L) != 0) {
        if (followState != null) {
            // read followState.getValue()
            followStateGetValue = (java.lang.String) followState.getValue();
        }
    }
    if ((dirtyFlags & 0x110L) != 0) {
        if (leaveState != null) {
            // read leaveState.getValue()
            leaveStateGetValue = (java.lang.String) leaveState.getValue();
        }
    }
    if ((dirtyFlags & 0x120L) != 0) {
        if (joinState != null) {
            // read joinState.getValue()
            joinStateGetValue = (java.lang.String) joinState.getValue();
        }
    }
    if ((dirtyFlags & 0x140L) != 0) {
        if (muteState != null) {
            // read muteState.getValue()
            muteStateGetValue = (java.lang.String) muteState.getValue();
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {
        if (likeState != null) {
            // read likeState.getValue()
            likeStateGetValue = (java.lang.String) likeState.getValue();
        }
    }
    // Each label goes to the button that CommunityItemViewHolder shows for its membership state (accept
    // and reject for an invitation, member, join, request to join, cancel request), the member count
    // and privacy to the texts under the name. Keep each mask equal to the one its value was read under.
    if ((dirtyFlags & 0x101L) != 0) {
        BindingAdapters.setText(this.joinButton, pinStateGetValue);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        BindingAdapters.setText(this.leaveButton, likeStateGetValue);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        BindingAdapters.setText(this.pinButton, shareStateGetValue);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        BindingAdapters.setText(this.followButton, leaveStateGetValue);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        // subtitleText is a view of the parent binding and is not among this class's constructor
        // arguments.
        BindingAdapters.setText(this.subtitleText, joinStateGetValue);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        BindingAdapters.setText(this.muteButton, muteStateGetValue);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        BindingAdapters.setText(this.moreButton, followStateGetValue);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        BindingAdapters.setText(this.timeText, bookmarkStateGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so the labels can only arrive through the setters or by
    // assigning the label fields.
    return false;
  }

    /**
     * Maps the views of item_community (13 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public CommunityItemBinding(View root) {
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the CardView. Slots 1 to 8 are countText, timeText, muteButton, followButton,
     * pinButton, joinButton, leaveButton and moreButton, and slots 9 to 12 are the views mapped by
     * id.
     */
    private CommunityItemBinding(View root, Object[] bindings) {
        this(null, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (TextView) bindings[10], (ImageView) bindings[9], (CardView) bindings[0], (MaterialButton) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[12]);
        ((MaterialButton) bindings[6]).setTag(null);
        ((MaterialButton) bindings[7]).setTag(null);
        ((MaterialButton) bindings[8]).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((MaterialButton) bindings[3]).setTag(null);
        ((TextView) bindings[2]).setTag(null);
        ((MaterialButton) bindings[5]).setTag(null);
        ((MaterialButton) bindings[4]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where the library looks it up
        // from the view. The setTag(null) calls above clear the tags the layout put on slots 0 to
        // 8.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x100, so the first pass writes all eight labels, including null ones.
        invalidateAll();
    }
}
