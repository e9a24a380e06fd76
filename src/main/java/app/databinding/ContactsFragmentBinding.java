package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding with no bound expressions. Its flags only record whether a rebind has been requested.
 */
public final class ContactsFragmentBinding extends HomeContactsBinding {
    /**
     * View id to slot index for the recycler view, the loading text and the empty-state text. Slot
     * 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.contacts_fragment_recycler_view, 1);
        viewIds.put(R.id.contacts_fragment_loading_state, 2);
        viewIds.put(R.id.contacts_fragment_empty_state, 3);
    }

    // Applies pending bindings and clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // A single nonzero bit. hasPendingBindings() reports pending until executeBindings() resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Views are passed positionally, so they must match the base constructor's order: root, empty
     * state, loading state, recycler.
     */
    public ContactsFragmentBinding(Object bindingComponent, View root, ConstraintLayout mboundView0, TextView contactsFragmentEmptyState, TextView contactsFragmentLoadingState, RecyclerView contactsFragmentRecyclerView) {
        super(bindingComponent, root, mboundView0, contactsFragmentEmptyState, contactsFragmentLoadingState, contactsFragmentRecyclerView);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of fragment_home_contacts (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ContactsFragmentBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    private ContactsFragmentBinding(View root, Object[] bindings) {
        this(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
