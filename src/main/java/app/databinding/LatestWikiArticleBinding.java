/*
 * Concrete binding for one entry of the latest wiki articles list. The one-view constructor maps
 * the tree into four slots and passes three texts and the root layout through the six-argument
 * constructor. It then tags the root and requests the first rebind. Used alone, the six-argument
 * constructor only fills the parent's fields and leaves no binding pending. Binding passes just
 * clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class LatestWikiArticleBinding extends LatestWikiArticlesItemBinding {

    //region Fields
    public static final SparseIntArray viewIdMap;

    /**
     * Has no initializer, so it starts at 0; only invalidateAll raises it, to 0x1.
     */
    public long mDirtyFlags;
    //endregion Fields

    //region Constructor
    public LatestWikiArticleBinding(Object bindingComponent, View rootView, final MaterialTextView articleTitle, final MaterialTextView publishedDate, final MaterialTextView sender, final ConstraintLayout layout) {
        // Adds nothing to the parent's constructor: no tag is set and no rebind is requested.
        super(bindingComponent, rootView, articleTitle, publishedDate, sender, layout);
    }
    //endregion Constructor

    //region Binding methods
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion Binding methods

    static {
        // Slots 1 to 3 hold the title, published date and sender ids; slot 0, the root, is not in
        // the map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.latestWikiArticleTitle, 1);
        viewIdMap.put(R.id.latestWikiArticlePublishedDate, 2);
        viewIdMap.put(R.id.latestWikiArticleSender, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_latest_wiki_articles (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public LatestWikiArticleBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    private LatestWikiArticleBinding(View root, Object[] bindings) {
        // Slot 0, the root layout, is also passed as the layout argument.
        this(null, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
