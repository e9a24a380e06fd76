package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for a search result row with avatar, initials, title and subtitle.
 */
public final class SearchResultBinding2 extends SearchResultBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.ViewIds.searchResultAvatar, 1);
        viewIdMap.put(R.ViewIds.searchResultAvatarInitials, 2);
        viewIdMap.put(R.ViewIds.searchResultTitle, 3);
        viewIdMap.put(R.ViewIds.searchResultSubtitle, 4);
    }

    public SearchResultBinding2(View rootView) {
        // Five slots: the root at 0 and four mapped children at 1 to 4.
        this(rootView, androidx.databinding.i_2.V(rootView, 5, null, viewIdMap));
    }

    // Receives the mapped child views so they can be handed to the superclass.
    private SearchResultBinding2(View rootView, Object[] objects) {
        // Superclass order is avatar, initials, slot 4, then slot 3, so subtitle comes before
        // title.
        super(null, rootView, (ImageView) objects[1], (TextView) objects[2], (TextView) objects[4], (TextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        rootView.setTag(R.ViewIds.dataBinding, this);
        // Queues the first binding pass once the fields are set.
        this.T();
    }

    @Override
    public void O() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean R() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void T() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.Z();
    }

    @Override
    public boolean X(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
