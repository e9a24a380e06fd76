/*
 * Binds the terms-of-use screen: a toolbar, a web view for the text and a button bar with accept
 * and decline buttons. The root coordinator takes slot 0. The private constructor casts the slots
 * into the parent's fields in the order that constructor expects. With no variables or observed
 * fields, the binding keeps one dirty word that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public final class TermsOfUseBinding extends ActivityTermsOfUseBinding {
    /**
     * Maps five ids to slots 1 to 5; for example acceptTermsButton is 4 and declineTermsButton is
     * 5.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * -1 means all bits are dirty until invalidateAll() sets the single initial-pass bit.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.webViewTermsOfUse, 2);
        viewIdToIndex.put(R.id.buttonsLayout, 3);
        viewIdToIndex.put(R.id.acceptTermsButton, 4);
        viewIdToIndex.put(R.id.declineTermsButton, 5);
    }

    public TermsOfUseBinding(View view) {
        // 6 slots are the root plus five mapped ids; there are no includes.
        this(view, mapBindings(null, view, 6, null, viewIdToIndex));
    }

    private TermsOfUseBinding(View view, Object[] os) {
        // The order is accept button (4), button bar (3), decline button (5), toolbar (1), web
        // view (2), which differs from slot order, so the indexes must stay aligned with
        // viewIdToIndex.
        super(null, view, (MaterialButton) os[4], 
(LinearLayoutCompat) os[3], 
(MaterialButton) os[5], 
(Toolbar) os[1], 
(WebView) os[2]
        );
        final CoordinatorLayout coordinatorLayout  = (CoordinatorLayout) os[0];
        // Clears the root's tag once mapping is done, registers the binding on the root view, and
        // then requests the first pass.
        coordinatorLayout.setTag((Object) null);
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
