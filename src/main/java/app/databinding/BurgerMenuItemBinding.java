/*
 * Binds a burger-menu card: an image and a text found by id under a CardView root, with no
 * expressions to evaluate. Construction maps three slots, passes slots 1 and 2 to the base class,
 * tags the root and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;

public final class BurgerMenuItemBinding extends BurgerMenuItemContentBinding {
  /**
   * Slots 1 and 2 come from ids. Slot 0 is the card itself.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.burgerMenuItemImage, 1);
    sViewsWithIds.put(R.id.burgerMenuItemText, 2);
  }

  /**
   * -1 marks everything dirty until the constructor's invalidateAll() replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public BurgerMenuItemBinding(View root) {

    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
}

private BurgerMenuItemBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[2], null);


    CardView cardView1 = (CardView) bindings[0];

    cardView1.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Single bit 0x1. executeBindings() clears it without writing to any view.
        mDirtyFlags = 0x1L;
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
    // No observable field is registered, so every reported change returns false and nothing is
    // marked dirty.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id: this layout accepts no variable.
        return false;
    }
}
