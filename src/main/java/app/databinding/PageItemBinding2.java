/*
 * Shows two LiveData strings in a page item: setButtonText and setSubscriberCount register a
 * LiveData in observed field 0 or 1, set a dirty bit and request a rebind, and onFieldChange sets
 * the same bits when a registered LiveData later changes. executeBindings snapshots and clears the
 * bits, then writes only the texts whose bits are set; bit 1 is the name, bit 2 the subtitle, bit
 * 4 a full refresh.
 */
package app.databinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PageItemBinding2 extends PageItemBinding {

    /**
     * Slots 3 to 6 are found by id; slots 0 to 2 are not in this map.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.pageItemCover, 3);
        sparseIntArray.put(R.id.pageImageView, 4);
        sparseIntArray.put(R.id.pageImageReplacementInitial, 5);
        sparseIntArray.put(R.id.pageTitle, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // writes below sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData nameData = PageItemBinding2.this.nameData;
        LiveData subtitleData = PageItemBinding2.this.subtitleData;
        String str = null;
        // Mask 5 is bit 1 or bit 4, so the name is read when it changed or after invalidateAll; a
        // null LiveData leaves str null.
        if (((dirtyFlags & 5) == 0 || nameData == null) ? false : true) {
            str = (String) nameData.getValue();
        }
        String str2 = null;
        // Mask 6 is bit 2 or bit 4. Example: after setSubscriberCount the flags are 2, so 2 & 5 is
        // 0 and only the subtitle is written; after invalidateAll they are 4, and both masks
        // match.
        if (((dirtyFlags & 6) != 0) && subtitleData != null) {
            str2 = (String) subtitleData.getValue();
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(followButton, str);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(subtitleText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the name LiveData and field 1 the subtitle LiveData, matching the ids the
        // setters register; other ids or a nonzero i2 return false and mark nothing.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData observableValue = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= (long) 2;
            }
            return true;
        }
        LiveData observableValue2 = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= (long) 1;
        }
        return true;
    }

    @Override
    public final void setButtonText(LiveData observableOwner) {
        // Swaps the observed LiveData in field 0, so its later value changes reach onFieldChange
        // with id 0.
        updateLiveDataRegistration(0, observableOwner);
        PageItemBinding2.this.nameData = observableOwner;
        synchronized (this) {
            dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void setSubscriberCount(LiveData subscriberCount) {
        // Registers the count in observed field 1, so its later changes set bit 2 (the subtitle).
        updateLiveDataRegistration(1, subscriberCount);
        PageItemBinding2.this.subtitleData = subscriberCount;
        synchronized (this) {
            dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public PageItemBinding2(View view) {
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    // Receives the views collected once from the layout.
    private PageItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[6], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        followButton.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
