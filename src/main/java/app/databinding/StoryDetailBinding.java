/*
 * Concrete binding for a story detail card that hosts four included layouts: a share-to-network
 * row kept by the parent as contentBinding, and three confirmation-state views kept here. The View
 * constructor maps fifteen slots, hands its views and the share row to the parent, and attaches
 * each include as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to all four includes. This binding's own flags only record
 * that the share row reported a change, and it has no variables or expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.StoryHeaderView;

public final class StoryDetailBinding extends TimelineStoryPostBinding2 {
  public static final IncludedLayouts sIncludes;
  static {
    // Fifteen slots in all: the root, views with or without ids, and one slot per included
    // binding.
    sIncludes = new IncludedLayouts(15);
    // The include placed inside slot 1 has its binding stored at slot 5; the next three calls
    // place the includes inside slots 2, 3 and 4 into slots 6, 7 and 8.
    sIncludes.setIncludes(1, new String[] {"view_share_to_network"},
            new int[] {5},
            new int[] {R.layout.view_share_to_network});
    sIncludes.setIncludes(2, new String[] {"view_story_confirmed"},
            new int[] {6},
            new int[] {R.layout.view_story_confirmed});
    sIncludes.setIncludes(3, new String[] {"view_story_to_be_confirmed"},
            new int[] {7},
            new int[] {R.layout.view_story_to_be_confirmed});
    sIncludes.setIncludes(4, new String[] {"view_story_confirmed_dark"},
            new int[] {8},
            new int[] {R.layout.view_story_confirmed_dark});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clReadConfirmation, 9);
    sViewsWithIds.put(R.id.storyHeader, 10);
    sViewsWithIds.put(R.id.timeLineItemDataLayout, 11);
    sViewsWithIds.put(R.id.contentBlocks, 12);
    sViewsWithIds.put(R.id.clReadConfirmationStatus, 13);
    sViewsWithIds.put(R.id.btnReadConfirmation, 14);
  }
  /**
   * Bindings of the three confirmation includes, filled from slots 6 to 8.
   */
  public final BaseImageTextBinding storyConfirmed;
  public final StoryToBeConfirmedBinding storyToBeConfirmed;
  public final StoryConfirmedDarkBinding storyConfirmedDark;
  /**
   * Begins fully set; the constructor's invalidateAll then lowers it to flag 1.
   */
  public long mDirtyFlags = -1L;
  public StoryDetailBinding(@NonNull View root) {
      this(root, mapBindings(null, root, 15, sIncludes, sViewsWithIds));
  }
  private StoryDetailBinding(@NonNull View root, @NonNull Object[] bindings) {
      super(null, root, (AppCompatButton) bindings[14], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[13], (ComposeView) bindings[12], (ConstraintLayout) bindings[2], (CardView) bindings[1], (ConstraintLayout) bindings[3], (StoryHeaderView) bindings[10], (ConstraintLayout) bindings[11], (ShareToNetworkBinding) bindings[5]
      );
    this.headerLayout.setTag(null);
    this.mediaLayout.setTag(null);
    this.cardView.setTag(null);
    this.bodyLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // included bindings are attached to this binding as their container
    this.storyConfirmed = (BaseImageTextBinding) bindings[6];
    // A missing include leaves its slot null, so each one is only attached when present.
    if (this.storyConfirmed != null) {
      setContainedBinding(this.storyConfirmed);
    }
    this.storyToBeConfirmed = (StoryToBeConfirmedBinding) bindings[7];
    if (this.storyToBeConfirmed != null) {
      setContainedBinding(this.storyToBeConfirmed);
    }
    this.storyConfirmedDark = (StoryConfirmedDarkBinding) bindings[8];
    if (this.storyConfirmedDark != null) {
      setContainedBinding(this.storyConfirmedDark);
    }
    // The share row's binding, set by the parent from slot 5, is attached the same way.
    ViewDataBinding content = this.contentBinding;
    if (content != null) {
      setContainedBinding(content);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The includes are invalidated without the constructor's null checks, so this relies on all
    // four being present.
    this.contentBinding.invalidateAll();
    this.storyConfirmed.invalidateAll();
    this.storyToBeConfirmed.invalidateAll();
    this.storyConfirmedDark.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any include with pending work makes the whole card pending.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    if (storyConfirmed.hasPendingBindings()) {
        return true;
    }
    if (storyToBeConfirmed.hasPendingBindings()) {
        return true;
    }
    if (storyConfirmedDark.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets LiveData expressions inside the includes observe it as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.storyConfirmed.setLifecycleOwner(lifecycleOwner);
    this.storyToBeConfirmed.setLifecycleOwner(lifecycleOwner);
    this.storyConfirmedDark.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 reports changes from the share row's binding.
        return onChangeContentBinding((ShareToNetworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentBinding(ShareToNetworkBinding ContentBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only sets flag 0; executeBindings reads no flag, since all its work is delegated to
          // the includes.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the pending bindings of each include in turn; this binding writes nothing itself.
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.storyConfirmed);
    executeBindingsOn(this.storyToBeConfirmed);
    executeBindingsOn(this.storyConfirmedDark);
  }
  /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): null
    flag mapping end*/

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
