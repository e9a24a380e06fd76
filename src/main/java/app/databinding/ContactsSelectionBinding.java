/*
 * Binds the group-channel contact selection layout. Twelve view ids map to slots 1 to 12, and the
 * root takes slot 0. The public constructor maps the views, and the private one casts selected
 * slots into the parent's eight view fields. With no variables or observed fields, the only state
 * is a dirty word that invalidateAll sets to 1, executeBindings clears and hasPendingBindings
 * tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContactsSelectionBinding extends ManageGroupChannelBaseFragmentBinding {
    /**
     * Slots 1, 3, 4, 7 and 10 are located by mapBindings but never passed to the parent
     * constructor; only 0, 2, 5, 6, 8, 9, 11 and 12 become fields.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * This class has no initializer, so the field starts at 0, unlike the view-based bindings
     * above that start at -1. It is dirty only after invalidateAll().
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.baseContactsAppBar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.separator1, 3);
        viewIdToIndex.put(R.id.createGroupChannel, 4);
        viewIdToIndex.put(R.id.nothingSelectedHintView, 5);
        viewIdToIndex.put(R.id.selectedContactsRecyclerView, 6);
        viewIdToIndex.put(R.id.separator2, 7);
        viewIdToIndex.put(R.id.swipeRefreshLayout, 8);
        viewIdToIndex.put(R.id.baseContactsRecyclerView, 9);
        viewIdToIndex.put(R.id.baseContactsEmptyState, 10);
        viewIdToIndex.put(R.id.emptyStateTextView, 11);
        viewIdToIndex.put(R.id.nextButton, 12);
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

    /**
     * Takes views that are already resolved; obj is the binding component, which is null when the
     * binding is built through the View constructor.
     */
    public ContactsSelectionBinding(Object obj, View view, ConstraintLayout constraintLayout, 
        RecyclerView recyclerView,
        TextView textView, FloatingActionButton floatingActionButton, TextView textView2,
        RecyclerView selectedContactsList,
        FrameLayout selectedContactsContainer, ToolbarWithSearch toolbarWithSearch) {
        super(obj, view, constraintLayout, recyclerView, textView, floatingActionButton, textView2, selectedContactsList, selectedContactsContainer, toolbarWithSearch);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of manage_group_channel_base_fragment (13 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ContactsSelectionBinding(View root) {
        this(root, mapBindings(null, root, 13, null, viewIdToIndex));
    }

    private ContactsSelectionBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: the recyclerView parameter comes from slot 9,
        // the two text views from 11 and 5, and the toolbar from slot 2, each matching the index
        // its id has in viewIdToIndex.
        this(null, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[9], (TextView) bindings[11], (FloatingActionButton) bindings[12], (TextView) bindings[5], (RecyclerView) bindings[6], (FrameLayout) bindings[8], (ToolbarWithSearch) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves the flag from its default 0 to 1 and requests the first pass.
        invalidateAll();
    }
}
