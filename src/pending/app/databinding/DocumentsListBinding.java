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

/**
 * Data binding for the documents app list, which shows the view model's empty-state and go-back
 * texts.
 */
public final class DocumentsListBinding extends DocumentsAppBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.fileRecyclerView, 3);

        VIEWS_WITH_IDS.put(R.ViewIds.emptyStateView, 4);

        VIEWS_WITH_IDS.put(R.ViewIds.progressBar, 5);
    }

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

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized(this) {
            // Flag bits: 0x1 is the empty-state text, 0x2 the go-back text, 0x4 the view model
            // variable and 0x8 invalidate-all.
            mDirtyFlags = 0x8L;
        }
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onFieldChangeviewModelEmptyStateText((androidx.lifecycle.o0_2) object, fieldId);
        case 1 :
            return onFieldChangeviewModelGoBackText((androidx.lifecycle.o0_2) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeviewModelEmptyStateText(androidx.lifecycle.o0_2 viewModelEmptyStateText, int fieldId) {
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
    private boolean onFieldChangeviewModelGoBackText(androidx.lifecycle.o0_2 viewModelGoBackText, int fieldId) {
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
    public final void O() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmptyStateText = null;
        String viewModelGoBackText = null;
        String viewModelEmptyStateTextD_0 = null;
        androidx.lifecycle.o0_2 viewModelEmptyStateText_1 = null;
        String viewModelGoBackTextD_0 = null;
        androidx.lifecycle.o0_2 viewModelGoBackText_1 = null;
        DocumentsAppViewModel viewModel = this.mViewModel;

        // 0xf covers every bit; 0xd (1+4+8) and 0xe (2+4+8) each add the view-model and invalidate
        // bits to one text's own bit.
        if ((dirtyFlags & 0xfL) != 0) {
        viewModelEmptyStateText = null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.emptyStateText
                        viewModelEmptyStateText_1 = viewModel.emptyStateText;
                    }
                    // This re-registers the observer on local field 0 even when the view model is
                    // null, which drops the previous source.
                    c0(0, viewModelEmptyStateText_1);



                    if (viewModelEmptyStateText_1 != null) {
                        // read viewModel.emptyStateText.d()
                        viewModelEmptyStateTextD_0 = (String) viewModelEmptyStateText_1.d();
                    }
                }
        viewModelGoBackText = null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.goBackText
                        viewModelGoBackText_1 = viewModel.goBackText;
                    }
                    // The go-back source is registered on local field 1, matching case 1 in X.
                    c0(1, viewModelGoBackText_1);



                    if (viewModelGoBackText_1 != null) {
                        // read viewModel.goBackText.d()
                        viewModelGoBackTextD_0 = (String) viewModelGoBackText_1.d();
                    }
                }
            viewModelEmptyStateText = viewModelEmptyStateTextD_0;
            viewModelGoBackText = viewModelGoBackTextD_0;
            }
        if ((dirtyFlags & 0xdL) != 0) {
            // Empty-state text goes into headerText, and go-back text into footerText below.
            BindingAdapters.bindText(this.headerText, viewModelEmptyStateText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindText(this.footerText, viewModelGoBackText);
        }
    }
}
