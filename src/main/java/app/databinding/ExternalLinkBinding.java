/*
 * Concrete binding for adapter_item_all_apps that fills the title TextView with the current string
 * value of the inherited data LiveData. A LiveData change in field slot 0 sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both under the lock, then reads the
 * value and writes it to the title when either was set. The view-mapping constructor fills five
 * slots, two from layout tags and three from the id table, and invalidates so the first pass runs.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaranix.hhla.engage.android.R;

public final class ExternalLinkBinding extends AdapterItemAllAppsBinding {
    /**
     * Keys are view ids and values the slot indexes mapBindings fills with the matching views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appContainer, 2);
        sViewsWithIds.put(R.id.appIcon, 3);
        sViewsWithIds.put(R.id.externalLink, 4);
    }

    public long mDirtyFlags;

    public ExternalLinkBinding(@Nullable Object bindingComponent,
            @NonNull View root, ConstraintLayout layout, FrameLayout appContainer, ImageView appIcon,
            TextView title, ImageView externalLink) {
        super(bindingComponent, root, layout, appContainer, appIcon, title, externalLink);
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
                // Slot 0 is the only observed field; other slots report no change.
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Read into a local once so the null check and the value read use the same LiveData.
        LiveData data = this.data;
        java.lang.String dataGet = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2, so the value
        // is read here and written below, leaving the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves dataGet null, so the title gets null text.
                if (data != null) {
                    // read data's value
                    dataGet = (String) data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_all_apps (5 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ExternalLinkBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ExternalLinkBinding(View root, Object[] bindings) {
        // Each slot is cast to the type of the superclass parameter it fills; a view of another
        // type at that slot fails with ClassCastException.
        this(null, root, (ConstraintLayout) bindings[2], (FrameLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
