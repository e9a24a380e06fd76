/*
 * Binds the attachments screen: the constructor collects the layout's views into slots, and the
 * binding keeps the empty-list label in step with the view model's empty message. Construction
 * tags the root and calls invalidateAll(). That sets bit 0x4 and asks for a rebind.
 * executeBindings() then reads viewModel.getEmptyMessage(), observes it in slot 0 and writes its
 * current string to emptyLabel. When that LiveData changes, onFieldChange() sets bit 0x1, so the
 * next pass reads it again. dirtyFlags is shared by these methods and is only read or written
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.material.appbar.AppBarLayout;

import app.content.BindingAdapters;

public final class ChannelAttachmentsBinding2 extends ChannelAttachmentsBinding {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The list is found by its id instead of a binding tag, and lands in slot 4 of the five-slot
    // array.
    VIEW_ID_MAP.put(R.id.recyclerViewChannelFiles, 4);
  }
  public long dirtyFlags;

  public ChannelAttachmentsBinding2(Object _bindingComponent, View _root, AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout, TextView emptyLabel,
      RecyclerViewSupportingEmptyState linkList) {
    super(_bindingComponent, _root, appBar, coordinatorLayout, emptyLabel, linkList);
  }

  /** Binds the views of activity_channel_attachments: the app bar and empty label (tags binding_1, 2), the list (VIEW_ID_MAP). */
  public ChannelAttachmentsBinding2(View root) {
    this(root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
  }

  private ChannelAttachmentsBinding2(View root, Object[] views) {
    // Slots 0, 1, 2 and 4 feed the superclass fields; if the layout's view types change, these
    // casts throw ClassCastException.
    this(null, root, (AppBarLayout) views[1], (CoordinatorLayout) views[0], (TextView) views[2], (RecyclerViewSupportingEmptyState) views[4]);
    ((View) views[0]).setTag(null);
    ((View) views[1]).setTag(null);
    ((View) views[2]).setTag(null);
    // Tags the root with this binding so the data binding library can find it from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so the first pass runs executeBindings() and fills the empty label.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    // Slot 0 is the empty-message LiveData that executeBindings() registers; a change from any
    // other slot reports false.
    switch (localFieldID) {
    case 0 :
        return onChangeEmptyMessageValue(((androidx.lifecycle.LiveData) object), fieldID);
    }
    return false;
  }
  private boolean onChangeEmptyMessageValue(androidx.lifecycle.LiveData EmptyMessageValue, int fieldId) {
    // A LiveData change reports field id 0, the library's id for "whole object changed"; setting
    // 0x1 makes the next pass read the message again.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChannelAttachmentsViewModel viewModel = mViewModel;
    java.lang.String emptyMessageGet = null;
    androidx.lifecycle.LiveData emptyMessageValue = null;
    java.lang.String emptyMessageValueGet = null;

    // 0x7 covers bits 0x1, 0x2 and 0x4; after invalidateAll() the flags are 4, and 4 & 7 is
    // nonzero, so the label is bound.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.emptyMessage
            emptyMessageValue = viewModel.getEmptyMessage();
        }
        // This call is made even when the LiveData is null; a null drops whatever was observed in
        // slot 0 before.
        updateLiveDataRegistration(0, emptyMessageValue);


        if (emptyMessageValue != null) {
            // read viewModel.emptyMessage.d()
            emptyMessageValueGet = (java.lang.String) emptyMessageValue.getValue();
        }

        emptyMessageGet = emptyMessageValueGet;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no view model or no value yet, bindText receives null.
        BindingAdapters.bindText(emptyLabel, emptyMessageGet);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending bits are replaced by 0x4, which still falls
        // inside the 0x7 mask.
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

}
