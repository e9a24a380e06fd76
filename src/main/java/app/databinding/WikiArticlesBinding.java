/*
 * Concrete binding extending WikiArticleBinding that shows two strings from the WikiAppViewModel:
 * the go-back text and the article-not-available text. Each is read from a LiveData the view model
 * returns. Both LiveData are registered as observed fields so their changes set dirty bits.
 * executeBindings re-reads the view model, re-registers the LiveData and writes only the texts
 * whose bits are set. The constructor maps six slots, clears the tags of the bound views,
 * registers itself on the root and invalidates to force a first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class WikiArticlesBinding extends WikiArticleBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 come from id lookups; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wikisSwipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.wikiArticlesRecyclerView, 4);
        sViewsWithIds.put(R.id.emptyStateView, 5);
    }

    // views
    @NonNull
    public final MaterialTextView mboundView1;

    public long mDirtyFlags = -1L;

    public WikiArticlesBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private WikiArticlesBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (FlexboxLayout) bindings[5],
                (MaterialTextView) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.wikisLayout.setTag(null);
        this.goBackText.setTag(null);
        // Slot 1 is the view that receives the article-not-available text.
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidate if necessary.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because both masks below, 0xd and 0xe, include it, so both
                // texts are re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is articleNotAvailableText and slot 1 goBackText, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticleNotAvailableText((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGoBackText((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticleNotAvailableText(LiveData ViewModelArticleNotAvailableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoBackText(LiveData ViewModelGoBackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArticleNotAvailableTextGet = null;
        // Read into a local once so both branches use the same view model during this pass.
        WikiAppViewModel viewModel = this.viewModel;
        LiveData viewModelArticleNotAvailableText = null;
        java.lang.String viewModelGoBackTextGet = null;
        LiveData viewModelGoBackText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a change of this LiveData, a change of the view model, or a
            // full invalidation. For flags 0x2, a goBackText change only, 0x2 & 0xd is 0, so this
            // branch and its write are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the LiveData null, so the text below becomes null.
                    if (viewModel != null) {
                        // read viewModel.articleNotAvailableText
                        viewModelArticleNotAvailableText = viewModel.getArticleNotAvailableText();
                    }
                    // Redone each pass so a LiveData from a replaced view model takes over slot 0;
                    // registering null drops the old observer.
                    updateLiveDataRegistration(0, viewModelArticleNotAvailableText);


                    if (viewModelArticleNotAvailableText != null) {
                        // read viewModel.articleNotAvailableText's value
                        viewModelArticleNotAvailableTextGet = (String) viewModelArticleNotAvailableText.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, the go-back counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goBackText
                        viewModelGoBackText = viewModel.getGoBackText();
                    }
                    updateLiveDataRegistration(1, viewModelGoBackText);


                    if (viewModelGoBackText != null) {
                        // read viewModel.goBackText's value
                        viewModelGoBackTextGet = (String) viewModelGoBackText.getValue();
                    }
            }
        }
        // Written through the app's BindingAdapters.setText with the same mask as the read.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.goBackText, viewModelGoBackTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.mboundView1, viewModelArticleNotAvailableTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.articleNotAvailableText
        flag 1 (0x2L): viewModel.goBackText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    /** No BR table stands in the sources: the view model is set through the built setViewModel. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
