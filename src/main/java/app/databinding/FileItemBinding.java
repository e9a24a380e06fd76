/*
 * Binds a single-file card and keeps its badge text in step with a LiveData holding a String. A
 * change reported for the LiveData, or a call to invalidateAll(), sets a dirty bit. The next
 * executeBindings() reads the current value and writes it to the badge. The constructor maps seven
 * slots, passes six views to the base class in the base class's parameter order, and starts with a
 * full rebind.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FileItemBinding extends WidgetSingleFileBinding {
  /**
   * Five views by id fill slots 2 to 6. Slot 0 is the card root. Slot 1, the badge, has no entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactContainer, 2);
    sViewsWithIds.put(R.id.fileTypeIcon, 3);
    sViewsWithIds.put(R.id.fileItemTitle, 4);
    sViewsWithIds.put(R.id.fileDetails, 5);
    sViewsWithIds.put(R.id.fileOrigin, 6);
  }

  /**
   * Bit 0x1 means the LiveData reported a change. Bit 0x2 means a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public FileItemBinding(View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
}

private FileItemBinding(View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, slot 5 (fileDetails) goes second and
    // slot 1 (the badge) goes last.
    super(null, root, (ConstraintLayout) bindings[2], (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[4], (MaterialTextView) bindings[6],
        (AppCompatImageView) bindings[3], (MaterialTextView) bindings[1]);
    CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    badgeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change arriving during the view write
    // sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String fileLiveDataGet = null;
    LiveData fileLiveData = this.fileLiveData;

    // Either bit (0x1 or 0x2) triggers the read. With no LiveData the value stays null, and null
    // is passed to the badge.
    if ((dirtyFlags & 0x3L) != 0) {

        if (fileLiveData != null) {
            fileLiveDataGet = (String) fileLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.badgeText, fileLiveDataGet);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the file LiveData. Only fieldId 0 counts: for example, a new value turns
    // flags 0 into 0x1 and returns true. Any other id returns false.
    switch (localFieldId) {
        case 0 : {
            LiveData fileLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    }
    return false;
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
