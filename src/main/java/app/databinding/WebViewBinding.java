/*
 * Binds a layout with a ConstraintLayout root in slot 0, a WebView in slot 1 and an overlay view
 * in slot 2, the last two found by id and handed to the superclass. It has no variables or
 * expressions, so each pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class WebViewBinding extends WebLoginActivityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding pending until its first pass; invalidateAll resets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.webViewOverlay, 2);
    }

    public WebViewBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private WebViewBinding(View view, Object[] bindings) {
        super(null, view, (WebView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding before the first pass
        // is scheduled.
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
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
