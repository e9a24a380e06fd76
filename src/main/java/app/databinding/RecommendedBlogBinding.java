/*
 * Binds the recommended blog widget: two text views follow the header and articles LiveData held
 * by the superclass, and a recycler view is mapped by id. The public constructor maps four slots,
 * clears the tags, stores itself on the root and calls invalidateAll. An emission from either
 * LiveData sets its bit through onFieldChange. executeBindings takes and clears the bits under the
 * lock, re-registers and reads only the LiveData whose mask matches, and writes the String value
 * with BindingAdapters.bindText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class RecommendedBlogBinding extends RecommendedBlogArticleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.recommendedBlogWidgetRecyclerView, 3);
    }

    /**
     * Bit 0x1 means the header changed, 0x2 means the articles changed, and 0x4 means a full
     * rebind. The initial -1 keeps the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RecommendedBlogBinding(View root) {
        this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private RecommendedBlogBinding(View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 last; this order must match the superclass
        // constructor's parameters.
        super(null, root, (MaterialTextView) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        View tmpRoot = root;
        tmpRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 : {
            return onFieldChangeviewModelHeader((androidx.lifecycle.LiveData) object, fieldId);
        }
        case 1 : {
            return onFieldChangeviewModelArticles((androidx.lifecycle.LiveData) object, fieldId);
        }
    }
    return false;
    }

    private boolean onFieldChangeviewModelHeader(androidx.lifecycle.LiveData viewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeviewModelArticles(androidx.lifecycle.LiveData viewModelArticles, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData viewModelHeader = null;
        String viewModelHeaderD = null;
        androidx.lifecycle.LiveData viewModelArticles = null;
        String viewModelArticlesD = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModelHeader = this.viewModelHeader;
        viewModelArticles = this.viewModelArticles;
        // Mask 0x5 covers a header change or a full rebind. For example, if articles emits, the
        // flags become 0x2 and 0x2 & 0x5 is 0, so the header is neither read nor rebound.
        // Meanwhile 0x2 & 0x6 is 2, so only the footer text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // Registers the header LiveData as local field 0, the id that onFieldChange routes to
            // the header helper; a null LiveData leaves the text null.
            updateLiveDataRegistration(0, viewModelHeader);
            _1:
            {
                if (viewModelHeader != null) {
                    // The value is cast to String, so the LiveData must hold a String or null.
                    viewModelHeaderD = (String) viewModelHeader.getValue();
                    break _1;
                }
                viewModelHeaderD = null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(1, viewModelArticles);
            _1:
            {
                if (viewModelArticles != null) {
                    viewModelArticlesD = (String) viewModelArticles.getValue();
                    break _1;
                }
                viewModelArticlesD = null;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindText(this.headerText, viewModelHeaderD);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindText(this.footerText, viewModelArticlesD);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
