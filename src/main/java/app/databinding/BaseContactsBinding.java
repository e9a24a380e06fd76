package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 0x1 is set by changes to the empty-state text and bit 0x2 means rebind all. Mask 0x3 in executeBindings()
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
        viewIds.put(R.id.baseContactsAppBar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.separator1, 4);
        viewIds.put(R.id.createGroupChannel, 5);
        viewIds.put(R.id.separator2, 6);
        viewIds.put(R.id.swipeRefreshLayout, 7);
        viewIds.put(R.id.baseContactsRecyclerView, 8);
        viewIds.put(R.id.baseContactsEmptyState, 9);
        viewIds.put(R.id.emptyStateTextView, 10);
    }

    public BaseContactsBinding(View rootNode) {
        // There are 11 slots, which must exceed the highest index in viewIds (10).
        this(rootNode, mapBindings(null, rootNode, 11, null, viewIds));
    }

    private BaseContactsBinding(View root, Object[] binds) {
        // Both slot 1 and slot 10 are text views. Only slot 10 goes to the base class, while slot
        // 1 is kept in emptyStateText below.
        super(null, root, (ConstraintLayout) binds[0], (RecyclerView) binds[8], (LinearLayout) binds[5], (TextView) binds[10], (FrameLayout) binds[7], (ToolbarWithSearch) binds[3]);
        // Starts fully dirty until invalidateAll() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        this.root.setTag(null);
        this.emptyStateText = (TextView) binds[1];
        this.emptyStateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and pushes the observed text into the empty-state view.
    /** Public for ContactSearchFragment, which sets the ui state in a generated setter's inlined form. */
    @Override
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return super.updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the
        // update schedules another pass.
        long dirtyFlagsLocal;
        String emptyStateTextObservableEmptyTextEmptyText = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        LiveData emptyStateTextObservable = this.viewModel;
        // With no view model, the text stays null.
        if ((dirtyFlagsLocal & 0x3L) != 0L && emptyStateTextObservable != null) {
            emptyStateTextObservableEmptyTextEmptyText = (String) emptyStateTextObservable.getValue();
        }
        // Runs even with a null view model, so the view is cleared instead of keeping old text.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyStateText, emptyStateTextObservableEmptyTextEmptyText);
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3 in executeBindings(), so a full rebind always rewrites the empty-state
            // text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Handles a change of the observed text; returns whether it marked anything dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return FieldEmptyStateTextObservable((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean FieldEmptyStateTextObservable(LiveData emptyStateTextObservable, int fieldId) {
        // Only field id 0 marks dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
