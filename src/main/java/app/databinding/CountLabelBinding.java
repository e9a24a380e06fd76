/*
 * Binds a header row that shows a title followed by a count in parentheses. countLiveData and
 * titleLiveData, fields of the parent, are local fields 0 and 1, and their change callbacks set
 * bits 0x1 and 0x2; invalidateAll sets 0x4. When any of the three bits is set, executeBindings
 * reads both values and writes the joined text to headerText through BindingAdapters.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

import app.content.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class CountLabelBinding extends GlobalSearchHeaderBinding {

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
   */
  public long dirtyFlags = -1L;

  public CountLabelBinding(View root) {
    // Uses two slots, the ConstraintLayout root at 0 and headerText at 1. No id table is passed,
    // so both are found by their layout tags.
    this(root, mapBindings(null, root, 2, null, null));
  }
  private CountLabelBinding(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[1]
        );
    this.headerText.setTag(null);
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCountLiveData((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole value
  private boolean onChangeCountLiveData(androidx.lifecycle.LiveData countLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData titleLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
    androidx.lifecycle.LiveData countLiveData = this.countLiveData;
    androidx.lifecycle.LiveData titleLiveData = this.titleLiveData;
    java.lang.Integer countLiveDataGetValue = null;
    java.lang.String titleLiveDataGetValue = null;

    java.lang.String androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1 = null;
    // Mask 0x7 covers both field bits and the all bit, so a change to either value rebuilds the
    // whole text from both values.
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a title of "Members" and a count of 12 give "Members (12)". A missing LiveData
        // or value stays null and is joined as the text null, so a row with neither reads "null
        // (null)".
        if (countLiveData != null) {
            // read countLiveData.getValue()
            countLiveDataGetValue = (java.lang.Integer) countLiveData.getValue();
        }
        if (titleLiveData != null) {
            // read titleLiveData.getValue()
            titleLiveDataGetValue = (java.lang.String) titleLiveData.getValue();
        }

        // title + " (" + count + ")"
        androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1 = Intrinsics.stringPlus(titleLiveDataGetValue, " (");
        androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1 = androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1 + (countLiveDataGetValue);
        androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1 = Intrinsics.stringPlus(androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1, ")");
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Uses the same mask as the read above, so the text is written exactly when it was rebuilt.
      BindingAdapters.setText(this.headerText, androidxDatabindingViewDataBindingSafeUnboxCountLiveDataGetValue1);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
