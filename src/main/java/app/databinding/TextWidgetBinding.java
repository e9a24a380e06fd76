/*
 * Maps a homepage text widget, with a CardView root in slot 0 and the textWidgetText view found by
 * id in slot 1, and binds no data into them. The single bit 0x1 records that a pass is pending.
 * onFieldChange ignores all changes and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;

public final class TextWidgetBinding extends HomepageWidgetTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textWidgetText, 1);
  }

  /**
   * Starts at -1 with all bits set, so work is pending until the first executeBindings() runs.
   */
  public long dirtyFlags = -1L;

  public TextWidgetBinding(View root) {
    // Two slots: the root and the text view mapped by id.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }
  private TextWidgetBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        );
    final CardView mboundView0 = (CardView) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The constructor's call lowers the initial -1 to this single bit; either value reads as
        // pending.
        dirtyFlags = 0x1L;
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
    // Returns false for any change, so no rebind is ever requested from a field.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
