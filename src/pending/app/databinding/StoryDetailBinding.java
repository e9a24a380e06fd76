package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.StoryHeaderView;

/**
 * Story detail binding with four included layouts and one content binding, whose changes feed flag
 * 0.
 */
public final class StoryDetailBinding extends TimelineStoryPostBinding2 {
  public static final g9.w_2 sIncludes;
  static {
    // 15 slots, matching the count passed to V: 0 to 4 for layouts, 5 to 8 for includes, 9 to 14
    // for id-only views.
    sIncludes = new g9.w_2(15);
    // Each include entry names its container slot (1 to 4), its binding slot (5 to 8) and its
    // layout.
    sIncludes.S(1,
            new int[] {5},
            new int[] {R.layout.view_share_to_network},
            new String[] {"view_share_to_network"});
    sIncludes.S(2,
            new int[] {6},
            new int[] {R.layout.view_story_confirmed},
            new String[] {"view_story_confirmed"});
    sIncludes.S(3,
            new int[] {7},
            new int[] {R.layout.view_story_to_be_confirmed},
            new String[] {"view_story_to_be_confirmed"});
    sIncludes.S(4,
            new int[] {8},
            new int[] {R.layout.view_story_confirmed_dark},
            new String[] {"view_story_confirmed_dark"});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id-only views take slots 9 to 14, after the include slots.
    sViewsWithIds.put(R.id.clReadConfirmation, 9);
    sViewsWithIds.put(R.id.storyHeader, 10);
    sViewsWithIds.put(R.id.timeLineItemDataLayout, 11);
    sViewsWithIds.put(R.id.contentBlocks, 12);
    sViewsWithIds.put(R.id.clReadConfirmationStatus, 13);
    sViewsWithIds.put(R.id.btnReadConfirmation, 14);
  }
  public final BaseDataBinding storyConfirmed;
  public final StoryToBeConfirmedBinding storyToBeConfirmed;
  public final StoryConfirmedDarkBinding storyConfirmedDark;
  public long mDirtyFlags = -1L;
  public StoryDetailBinding(@NonNull View root) {
      this(root, androidx.databinding.i_2.V(root, 15, sIncludes, sViewsWithIds));
  }
  private StoryDetailBinding(@NonNull View root, @NonNull Object[] bindings) {
      // The cast order must match the parent constructor's parameters, and slot 5 must hold the
      // share-to-network include.
      super(null, root, (AppCompatButton) bindings[14], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (ComposeView) bindings[12], (ConstraintLayout) bindings[2], (CardView) bindings[1], (ConstraintLayout) bindings[3], (StoryHeaderView) bindings[10], (ConstraintLayout) bindings[11], (ShareToNetworkBinding) bindings[5]
      );
    this.headerLayout.setTag(null);
    this.mediaLayout.setTag(null);
    this.shareCard.setTag(null);
    this.bodyLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // included bindings are attached to this binding as their container
    this.storyConfirmed = (BaseDataBinding) bindings[6];
    // The null checks allow an include that is absent from the inflated layout.
    if (this.storyConfirmed != null) {
      this.storyConfirmed.i = this;
    }
    this.storyToBeConfirmed = (StoryToBeConfirmedBinding) bindings[7];
    if (this.storyToBeConfirmed != null) {
      this.storyToBeConfirmed.i = this;
    }
    this.storyConfirmedDark = (StoryConfirmedDarkBinding) bindings[8];
    if (this.storyConfirmedDark != null) {
      this.storyConfirmedDark.i = this;
    }
    androidx.databinding.i_2 content = this.contentBinding;
    if (content != null) {
      content.i = this;
    }
    // Tagging the root lets a later lookup of this view find this binding.
    root.setTag(R.id.dataBinding, this);
    T();
  }

  @Override
  public final void T() {
    synchronized(this) {
        // 0x2 is flag 1, the flag tied to no field, and it forces a full pass; flag 0 is set only
        // by content changes.
        mDirtyFlags = 0x2L;
    }
    // T cascades to every child, so the nested bindings are also marked dirty.
    this.contentBinding.T();
    this.storyConfirmed.T();
    this.storyToBeConfirmed.T();
    this.storyConfirmedDark.T();
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this mask or any child has work, so the children are checked after the
    // lock is released.
    if (contentBinding.R()) {
        return true;
    }
    if (storyConfirmed.R()) {
        return true;
    }
    if (storyToBeConfirmed.R()) {
        return true;
    }
    if (storyConfirmedDark.R()) {
        return true;
    }
    return false;
  }

  @Override
  public final void a0(androidx.lifecycle.g0_2 lifecycleOwner) {
    // The lifecycle owner is forwarded to every child, so their observers follow the same owner.
    super.a0(lifecycleOwner);
    this.contentBinding.a0(lifecycleOwner);
    this.storyConfirmed.a0(lifecycleOwner);
    this.storyToBeConfirmed.a0(lifecycleOwner);
    this.storyConfirmedDark.a0(lifecycleOwner);
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((ShareToNetworkBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 on the content binding sets flag 0x1; other fields are ignored.
   */
  private boolean onChangeContentBinding(ShareToNetworkBinding ContentBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void O() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask is cleared before the children's pending bindings run.
    this.contentBinding.P();
    this.storyConfirmed.P();
    this.storyToBeConfirmed.P();
    this.storyConfirmedDark.P();
  }
  /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
