/*
 * Binds the downloads widget card: a list, a title view, and a subtitle view that doubles as the
 * list's empty view. Callers hand in title and empty-text LiveData through setTitle/setTitleData
 * and setEmptyText. Each setter registers the LiveData in its observable slot, sets its dirty bit
 * and requests a rebind. onFieldChange() sets the same bits when an observed value changes.
 * executeBindings() then rebinds only the text that the bits select. dirtyFlags is shared by all
 * of these and is only touched under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.textview.MaterialTextView;

import app.content.BindingAdapters;

public final class DownloadsWidgetBinding extends DownloadsWidgetBindingBase {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The list is found by id and placed in slot 3 of the four-slot array.
    VIEW_ID_MAP.put(R.id.downloadsWidgetRecyclerView, 3);
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll() then replaces this with 0x4.
   */
  public long dirtyFlags = -1L;

  public DownloadsWidgetBinding(View _root) {
    this(_root, mapBindings(null, _root, 4, null, VIEW_ID_MAP));
  }

  private DownloadsWidgetBinding(View _root, Object[] bindings) {
    // Slot 3 is the list, slots 1 and 2 the title and subtitle views; the last superclass argument
    // is passed as null.
    super(_root, (RecyclerViewSupportingEmptyState) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], null);
    this.titleView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    // Tags the root with this binding and then marks it dirty, so the first pass fills both texts.
    _root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock; bits set during the pass
    // trigger another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData titleData = mTitleData;
    androidx.lifecycle.LiveData _lSubtitle = mSubtitleData;
    // Title bit 0x1 or subtitle bit 0x2, each together with 0x4 from invalidateAll(); e.g. flags
    // 0x2 give titleFlags 0 and subtitleFlags 2, so only the subtitle is rebound.
    long titleFlags = dirtyFlags & 0x5L;
    long subtitleFlags = dirtyFlags & 0x6L;
    java.lang.String titleDataGet = null;
    java.lang.String _lSubtitleGet = null;

    // A null LiveData or a missing value leaves the text null, and bindText receives null.
    if (titleFlags != 0) {
        if (titleData != null) {
            // read titleData.getValue()
            titleDataGet = (java.lang.String) titleData.getValue();
        }
    }
    if (subtitleFlags != 0) {
        if (_lSubtitle != null) {
            // read _lSubtitle.getValue()
            _lSubtitleGet = (java.lang.String) _lSubtitle.getValue();
        }
    }
    if (titleFlags != 0) {
        BindingAdapters.bindText(this.titleView, titleDataGet);
    }
    if (subtitleFlags != 0) {
        BindingAdapters.bindText(this.subtitleView, _lSubtitleGet);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4, which falls inside both masks, so the next pass rebinds both texts.
        dirtyFlags = 0x4L;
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

  /**
   * The title and the empty-list text under the names DownloadsWidgetViewHolder sets them by; the
   * empty text shows in the subtitle view, the list's empty view.
   */
  public final androidx.lifecycle.LiveData getTitle() {
    return mTitleData;
  }

  public final void setTitle(androidx.lifecycle.LiveData title) {
    // Registering in slot 0 replaces the observer of any earlier title LiveData, so only the
    // newest one drives the view.
    updateLiveDataRegistration(0, title);
    this.mTitleData = title;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public final androidx.lifecycle.LiveData getEmptyText() {
    return mSubtitleData;
  }

  public final void setEmptyText(androidx.lifecycle.LiveData emptyText) {
    // The empty text uses slot 1 and bit 0x2 and is stored in the same field that
    // executeBindings() reads for the subtitle.
    updateLiveDataRegistration(1, emptyText);
    this.mSubtitleData = emptyText;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  /**
   * The empty view is the subtitle view itself, so the empty text shows where the subtitle sits.
   */
  public final MaterialTextView getEmptyView() {
    return subtitleView;
  }

  private boolean onChangeTitleData(androidx.lifecycle.LiveData TitleData, int fieldId) {
    // Field id 0 is the change id that an observed LiveData reports; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleData(androidx.lifecycle.LiveData SubtitleData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    // Slot 0 is the title and slot 1 the empty text, matching the registrations in the setters.
    switch (localFieldID) {
        case 0 :
            return onChangeTitleData(((androidx.lifecycle.LiveData) object), fieldID);
        case 1 :
            return onChangeSubtitleData(((androidx.lifecycle.LiveData) object), fieldID);
    }
    return false;
  }

  @Override
  public final void setTitleData(androidx.lifecycle.MutableLiveData titleData) {
      updateLiveDataRegistration(0, titleData);
      this.mTitleData = titleData;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
