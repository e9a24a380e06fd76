package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.content.u2_2;

/**
 * Bit 0x1 is set by title changes and bit 0x2 means rebind all. Either bit makes O() push the
 * title.
 */
public final class WikiArticleItemBinding extends WikiArticleWidgetBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots start at 2. Slot 0 is the card and slot 1 the title view, both bound without an id
        // entry.
        viewIds.put(R.ViewIds.wikiArticleItemLayout, 2);
        viewIds.put(R.ViewIds.wikiArticleSenderName, 3);
        viewIds.put(R.ViewIds.wikiArticlePublishedDate, 4);
        viewIds.put(R.ViewIds.wikiArticleTeaserText, 5);
    }

    public WikiArticleItemBinding(View rootNode) {
        // There are 6 slots, which must cover the highest index in viewIds (5).
        this(rootNode, i_2.V(rootNode, 6, null, viewIds));
    }

    private WikiArticleItemBinding(View root, Object[] binds) {
        // Slots 3 and 4 are passed in reverse order. The base constructor's parameter order
        // decides which field gets which view.
        super(null, root, (MaterialTextView) binds[1], (ConstraintLayout) binds[2], (MaterialTextView) binds[4], (MaterialTextView) binds[3], (MaterialTextView) binds[5]);
        // Starts fully dirty until T() sets the regular rebind-all flag.
        dirtyFlags = -1L;
        ((CardView) binds[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    // Clears the dirty flags and pushes the observed title into the text view.
    @Override
    public final void O() {
        // Snapshots and clears the flags under the lock, so changes made during the update trigger
        // another pass.
        long dirtyFlagsLocal;
        String titleTextObservableContentTitleText = null;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        o0_2 titleTextObservable = this.viewModel;
        // Mask 0x3 covers the title-change bit and the rebind-all bit. With no view model, the
        // title stays null.
        if ((dirtyFlagsLocal & 0x3L) != 0L && titleTextObservable != null) {
            titleTextObservableContentTitleText = (String) titleTextObservable.d();
        }
        // Runs even when the view model is null, so the title view is cleared rather than keeping
        // old text.
        if ((dirtyFlagsLocal & 0x3L) != 0L) {
            u2_2.Z(this.titleText, titleTextObservableContentTitleText);
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void T() {
        synchronized (this) {
            // 0x2 falls inside mask 0x3 in O(), so a full rebind always rewrites the title.
            dirtyFlags = 0x2L;
        }
        Z();
    }

    // Handles a change of the observed title; returns whether it marked anything dirty.
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return FieldTitleTextObservable((o0_2) object, fieldId);
        }
        return false;
    }

    private boolean FieldTitleTextObservable(o0_2 titleTextObservable, int fieldId) {
        // Only field id 0 marks dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
