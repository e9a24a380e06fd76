/*
 * Concrete data binding for the latest-files widget card, which shows the values of two LiveData
 * strings in two text views and maps the recycler by id. A change reported for local field 0 or 1
 * sets bit 0 or bit 1 of dirtyFlags, and setViewModel swaps the LiveData in local field 1.
 * executeBindings reads and clears the flags under the lock, then rewrites only the texts whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

import app.content.BindingAdapters;

public final class LatestFilesWidgetBinding extends AdapterItemWidgetLatestFilesBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static  {
    // Only the recycler is mapped by id, into slot 3. Slots 1 and 2 hold the two text views, whose
    // tags the constructor clears afterwards, and slot 0 is the root card.
    viewIds.put(R.id.latestFilesWidgetRecyclerView, 3);
  }

  // bit 0: header text, bit 1: unseen count text, bit 2: full rebind
  public long dirtyFlags = -1L;

  public LatestFilesWidgetBinding(final View root) {
    this(root, mapBindings(null, root, 4, null, viewIds));
  }

  private LatestFilesWidgetBinding(final View root, final Object[] bindings) {
    super(root, (RecyclerViewSupportingEmptyState) bindings[3], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[2], null);
    this.titleText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.emptyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone triggers a full pass, because both masks in executeBindings include it.
        dirtyFlags = 4;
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeUnseenCountLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole observed value
  private boolean onChangeHeaderLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUnseenCountLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a change flagged during the pass
      // is kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String headerLiveDataGetValue = null;
    String UnseenCountLiveDataGetValue = null;
    androidx.lifecycle.LiveData headerLiveData = this.headerLiveData;
    androidx.lifecycle.LiveData UnseenCountLiveData = this.footerLiveData;

    // Mask 0x5 covers bits 0 and 2, and 0x6 covers bits 1 and 2. After invalidateAll the flags are
    // 4, so both texts refresh. A change to local field 1 alone gives 2, and 2 & 5 is 0, so only
    // that one text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
        if (headerLiveData != null) {
            // The cast assumes the LiveData holds a String or null. A null LiveData leaves the
            // value null, and null is still passed to bindText.
            headerLiveDataGetValue = (java.lang.String) headerLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if (UnseenCountLiveData != null) {
            UnseenCountLiveDataGetValue = (java.lang.String) UnseenCountLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.bindText(this.titleText, UnseenCountLiveDataGetValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.bindText(this.emptyText, headerLiveDataGetValue);
    }
  }

  @Override
  public final void setViewModel(androidx.lifecycle.LiveData ViewModel) {
    // Registering on local field 1 routes later changes of this LiveData through onFieldChange
    // case 1.
    updateLiveDataRegistration(1, ViewModel);
    this.footerLiveData = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
