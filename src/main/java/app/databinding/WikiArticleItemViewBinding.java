package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding the app's DataBinderMapperImpl builds for wiki_article_item_view (its case 196), on the
 * WikiArticleItemBinding2 that the wiki app's article rows inflate (their adapter sets the title). Slot 0 is the root,
 * 1 the title, 2 the subtitle. No expression of the layout is known, so a rebind only clears the dirty flags.
 */
public final class WikiArticleItemViewBinding extends WikiArticleItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.wikiArticleTitle, 1);
        sViewsWithIds.put(R.id.wikiArticleSubtitle, 2);
    }

    public WikiArticleItemViewBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private WikiArticleItemViewBinding(View root, Object[] bindings) {
        super(null, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
