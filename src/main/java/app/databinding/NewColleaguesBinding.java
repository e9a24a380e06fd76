/*
 * Binds the new-colleagues section of the contacts home screen: a container, a header, a clear
 * icon and a list. The root layout takes slot 0. The private constructor casts slots 1 to 4 into
 * the parent's fields, clears the root tag, registers the binding and requests the first pass. The
 * binding has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class NewColleaguesBinding extends ViewNewColleaguesBinding {
    /**
     * Slot 3 is the clear icon, cast to AppCompatImageView, and slot 4 is the list; these numbers
     * must match the casts in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * -1 means everything is dirty until invalidateAll() resets the flags to the initial-pass bit.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.contactsHomeNewColleaguesContainer, 1);
        viewIdToIndex.put(R.id.contactsHomeNewColleaguesHeader, 2);
        viewIdToIndex.put(R.id.contactsHomeNewColleaguesClear, 3);
        viewIdToIndex.put(R.id.contactsHomeNewColleaguesList, 4);
    }

    public NewColleaguesBinding(View view) {
        // 5 slots are the root plus four mapped ids.
        this(view, mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private NewColleaguesBinding(View view, Object[] os) {
        // The parent constructor takes the clear icon first, then the container, the header and
        // the list, which differs from slot order.
        super(null, view, (AppCompatImageView) os[3], 
(LinearLayout) os[1], 
(TextView) os[2], (RecyclerView) os[4]
        );
        final LinearLayout linearLayout  = (LinearLayout) os[0];
        // Clears the root's tag after mapping, then registers the binding under R.id.dataBinding
        // so later lookups on this view find it.
        linearLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
