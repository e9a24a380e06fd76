/*
 * Maps a poll message card's views into ten slots and passes seven of them to the base binding. A
 * change of the observed poll LiveData sets bit 0x1 in dirtyFlags and invalidateAll sets bit 0x2;
 * executeBindings takes and clears those bits without updating any view, so hasPendingBindings
 * turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class PollMessageBinding extends PollMessageBaseBinding  {
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot 0 is the root card, which has no entry here; each listed id names the slot its view
    // fills, from 1 to 9.
    VIEWS_WITH_IDS.put(R.id.mediaContainer, 1);
    VIEWS_WITH_IDS.put(R.id.loadingIndicator, 2);
    VIEWS_WITH_IDS.put(R.id.title, 3);
    VIEWS_WITH_IDS.put(R.id.tags, 4);
    VIEWS_WITH_IDS.put(R.id.pollClosed, 5);
    VIEWS_WITH_IDS.put(R.id.anonymous, 6);
    VIEWS_WITH_IDS.put(R.id.maxVotes, 7);
    VIEWS_WITH_IDS.put(R.id.description, 8);
    VIEWS_WITH_IDS.put(R.id.answers, 9);
  }

  public long dirtyFlags = -1;

  public PollMessageBinding(@NonNull android.view.View root) {
    // No included layouts, so null is passed where included layouts would be described.
    this(root, mapBindings(null, root, 10, null, VIEWS_WITH_IDS));
  }

  private PollMessageBinding(View root, Object[] bindings) {
    // Slots go to the base constructor in its parameter order, for example anonymous from slot 6
    // first and answers from slot 9 second.
    super(null, root, (TextView) bindings[6], (RecyclerView) bindings[9],
        (MaterialTextView) bindings[8], (ImageView) bindings[2], (TextView) bindings[7],
        (TextView) bindings[5], (MaterialTextView) bindings[3]);
    ConstraintLayout mediaContainer = (ConstraintLayout) bindings[1];
    LinearLayout tags = (LinearLayout) bindings[4];
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the only observed field; any other id returns false.
        return onChangePollLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangePollLiveData(androidx.lifecycle.LiveData PollLiveData, int fieldId) {
    // Only fieldId 0 marks the binding dirty and returns true; other field ids are ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): pollLiveData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
