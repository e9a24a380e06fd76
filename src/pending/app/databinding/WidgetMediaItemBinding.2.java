package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.content.BindingAdapters;

/**
 * Concrete binding for a media widget item; only the label text is data-driven, from the observed
 * value.
 */
public final class WidgetMediaItemBinding extends WidgetMediaItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mediaContainer, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.locationIcon, 4);
    sViewsWithIds.put(R.id.location, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.previewImages, 7);
    sViewsWithIds.put(R.id.mediaWidgetItemDocumentsAndLinkPreviews, 8);
    sViewsWithIds.put(R.id.imageGallery, 9);
  }

  public WidgetMediaItemBinding(@NonNull View root) {
    // Ten view slots; slot 0 is the card root and slot 1 the label, and neither has an id in the
    // table.
    this(root, i_2.V(root, 10, null, sViewsWithIds));
  }

  private WidgetMediaItemBinding(View root, Object[] bindings) {
    super(null, root, (MaterialTextView) bindings[6], (ComposeView) bindings[9], (MaterialTextView) bindings[5]
        , (ImageView) bindings[4], (RecyclerView) bindings[8], (FrameLayout) bindings[7]
        , (MaterialTextView) bindings[3], (TextView) bindings[1]);
    ConstraintLayout mediaContainer = (ConstraintLayout) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    T();
  }

  /**
   * Takes and clears the flags under the lock, then does the view work outside it, so changes
   * arriving meanwhile are kept for the next pass.
   */
  @Override
  public final void O() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.lifecycle.o0_2 liveData = this.liveData;
        String liveDataValue = null;

        // Either 0x1 (value changed) or 0x2 (full invalidate) forces the label to refresh; a null
        // source leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (liveData != null) {
                    liveDataValue = (String) liveData.d();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindText(this.label, liveDataValue);
        }
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x2 is the full-invalidate bit, separate from the value-change bit 0x1.
   */
  @Override
  public final void T() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    Z();
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
        case 0 :
            return liveData((androidx.lifecycle.o0_2) object, fieldId);
        default :
            return false;
    }
  }
  /**
   * Only field 0 of the observed value sets flag 0x1.
   */
  private boolean liveData(androidx.lifecycle.o0_2 liveData, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
}
