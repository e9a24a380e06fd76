package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import app.content.u2_2;

/**
 * Bit 0x1 is set by changes to the empty-state text and bit 0x2 means rebind all. Mask 0x3 in O()
 * covers both.
 */
public final class BaseContactsBinding extends CreateSingleChannelBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Slot 1 holds a text view with a bound expression. It is kept here because the base
     * constructor does not take it.
     */
    public final TextView emptyStateText;

    static {
        // Slots start at 2. Slot 0 is the root and slot 1 the bound text view, neither of which
        // needs an id entry.
        viewIds.put(R.ViewIds.baseContactsAppBar, 2);
        viewIds.put(R.ViewIds.toolbar, 3);
        viewIds.put(R.ViewIds.separator1, 4);
        viewIds.put(R.ViewIds.createGroupChannel, 5);
        viewIds.put(R.ViewIds.separator2, 6);
        viewIds.put(R.ViewIds.swipeRefreshLayout, 7);
        viewIds.put(R.ViewIds.baseContactsRecyclerView, 8);
        viewIds.put(R.ViewIds.baseContactsEmptyState, 9);
        viewIds.put(R.ViewIds.emptyStateTextView, 10);
    }

    public BaseContactsBinding(View rootNode) {
        // There are 11 slots, which must exceed the highest index in viewIds (10).
        this(rootNode, i_2.V(rootNode, 11, null, viewIds));
    }

    private BaseContactsBinding(View root, Object[] binds) {
        // Both slot 1 and slot 10 are text views. Only slot 10 goes to the base class, while slot
        // 1 is kept in emptyStateText below.
        super(null, root, (ConstraintLayout) binds[0], (RecyclerView) binds[8], (LinearLayout) binds[5], (TextView) binds[10], (FrameLayout) binds[7], (ToolbarWithSearch) binds[3]);
        // Starts fully dirty until T() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        this.root.setTag(null);
        this.emptyStateText = (TextView) binds[1];
        this.emptyStateText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    // Clears the dirty flags and pushes the observed text into the empty-state view.
    @Override
    public final void O() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the
        // update schedules another pass.
        long dirtyFlagsLocal;
        String emptyStateTextObservableEmptyTextEmptyText = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        o0_2 emptyStateTextObservable = this.viewModel;
        // With no view model, the text stays null.
        if ((dirtyFlagsLocal & 0x3L) != 0L && emptyStateTextObservable != null) {
            emptyStateTextObservableEmptyTextEmptyText = (String) emptyStateTextObservable.d();
        }
        // Runs even with a null view model, so the view is cleared instead of keeping old text.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {
            u2_2.Z(this.emptyStateText, emptyStateTextObservableEmptyTextEmptyText);
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void T() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3 in O(), so a full rebind always rewrites the empty-state
            // text.
            dirtyFlags = 0x2L;
        }
        Z();
    }

    // Handles a change of the observed text; returns whether it marked anything dirty.
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return FieldEmptyStateTextObservable((o0_2) object, fieldId);
        }
        return false;
    }

    private boolean FieldEmptyStateTextObservable(o0_2 emptyStateTextObservable, int fieldId) {
        // Only field id 0 marks dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
