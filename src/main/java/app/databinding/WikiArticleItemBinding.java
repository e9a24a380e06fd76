package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Bit 0x1 is set by title changes and bit 0x2 means rebind all. Either bit makes executeBindings() push the
 * title.
 */
public final class WikiArticleItemBinding extends WikiArticleWidgetBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots start at 2. Slot 0 is the card and slot 1 the title view, both bound without an id
        // entry.
        viewIds.put(R.id.wikiArticleItemLayout, 2);
        viewIds.put(R.id.wikiArticleSenderName, 3);
        viewIds.put(R.id.wikiArticlePublishedDate, 4);
        viewIds.put(R.id.wikiArticleTeaserText, 5);
    }

    public WikiArticleItemBinding(View rootNode) {
        // There are 6 slots, which must cover the highest index in viewIds (5).
        this(rootNode, mapBindings(null, rootNode, 6, null, viewIds));
    }

    private WikiArticleItemBinding(View root, Object[] binds) {
        // Slots 3 and 4 are passed in reverse order. The base constructor's parameter order
        // decides which field gets which view.
        super(null, root, (MaterialTextView) binds[1], (ConstraintLayout) binds[2], (MaterialTextView) binds[4], (MaterialTextView) binds[3], (MaterialTextView) binds[5]);
        // Starts fully dirty until invalidateAll() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        ((CardView) binds[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and pushes the observed title into the text view.
    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes made during the update trigger
        // another pass.
        long dirtyFlagsLocal;
        String titleTextObservableContentTitleText = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        LiveData titleTextObservable = this.viewModel;
        // Mask 0x3 covers the title-change bit and the rebind-all bit. With no view model, the
        // title stays null.
        if ((dirtyFlagsLocal & 0x3L) != 0L && titleTextObservable != null) {
            titleTextObservableContentTitleText = (String) titleTextObservable.getValue();
        }
        // Runs even when the view model is null, so the title view is cleared rather than keeping
        // old text.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextObservableContentTitleText);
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
            // 0x2 falls inside mask 0x3 in executeBindings(), so a full rebind always rewrites the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Handles a change of the observed title; returns whether it marked anything dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return FieldTitleTextObservable((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean FieldTitleTextObservable(LiveData titleTextObservable, int fieldId) {
        // Only field id 0 marks dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The not-found text's live data (shown in the title slot while no article is loaded), under
     * the name WikiArticleViewHolder sets it by.
     */
    public final void setNotFoundLiveData(LiveData notFoundLiveData) {
        updateLiveDataRegistration(0, notFoundLiveData);
        this.viewModel = notFoundLiveData;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
