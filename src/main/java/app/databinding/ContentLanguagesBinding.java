/*
 * Binds the content-language screen. The root constructor maps five slots and hands the languages
 * RecyclerView to LanguageBinding. It binds the included toolbar when present, then tags the root
 * with itself before marking everything dirty. With no variables or observed fields, the
 * dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentLanguagesBinding extends LanguageBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLanguageActivityToolbar, 2);
    sViewsWithIds.put(R.id.contentLanguageLayout, 3);
    sViewsWithIds.put(R.id.recyclerViewLanguages, 4);
  }

  public ContentLanguagesBinding(@NonNull View root) {
    // Slots 0 and 1 (the root LinearLayout and the AppBarLayout) have no entry in sViewsWithIds;
    // mapping fills them from the views' own binding tags, which this constructor later clears.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ContentLanguagesBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[4]
        );
    Object contentLanguageActivityToolbar = bindings[2];
    // The toolbar slot is null if the layout lacks it; the binding returned by bind is not kept.
    if ((contentLanguageActivityToolbar) != null) {
      DetailScreenToolbarBinding.bind((View) contentLanguageActivityToolbar);
    }
    CardView contentLanguageLayout = (CardView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
