/*
 * Binds the documents list screen and keeps two texts in step with the view model's emptyStateText
 * and goBackText LiveData. The public constructor maps six view slots, clears the binding tags on
 * the first three, stores itself on the root and calls invalidateAll. When an observed LiveData
 * emits, onFieldChange sets its bit in mDirtyFlags. executeBindings then takes and clears the bits
 * under the lock, re-reads and re-registers only the LiveData whose mask matches, and writes its
 * String value through BindingAdapters.bindText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DocumentsListBinding extends DocumentsAppBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fileRecyclerView, 3);

        VIEWS_WITH_IDS.put(R.id.emptyStateView, 4);

        VIEWS_WITH_IDS.put(R.id.progressBar, 5);
    }

    /**
     * Bit 0x1 means emptyStateText changed, bit 0x2 means goBackText changed, and bit 0x8 means a
     * full rebind from invalidateAll. The field starts at zero, and the constructor's
     * invalidateAll sets it before any binding runs.
     */
    public long mDirtyFlags;

    public DocumentsListBinding(
        @Nullable Object component,
        @NonNull View root,
        @NonNull ConstraintLayout viewLoading,
        @Nullable MaterialTextView goBack,
        @Nullable FlexboxLayout documents,
        @NonNull RecyclerViewSupportingEmptyState file,
        @Nullable MaterialTextView textBlog,
        @NonNull ProgressBar recyclerviewBase) {
        super(component, root, viewLoading, goBack, documents, file, textBlog, recyclerviewBase);
    }

    /** Binds the views of fragment_documents_app: the two texts (tags binding_1, 2), then those of [VIEWS_WITH_IDS]. */
    public DocumentsListBinding(View root) {
        this(root, mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private DocumentsListBinding(View root, Object[] views) {
        // The slot order must match the parameters of the first constructor: slot 0 viewLoading, 1
        // goBack, 4 documents, 3 file, 2 textBlog, 5 recyclerviewBase.
        this(null, root, (ConstraintLayout) views[0], (MaterialTextView) views[1], (FlexboxLayout) views[4],
                (RecyclerViewSupportingEmptyState) views[3], (MaterialTextView) views[2], (ProgressBar) views[5]);
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field ids match the indexes passed to updateLiveDataRegistration in
            // executeBindings: 0 for emptyStateText, 1 for goBackText.
            return onFieldChangeviewModelEmptyStateText((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onFieldChangeviewModelGoBackText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeviewModelEmptyStateText(androidx.lifecycle.LiveData viewModelEmptyStateText, int fieldId) {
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
    private boolean onFieldChangeviewModelGoBackText(androidx.lifecycle.LiveData viewModelGoBackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmptyStateText = null;
        String viewModelGoBackText = null;
        String viewModelEmptyStateTextD_0 = null;
        androidx.lifecycle.LiveData viewModelEmptyStateText_1 = null;
        String viewModelGoBackTextD_0 = null;
        androidx.lifecycle.LiveData viewModelGoBackText_1 = null;
        DocumentsAppViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
        viewModelEmptyStateText = null;
                // Mask 0xd is 0x1|0x4|0x8, so the empty-state text is refreshed when its own
                // LiveData emits or on a full rebind, but not when only goBackText changes. For
                // example, if goBackText emits, the flags become 0x2, 0x2 & 0xd is 0, and this
                // block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.emptyStateText
                        viewModelEmptyStateText_1 = viewModel.emptyStateText;
                    }
                    // Registers an observer on this LiveData under local field 0, replacing any
                    // earlier one, so its next emission reaches onFieldChange case 0. With a null
                    // view model the LiveData is null and the text value stays null.
                    updateLiveDataRegistration(0, viewModelEmptyStateText_1);



                    if (viewModelEmptyStateText_1 != null) {
                        // read viewModel.emptyStateText.d()
                        viewModelEmptyStateTextD_0 = (String) viewModelEmptyStateText_1.getValue();
                    }
                }
        viewModelGoBackText = null;
                // Mask 0xe is 0x2|0x4|0x8; in the example above 0x2 & 0xe is 2, so only the
                // go-back text is read and bound.
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.goBackText
                        viewModelGoBackText_1 = viewModel.goBackText;
                    }
                    updateLiveDataRegistration(1, viewModelGoBackText_1);



                    if (viewModelGoBackText_1 != null) {
                        // read viewModel.goBackText.d()
                        viewModelGoBackTextD_0 = (String) viewModelGoBackText_1.getValue();
                    }
                }
            viewModelEmptyStateText = viewModelEmptyStateTextD_0;
            viewModelGoBackText = viewModelGoBackTextD_0;
            }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindText(this.headerText, viewModelEmptyStateText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindText(this.footerText, viewModelGoBackText);
        }
    }
}
