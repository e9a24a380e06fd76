/*
 * Concrete binding for a blog article card that shows one LiveData's text in the read-more view.
 * setNotFoundText registers the LiveData in local slot 0 and stores it for executeBindings. A
 * change in that LiveData comes back through onFieldChange, sets dirty flag 0 and schedules a
 * rebind; executeBindings then reads the current value and writes it into the read-more text. A
 * lock on the binding guards mDirtyFlags between these paths.
 */
package app.databinding;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class BlogArticleItemBinding extends BlogArticleWidgetBinding {
  /**
   * Maps view ids to slots in the bindings array; slots 0 and 1, the card root and the read-more
   * text, have no id entry and are found by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blogParentView, 2);
    sViewsWithIds.put(R.id.blogArticleItemLayout, 3);
    sViewsWithIds.put(R.id.blogArticleSenderName, 4);
    sViewsWithIds.put(R.id.blogArticlePublishedDate, 5);
    sViewsWithIds.put(R.id.blogArticleImage, 6);
    sViewsWithIds.put(R.id.blogArticleTitle, 7);
    sViewsWithIds.put(R.id.blogArticleTeaserText, 8);
    sViewsWithIds.put(R.id.blogArticleReadMore, 9);
    sViewsWithIds.put(R.id.blogArticleSource, 10);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public BlogArticleItemBinding(@NonNull View root) {
      this(root, mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private BlogArticleItemBinding(@NonNull View root, @NonNull Object[] bindings) {
      super(null, root, (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[10], (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[2], (MaterialTextView) bindings[1]
      );
    ((CardView) bindings[0]).setTag(null);
    this.readMoreText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    switch (localFieldId) {
      case 0 :
        return onChangeBase((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBase(LiveData Base, int fieldId) {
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Reads back the LiveData that setNotFoundText stored in this field.
      LiveData base = this.mLifecycleOwner;
      String baseGetValue = null;

    // Mask 0x3 covers both flags: after invalidateAll the flags are 0x2, and a value change gives
    // 0x1. Either makes flags & 0x3 nonzero, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (base != null) {
            // read the current value of base
            baseGetValue = (String) base.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.readMoreText, baseGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): base
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * The not-found text's live data (shown in the read-more slot while no article is loaded),
     * under the name LatestArticlesViewHolder sets it by.
     */
    public final void setNotFoundText(LiveData notFoundText) {
        // Registering in slot 0 replaces any earlier source in that slot, so only the latest
        // LiveData drives the text.
        updateLiveDataRegistration(0, notFoundText);
        this.mLifecycleOwner = notFoundText;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
